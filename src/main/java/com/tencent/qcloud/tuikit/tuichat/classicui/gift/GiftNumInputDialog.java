/*
 * Bottom popup that asks for a gift count and passes the typed text to a callback set through
 * setOnClick. After inflation, the keyboard action and the confirm button both lead to the
 * callback and then dismiss the popup. The callback receives the raw string, so parsing and
 * validating the number is left to the caller, and a null callback is skipped.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import cn.hainanlexu.cjyy.R;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class GiftNumInputDialog extends BottomPopupView {
    private Function1<? super String, Unit> onclick;

    public final void setOnClick(Function1<? super String, Unit> function) {
        this.onclick = function;
    }

    public GiftNumInputDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.input_gift_count_dialog;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView textView = (TextView) findViewById(R.id.tv_confirm);
        EditText editText = (EditText) findViewById(R.id.et_input);
        // The watcher is given the confirm view so it can react to text changes.
        editText.addTextChangedListener(new GiftNumInputDialog$onCreate$1(textView));
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                return handleEditorAction(GiftNumInputDialog.this, editText, textView, i, keyEvent);
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                handleConfirmClick(GiftNumInputDialog.this, textView, editText, view);
            }
        });
    }

    /**
     * Only action id 4, the value of EditorInfo.IME_ACTION_SEND, fires the callback; returning
     * false for other ids lets the keyboard handle them itself.
     */
    private static final boolean handleEditorAction(GiftNumInputDialog giftNumInputDialog, EditText editText, TextView textView, int i, KeyEvent keyEvent) {
        boolean z = false;
        if (i == 4) {
            Function1<? super String, Unit> function = giftNumInputDialog.onclick;
            if (function != null) {
                function.invoke(editText.getText().toString());
            }
            // The field is cleared before dismissal so the next time this popup is shown it starts
            // empty.
            editText.setText("");
            giftNumInputDialog.dismiss();
            z = true;
        }
        return z;
    }

    private static final void handleConfirmClick(GiftNumInputDialog giftNumInputDialog, TextView textView, EditText editText, View view) {
        CharSequence text = editText.getText();
        // The callback runs unless the text is known to be empty, so typing "5" delivers "5" while
        // an empty field just closes the popup.
        if (!(text != null && text.length() == 0)) {
            textView.setText("确定");
            Function1<? super String, Unit> function = giftNumInputDialog.onclick;
            if (function != null) {
                function.invoke(editText.getText().toString());
            }
        } else {
            textView.setText("取消");
        }
        // The popup closes in both branches, right after the label change.
        giftNumInputDialog.dismiss();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        return super.onKeyDown(i, keyEvent);
    }
}
