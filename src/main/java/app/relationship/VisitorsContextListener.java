/*
 * Runs the activity's component injection once its context becomes available. The injected flag on
 * the shared activity turns repeat callbacks into no-ops. The casts require the component to
 * implement VisitorsActivityInjector and the activity to be a VisitorsActivity.
 */
package app.relationship;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.mine.ui.relationship.VisitorsActivity;

public final class VisitorsContextListener implements OnContextAvailableListener {
   public final BaseHiltVisitorsActivity activity;

   public VisitorsContextListener(BaseHiltVisitorsActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      BaseHiltVisitorsActivity hiltActivity = this.activity;
      if (!hiltActivity.injected) {
         // The flag is set before injecting, so any later callback skips the block.
         hiltActivity.injected = true;
         VisitorsActivityInjector injector = (VisitorsActivityInjector) hiltActivity.generatedComponent();
         VisitorsActivity visitorsActivity = (VisitorsActivity) hiltActivity;
         injector.injectActivity();
      }

   }
}
