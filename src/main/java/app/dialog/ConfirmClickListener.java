/*
 * Dispatches a click to one of six actions chosen by the type given at construction, casting the
 * stored target to the class that action needs. Types 0 to 4 have cases, and every other value
 * reaches the default, which treats the target as a PandaGameDialog. Several cases pair with cases
 * in the sibling listeners. Type 0 is the negative side of RelationDialog, whose positive side is
 * WalletClickListener type 0. Type 1 sends 2 to the same CallbackHolder callback that
 * PurchaseConfirmClickListener type 1 sends 1 to.
 */
package app.dialog;

import android.view.View;

import room.dialog.GameObtainDialog;

import com.star.cosmo.mine.ui.guild.GuildMessageActivity;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;

import holder.CallbackHolder;

import app.panda.PandaGameDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Shared click listener; the type selects which action runs on the target.
public final class ConfirmClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ConfirmClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                RelationDialog relationDialog = (RelationDialog) this.target;
                int initMarker = RelationDialog.NO_TYPE;
                Intrinsics.checkNotNullParameter(relationDialog, "this$0");
                relationDialog.dismiss();
                RelationDialog.Callback callback = relationDialog.callback;
                if (callback != null) {
                    // Dismisses before calling negativeClick, so the callback runs while the
                    // dialog is already closing; with a null callback the click only dismisses.
                    callback.negativeClick();
                    return;
                }
                return;
            }
            case 1: {
                CallbackHolder callbackHolder = (CallbackHolder) this.target;
                Intrinsics.checkNotNullParameter(callbackHolder, "this$0");
                Function1 function = callbackHolder.onSelected;
                if (function != null) {
                    // Passes 2 to onSelected; nothing happens when no callback is set.
                    function.invoke(2);
                    return;
                }
                return;
            }
            case 2: {
                GuildMessageActivity guildMessageActivity = (GuildMessageActivity) this.target;
                int initMarker = GuildMessageActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(guildMessageActivity, "this$0");
                guildMessageActivity.onBackPressed();
                return;
            }
            case 3: {
                GameObtainDialog gameObtainDialog = (GameObtainDialog) this.target;
                int initMarker = GameObtainDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(gameObtainDialog, "this$0");
                gameObtainDialog.dismiss();
                return;
            }
            case 4: {
                RoomSelectGiftDialog roomSelectGiftDialog = (RoomSelectGiftDialog) this.target;
                int initMarker = RoomSelectGiftDialog.CLASS_INIT;
                Intrinsics.checkNotNullParameter(roomSelectGiftDialog, "this$0");
                com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
                // Opens the wallet route with the dialog's context, and this case does not dismiss
                // the dialog.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(roomSelectGiftDialog.getContext());
                return;
            }
            default: {
                PandaGameDialog pandaGameDialog = (PandaGameDialog) this.target;
                int initMarker = PandaGameDialog.SCROLL_IDLE;
                Intrinsics.checkNotNullParameter(pandaGameDialog, "this$0");
                // Starts the game with 10, whereas the default of PurchaseConfirmClickListener
                // passes 1.
                pandaGameDialog.startGame(10);
                return;
            }
        }
    }
}
