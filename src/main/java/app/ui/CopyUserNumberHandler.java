/*
 * Click handler that copies the shown user's user number to the clipboard, then shows a short
 * toast saying it was copied. It returns Unit.
 */
package app.ui;

import android.view.View;

import com.star.cosmo.main.user.PersonalHomePageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toast.ToastUtils;
import com.blankj.utilcode.util.ClipboardUtils;

public final class CopyUserNumberHandler extends Lambda implements Function1 {

    public final PersonalHomePageActivity activity;

    public CopyUserNumberHandler(PersonalHomePageActivity personalHomePageActivity) {
        super(1);
        this.activity = personalHomePageActivity;
    }

    @Override
    public final Object invoke(Object it) {
        // Throws on a null argument before anything is copied.
        Intrinsics.checkNotNullParameter((View) it, "it");
        ClipboardUtils.copyText(this.activity.requireUserInfo()
                .getUserNumber());
        // The toast comes after the copy, so it appears only if copyText returns without throwing.
        ToastUtils.showShort("已复制到粘贴板");
        return Unit.INSTANCE;
    }
}
