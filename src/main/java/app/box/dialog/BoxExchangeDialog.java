/*
 * Dialog that lets the user choose how many times to exchange an owned box item for its merge
 * target, then hands that count to a callback. onCreateView inflates the layout and stores the
 * binding. onViewCreated then wires the close, confirm, minus, plus and max buttons to the shared
 * click listener classes, fills both item panels from the item and its merge config, and watches
 * the count field. Each edit recomputes count, which the confirm listener reads, and redraws the
 * required and resulting totals. Every listener reaches back into binding and count, so
 * onCreateView must set binding before any of them run.
 */
package app.box.dialog;
import coil.Coil;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import boxlist.BoxListHost;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.mine.bean.BoxItemBean;

import minebinding.MineDialogBoxComposesBinding;

import task.DelayedRunnable;

import kotlin.Unit;

public final class BoxExchangeDialog extends DialogFragment {
    public static final int MIN_COUNT = 0;
    /**
     * Set in onCreateView. Every access checks it for null and throws an uninitialized property
     * error if the view has not been created yet.
     */
    public MineDialogBoxComposesBinding binding;
    public final BoxItemBean.Item item;
    /**
     * Receives the confirmed count from the confirm button. It is null only when the no-argument
     * constructor built the dialog.
     */
    public final kotlin.jvm.functions.Function1<Integer, Unit> onCountChanged;
    /**
     * The current exchange count, rewritten by the text watcher on each edit. The confirm button
     * rejects values of 0 or below.
     */
    public int count;

    /**
     * The count starts at 1, the same value the text watcher uses for an empty field.
     */
    public BoxExchangeDialog(BoxItemBean.Item item, BoxListHost.ExchangeCallback exchangeCallback) {
        this.item = item;
        this.onCountChanged = exchangeCallback;
        this.count = 1;
    }

    /** The form the system restores the dialog in; its item and callback are gone, so it closes (onCreate). */
    public BoxExchangeDialog() {
        this(null, null);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.onCountChanged == null) {
            dismiss();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // requestWindowFeature has to be called before the dialog's content is set, and the
        // fragment sets that content only after onCreateView returns.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Window.FEATURE_NO_TITLE
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                // A color value of 0 is fully transparent, so only the layout's own background is
                // drawn around the content.
                window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
            }
        }
        // attachToRoot is false because the fragment adds the returned view to its container
        // itself.
        ViewDataBinding viewDataBinding = MineDialogBoxComposesBinding.inflate(layoutInflater, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(inflater, R.layo…mposes, container, false)");
        MineDialogBoxComposesBinding mineDialogBoxComposesBinding = (MineDialogBoxComposesBinding) viewDataBinding;
        // Stored before returning so that onViewCreated and every click listener can reach the
        // views.
        this.binding = mineDialogBoxComposesBinding;
        View view = mineDialogBoxComposesBinding.e;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        String str;
        String str2;
        String str3;
        Integer num;
        BoxItemBean.Item.ItemMergeCfg item_merge_cfg2;
        BoxItemBean.Item.ItemMergeCfg item_merge_cfg3;
        BoxItemBean.Item.ItemMergeCfg item_merge_cfg4;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        MineDialogBoxComposesBinding mineDialogBoxComposesBinding = this.binding;
        if (mineDialogBoxComposesBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Close, confirm, minus, plus and max each use kind 0 of a different listener class, and
        // each of those listeners treats this dialog as its target.
        mineDialogBoxComposesBinding.ivClose.setOnClickListener(new BoxDialogClickListener(this, 0));
        MineDialogBoxComposesBinding mineDialogBoxComposesBinding2 = this.binding;
        if (mineDialogBoxComposesBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mineDialogBoxComposesBinding2.tvConfirm.setOnClickListener(new BoxUserClickListener(this, 0));
        MineDialogBoxComposesBinding mineDialogBoxComposesBinding3 = this.binding;
        if (mineDialogBoxComposesBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mineDialogBoxComposesBinding3.ivMinus.setOnClickListener(new BoxDecrementClickListener(this, 0));
        MineDialogBoxComposesBinding mineDialogBoxComposesBinding4 = this.binding;
        if (mineDialogBoxComposesBinding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mineDialogBoxComposesBinding4.ivPlus.setOnClickListener(new BoxIncrementClickListener(this, 0));
        MineDialogBoxComposesBinding mineDialogBoxComposesBinding5 = this.binding;
        if (mineDialogBoxComposesBinding5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mineDialogBoxComposesBinding5.tvMax.setOnClickListener(new BoxExchangeClickListener(this, 0));
        MineDialogBoxComposesBinding mineDialogBoxComposesBinding6 = this.binding;
        if (mineDialogBoxComposesBinding6 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = mineDialogBoxComposesBinding6.ivGoodsLeft;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivGoodsLeft");
        // When item or its merge config is missing, each panel value below falls back to null, and
        // String.valueOf turns a null number into the text "null".
        BoxItemBean.Item item = this.item;
        if (item != null) {
            str = item.getItem_img();
        } else {
            str = null;
        }
        // Loads the item's own image into the left panel through Coil's shared image loader, with
        // the ImageView as the request target.
        coil.ImageLoader loader = Coil.imageLoader(imageView.getContext());
        coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
        requestBuilder.data(str);
        loader.enqueue(requestBuilder.target(imageView).build());
        MineDialogBoxComposesBinding mineDialogBoxComposesBinding7 = this.binding;
        if (mineDialogBoxComposesBinding7 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView2 = mineDialogBoxComposesBinding7.ivGoodsRight;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivGoodsRight");
        // The right panel shows the exchange target, so its image, name and price come from the
        // merge config rather than from the item.
        if (item != null && (item_merge_cfg2 = item.getItem_merge_cfg()) != null) {
            str2 = item_merge_cfg2.getExchange_img();
        } else {
            str2 = null;
        }
        coil.ImageLoader loader2 = Coil.imageLoader(imageView2.getContext());
        coil.request.ImageRequest.Builder requestBuilder2 = new coil.request.ImageRequest.Builder(imageView2.getContext());
        requestBuilder2.data(str2);
        loader2.enqueue(requestBuilder2.target(imageView2).build());
        MineDialogBoxComposesBinding mineDialogBoxComposesBinding8 = this.binding;
        if (mineDialogBoxComposesBinding8 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (item != null) {
            num = Integer.valueOf(item.getItem_num());
        } else {
            num = null;
        }
        // The left count is how many of the item the user owns.
        mineDialogBoxComposesBinding8.tvGoodsLeftNum.setText(String.valueOf(num));
        MineDialogBoxComposesBinding mineDialogBoxComposesBinding9 = this.binding;
        if (mineDialogBoxComposesBinding9 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 4 is View.INVISIBLE, so the right count is hidden but still keeps its space in the
        // layout.
        mineDialogBoxComposesBinding9.tvGoodsRightNum.setVisibility(4);
        MineDialogBoxComposesBinding mineDialogBoxComposesBinding10 = this.binding;
        if (mineDialogBoxComposesBinding10 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mineDialogBoxComposesBinding10.tvGoodsLeftName.setText(item != null ? item.getItem_name() : null);
        MineDialogBoxComposesBinding mineDialogBoxComposesBinding11 = this.binding;
        if (mineDialogBoxComposesBinding11 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        mineDialogBoxComposesBinding11.tvGoodsLeftPrice.setText(String.valueOf(item != null ? Integer.valueOf(item.getItem_price()) : null));
        MineDialogBoxComposesBinding mineDialogBoxComposesBinding12 = this.binding;
        if (mineDialogBoxComposesBinding12 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (item != null && (item_merge_cfg4 = item.getItem_merge_cfg()) != null) {
            str3 = item_merge_cfg4.getExchange_name();
        } else {
            str3 = null;
        }
        mineDialogBoxComposesBinding12.tvGoodsRightName.setText(str3);
        MineDialogBoxComposesBinding mineDialogBoxComposesBinding13 = this.binding;
        if (mineDialogBoxComposesBinding13 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (item != null && (item_merge_cfg3 = item.getItem_merge_cfg()) != null) {
            // num is reused here and now holds the exchange target's price.
            num = item_merge_cfg3.getExchange_price();
        } else {
            num = null;
        }
        mineDialogBoxComposesBinding13.tvGoodsRightPrice.setText(String.valueOf(num));
        MineDialogBoxComposesBinding mineDialogBoxComposesBinding14 = this.binding;
        if (mineDialogBoxComposesBinding14 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView inputView = mineDialogBoxComposesBinding14.etInputNum;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inputView, "binding.etInputNum");
        // This watcher is the only place where count changes, so the minus, plus and max buttons
        // change it by setting this field's text.
        inputView.addTextChangedListener(new TextWatcher() {

            // Shows how many items the entered count needs and how many targets it yields
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                int exchangeNumber;
                int resultCount;
                BoxItemBean.Item.ItemMergeCfg mergeCfg;
                BoxExchangeDialog boxExchangeDialog = BoxExchangeDialog.this;
                // An empty field counts as 1. Text that is not a valid int, or that overflows int,
                // keeps the previous count.
                int enteredCount = 1;
                if (!(editable == null || editable.length() == 0)) {
                    try {
                        enteredCount = Integer.parseInt(editable.toString());
                    } catch (NumberFormatException e) {
                        enteredCount = boxExchangeDialog.count;
                    }
                }
                // The count is stored whatever the totals turn out to be, and the confirm button
                // checks only that it is above 0.
                boxExchangeDialog.count = enteredCount;
                int ownedCount = 0;
                if (boxExchangeDialog.item != null && (mergeCfg = boxExchangeDialog.item.getItem_merge_cfg()) != null) {
                    exchangeNumber = mergeCfg.getExchange_number();
                } else {
                    exchangeNumber = 0;
                }
                // Items needed are exchange_number times the count: 3 per exchange with a count of
                // 4 needs 12. A product that overflows int to a negative value also falls into the
                // branch below.
                int requiredCount = exchangeNumber * boxExchangeDialog.count;
                // A zero or negative product comes from a missing merge config, an exchange_number
                // of 0, or a count of 0 or below. It is replaced by the owned count, which makes
                // the check below pass and show the count on the right.
                if (requiredCount <= 0) {
                    if (boxExchangeDialog.item != null) {
                        requiredCount = boxExchangeDialog.item.getItem_num();
                    } else {
                        requiredCount = 0;
                    }
                }
                if (boxExchangeDialog.item != null) {
                    ownedCount = boxExchangeDialog.item.getItem_num();
                }
                // The right total shows the count only when the owned items cover the requirement,
                // and x0 otherwise. With 10 owned at 3 per exchange, a count of 3 needs 9 and
                // shows x3, while a count of 4 needs 12 and shows x0.
                if (requiredCount <= ownedCount) {
                    resultCount = boxExchangeDialog.count;
                } else {
                    resultCount = 0;
                }
                MineDialogBoxComposesBinding countBinding = boxExchangeDialog.binding;
                if (countBinding != null) {
                    // Both totals are shown with an x prefix, for example x12 on the left and x0
                    // on the right.
                    countBinding.tvLeftCount.setText("x" + requiredCount);
                    MineDialogBoxComposesBinding countBinding2 = boxExchangeDialog.binding;
                    if (countBinding2 != null) {
                        countBinding2.tvRightCount.setText("x" + resultCount);
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        MineDialogBoxComposesBinding mineDialogBoxComposesBinding15 = this.binding;
        if (mineDialogBoxComposesBinding15 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Posts DelayedRunnable kind 1, with this dialog as its target, to run on the input
        // field's queue 50 ms after view setup.
        mineDialogBoxComposesBinding15.etInputNum.postDelayed(new DelayedRunnable(this, 1), 50L);
    }
}
