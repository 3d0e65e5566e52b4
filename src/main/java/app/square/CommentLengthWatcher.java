/*
 * Watches the comment input and shows a toast once its text reaches the 200-character limit; only
 * afterTextChanged does any work.
 */
package app.square;

import android.text.Editable;
import android.text.TextWatcher;

import com.star.cosmo.square.ui.CommentActivity;

import app.binding.CommentBinding;
import toast.ToastUtils;

/**
 * 输入框最大长度提示
 */
public final class CommentLengthWatcher implements TextWatcher {
    public final CommentActivity activity;

    public CommentLengthWatcher(CommentActivity commentActivity) {
        activity = commentActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The length is read from the bound input rather than from s. At 199 characters nothing
        // shows; at 200 or more the toast repeats on every edit.
        int length = ((CommentBinding) activity.getBinding()).commentInput.length();
        if (length >= 200) {
            ToastUtils.showShort("已经超出评论最大长度");
        }
    }
}
