package settings;

import app.ui2.ActionSheetDialog;

import com.star.cosmo.mine.ui.settings.MessageNoticeActivity;

import java.util.List;

/**
 * The message-notice sheet's choice: the picked option becomes the setting, saved on the server.
 */
public final class PurchaseCoinContinuation implements ActionSheetDialog.OptionSelectListener {
    public final MessageNoticeActivity activity;

    public PurchaseCoinContinuation(MessageNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOptionSelected(int index, List<String> options) {
        activity.getNoticeViewModel().saveNotice(options.get(index));
    }
}
