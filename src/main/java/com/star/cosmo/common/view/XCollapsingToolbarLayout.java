/*
 * CollapsingToolbarLayout calls setScrimsShown as the app bar's offset moves past its scrim
 * trigger. This override keeps the last value it was given in collapsed. The listener hears only
 * the changes of that value, so isCollapsed and the reports always agree.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * A collapsing toolbar layout that tells its listener when the header collapses (the scrim shows)
 * or opens again.
 */
public class XCollapsingToolbarLayout extends CollapsingToolbarLayout {
    public interface OnStateChangeListener {
        void onStateChange(boolean collapsed);
    }

    private OnStateChangeListener listener;
    /**
     * Starts false, as for an open header, so a first call with false reports nothing.
     */
    private boolean collapsed;

    public XCollapsingToolbarLayout(Context context) {
        this(context, null);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null listener stops the reports, but collapsed is still tracked.
     */
    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        super.setScrimsShown(shown, animate);
        // The parent may call this again with the same value. The comparison keeps the listener to
        // one call for each switch.
        if (collapsed != shown) {
            collapsed = shown;
            if (listener != null) {
                listener.onStateChange(shown);
            }
        }
    }
}
