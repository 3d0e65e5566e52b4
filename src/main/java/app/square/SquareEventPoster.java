/*
 * Runnable that has the square view model reload the activity's current moment by id. It then
 * posts a SquareEvent, built from 1, the captured moment's id and that moment, on the default
 * EventBus.
 */
package app.square;

import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.data.SquareEvent;
import com.star.cosmo.square.ui.CommentActivity;
import com.star.cosmo.square.ui.SquareRecommondViewModel;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;

public final class SquareEventPoster implements Runnable {
    public final CommentActivity activity;
    public final MomentsDetails moments;

    public SquareEventPoster(CommentActivity commentActivity, MomentsDetails momentsDetails) {
        activity = commentActivity;
        moments = momentsDetails;
    }

    @Override
    public final void run() {
        SquareRecommondViewModel viewModel = (SquareRecommondViewModel) activity.squareViewModel.getValue();
        // The id to refresh is read from the activity at run time and must not be null. The event
        // uses the moment captured when this runnable was built.
        MomentsDetails details = activity.getMomentsDetails();
        Intrinsics.checkNotNull(details);
        viewModel.refreshMoments(details.getMomentsId());
        SquareEvent event = new SquareEvent(1, moments.getMomentsId(), moments);
        EventBus.getDefault().post(event);
    }
}
