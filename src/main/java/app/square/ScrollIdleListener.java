package app.square;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import tasks.FragmentTask;

public final class ScrollIdleListener extends RecyclerView.OnScrollListener {
    public final SquareRecommendFragment fragment;

    public ScrollIdleListener(SquareRecommendFragment squareRecommendFragment) {
        fragment = squareRecommendFragment;
    }


    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        // 0 is RecyclerView.SCROLL_STATE_IDLE. Other states do nothing.
        if (newState != 0) return;
        // Clears every pending message on this handler. Only the last idle within one second
        // triggers the task.
        fragment.handler.removeCallbacksAndMessages(null);
        fragment.handler.postDelayed(new FragmentTask(fragment, 2), 1000L);
    }
}
