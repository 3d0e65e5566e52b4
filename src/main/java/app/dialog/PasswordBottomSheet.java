/*
 * Shows a bottom sheet for entering a code and reports the result to the PasswordCallback handed
 * to the constructor. onViewCreated wires the code field to SmsChangeListener and the close icon
 * to SmsCancelClickListener. Both listeners call into the callback field and then post a
 * PasswordSheetCloseRunnable 100 ms later.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import cn.hainanlexu.cjyy.R;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

import wallet.PayHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordBottomSheet extends BottomSheetDialogFragment {
    public static final int defaultFlag = 0;
    /**
     * Set once by the constructor; the PasswordHandler passed in must implement PasswordCallback
     * for this assignment to compile.
     */
    public final PasswordCallback callback;

    public interface PasswordCallback {
        void onCodeEntered(String str);

        void cancel();
    }

    public PasswordBottomSheet(PayHelper.PayFlow.PasswordHandler passwordHandler) {
        this.callback = passwordHandler;
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, so the sheet's look comes from the theme passed
        // with it; setStyle has to run before the dialog is created, which calling it in onCreate
        // ensures.
        setStyle(0, R.style.CommonAppBottomSheet);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.common_dialog_enter_pw,  null);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        SmsConfirmationView smsConfirmationView = (SmsConfirmationView) view.findViewById(R.id.pwCode);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_close);
        smsConfirmationView.setOnChangeListener(new SmsChangeListener(this, smsConfirmationView));
        imageView.setOnClickListener(new SmsCancelClickListener(this, smsConfirmationView));
    }
}
