// Stand-in for XPopup's BasePopupView (com.github.li-xiaojun:XPopup, not served by the registries
// here): a popup drawn over the activity that shows it. show() inflates getImplLayoutId() into the
// popup, runs onCreate() once, adds the popup over the activity's content and runs onShow();
// dismiss() takes it off again and runs onDismiss(). The popup is a LifecycleOwner (created on
// onCreate, resumed while shown, destroyed on dismiss), so its lifecycleScope ends with it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** The layout of the popup's content; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The highest the popup may be, in pixels; 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
            onCreate();
        }
        Activity activity = activityOf(getContext());
        if (activity != null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (getParent() == null) {
                content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        showing = true;
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        onDismiss();
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
