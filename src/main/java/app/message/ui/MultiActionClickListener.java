/*
 * Dispatches a click to one of six actions chosen by the type given at construction, casting the
 * target to the class each action expects. Type 0 closes the danmu bar on the global message
 * screen and records this for the current round. Types 1 and 3 and the default dismiss their
 * dialog or sheet, 2 backs out of guild search, and 4 starts a seat-owner task. If the target
 * belongs to another class, a ClassCastException is thrown on click.
 */
package app.message.ui;
import androidx.lifecycle.LifecycleOwnerKt;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import room.dialog.RedemptionDialog;
import room.dialog.SeatOwnerDialog;
import room.dialog.SeatOwnerTask;

import com.star.cosmo.message.data.bean.DanmuInfoBean;
import com.star.cosmo.message.ui.global.GlobalMessageActivity;
import com.star.cosmo.mine.ui.settings.GuildSearchActivity;
import com.tencent.mmkv.MMKV;

import kotlinx.coroutines.BuildersKt;
import messagebinding.ActivityGlobalMessageBinding;
import dialogs.DismissableDialog;
import kotlin.jvm.internal.Intrinsics;
import sheets.InputFormSheet;
import util.StringFormatter;
import views.ViewUtils;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MultiActionClickListener(Object dialog, int type) {
        this.type = type;
        this.target = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Reads each target class's static field; the value itself is not used.
        int ignored;
        switch (this.type) {
            case 0: {
                GlobalMessageActivity activity = (GlobalMessageActivity) this.target;

                ignored = GlobalMessageActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The danmu info may not be loaded yet; in that case nothing is stored and the bar
                // is only hidden.
                DanmuInfoBean danmuInfoBean = activity.getSystemMessageViewModel().danmuInfo.getValue();

                if (danmuInfoBean != null) {
                    // The key combines a fixed prefix with the round start time, so the flag
                    // written to the default MMKV store is tied to that round.
                    String key = StringFormatter.concat("danmu_close_key", danmuInfoBean.getRound_start_time());
                    MMKV.defaultMMKV().encode(key, true);
                }

                FrameLayout llDanmu = ((ActivityGlobalMessageBinding) activity.getBinding()).llDanmu;
                Intrinsics.checkNotNullExpressionValue(llDanmu, "mBinding.llDanmu");
                // The bar is hidden whether or not the flag was stored.
                ViewUtils.setVisible(llDanmu, false);
                return;
            }
            case 1: {
                DialogFragment dialog = (DismissableDialog) this.target;

                ignored = DismissableDialog.STABILITY;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 2: {
                GuildSearchActivity activity2 = (GuildSearchActivity) this.target;
                ignored = GuildSearchActivity.STABILITY;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.onBackPressed();
                return;
            }
            case 3: {
                DialogFragment dialog2 = (RedemptionDialog) this.target;
                ignored = RedemptionDialog.STYLE;
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                dialog2.dismiss();
                return;
            }
            case 4: {
                SeatOwnerDialog dialog3 = (SeatOwnerDialog) this.target;
                ignored = SeatOwnerDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(dialog3, "this$0");

                // Runs on the dialog's lifecycle scope and is cancelled if the dialog is destroyed
                // first; this branch does not dismiss the dialog.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SeatOwnerTask(dialog3, null));
                return;
            }
            default: {
                // Any type other than 0 to 4 lands here, and its target must be an InputFormSheet.
                BottomSheetDialogFragment dialog4 = (InputFormSheet) this.target;
                ignored = InputFormSheet.STABILITY;
                Intrinsics.checkNotNullParameter(dialog4, "this$0");
                dialog4.dismiss();
            }
        }
    }
}
