/*
 * Shows a bottom sheet where the user picks one wish gift from a list and types a quantity.
 * onCreate builds the repository and applies the sheet style, and onCreateView inflates and keeps
 * the binding. onViewCreated wires the close and confirm buttons, installs an empty
 * WishGiftAdapter and launches WishGiftLoader. Row taps go through select, which keeps a single
 * gift marked. The confirm button's FragmentClickListener reads binding and selectedGift and
 * reports the gift through onSelected.
 */
package app.room.giftdialog;
import androidx.lifecycle.LifecycleOwnerKt;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import app.binding.AbstractInputNumBinding;

import cn.hainanlexu.cjyy.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import room.adapter.WishGiftAdapter;
import room.dialog.RoomCommonRepository;

import kotlin.Unit;

public final class WishGiftDialog extends BottomSheetDialogFragment {
    public static final int defaultType = 0;
    /**
     * Receives the picked gift, with its quantity already set, once confirm passes the quantity
     * check.
     */
    public final Function1<? super GiftListBean.GiftListBeanItem, Unit> onSelected;

    public WishGiftDialog(Function1<? super GiftListBean.GiftListBeanItem, Unit> onSelected) {
        this.onSelected = onSelected;
    }

    /** Used by the fragment manager when it re-creates the dialog; the selection goes nowhere. */
    public WishGiftDialog() {
        this.onSelected = item -> Unit.INSTANCE;
    }

    public RoomCommonRepository emojiLoader;
    /**
     * Null until onCreateView runs. Each reader checks it and throws Kotlin's
     * uninitialized-property exception while it is still null.
     */
    public AbstractInputNumBinding binding;
    public WishGiftAdapter adapter;
    /**
     * Stays null until a row is tapped, and while it is null confirm skips the callback.
     */
    public GiftListBean.GiftListBeanItem selectedGift;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        emojiLoader = new RoomCommonRepository(requireContext);
        // setStyle has to run before onCreateDialog builds the dialog, which is why it sits in
        // onCreate. A style value of 0 is DialogFragment.STYLE_NORMAL.
        setStyle(0, R.style.room_emoji_AppBottomSheet);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment adds the returned view to its container
        // itself.
        AbstractInputNumBinding inflate = DataBindingUtil.inflate(inflater,
                R.layout.room_select_wish_gift_dialog, container, false);
        this.binding = inflate;
        return inflate.e;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AbstractInputNumBinding closeBinding = this.binding;
        if (closeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View.OnClickListener closeListener = v -> dismiss();
        closeBinding.closeView.setOnClickListener(closeListener);
        AbstractInputNumBinding confirmBinding = this.binding;
        if (confirmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Type 0 makes the shared listener treat this fragment as a WishGiftDialog and run the
        // quantity check on click.
        FragmentClickListener confirmListener = new FragmentClickListener(this, 0);
        confirmBinding.confirmView.setOnClickListener(confirmListener);
        // The adapter starts with an empty list, so the sheet shows no rows until data is added to
        // it.
        this.adapter = new WishGiftAdapter(new ArrayList());
        AbstractInputNumBinding listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = listBinding.rvList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvList");
        WishGiftAdapter listAdapter = this.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(listAdapter);
        WishGiftAdapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.setOnItemClickListener((quickAdapter, itemView, position) -> select(position));
            // The loader coroutine runs in the fragment's lifecycle scope and receives this
            // dialog, so it is cancelled when the fragment is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WishGiftLoader(this, null));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /** Picks the gift at the position (one at a time). */
    private void select(int position) {
        // Every item is cleared first so that at most one gift stays marked. For example, tapping
        // row 2 after row 0 unmarks row 0 before marking row 2.
        for (GiftListBean.GiftListBeanItem item : adapter.getData()) {
            item.setSelect(false);
        }
        selectedGift = adapter.getItem(position);
        selectedGift.setSelect(true);
        // notifyDataSetChanged redraws every row, because both the old and the new selection have
        // changed.
        adapter.notifyDataSetChanged();
    }
}
