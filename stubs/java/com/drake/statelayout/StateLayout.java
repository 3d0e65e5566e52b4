/*
 * Stand-in for drake's StateLayout (com.drake.statelayout, not served here): a FrameLayout that
 * shows its content, or one of its empty / error / loading layouts in front of it. Only the
 * members the app calls.
 */
package com.drake.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function2;

/**
 * Inflates a fresh empty, loading or error view in front of the content children and hides them
 * while it shows. A layout id of 0 just hides the content.
 */
public class StateLayout extends FrameLayout {
    private int emptyLayout;
    private int errorLayout;
    private int loadingLayout;
    private View stateView;
    private Status status = Status.CONTENT;
    private Function2<View, Object, ?> onError;

    public StateLayout(Context context) {
        super(context);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getEmptyLayout() { return emptyLayout; }
    public void setEmptyLayout(int layout) { emptyLayout = layout; }
    public int getErrorLayout() { return errorLayout; }
    public void setErrorLayout(int layout) { errorLayout = layout; }
    public int getLoadingLayout() { return loadingLayout; }
    public void setLoadingLayout(int layout) { loadingLayout = layout; }

    public Status getStatus() { return status; }

    /** What to do with the error view and the error shown by showError. */
    public StateLayout onError(Function2<View, Object, ?> block) {
        onError = block;
        return this;
    }

    public void showLoading() { show(Status.LOADING, loadingLayout, null); }
    /**
     * Here the tag is dropped, while the library passes it to its loading callback.
     */
    public void showLoading(Object tag) { showLoading(); }
    public void showEmpty() { show(Status.EMPTY, emptyLayout, null); }
    public void showEmpty(Object tag) { showEmpty(); }
    public void showContent(Object tag) { showContent(); }
    public void showError(Object tag) { show(Status.ERROR, errorLayout, tag); }

    public void showContent() {
        removeState();
        status = Status.CONTENT;
        setContentVisible(true);
    }

    private void show(Status next, int layout, Object tag) {
        removeState();
        status = next;
        setContentVisible(false);
        if (layout != 0) {
            stateView = LayoutInflater.from(getContext()).inflate(layout, this, false);
            addView(stateView);
            if (next == Status.ERROR && onError != null) {
                onError.invoke(stateView, tag);
            }
        }
    }

    private void removeState() {
        if (stateView != null) {
            removeView(stateView);
            stateView = null;
        }
    }

    private void setContentVisible(boolean visible) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != stateView) {
                child.setVisibility(visible ? VISIBLE : GONE);
            }
        }
    }
}
