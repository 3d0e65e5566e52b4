/*
 * Dialog fragment with a text input plus cancel and confirm buttons for binding a channel. Its
 * CommonViewModel is created by CommonViewModelLazy only when the Lazy is first read. onCreateView
 * styles the window, blocks outside-touch cancellation, inflates the layout and hands each button
 * to an external listener. onDestroy reports an empty input to the callback, and BindCallback
 * handles the bind response.
 */
package app.ui2;
import kotlin.LazyKt;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.main.ui.ChannelBindingHost;

import ui.StringFormatter;
import toast.ToastUtils;

public final class BindChannelDialog extends DialogFragment {
    /**
     * Invoked in this class only from onDestroy, with an empty string when the input holds no
     * text.
     */
    public final Function1<String, Unit> onConfirm;
    public EditText input;

    public final Lazy viewModel;

    public static final int DEFAULT_VALUE = 0;

    public BindChannelDialog(ChannelBindingHost.BindResultCallback callback) {
        this.onConfirm = callback;
        viewModel = LazyKt.lazy(new CommonViewModelLazy(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // getDialog may return null, so both window steps are guarded.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                StringFormatter.applyToWindow(0, window);
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(false);
        }
        // Inflated without a parent, so the root element's XML layout params are not resolved
        // against a container.
        View inflate = inflater.inflate(R.layout.common_dialog_binding_channel, (ViewGroup) null);
        this.input = (EditText) inflate.findViewById(R.id.et_input);
        View findViewById = (TextView) inflate.findViewById(R.id.cancel);
        View findViewById2 = (TextView) inflate.findViewById(R.id.confirm);
        findViewById.setOnClickListener(new listeners.DialogClickListener(this, 1));
        findViewById2.setOnClickListener(new actions.DialogConfirmListener(this, 2));
        return inflate;
    }

    @Override
    public final void onDestroy() {
        EditText editText = this.input;
        boolean z = true;
        // String.valueOf on the text gives its content, so an untouched field gives "", length 0,
        // and the callback fires; if the view itself is null it yields "null", length 4, and the
        // callback is skipped.
        if (String.valueOf(editText != null ? editText.getText() : null).length() != 0) {
            z = false;
        }
        if (z) {
            this.onConfirm.invoke("");
        }
        super.onDestroy();
    }

    public static final class BindCallback extends LiveRequestCallback<Empty> {
        public final BindChannelDialog dialog;

        public BindCallback(BindChannelDialog bindChannelDialog) {
            this.dialog = bindChannelDialog;
        }

        @Override
        public final void onFailure(Throwable th) {
            Intrinsics.checkNotNullParameter(th, "throwable");
            super.onFailure(th);
        }

        @Override
        public final void onSuccessful(BaseResponse<Empty> baseResponse) {
            Intrinsics.checkNotNullParameter(baseResponse, "response");
            // Only code 200 counts as success: a fixed toast, then dismiss; any other code toasts
            // the server message and keeps the dialog open.
            if (baseResponse.getCode() == 200) {
                ToastUtils.show("绑定成功");
                this.dialog.dismiss();
                return;
            }
            ToastUtils.show(baseResponse.getMsg());
        }
    }
}
