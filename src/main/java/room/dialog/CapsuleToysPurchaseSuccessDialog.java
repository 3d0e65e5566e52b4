/*
 * Full-screen dialog that confirms a finished purchase by showing the goods image, the goods name,
 * the bought count and a gift line built from the same count. The count, image URL and name arrive
 * through the constructor and do not change afterwards. onCreateView inflates the layout and keeps
 * the binding. onViewCreated then relies on that binding to wire the close and confirm buttons,
 * fill the texts, start an asynchronous Coil image load and schedule a runnable four seconds
 * later.
 */
package room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import cn.hainanlexu.cjyy.R;

import room.api.RoomApi;
import base.BaseClickListener;
import app.ui.BindingInflater;
import common.CommonClickListener;
import app.binding.AbstractGoodsTimesBinding;
import dagger.hilt.android.EntryPointAccessors;
import di.NetworkEntryPoint;
import coil.ImageLoader;
import coil.Coil;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;

public final class CapsuleToysPurchaseSuccessDialog extends DialogFragment {
    public static final int INITIAL_STATE = 0;
    /**
     * Set in onCreateView. Each later use checks it and throws a Kotlin uninitialized-property
     * exception if it is still null, so onViewCreated depends on onCreateView having run first.
     */
    public AbstractGoodsTimesBinding binding;
    public final int count;
    public final String imageUrl;
    public final String goodsName;

    public CapsuleToysPurchaseSuccessDialog(int count, String imgUrl, String name) {
        // The image URL and name must be non-null. A null argument fails here, at construction.
        Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
        Intrinsics.checkNotNullParameter(name, "name");
        this.count = count;
        this.imageUrl = imgUrl;
        this.goodsName = name;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The style is set in onCreate, before the dialog window exists, as DialogFragment
        // requires.
        setStyle(0, R.style.full_screen_room_emoji_BottomSheetStyle);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Gets the network entry point from the application-level Hilt component and creates a
        // RoomApi from its Retrofit instance.
        NetworkEntryPoint commonEntryPoint = EntryPointAccessors.fromApplication(requireContext, NetworkEntryPoint.class);
        RoomApi roomApi = commonEntryPoint.retrofit().create(RoomApi.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AbstractGoodsTimesBinding inflate = (AbstractGoodsTimesBinding) BindingInflater.inflate(inflater, "inflater", inflater,
                R.layout.room_dialog_capsule_toys_purchase_success, container,
                "inflate(inflater, R.layo…uccess, container, false)");
        this.binding = inflate;
        // The root of the inflated layout, returned as this dialog's content view.
        View root = inflate.e;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Only validates the argument and defers to the base class; no extra work happens on
        // dismissal.
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AbstractGoodsTimesBinding closeBinding = this.binding;
        if (closeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The close and confirm buttons get listeners with codes 3 and 4. What each code does is
        // decided inside those listener classes.
        closeBinding.btnClose.setOnClickListener(new CommonClickListener(this, 3));
        AbstractGoodsTimesBinding confirmBinding = this.binding;
        if (confirmBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        confirmBinding.btnConfirm.setOnClickListener(new BaseClickListener(this, 4));
        AbstractGoodsTimesBinding countBinding = this.binding;
        if (countBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With a count of 3 this reads "x 3".
        countBinding.tvCount.setText("x " + this.count);
        AbstractGoodsTimesBinding goodsImageBinding = this.binding;
        if (goodsImageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = goodsImageBinding.ivGoods;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivGoods");
        // Uses Coil's shared loader for the view's context. enqueue returns immediately, and the
        // image is set on the view when the request completes.
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        builder.data(this.imageUrl);
        imageLoader.enqueue(builder.target(imageView).build());
        AbstractGoodsTimesBinding goodsNameBinding = this.binding;
        if (goodsNameBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        goodsNameBinding.tvGoodsName.setText(this.goodsName);
        AbstractGoodsTimesBinding giftBinding = this.binding;
        if (giftBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The gift line repeats the same count, so buying 3 also shows 3 in this text.
        giftBinding.tvGift.setText("赠送 x" + this.count + " 个 幸运币");
        AbstractGoodsTimesBinding delayBinding = this.binding;
        if (delayBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // DialogRunnable with code 0 is posted on the count view and runs on the UI thread after
        // 4000 ms.
        delayBinding.tvCount.postDelayed(new DialogRunnable(this, 0), 4000);
    }
}
