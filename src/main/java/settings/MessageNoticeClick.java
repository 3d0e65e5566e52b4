/*
 * On click, shows an action sheet on the message notice screen filled with the activity's items,
 * with a PurchaseCoinContinuation bound to the activity as the option listener. A new dialog is
 * built on every click.
 */
package settings;

import android.view.View;

import app.ui2.ActionSheetDialog;

import com.star.cosmo.mine.ui.settings.MessageNoticeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageNoticeClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final MessageNoticeActivity activity;

    public MessageNoticeClick(MessageNoticeActivity messageNoticeActivity) {
        super(1);
        this.activity = messageNoticeActivity;
    }

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this.activity);
        actionSheetDialog.setItems(this.activity.items);
        // Set as a field after setItems and before show, so the listener is in place when options
        // appear.
        actionSheetDialog.optionSelectListener = new PurchaseCoinContinuation(this.activity);
        actionSheetDialog.show();
        return Unit.INSTANCE;
    }
}
