/*
 * Stand-in for StateLayout (com.drake:statelayout, not served here): a FrameLayout that shows
 * either its content (the children from the layout) or a state view (empty, error, loading) in
 * their place. Only the members the app calls.
 */
package com.drake.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.EnumMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public class StateLayout extends FrameLayout {
    private final Map<Status, View> stateViews = new EnumMap<>(Status.class);
    private Status status = Status.CONTENT;
    private final Map<Status, Integer> layouts = new EnumMap<>(Status.class);
    private Function2<View, Object, ?> onError;

    public StateLayout(Context context) {
        super(context);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Status getStatus() {
        return status;
    }

    public void showContent(Object tag) {
        show(Status.CONTENT);
    }

    public void showEmpty(Object tag) {
        show(Status.EMPTY);
    }

    public void showError(Object tag) {
        show(Status.ERROR);
        if (onError != null) {
            onError.invoke(stateViews.get(Status.ERROR), tag);
        }
    }

    public void showLoading(Object tag) {
        show(Status.LOADING);
    }

    public void showContent() { showContent(null); }
    public void showEmpty() { showEmpty(null); }
    public void showLoading() { showLoading(null); }

    /** The layouts shown for the states; 0 keeps the plain one. */
    public int getEmptyLayout() { return layouts.getOrDefault(Status.EMPTY, 0); }
    public void setEmptyLayout(int layout) { layouts.put(Status.EMPTY, layout); }
    public int getErrorLayout() { return layouts.getOrDefault(Status.ERROR, 0); }
    public void setErrorLayout(int layout) { layouts.put(Status.ERROR, layout); }
    public int getLoadingLayout() { return layouts.getOrDefault(Status.LOADING, 0); }
    public void setLoadingLayout(int layout) { layouts.put(Status.LOADING, layout); }

    /** What to do with the error view and the error that showError was given. */
    public StateLayout onError(Function2<View, Object, ?> block) {
        onError = block;
        return this;
    }

    private void show(Status next) {
        status = next;
        View stateView = next == Status.CONTENT ? null : stateView(next);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isStateView = stateViews.containsValue(child);
            child.setVisibility((isStateView ? child == stateView : next == Status.CONTENT) ? VISIBLE : GONE);
        }
    }

    private View stateView(Status state) {
        View view = stateViews.get(state);
        if (view == null) {
            Integer layout = layouts.get(state);
            if (layout != null && layout != 0) {
                view = LayoutInflater.from(getContext()).inflate(layout, this, false);
            } else if (state == Status.LOADING) {
                view = new ProgressBar(getContext());
            } else {
                TextView text = new TextView(getContext());
                text.setText(state == Status.EMPTY ? "暂无数据" : "加载失败");
                view = text;
            }
            stateViews.put(state, view);
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        return view;
    }
}
