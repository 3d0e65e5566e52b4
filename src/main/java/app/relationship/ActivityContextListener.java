/*
 * Runs the activity's component injection once its context becomes available. The injected flag on
 * the shared activity turns any repeat callback into a no-op. The casts require the component to
 * implement RelationshipActivityInjector and the activity to be a RelationshipActivity.
 */
package app.relationship;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.mine.ui.relationship.RelationshipActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
   public final BaseHiltActivity activity;

   public ActivityContextListener(BaseHiltActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      BaseHiltActivity hiltActivity = this.activity;
      if (!hiltActivity.injected) {
         // The flag is set before injecting, so a second callback skips straight past.
         hiltActivity.injected = true;
         RelationshipActivityInjector injector = (RelationshipActivityInjector) hiltActivity.generatedComponent();
         RelationshipActivity relationshipActivity = (RelationshipActivity) hiltActivity;
         injector.injectActivity();
      }

   }
}
