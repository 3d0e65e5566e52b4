/*
 * Dialog fragment confirming a purchase. The constructor supplies the purchased position and the
 * activity bean, and onCreateView inflates the layout and stores the binding. onViewCreated then
 * wires the close and add buttons, fills the quantity text from the position, loads the goods'
 * animation image from the bean with Coil, and schedules the dialog's own dismissal. binding must
 * therefore be set by onCreateView before onViewCreated reads it.
 */
package app.panda;
import dagger.hilt.android.EntryPointAccessors;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import cn.hainanlexu.cjyy.R;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.star.cosmo.room.bean.GameActBean;

import app.binding.AbstractGoodsBinding;

import click.FragmentClickListener;

import di.NetworkEntryPoint;


import kotlin.jvm.internal.Intrinsics;

import listener.ActionClickListener;

import room.api.RoomApi;

import app.ui.BindingInflater;

// 购买成功弹窗，展示商品与数量，2 秒后自动关闭
public final class PurchaseSuccessDialog extends DialogFragment {

    public static final int STYLE = 0;
    public final int position;
    /**
     * Set in onCreateView; every later read re-checks it and throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public AbstractGoodsBinding binding;
    public final GameActBean actBean;

    /**
     * position is displayed as a count, and actBean's goods list supplies the goods name and
     * animation path.
     */
    public PurchaseSuccessDialog(int position, GameActBean gameActBean) {
        this.position = position;
        this.actBean = gameActBean;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle has to run before the dialog window is created, which is why it sits in
        // onCreate; style 0 keeps the normal frame and applies the given theme.
        setStyle(0, R.style.full_screen_room_emoji_BottomSheetStyle);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        RoomApi roomApi = EntryPointAccessors.fromApplication(requireContext, NetworkEntryPoint.class).retrofit().create(RoomApi.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        AbstractGoodsBinding inflatedBinding = (AbstractGoodsBinding) BindingInflater.inflate(inflater, "inflater", inflater, R.layout.room_dialog_game_panda_purchase_success, container, "inflate(inflater, R.layo…uccess, container, false)");
        // Stored before the root is returned, so that onViewCreated can read it.
        this.binding = inflatedBinding;
        View view = inflatedBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Only checks that the argument is non-null and defers to DialogFragment.
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AbstractGoodsBinding abstractPandaPurchaseSuccessBinding = this.binding;
        if (abstractPandaPurchaseSuccessBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each listener receives this fragment plus a fixed int: 3 for the close button and 2 for
        // the add button.
        abstractPandaPurchaseSuccessBinding.ivClose.setOnClickListener(new ActionClickListener(this, 3));
        AbstractGoodsBinding abstractPandaPurchaseSuccessBinding2 = this.binding;
        if (abstractPandaPurchaseSuccessBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        abstractPandaPurchaseSuccessBinding2.ivAdd.setOnClickListener(new FragmentClickListener(this, 2));
        AbstractGoodsBinding abstractPandaPurchaseSuccessBinding3 = this.binding;
        if (abstractPandaPurchaseSuccessBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int i = this.position;
        // A position of 5 becomes "x 5".
        final String str = "x " + i;
        abstractPandaPurchaseSuccessBinding3.tvTimes.setText(str);
        AbstractGoodsBinding abstractPandaPurchaseSuccessBinding4 = this.binding;
        if (abstractPandaPurchaseSuccessBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        abstractPandaPurchaseSuccessBinding4.tvGoodsName.setText("x " + i);
        AbstractGoodsBinding abstractPandaPurchaseSuccessBinding5 = this.binding;
        if (abstractPandaPurchaseSuccessBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        abstractPandaPurchaseSuccessBinding5.tvPrice.setText(this.actBean.getGoods_list().getGoods_name());
        AbstractGoodsBinding abstractPandaPurchaseSuccessBinding6 = this.binding;
        if (abstractPandaPurchaseSuccessBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The image target is ivGoods; its context is used both to pick the loader and to build
        // the request.
        ImageView imageView = abstractPandaPurchaseSuccessBinding6.ivGoods;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivGoods");
        String animationPath = this.actBean.getGoods_list().getAnimation_path();
        // Coil's shared loader fetches the animation path asynchronously and draws it into ivGoods
        // when ready, so the image can appear after the dialog does.
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext());
        requestBuilder.data(animationPath);
        imageLoader.enqueue(requestBuilder.target(imageView).build());
        AbstractGoodsBinding abstractPandaPurchaseSuccessBinding7 = this.binding;
        if (abstractPandaPurchaseSuccessBinding7 != null) {
            // Two seconds after the view is created the dialog closes itself, unless its state has
            // been saved by then.
            abstractPandaPurchaseSuccessBinding7.tvTimes.postDelayed(new DismissDialogRunnable(this), 2000);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
