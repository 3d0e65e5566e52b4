/*
 * Shows a purchase confirmation sheet for one item described by string arguments and reports a
 * confirm tap through PurchaseListener. onCreate copies the arguments into fields, and
 * onViewCreated fills the views from those fields. PurchaseClickListener type 0 closes the sheet,
 * and PurchaseConfirmClickListener type 0 calls listener.confirm. The icon string decides the
 * layout: a value starting with http is loaded as an image, while any other value is shown as text
 * and the name gets a suffix.
 */
package app.dialog;
import coil.Coil;
import com.blankj.utilcode.util.SizeUtils;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import cn.hainanlexu.cjyy.R;

import views.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseBottomSheet extends BottomSheetDialogFragment {
    public static final int defaultValue = 0;
    public String iconUrl;
    public String price;
    public String goodsName;
    /**
     * Set by the caller after construction; when it is null, confirm taps do nothing and the sheet
     * stays open.
     */
    public PurchaseListener listener;

    public interface PurchaseListener {
        void confirm();
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, R.style.CommonAppBottomSheet);
        BaseBundle bundle2 = getArguments();
        String string = null;
        // Arguments are required: without a bundle, each read yields null and the checkNotNull
        // after it throws.
        String string2 = bundle2 != null ? bundle2.getString("goodsId", "") : null;
        Intrinsics.checkNotNull(string2);
        BaseBundle bundle3 = getArguments();
        // getString with a default returns "" for a missing or null key, so when a bundle is
        // present each field ends up non-null, though possibly empty.
        String string3 = bundle3 != null ? bundle3.getString("goodsIconUrl", "") : null;
        Intrinsics.checkNotNull(string3);
        this.iconUrl = string3;
        BaseBundle bundle4 = getArguments();
        String string4 = bundle4 != null ? bundle4.getString("goodsPrice", "") : null;
        Intrinsics.checkNotNull(string4);
        this.price = string4;
        BaseBundle bundle5 = getArguments();
        string = bundle5 != null ? bundle5.getString("goodsName", "") : string;
        Intrinsics.checkNotNull(string);
        this.goodsName = string;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.common_dialog_purchase,  null);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TextView textView = (TextView) view.findViewById(R.id.tv_price);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_img);
        TextView textView2 = (TextView) view.findViewById(R.id.tv_num);
        ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_close);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ly_pretty);
        // Grows the close icon's touch area by 10 dp, converted to pixels, without changing its
        // drawn size.
        com.blankj.utilcode.util.ClickUtils.expandClickArea(imageView2, SizeUtils.dp2px(10.0f));
        imageView2.setOnClickListener(new PurchaseClickListener(this, 0));
        TextView textView3 = (TextView) view.findViewById(R.id.tv_name);
        TextView textView4 = (TextView) view.findViewById(R.id.tv_confirm);
        String str = this.price;
        if (str == null) {
            // These throws trigger only if onViewCreated runs before onCreate has filled the
            // field.
            Intrinsics.throwUninitializedPropertyAccessException("goodsPrice");
            throw null;
        }
        textView.setText(str);
        String str2 = this.iconUrl;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goodsIconUrl");
            throw null;
        }
        // The prefix test is case-sensitive: "https..." and "http..." count as remote, while
        // "HTTP..." or a bare value such as "30" takes the text branch.
        boolean isRemoteIcon = kotlin.text.StringsKt.startsWith(str2, "http", false);
        Intrinsics.checkNotNullExpressionValue(imageView, "tvImg");
        if (isRemoteIcon) {
            String str3 = this.iconUrl;
            if (str3 != null) {
                // Coil queues the load asynchronously with the image view as its target, so the
                // image can appear after the sheet is already shown.
                coil.ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
                requestBuilder.data(str3);
                requestBuilder.target(imageView);
                imageLoader.enqueue(requestBuilder.build());
                ViewUtils.setVisible(imageView, true);
                Intrinsics.checkNotNullExpressionValue(linearLayout, "lyPretty");
                ViewUtils.setVisible(linearLayout, false);
                String str4 = this.goodsName;
                if (str4 != null) {
                    textView3.setText(str4);
                    // Confirm is wired only after every field is read, so a missing field throws
                    // before the button becomes active. Both branches attach the same action.
                    textView4.setOnClickListener(new PurchaseConfirmClickListener(this, 0));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("goodsName");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("goodsIconUrl");
            throw null;
        } else {
            // Text branch: the image view is hidden and the icon string is shown in tv_num inside
            // ly_pretty.
            ViewUtils.setVisible(imageView, false);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "lyPretty");
            ViewUtils.setVisible(linearLayout, true);
            String str5 = this.iconUrl;
            if (str5 != null) {
                textView2.setText(str5);
                String str6 = this.goodsName;
                if (str6 != null) {
                    // Example: goodsName "VIP" becomes "VIP 天" here, while the remote branch shows
                    // the name unchanged.
                    textView3.setText(str6.concat(" 天"));
                    textView4.setOnClickListener(new PurchaseConfirmClickListener(this, 0));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("goodsName");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("goodsIconUrl");
            throw null;
        }
    }
}
