/*
 * Dialog that shows one purchased item: its image loaded from a URL, its name, and the amount
 * bought. The constructor fixes these three values and onCreate sets the dialog style.
 * onCreateView inflates the view binding, and onViewCreated fills the views and wires both
 * buttons. Each step of onViewCreated reads binding again and throws
 * UninitializedPropertyAccessException if it is null, which happens only if onCreateView has not
 * stored it.
 */
package room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import cn.hainanlexu.cjyy.R;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.DdBoxPurchaseSuccessDialogBinding;
import app.dialog.ActionClickDispatcher;
import app.dialog.ActionClickHandler;
import app.ui.BindingInflater;
import di.NetworkEntryPoint;
import dagger.hilt.android.EntryPointAccessors;
import coil.ImageLoader;
import coil.Coil;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;
import room.api.RoomApi;

public final class PurchaseSuccessDialog extends DialogFragment {
    public static final int $stable = 0;
    /**
     * Set in onCreateView and read in onViewCreated, which relies on onCreateView having run
     * first.
     */
    public DdBoxPurchaseSuccessDialogBinding binding;
    /**
     * Shown in two views, each time as "x" followed by the number.
     */
    public final int amount;
    public final String goodsName;
    public final String imageUrl;

    /**
     * The three values are fixed here and read only later, when onViewCreated fills the views.
     */
    public PurchaseSuccessDialog(int amount, String url, String name) {
        super();
        // Both strings must be non-null. The Kotlin check throws at construction, not later when
        // the views are filled.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(name, "name");
        this.amount = amount;
        this.imageUrl = url;
        this.goodsName = name;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, used together with the given theme.
        setStyle(0, R.style.full_screen_room_emoji_BottomSheetStyle);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Gets the app's Retrofit instance through the Hilt NetworkEntryPoint and creates a
        // RoomApi client from it.
        RoomApi roomApi = EntryPointAccessors.fromApplication(requireContext, NetworkEntryPoint.class).retrofit().create(RoomApi.class);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The result is cast to this layout's binding, and its root becomes the dialog's view.
        DdBoxPurchaseSuccessDialogBinding ddBoxPurchaseSuccessBinding = (DdBoxPurchaseSuccessDialogBinding) BindingInflater.inflate(layoutInflater, "inflater", layoutInflater, R.layout.room_dialog_dd_box_purchase_success, viewGroup, "inflate(inflater, R.layo…uccess, container, false)");
        this.binding = ddBoxPurchaseSuccessBinding;
        View view = ddBoxPurchaseSuccessBinding.root;
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Only checks the argument and then defers to DialogFragment's own dismiss handling.
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        DdBoxPurchaseSuccessDialogBinding ddBoxPurchaseSuccessBinding = this.binding;
        if (ddBoxPurchaseSuccessBinding != null) {
            ShapeableImageView shapeableImageView = ddBoxPurchaseSuccessBinding.ivGoods;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.ivGoods");
            // Coil's loader for this context fetches imageUrl asynchronously and puts it into
            // ivGoods once it is decoded.
            ImageLoader loader = Coil.imageLoader(shapeableImageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(shapeableImageView.getContext());
            builder.data(this.imageUrl);
            loader.enqueue(builder.target(shapeableImageView).build());
            DdBoxPurchaseSuccessDialogBinding ddBoxPurchaseSuccessBinding2 = this.binding;
            if (ddBoxPurchaseSuccessBinding2 != null) {
                // tvCount and tvCountLabel get the same text, so an amount of 3 shows "x3" in
                // both.
                ddBoxPurchaseSuccessBinding2.tvCount.setText("x" + this.amount);
                DdBoxPurchaseSuccessDialogBinding ddBoxPurchaseSuccessBinding3 = this.binding;
                if (ddBoxPurchaseSuccessBinding3 != null) {
                    ddBoxPurchaseSuccessBinding3.tvName.setText(this.goodsName);
                    DdBoxPurchaseSuccessDialogBinding ddBoxPurchaseSuccessBinding4 = this.binding;
                    if (ddBoxPurchaseSuccessBinding4 != null) {
                        ddBoxPurchaseSuccessBinding4.tvCountLabel.setText("x" + this.amount);
                        DdBoxPurchaseSuccessDialogBinding ddBoxPurchaseSuccessBinding5 = this.binding;
                        if (ddBoxPurchaseSuccessBinding5 != null) {
                            // Confirm and close each get their own ActionClickHandler of kind 3,
                            // bound to this dialog, so both buttons get the same handler type and
                            // arguments.
                            ddBoxPurchaseSuccessBinding5.confirmButton.setOnClickListener(new ActionClickHandler(this, 3));
                            DdBoxPurchaseSuccessDialogBinding ddBoxPurchaseSuccessBinding6 = this.binding;
                            if (ddBoxPurchaseSuccessBinding6 != null) {
                                ddBoxPurchaseSuccessBinding6.closeButton.setOnClickListener(new ActionClickHandler(this, 3));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
