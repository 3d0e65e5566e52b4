/*
 * Builds a confirmation dialog from plain fields (a title, an optional bold title, and optional
 * negative and positive button texts) and reports button clicks through OnDialogButtonListener.
 * Builder.create fills the fields, and onCreateView reads them once when the view is built, so
 * fields changed afterwards do not update a dialog already shown. A null button text hides that
 * button.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.common.ktx.ExtraFunctionKt;

import views.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CommonDialogFragment extends DialogFragment {
    public static final int defaultValue;
    public String title;
    public String boldTitle;
    public String negativeText;
    public String positiveText;
    /**
     * 1 selects the default positive-button background; only the value 2 selects the alternate
     * one.
     */
    public Integer buttonStyle = 1;
    public OnDialogButtonListener listener;

    static {
        defaultValue = 0;
        new Builder();
    }

    public interface OnDialogButtonListener {
        void negativeClick();
        void positiveClick();
    }

    public static final class Builder {
        /**
         * Always sets buttonStyle to 1 and leaves boldTitle null, so dialogs made here use the
         * plain title and the default button; any of the texts or the listener may be null.
         */
        public static CommonDialogFragment create(String title, String positiveText, String negativeText, OnDialogButtonListener listener) {
            CommonDialogFragment commonDialogFragment = new CommonDialogFragment();
            commonDialogFragment.title = title;
            commonDialogFragment.positiveText = positiveText;
            commonDialogFragment.negativeText = negativeText;
            commonDialogFragment.buttonStyle = 1;
            commonDialogFragment.listener = listener;
            return commonDialogFragment;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature id 1 is Window.FEATURE_NO_TITLE, so the dialog shows no system title bar; it
            // is requested before the content view is inflated.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        Window window = dialog2 != null ? dialog2.getWindow() : null;
        if (window != null) {
            ui.StringFormatter.applyToWindow(0, window);
        }
        // Inflated with a null root, so the root's layout params are not resolved against any
        // parent.
        View inflate = layoutInflater.inflate(R.layout.common_dialog,  null);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_title);
        TextView textView2 = (TextView) inflate.findViewById(R.id.tv_title_bold);
        textView.setText(this.title);
        // A non-empty bold title shows the second title view and aligns the main title to the
        // start, since 8388611 is Gravity.START.
        if (ExtraFunctionKt.isNotNullOrNotEmpty(this.boldTitle)) {
            Intrinsics.checkNotNullExpressionValue(textView2, "tvtitleBold");
            ViewUtils.setVisible(textView2, true);
            textView2.setText(this.boldTitle);
            textView.setGravity(8388611);
        }
        TextView textView3 = (TextView) inflate.findViewById(R.id.negativeButton);
        String str = this.negativeText;
        if (str != null) {
            textView3.setText(str);
            // The negative button dismisses first and then notifies the listener, if one is set.
            textView3.setOnClickListener(v -> { dismiss(); if (listener != null) listener.negativeClick(); });
        } else {
            // 8 is View.GONE, so a missing negative text removes the button from the layout
            // instead of leaving a gap.
            textView3.setVisibility(8);
        }
        TextView textView4 = (TextView) inflate.findViewById(R.id.positiveButton);
        String str2 = this.positiveText;
        if (str2 != null) {
            textView4.setText(str2);
            // The positive button calls listener.positiveClick and does not dismiss the dialog.
            textView4.setOnClickListener(new ActionClickListener(this, 0));
        } else {
            textView4.setVisibility(8);
        }
        Integer num = this.buttonStyle;
        // Example: buttonStyle 2 gives the 9267ff background, while 1, any other value or null
        // gives the default shape.
        textView4.setBackgroundResource((num != null && num.intValue() == 2) ? R.drawable.common_shape_9267ff_btn_bg : R.drawable.common_shape_btn_bg);
        return inflate;
    }

    /** Read by app.listeners.ActionClickListener (its last kind) before it builds one; no meaning of its own. */
    public static final int CLASS_INIT = 0;
}
