/*
 * Stand-in for StateLayout (com.drake:statelayout, not served here): a FrameLayout that shows
 * either its content (the children from the layout) or a state view (empty, error, loading) in
 * their place. Only the members the app calls.
 */
package com.drake.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.EnumMap;
import java.util.Map;

public class StateLayout extends FrameLayout {
    private final Map<Status, View> stateViews = new EnumMap<>(Status.class);
    private Status status = Status.CONTENT;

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
    }

    public void showLoading(Object tag) {
        show(Status.LOADING);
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
            if (state == Status.LOADING) {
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
