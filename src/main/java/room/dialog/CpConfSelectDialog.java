/*
 * Presents the given CP config items in a bottom-sheet list and hands item clicks to
 * CpConfItemClickListener, which is given this dialog. The binding is created in onCreateView and
 * read in onViewCreated, so the list is built only once the view exists.
 */
package room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.CpConfSelectBinding;

import cn.hainanlexu.cjyy.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.CpConfBean;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import adapter.CpConfAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

/**
 * CP交友选择CP
 */
public final class CpConfSelectDialog extends BottomSheetDialogFragment {

    public final List<CpConfBean.CpConfBeanItem> items;
    /**
     * Null only through the no-argument constructor; onCreate takes that null as its signal to
     * close.
     */
    public final Function1<? super CpConfBean.CpConfBeanItem, Unit> onItemSelected;

    public CpConfSelectBinding binding;

    public CpConfSelectDialog(List<CpConfBean.CpConfBeanItem> items,
                              Function1<? super CpConfBean.CpConfBeanItem, Unit> onItemSelected) {
        this.items = items;
        this.onItemSelected = onItemSelected;
    }

    /** The form the system restores the sheet in; its list and callback are gone, so it closes (onCreate). */
    public CpConfSelectDialog() {
        this(Collections.emptyList(), null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sheet style must be set here, before the dialog is created.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.room_emoji_AppBottomSheet);
        if (onItemSelected == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent set to false; the fragment returns the root itself.
        CpConfSelectBinding binding = CpConfSelectBinding.inflate(inflater, container, false);
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // 构建列表、点击事件。
        CpConfAdapter adapter = new CpConfAdapter(CollectionsKt.toMutableList((Collection) items));

        CpConfSelectBinding cpConfSelectBinding = binding;
        if (cpConfSelectBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The adapter was given a mutable copy of items, so edits to its data leave the items
        // field untouched; an empty list gives an empty sheet.
        cpConfSelectBinding.rvList.setAdapter(adapter);
        // Clicks are wired after the adapter is attached to the list.
        adapter.setOnItemClickListener(new CpConfItemClickListener(this));
    }
}
