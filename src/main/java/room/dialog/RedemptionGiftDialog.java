/*
 * Dialog that shows the gifts of one Redemption in a grid with a close button. onCreate applies
 * the bottom sheet style and builds a RoomApi from the Retrofit instance given by the
 * application's Hilt NetworkEntryPoint, keeping it only in a local. onCreateView inflates the
 * obtained-gifts layout into the binding. onViewCreated sizes the grid from the gift count, fills
 * the adapter and wires the close button, and it relies on onCreateView having run first.
 */
package room.dialog;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ClickUtils;
import kotlin.collections.CollectionsKt;
import dagger.hilt.android.EntryPointAccessors;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.star.cosmo.app.adapter.ObtainedGiftAdapter;

import app.binding.ListPanelBinding;

import click.ViewClickListener;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.common.view.GridSpacingItemDecoration;
import com.star.cosmo.room.bean.Redemption;

import di.NetworkEntryPoint;

import app.ui.BindingInflater;

import java.util.Collection;
import java.util.List;

import room.api.RoomApi;

public final class RedemptionGiftDialog extends DialogFragment {
    public static final int INIT_FLAG;

    /**
     * Set in onCreateView and read repeatedly in onViewCreated; it stays null until inflation.
     */
    public ListPanelBinding binding;

    /**
     * Passed in through the constructor; its gift list drives every part of the grid.
     */
    public final Redemption redemption;

    static {
        INIT_FLAG = 0;
    }

    public RedemptionGiftDialog(Redemption redemption) {
        this.redemption = redemption;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, R.style.room_emoji_AppBottomSheet);
        Context requireContext = requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // requireContext works here because onCreate runs after the fragment is attached;
        // otherwise it throws IllegalStateException.
        RoomApi roomApi = ((NetworkEntryPoint) EntryPointAccessors.fromApplication(requireContext, NetworkEntryPoint.class)).retrofit().create(RoomApi.class);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates room_wish_obtain_layout without attaching it to the container; the fragment
        // returns its root view.
        ListPanelBinding listPanelBinding = (ListPanelBinding) BindingInflater.inflate(layoutInflater, "inflater", layoutInflater, R.layout.room_wish_obtain_layout, viewGroup, "inflate(inflater, R.layo…layout, container, false)");
        this.binding = listPanelBinding;
        View view = listPanelBinding.e;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // Only defers to the base class, so dismissing does nothing beyond the default
        // DialogFragment handling.
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Redemption redemption = this.redemption;
        List<Redemption.Gift> gift_list;
        if (redemption != null) {
            gift_list = redemption.getGift_list();
        } else {
            // A null redemption leaves the list null, which the not-null check below turns into a
            // NullPointerException.
            gift_list = null;
        }
        // The grid uses 3 columns unless the derived gift list has 1 or 2 entries, in which
        // case the column count equals that size, e.g. 2 gifts give 2 columns and 7 give 3.
        int spanCount = 3;
        // The spacing values are converted from dp to pixels for the current display, and the last
        // one is zero.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(3, SizeUtils.dp2px(4.0f), SizeUtils.dp2px(14.0f), SizeUtils.dp2px(0.0f));
        kotlin.jvm.internal.Intrinsics.checkNotNull(gift_list);
        Collection<Redemption.Gift> gifts = gift_list;
        if (!gifts.isEmpty() && CollectionsKt.toList(gifts).size() <= 2) {
            spanCount = CollectionsKt.toList(gifts).size();
        }
        ListPanelBinding listPanelBinding = this.binding;
        if (listPanelBinding != null) {
            listPanelBinding.rvList.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            ListPanelBinding listPanelBinding2 = this.binding;
            if (listPanelBinding2 != null) {
                listPanelBinding2.rvList.addItemDecoration(itemDecoration);
                // With no gifts, no adapter is set, which leaves the grid empty with 3 columns.
                if (!gifts.isEmpty()) {
                    ListPanelBinding listPanelBinding3 = this.binding;
                    if (listPanelBinding3 != null) {
                        // The adapter receives a copy made by toList, not the Redemption's own
                        // list.
                        ObtainedGiftAdapter giftAdapter = new ObtainedGiftAdapter(CollectionsKt.toList(gifts));
                        listPanelBinding3.rvList.setAdapter(giftAdapter);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                ListPanelBinding listPanelBinding4 = this.binding;
                if (listPanelBinding4 != null) {
                    // The close icon's touch area is widened by 30dp, converted to pixels, so it
                    // is easier to hit.
                    ClickUtils.expandClickArea(listPanelBinding4.ivClose, SizeUtils.dp2px(30.0f));
                    ListPanelBinding listPanelBinding5 = this.binding;
                    if (listPanelBinding5 != null) {
                        listPanelBinding5.ivClose.setOnClickListener(new ViewClickListener(this, 4));
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Each binding read throws an uninitialized-property exception if onCreateView never
            // set it.
            throw null;
        }
    }
}
