/*
 * Text watcher for the poster editor. After each change it writes the current length over 500 into
 * the limit label, for example "37/500" after 37 characters. The before-change and on-change hooks
 * do nothing.
 */
package app.square;

import android.text.Editable;
import android.text.TextWatcher;

import com.star.cosmo.square.ui.PublishPosterActivity;

import databinding.ActivityPublishPosterBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PosterTextWatcher implements TextWatcher {
    public final PublishPosterActivity activity;

    public PosterTextWatcher(PublishPosterActivity publishPosterActivity) {
        this.activity = publishPosterActivity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // length() counts UTF-16 units, so a character outside the basic plane counts as two. The
        // label only shows the count.
        Intrinsics.checkNotNullParameter(s, "s");
        ((ActivityPublishPosterBinding) this.activity.getBinding()).tvLimitNumber.setText(s.length() + "/500");
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
