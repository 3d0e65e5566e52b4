package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * The inflate step the dialogs' compiled code calls as inflate(inflater, "inflater", inflater,
 * layoutId, parent, message): checks the inflater, inflates the layout's data binding without
 * attaching it to the parent, and checks the result.
 */
public final class BindingInflater {
    private BindingInflater() {
    }

    public static ViewDataBinding inflate(LayoutInflater checked, String name, LayoutInflater inflater, int layoutId,
                                          ViewGroup parent, String message) {
        Intrinsics.checkNotNullParameter(checked, name);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, message);
        return binding;
    }
}
