package com.star.cosmo.room.ui.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;

import cn.hainanlexu.cjyy.R;
import kotlin.jvm.functions.Function1;
import room.dialog.GiftNumConfirmListener;
import room.dialog.GiftNumEditorActionListener;

/**
 * The gift panel's count input: a positive number typed here goes to onConfirm (the panel's
 * GiftCountListener); the confirm and send-key handlers are GiftNumConfirmListener and
 * GiftNumEditorActionListener.
 */
public final class GiftNumInputDialog extends BottomPopupView {
    public static final int INIT_FLAG = 0;

    public Function1 onConfirm;

    public GiftNumInputDialog(Context context, Function1 onConfirm) {
        super(context);
        this.onConfirm = onConfirm;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.input_gift_count_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView confirm = findViewById(R.id.tv_confirm);
        EditText input = findViewById(R.id.et_input);
        input.setOnEditorActionListener(new GiftNumEditorActionListener(input, this));
        confirm.setOnClickListener(new GiftNumConfirmListener(input, confirm, this));
    }
}
