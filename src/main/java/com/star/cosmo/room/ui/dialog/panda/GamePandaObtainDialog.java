/*
 * Shows a dialog for a panda redemption: the title shows the redemption's diamond value and a grid
 * lists its gifts. onCreateView inflates the layout and stores the binding, which onViewCreated
 * then reads, so the framework's order (create the view, then view created) is required. The gift
 * list feeds both the grid layout manager and GiftListAdapter. The two header images get click
 * handlers built around this dialog.
 */
package com.star.cosmo.room.ui.dialog.panda;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import adapter.GiftListAdapter;

import room.api.RoomApi;

import app.binding.ListHeaderBinding;

import app.message.ui.ActionClickListener;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.room.bean.Redemption;

import di.NetworkEntryPoint;

import dagger.hilt.android.EntryPointAccessors;

import app.ui.BindingInflater;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.dialog.DialogActionClickDispatcher;

public final class GamePandaObtainDialog extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;
    private static final int STYLE_DEFAULT = 0;
    /**
     * Set in onCreateView; any later read throws if it is still unset.
     */
    public ListHeaderBinding binding;

    /**
     * May be null; onViewCreated then shows the text "null" as the title and builds no grid.
     */
    public final Redemption redemption;

    public GamePandaObtainDialog(Redemption redemption) {
        this.redemption = redemption;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Called in onCreate, before the dialog is built, so the style applies to it.
        setStyle(STYLE_DEFAULT, R.style.room_emoji_AppBottomSheet);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        RoomApi roomApi = EntryPointAccessors.fromApplication(requireContext, NetworkEntryPoint.class).retrofit().create(RoomApi.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListHeaderBinding binding = (ListHeaderBinding) BindingInflater.inflate(inflater, "inflater", inflater, R.layout.room_dialog_game_panda_obtain, container, "inflate(inflater, R.layo…obtain, container, false)");
        this.binding = binding;
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Checks only that the dialog is non-null and then defers to DialogFragment.
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        List<Redemption.Gift> list;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Redemption redemption = this.redemption;
        if (redemption != null) {
            list = redemption.getGift_list();
        } else {
            list = null;
        }
        ListHeaderBinding listHeaderBinding = this.binding;
        if (listHeaderBinding == null) {
            // binding is assigned in onCreateView, so this throws only if the view was never
            // created; the throw after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With a null redemption the conditional yields null and String.valueOf writes the text
        // "null"; otherwise the diamond value is shown as text, e.g. 520 becomes "520".
        listHeaderBinding.tvTitle.setText(String.valueOf(redemption != null ? redemption.getDiamond() : null));
        // A null or empty list skips the grid setup and leaves rvList with no layout manager or
        // adapter, so no gifts are listed.
        if (!(list == null || list.isEmpty())) {
            // Six spans per row; with 2 gifts each one takes 3 spans, so both sit side by side.
            GamePandaObtainDialog$onViewCreated$gridLayoutManager$1 gridLayoutManager = new GamePandaObtainDialog$onViewCreated$gridLayoutManager$1(list, requireContext());
            ListHeaderBinding listHeaderBinding2 = this.binding;
            if (listHeaderBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            listHeaderBinding2.rvList.setLayoutManager(gridLayoutManager);
            ListHeaderBinding listHeaderBinding3 = this.binding;
            if (listHeaderBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // toMutableList gives the adapter its own list, so changes the adapter makes do not
            // touch the redemption's list.
            listHeaderBinding3.rvList.setAdapter(new GiftListAdapter(R.layout.room_item_panda_obtain, CollectionsKt.toMutableList((Collection) list)));
        }
        ListHeaderBinding listHeaderBinding4 = this.binding;
        if (listHeaderBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The left and right images get click handlers built on this dialog, with action codes 4
        // and 3.
        listHeaderBinding4.ivLeft.setOnClickListener(new ActionClickListener(this, 4));
        ListHeaderBinding listHeaderBinding5 = this.binding;
        if (listHeaderBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listHeaderBinding5.ivRight.setOnClickListener(new DialogActionClickDispatcher(this, 3));
    }
}
