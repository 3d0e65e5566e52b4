/*
 * Touch listener that, on down or move, asks the parent to stop intercepting events while
 * returning false so the view itself still receives them.
 */
package roomui;

import android.view.MotionEvent;
import android.view.View;

/**
 * 监听滑动多层布局
 */
public final class TouchInterceptListener implements View.OnTouchListener {
  @Override
  public final boolean onTouch(View v, MotionEvent m) {
    // ACTION_DOWN or ACTION_MOVE
    if (m.getAction() == 0 || m.getAction() == 2) {
      v.getParent().requestDisallowInterceptTouchEvent(true);
    }
    return false;
  }
}
