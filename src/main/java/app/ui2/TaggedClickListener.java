/*
 * Shared click listener whose type picks both the target's class and the action. Types 0 to 2
 * dismiss a SelectPocketDialog, DecorationDialog or CapsuleToysDialog. Type 3 sets a
 * TimePickerDialog duration, type 4 delivers an AtSeatDialog's seat and dismisses, and any other
 * type starts a wallet charge on a WalletActivityV2. A target whose class does not match the type
 * throws ClassCastException at the cast.
 */
package app.ui2;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.common.bean.ThirdPartyConfig;
import com.star.cosmo.common.ktx.AppSessionKt;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.wallet.bean.ChargeList;
import com.star.cosmo.wallet.ui.WalletActivityV2;
import com.star.cosmo.wallet.ui.WalletViewModel;

import decoration.DecorationDialog;
import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import roomdialogs.AtSeatDialog;
import room.dialog.CapsuleToysDialog;
import roomdialogs.TimePickerDialog;
import config.ThirdPartyConfigHolder;
import walletpay.ChargeCallbackFour;
import walletpay.ChargeCallbackOne;
import walletpay.ChargeCallbackThree;
import walletpay.ChargeCallbackTwo;

public final class TaggedClickListener implements View.OnClickListener {
    /**
     * Chosen by the creator; it fixes which class the target must be.
     */
    public final int type;
    public final Object target;

    public TaggedClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        // Each case casts the target before its null check, so a null target passes the cast and
        // then fails in checkNotNullParameter.
        switch (type) {
            case 0: {
                AppCompatDialog dialog = (SelectPocketDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Type 0 serves SelectPocketDialog's cancel button, which only closes the sheet.
                dialog.dismiss();
                break;
            }
            case 1: {
                // Cases 1 and 2 differ only in the cast; both dismiss the fragment.
                DialogFragment fragment = (DecorationDialog) target;
                int defaultValue = DecorationDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                break;
            }
            case 2: {
                BottomSheetDialogFragment dialog = (CapsuleToysDialog) target;
                int defaultValue = CapsuleToysDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            }
            case 3: {
                TimePickerDialog picker = (TimePickerDialog) target;
                int defaultValue = TimePickerDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(picker, "this$0");
                // Sets a fixed 1440 rather than reading any input; the picker is not dismissed.
                picker.setDuration(1440);
                break;
            }
            case 4: {
                AtSeatDialog dialog = (AtSeatDialog) target;
                int defaultValue = AtSeatDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Both fields must be set before the click; otherwise Kotlin's
                // uninitialized-property exception names atSomeOneClick or seat, and the dialog
                // stays open.
                Function1 onSeatSelected = dialog.onSeatSelected;
                if (onSeatSelected == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("atSomeOneClick");
                    throw null;
                }
                SeatBean selectedSeat = dialog.selectedSeat;
                if (selectedSeat == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("seat");
                    throw null;
                }
                // The callback runs before dismiss, so an exception from it leaves the dialog
                // open.
                onSeatSelected.invoke(selectedSeat);
                dialog.dismiss();
                break;
            }
            default: {
                WalletActivityV2 activity = (WalletActivityV2) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // payType 0 always charges through payOne; any other payType picks a method from
                // the client type in the third-party config.
                if (activity.payType == 0) {
                    // The loading view is shown before the request; the selectedCharge check that
                    // follows throws NullPointerException if no charge is selected.
                    LoadingViewKt.toggleVisibility(activity.getLoadingView(), true);
                    WalletViewModel model = activity.getViewModel();
                    ChargeList.Charge charge = activity.selectedCharge;
                    Intrinsics.checkNotNull(charge);
                    // Each pay call passes the charge id, null, and a callback class bound to this
                    // activity for the result.
                    model.payOne(charge.getId(), null, new ChargeCallbackOne(activity));
                } else {
                    ThirdPartyConfig config;
                    // An unset config surfaces as UninitializedPropertyAccessException, which is
                    // caught so the session's default config is used instead.
                    try {
                        config = ThirdPartyConfigHolder.thirdPartyConfig;
                        if (config == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("thirdPartyConfig");
                            throw null;
                        }
                    } catch (UninitializedPropertyAccessException ignored) {
                        config = AppSessionKt.getDefaultThirdPartyConfig();
                    }
                    // Client types are tried in the order 3, 1, 5, mapping to payTwo, payThree and
                    // payFour. Example: payType 1 with client type 5 fails the first two checks
                    // and reaches payFour; client type 2 matches none, so nothing is charged and
                    // no loading view appears.
                    if (config.getClientType() == 3) {
                        LoadingViewKt.toggleVisibility(activity.getLoadingView(), true);
                        WalletViewModel model = activity.getViewModel();
                        ChargeList.Charge charge = activity.selectedCharge;
                        Intrinsics.checkNotNull(charge);
                        model.payTwo(charge.getId(), null, new ChargeCallbackTwo(activity));
                    } else {
                        ThirdPartyConfig config1;
                        // The config is read again for each check, each read with the same default
                        // fallback.
                        try {
                            config1 = ThirdPartyConfigHolder.thirdPartyConfig;
                            if (config1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("thirdPartyConfig");
                                throw null;
                            }
                        } catch (UninitializedPropertyAccessException ignored) {
                            config1 = AppSessionKt.getDefaultThirdPartyConfig();
                        }
                        if (config1.getClientType() == 1) {
                            LoadingViewKt.toggleVisibility(activity.getLoadingView(), true);
                            WalletViewModel model = activity.getViewModel();
                            ChargeList.Charge charge = activity.selectedCharge;
                            Intrinsics.checkNotNull(charge);
                            model.payThree(charge.getId(), null, new ChargeCallbackThree(activity));
                        } else {
                            ThirdPartyConfig config2;
                            try {
                                config2 = ThirdPartyConfigHolder.thirdPartyConfig;
                                if (config2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("thirdPartyConfig");
                                    throw null;
                                }
                            } catch (UninitializedPropertyAccessException ignored) {
                                config2 = AppSessionKt.getDefaultThirdPartyConfig();
                            }
                            if (config2.getClientType() == 5) {
                                LoadingViewKt.toggleVisibility(activity.getLoadingView(), true);
                                WalletViewModel model = activity.getViewModel();
                                ChargeList.Charge charge = activity.selectedCharge;
                                Intrinsics.checkNotNull(charge);
                                model.payFour(charge.getId(), null, new ChargeCallbackFour(activity));
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
