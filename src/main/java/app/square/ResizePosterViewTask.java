/*
 * Sets the publish screen's root layout height to the display height minus a 24dp allowance and
 * the toolbar's height. It must run after the toolbar is laid out, since getHeight is 0 before
 * layout.
 */
package app.square;

import android.content.Context;
import android.graphics.Point;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.blankj.utilcode.util.Utils;
import com.star.cosmo.square.ui.PublishPosterActivity;

import databinding.ActivityPublishPosterBinding;

/**
 * 调整内容视图大小
 */
public final class ResizePosterViewTask implements Runnable {
    public final PublishPosterActivity activity;
    public final ActivityPublishPosterBinding binding;


    public ResizePosterViewTask(ActivityPublishPosterBinding activityPosterBinding, PublishPosterActivity activity) {
        this.activity = activity;
        binding = activityPosterBinding;
    }

    @Override
    public final void run() {
        // Converts 24dp to pixels with rounding. At density 3.0 this gives (int)(72 + 0.5) = 72.
        int toolbarHeight = (int) (24.0F * activity.getResources().getDisplayMetrics().density + 0.5F);
        int height;
        WindowManager manager = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (manager == null) {
            // With no window manager the height is -1, and the subtraction below then gives a
            // negative value.
            height = -1;
        } else {
            Point point = new Point();
            manager.getDefaultDisplay().getSize(point);
            height = point.y;
        }
        // Example: a 2400 px display, a 72 px allowance and a 168 px toolbar give 2160 px.
        int contentHeight = height - toolbarHeight - binding.toolbar.getHeight();
        ViewGroup.LayoutParams layoutParams = binding.llRoot.getLayoutParams();
        layoutParams.height = contentHeight;
        binding.llRoot.setLayoutParams(layoutParams);
    }
}
