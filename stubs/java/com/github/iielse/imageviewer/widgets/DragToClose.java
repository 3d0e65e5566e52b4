/*
 * Stand-in for iielse's imageviewer (see ImageViewerBuilder): the vertical drag of a page that
 * the viewer's widgets share: the page follows the finger; let go past a sixth of its height it
 * is released (the viewer closes), else it goes back.
 */
package com.github.iielse.imageviewer.widgets;

import android.view.MotionEvent;
import android.view.View;

public final class DragToClose {
    public interface Target {
        void drag(float fraction);

        void restore(float fraction);

        void release();
    }

    private float downY;
    private boolean dragging;

    public boolean onTouch(View view, MotionEvent event, Target target) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = event.getRawY() - downY;
                if (dy != 0) {
                    dragging = true;
                    view.setTranslationY(dy);
                    target.drag(fraction(view, dy));
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float dy = event.getRawY() - downY;
                if (!dragging) {
                    // a tap: the view's own click, else the page's
                    return view.hasOnClickListeners() ? view.performClick() : view.getParent() instanceof View && ((View) view.getParent()).performClick();
                }
                dragging = false;
                if (Math.abs(dy) > view.getHeight() / 6f) {
                    target.release();
                } else {
                    view.setTranslationY(0);
                    target.restore(fraction(view, dy));
                }
                return true;
            }
            default:
                return false;
        }
    }

    private static float fraction(View view, float dy) {
        return view.getHeight() == 0 ? 0 : Math.min(1f, Math.abs(dy) / view.getHeight());
    }
}
