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

import adapter.GiftAdapter;
import app.binding.DdBoxObtainBinding;
import app.box.dialog.BoxClickListener;
import app.message.ui.MultiActionClickListener;
import binder.BindingInflater;
import collection.ListUtils;
import di.AppEntryPoint;
import display.DimenUtils;
import entry.EntryPointLookup;
import kotlin.jvm.internal.Intrinsics;
import room.api.RoomApi;

/**
 * Bottom sheet listing the gifts and diamonds of one redemption, with confirm and close buttons. A
 * null redemption skips the grid and makes the diamond text read "null".
 */
public final class RedemptionDialog extends DialogFragment {
    public static final int $stable = 0;
    public DdBoxObtainBinding binding;
    public final Redemption redemption;

    public RedemptionDialog(Redemption redemption) {
        this.redemption = redemption;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, R.style.room_emoji_AppBottomSheet);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        RoomApi roomApi = ((AppEntryPoint) EntryPointLookup.get(requireContext, AppEntryPoint.class)).apiFactory().create(RoomApi.class);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        DdBoxObtainBinding ddBoxObtainBinding = (DdBoxObtainBinding) BindingInflater.inflate(layoutInflater, "inflater", layoutInflater, R.layout.room_dialog_dd_box_obtain, viewGroup, "inflate(inflater, R.layo…obtain, container, false)");
        // Stored for onViewCreated. It stays null if the view is never created, and every later
        // read then throws UninitializedPropertyAccessException.
        this.binding = ddBoxObtainBinding;
        View view = ddBoxObtainBinding.root;
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ArrayList list;
        List<Redemption.Gift> gift_list;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Redemption redemption2 = this.redemption;
        if (redemption2 == null || (gift_list = redemption2.getGift_list()) == null) {
            list = null;
        } else {
            list = ListUtils.toArrayList((Collection) gift_list);
        }
        // A missing or empty gift list leaves the grid with no layout manager and no adapter.
        if (!(list == null || list.isEmpty())) {
            // Column count is the gift count capped at 3: 2 gifts give 2 columns and 7 give 3. The
            // decoration below uses the same count, so the spacing matches the grid.
            int min = list.size() < 3 ? list.size() : 3;
            DdBoxObtainBinding ddBoxObtainBinding = this.binding;
            if (ddBoxObtainBinding != null) {
                ddBoxObtainBinding.rvGifts.setLayoutManager(new GridLayoutManager(getContext(), min));
                GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(min, DimenUtils.dpToPx(15.0f), DimenUtils.dpToPx(15.0f), DimenUtils.dpToPx(4.0f));
                DdBoxObtainBinding ddBoxObtainBinding2 = this.binding;
                if (ddBoxObtainBinding2 != null) {
                    ddBoxObtainBinding2.rvGifts.addItemDecoration(itemDecoration);
                    DdBoxObtainBinding ddBoxObtainBinding3 = this.binding;
                    if (ddBoxObtainBinding3 != null) {
                        ddBoxObtainBinding3.rvGifts.setAdapter(new GiftAdapter(ListUtils.toArrayList((Collection) list)));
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
        DdBoxObtainBinding ddBoxObtainBinding4 = this.binding;
        if (ddBoxObtainBinding4 != null) {
            // String.valueOf of a null Integer gives the text "null", not an empty field.
            ddBoxObtainBinding4.tvDiamond.setText(String.valueOf(redemption2 != null ? Integer.valueOf(redemption2.getDiamond()) : null));
            DdBoxObtainBinding ddBoxObtainBinding5 = this.binding;
            if (ddBoxObtainBinding5 != null) {
                ddBoxObtainBinding5.confirmButton.setOnClickListener(new MultiActionClickListener(this, 3));
                DdBoxObtainBinding ddBoxObtainBinding6 = this.binding;
                if (ddBoxObtainBinding6 != null) {
                    ddBoxObtainBinding6.closeButton.setOnClickListener(new BoxClickListener(this, 2));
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
