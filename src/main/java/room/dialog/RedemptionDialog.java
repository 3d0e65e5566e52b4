/*
 * Dialog that lists the gifts of a Redemption in a grid and shows its diamond value. onCreate sets
 * the style and onCreateView inflates the binding. onViewCreated builds the grid, fills in the
 * diamond text and wires the confirm and close buttons. The grid is set up only when the gift list
 * exists and is non-empty. The diamond text and the buttons are set in every case.
 */
package room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.common.view.GridSpacingItemDecoration;
import com.star.cosmo.room.bean.Redemption;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.star.cosmo.app.adapter.ObtainedGiftAdapter;
import app.binding.DdBoxObtainDialogBinding;
import app.message.ui.MultiActionClickListener;
import app.ui.BindingInflater;
import com.blankj.utilcode.util.SizeUtils;
import dagger.hilt.android.EntryPointAccessors;
import di.NetworkEntryPoint;
import kotlin.jvm.internal.Intrinsics;
import room.api.RoomApi;

public final class RedemptionDialog extends DialogFragment {
    public static final int $stable = 0;
    /** The style number the dismiss dispatcher (app.message.ui.MultiActionClickListener kind 3) reads. */
    public static final int STYLE = 0;
    public DdBoxObtainDialogBinding binding;
    /**
     * May be null, since the constructor does not check it.
     */
    public final Redemption redemption;

    public RedemptionDialog(Redemption redemption) {
        this.redemption = redemption;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, used together with the given theme.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Gets the app's Retrofit instance through the Hilt NetworkEntryPoint and creates a
        // RoomApi client from it.
        RoomApi roomApi = EntryPointAccessors.fromApplication(requireContext, NetworkEntryPoint.class).retrofit().create(RoomApi.class);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The result is cast to this layout's binding, and its root becomes the dialog's view.
        DdBoxObtainDialogBinding ddBoxObtainBinding = (DdBoxObtainDialogBinding) BindingInflater.inflate(layoutInflater, "inflater", layoutInflater, R.layout.room_dialog_dd_box_obtain, viewGroup, "inflate(inflater, R.layo…obtain, container, false)");
        this.binding = ddBoxObtainBinding;
        View view = ddBoxObtainBinding.root;
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // Only checks the argument and then defers to DialogFragment's own dismiss handling.
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ArrayList list;
        List<Redemption.Gift> gift_list;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Redemption redemption2 = this.redemption;
        // A missing Redemption and a missing gift list both give a null list. Otherwise the gifts
        // are copied into a new ArrayList, and the adapter receives that copy.
        if (redemption2 == null || (gift_list = redemption2.getGift_list()) == null) {
            list = null;
        } else {
            list = new ArrayList(gift_list);
        }
        // An empty list is treated the same as a missing one: no layout manager, decoration or
        // adapter is set.
        if (!(list == null || list.isEmpty())) {
            // The number of columns is capped at 3: 1 gift gives 1 column, 2 gifts give 2, and 5
            // gifts give 3.
            int min = list.size() < 3 ? list.size() : 3;
            DdBoxObtainDialogBinding ddBoxObtainBinding = this.binding;
            if (ddBoxObtainBinding != null) {
                ddBoxObtainBinding.rvGifts.setLayoutManager(new GridLayoutManager(getContext(), min));
                // The decoration gets the same column count as the layout manager, plus spacings
                // of 15, 15 and 4 dp converted to pixels for this screen.
                GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(min, SizeUtils.dp2px(15.0f), SizeUtils.dp2px(15.0f), SizeUtils.dp2px(4.0f));
                DdBoxObtainDialogBinding ddBoxObtainBinding2 = this.binding;
                if (ddBoxObtainBinding2 != null) {
                    ddBoxObtainBinding2.rvGifts.addItemDecoration(itemDecoration);
                    DdBoxObtainDialogBinding ddBoxObtainBinding3 = this.binding;
                    if (ddBoxObtainBinding3 != null) {
                        ddBoxObtainBinding3.rvGifts.setAdapter(new ObtainedGiftAdapter(list));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        DdBoxObtainDialogBinding ddBoxObtainBinding4 = this.binding;
        if (ddBoxObtainBinding4 != null) {
            // String.valueOf of the boxed diamond count gives text such as "120". When redemption
            // is null it gives "null".
            ddBoxObtainBinding4.tvDiamond.setText(String.valueOf(redemption2 != null ? Integer.valueOf(redemption2.getDiamond()) : null));
            DdBoxObtainDialogBinding ddBoxObtainBinding5 = this.binding;
            if (ddBoxObtainBinding5 != null) {
                // Confirm uses MultiActionClickListener kind 3 with this dialog, while close
                // simply dismisses.
                ddBoxObtainBinding5.confirmButton.setOnClickListener(new MultiActionClickListener(this, 3));
                DdBoxObtainDialogBinding ddBoxObtainBinding6 = this.binding;
                if (ddBoxObtainBinding6 != null) {
                    ddBoxObtainBinding6.closeButton.setOnClickListener(v -> dismiss());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
