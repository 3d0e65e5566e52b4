/*
 * Routes a view click to one of five actions chosen by an integer fixed at construction. Each
 * action casts the stored target to the class it expects. Type 0 checks and submits the danmu
 * input text, and 1 backs out of the guild-creation activity. Type 2 saves a selected room
 * background or just closes, 3 starts a public-chat task, and any other value dismisses the panda
 * dialog. If a type is paired with a target of another class, a ClassCastException is thrown on
 * click, not at construction.
 */
package app.message.ui;
import androidx.lifecycle.LifecycleOwnerKt;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ktx.LoadingWeakReference;
import com.star.cosmo.mine.ui.guild.ApplyCreateGuildActivity;
import com.star.cosmo.room.ui.dialog.panda.GamePandaObtainDialog;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import room.dialog.CloseRoomChatTask;
import room.dialog.EditBgRoomDialog;
import room.dialog.PublicScreenDialog;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; any value other than 0 to 3 falls to the default
     * branch.
     */
    public final int type;
    /**
     * Held as Object so one listener class can serve unrelated screens; each branch casts it to
     * its own class.
     */
    public final Object target;
    public ActionClickListener(Object dialog, int type) {
        this.type = type;
        this.target = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                DanmuInputDialog dialog = (DanmuInputDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                EditText editText = dialog.inputEditText;
                String inputContent = String.valueOf(editText != null ? editText.getText() : null);
                // Empty input only shows a toast saying the content must not be empty, and the
                // dialog stays open so the user can type again.
                if (inputContent.length() == 0) {
                    ToastUtils.show("内容不可为空");
                } else {
                    // When a callback is present it receives the full text; once the input is
                    // non-empty the dialog closes whether or not a callback exists.
                    Function1<String, Unit> callback = dialog.callback;
                    if (callback != null) {
                        callback.invoke(inputContent);
                    }
                    dialog.dismiss();
                }
                return;
            }
            case 1: {
                ComponentActivity applyCreateGuildActivity = (ApplyCreateGuildActivity) this.target;
                int stability = ApplyCreateGuildActivity.STABILITY;
                Intrinsics.checkNotNullParameter(applyCreateGuildActivity, "this$0");
                applyCreateGuildActivity.onBackPressed();
                return;
            }
            case 2: {
                EditBgRoomDialog editBgRoomDialog = (EditBgRoomDialog) this.target;
                int defaultValue = EditBgRoomDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(editBgRoomDialog, "this$0");
                // If no background path is selected (null or empty), there is nothing to save, so
                // the dialog just closes.
                if (TextUtils.isEmpty(editBgRoomDialog.selectedPath)) {
                    editBgRoomDialog.dismiss();
                } else {
                    ((LoadingWeakReference) editBgRoomDialog.loading.getValue()).toggleVisibility(true);
                    // Loading is shown before the save job starts; the job runs on the dialog's
                    // lifecycle scope and is cancelled if the dialog is destroyed first.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(editBgRoomDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EditBgRoomDialog.SaveJob(editBgRoomDialog, null));
                }
                return;
            }
            case 3: {
                PublicScreenDialog publicScreenDialog = (PublicScreenDialog) this.target;
                int res = PublicScreenDialog.STABILITY;
                Intrinsics.checkNotNullParameter(publicScreenDialog, "this$0");
                // A status of 2 launches the task with argument 1, and any other status launches
                // it with argument 2; both paths show loading first and run on the dialog's
                // lifecycle scope.
                if (publicScreenDialog.vm.getPublic_chat_status() == 2) {
                    LoadingViewKt.toggleVisibility(publicScreenDialog.getLoading(), true);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(publicScreenDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CloseRoomChatTask(publicScreenDialog, 1).run(continuation));
                } else {
                    LoadingViewKt.toggleVisibility(publicScreenDialog.getLoading(), true);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(publicScreenDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CloseRoomChatTask(publicScreenDialog, 2).run(continuation));
                }
                return;
            }
            default: {
                DialogFragment dialog = (GamePandaObtainDialog) this.target;
                int styleDefault = DialogFragment.STYLE_NORMAL;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
        }
    }
}
