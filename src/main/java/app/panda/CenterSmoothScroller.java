/*
 * Smooth scroller that lands the target item centred in the list, at a speed tied to screen
 * density.
 */
package app.panda;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import kotlin.jvm.internal.Intrinsics;

// 平滑滚动时将目标项对齐到列表中心
public final class CenterSmoothScroller extends LinearSmoothScroller {
    @Override
    public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // Box centre minus view centre: box 0..1000 and view 100..300 give 500 - 200 = 300.
        // snapPreference is ignored.
        return (boxEnd - boxStart) / 2 + boxStart - ((viewEnd - viewStart) / 2 + viewStart);
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
        // At 480 dpi this is 0.3125 ms per pixel.
        return 150.0f / displayMetrics.densityDpi;
    }

    public CenterSmoothScroller(Context context) {
        super(context);
    }
}
