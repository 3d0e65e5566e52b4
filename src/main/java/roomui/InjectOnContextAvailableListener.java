/*
 * Listener that runs the create-room activity's injection when its context becomes available,
 * guarded by the activity's injected flag.
 */
package roomui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Injects the create-room activity the first time its context becomes available. */
public final class InjectOnContextAvailableListener implements OnContextAvailableListener {
  public InjectOnContextAvailableListener(HiltActivityBase activity) {
    this.activity = activity;
  }

  public final HiltActivityBase activity;

  @Override
  public void onContextAvailable(Context context) {
    // The flag is set before injecting, so any later context callback on the same activity skips
    // injection.
    if (!activity.injected) {
      activity.injected = true;
      ((CreateRoomActivityInjector) activity.generatedComponent()).injectCreateRoomActivity();
    }
  }
}
