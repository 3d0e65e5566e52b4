/*
 * Drives the 60-second resend countdown on the mobile screens. Each tick writes the remaining
 * whole seconds into the send-code label. onFinish turns the send-code button back on and puts
 * back the original prompt text.
 */
package app.listeners;

import app.binding.MobileBinding;

import com.cosmo.account.ui.account.ChangeMobileActivity;

public final class SmsCountDownTimer extends android.os.CountDownTimer {

    public final ChangeMobileActivity activity;


    public SmsCountDownTimer(ChangeMobileActivity activity) {
        // 60000 ms in total, with a tick every 1000 ms.
        super(60000, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        // Turning the button back on here is the counterpart to the callbacks turning it off
        // before start().
        final ChangeMobileActivity ctx = this.activity; ((MobileBinding) ctx.getBinding()).sendCodeButton.setEnabled(true); ((MobileBinding) ctx.getBinding()).sendCodeText.setText("获取验证码");
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division rounds down, so 59400 ms left is shown as 59 followed by the seconds
        // suffix.
        final ChangeMobileActivity ctx = this.activity; ((MobileBinding) ctx.getBinding()).sendCodeText.setText((millisUntilFinished / 1000) + "秒");
    }

}
