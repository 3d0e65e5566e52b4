/*
 * On touch down or move, stops the parent from intercepting the gesture; returning false still
 * lets the view handle the event.
 */
package roomui;

import android.view.MotionEvent;
import android.view.View;

public final class ParentTouchListener implements View.OnTouchListener {
  @Override
  public final boolean onTouch(View v, MotionEvent m) {
    // ACTION_DOWN or ACTION_MOVE
    if (m.getAction() == 0 || m.getAction() == 2) {
      v.getParent().requestDisallowInterceptTouchEvent(true);
    }
    return false;
  }
}
