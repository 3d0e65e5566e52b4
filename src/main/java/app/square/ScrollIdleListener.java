/*
 * Loads the avatars now visible in the fragment's list one second after scrolling stops.
 */
package app.square;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollIdleListener extends RecyclerView.OnScrollListener {
    public final SquareRecommendFragment fragment;

    public ScrollIdleListener(SquareRecommendFragment squareRecommendFragment) {
        fragment = squareRecommendFragment;
    }


    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        // 0 is RecyclerView.SCROLL_STATE_IDLE; the dragging and settling states return early.
        if (newState != 0) return;
        // Clearing first keeps only the latest pending load during stop-start scrolling. It
        // removes every callback and message on that handler.
        fragment.getHandler().removeCallbacksAndMessages(null);
        fragment.getHandler().postDelayed(fragment::loadVisibleAvatars, 1000L);
    }
}
