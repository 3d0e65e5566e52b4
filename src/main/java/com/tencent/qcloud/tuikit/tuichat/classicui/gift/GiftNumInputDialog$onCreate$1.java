package com.tencent.qcloud.tuikit.tuichat.classicui.gift;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * GiftNumInputDialog's input watcher: the confirm button reads 确定 while a count is typed and 取消
 * while the input is empty (the same words its click leaves on it).
 */
final class GiftNumInputDialog$onCreate$1 implements TextWatcher {
    private final TextView confirm;

    GiftNumInputDialog$onCreate$1(TextView confirm) {
        this.confirm = confirm;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        confirm.setText(s.length() == 0 ? "取消" : "确定");
    }
}
