/*
 * Routes a click to one of eight actions chosen by the integer type given at construction, each
 * acting on the stored target cast to the class that action expects. Callers create one instance
 * per view, pairing a target with its type, so a target whose class does not match its type throws
 * ClassCastException when clicked. Types 0 to 6 each have a case, and any other value falls to the
 * default branch. Each case except the default first runs checkNotNullParameter on the cast
 * target, which throws if it is null.
 */
package app.dialog;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import android.app.Activity;
import android.view.View;

import room.dialog.GameDDPurchaseCoinDialog;
import room.dialog.PurchaseCoinSuspend;
import room.dialog.PkModelSwitchDialog;

import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.mine.ui.guild.GuildDataActivity;
import com.star.cosmo.mine.ui.settings.RealNameAuthenticationActivity;
import com.star.cosmo.room.ui.rank.global.GlobalRankActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;

import app.panda.GamePandaPurchaseCoinDialog;
import app.panda.PurchaseCoinCoroutine;
import kotlin.jvm.internal.Intrinsics;

// Shared click listener; the type selects which action runs on the target.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Receiver of the action; its runtime class must match the class that the case for type casts
     * to.
     */
    public final Object target;
    public final int type;

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                CommonDialogFragment commonDialogFragment = (CommonDialogFragment) this.target;
                int initMarker = CommonDialogFragment.defaultValue;
                Intrinsics.checkNotNullParameter(commonDialogFragment, "this$0");
                // Positive button of CommonDialogFragment: forwards to the listener if one is set,
                // and a null listener makes the click do nothing.
                CommonDialogFragment.OnDialogButtonListener onDialogButtonListener = commonDialogFragment.listener;
                if (onDialogButtonListener != null) {
                    onDialogButtonListener.positiveClick();
                    return;
                }
                return;
            }
            case 1: {
                GuildDataActivity guildDataActivity = (GuildDataActivity) this.target;
                int initMarker = GuildDataActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(guildDataActivity, "this$0");
                guildDataActivity.onBackPressed();
                return;
            }
            case 2: {
                RealNameAuthenticationActivity realNameActivity = (RealNameAuthenticationActivity) this.target;
                Intrinsics.checkNotNullParameter(realNameActivity, "this$0");
                realNameActivity.onBackPressed();
                return;
            }
            case 3: {
                GameDDPurchaseCoinDialog gameDDPurchaseCoinDialog = (GameDDPurchaseCoinDialog) this.target;
                int initMarker = GameDDPurchaseCoinDialog.MIN_COUNT;
                Intrinsics.checkNotNullParameter(gameDDPurchaseCoinDialog, "this$0");
                // Starts the purchase work in a new scope on the IO dispatcher and returns at
                // once, so onClick does not wait on it; the scope is created per click and not
                // stored.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseCoinSuspend(gameDDPurchaseCoinDialog, null));
                return;
            }
            case 4: {
                PkModelSwitchDialog pkModelSwitchDialog = (PkModelSwitchDialog) this.target;
                int initMarker = PkModelSwitchDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(pkModelSwitchDialog, "this$0");
                pkModelSwitchDialog.dismiss();
                return;
            }
            case 5: {
                GamePandaPurchaseCoinDialog gamePandaPurchaseCoinDialog = (GamePandaPurchaseCoinDialog) this.target;
                int initMarker = GamePandaPurchaseCoinDialog.INITIAL_TYPE;
                Intrinsics.checkNotNullParameter(gamePandaPurchaseCoinDialog, "this$0");
                // Same launch as type 3, but the body is a lambda that builds a
                // PurchaseCoinCoroutine for the dialog and runs it with the continuation supplied
                // by the coroutine machinery.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new PurchaseCoinCoroutine(gamePandaPurchaseCoinDialog).execute(cont));
                return;
            }
            case 6: {
                Activity activity = (GlobalRankActivity) this.target;
                int initMarker = GlobalRankActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // finish() ends the rank activity directly, whereas types 1 and 2 go through
                // onBackPressed.
                activity.finish();
                return;
            }
            default:
                // Every type outside 0 to 6 lands here and passes the target, cast to
                // UserCenterData, together with the clicked view to ChatView.a.
                ChatView.a((UserCenterData) this.target, view);
                return;
        }
    }
}
