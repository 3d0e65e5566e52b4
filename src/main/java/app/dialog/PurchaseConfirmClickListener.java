/*
 * Dispatches a click to one of five actions chosen by the type given at construction, casting the
 * stored target to the class that action expects. Types 0 to 3 have cases, and any other value
 * reaches the default, which starts a PandaGameDialog game with 1. Type 0 is the confirm button of
 * PurchaseBottomSheet.
 */
package app.dialog;

import android.view.View;

import room.dialog.GameObtainDialog;

import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;

import holder.CallbackHolder;

import app.panda.PandaGameDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Shared click listener; the type selects which action runs on the target.
public final class PurchaseConfirmClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public PurchaseConfirmClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                PurchaseBottomSheet purchaseBottomSheet = (PurchaseBottomSheet) this.target;
                int initMarker = PurchaseBottomSheet.defaultValue;
                Intrinsics.checkNotNullParameter(purchaseBottomSheet, "this$0");
                PurchaseBottomSheet.PurchaseListener purchaseListener = purchaseBottomSheet.listener;
                // Confirm only notifies the listener; the sheet is not dismissed here, so closing
                // it is up to the listener.
                if (purchaseListener != null) {
                    purchaseListener.confirm();
                    return;
                }
                return;
            }
            case 1: {
                CallbackHolder callbackHolder = (CallbackHolder) this.target;
                Intrinsics.checkNotNullParameter(callbackHolder, "this$0");
                Function1 function = callbackHolder.onSelected;
                if (function != null) {
                    // Sends 1 to onSelected, whereas ConfirmClickListener type 1 sends 2 to the
                    // same field.
                    function.invoke(1);
                    return;
                }
                return;
            }
            case 2: {
                GameObtainDialog gameObtainDialog = (GameObtainDialog) this.target;
                int initMarker = GameObtainDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(gameObtainDialog, "this$0");
                gameObtainDialog.dismiss();
                return;
            }
            case 3:
                // Delegates to a static handler with the dialog as its argument; unlike the other
                // cases, no null check runs here first.
                RoomSelectGiftDialog.handleViewClick((RoomSelectGiftDialog) this.target);
                return;
            default: {
                PandaGameDialog pandaGameDialog = (PandaGameDialog) this.target;
                int initMarker = PandaGameDialog.SCROLL_IDLE;
                Intrinsics.checkNotNullParameter(pandaGameDialog, "this$0");
                pandaGameDialog.startGame(1);
                return;
            }
        }
    }
}
