package app.ui;

import android.view.View;

import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;

/**
 * Opens the birthday date picker. The picked value arrives through BirthdayPickedListener.
 */
public final class BirthdayPickerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final FirstLoginInfoSelectActivity activity;

    public BirthdayPickerAction(FirstLoginInfoSelectActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) it, "it");
        FirstLoginInfoSelectActivity firstLoginInfoSelectActivity = this.activity;
        firstLoginInfoSelectActivity.getClass();
        md.a_2.a_3 builder = md.a_2.b_2.a(firstLoginInfoSelectActivity);
        builder.k = 0;
        builder.g = "";
        builder.b = false;
        builder.j = new int[]{0, 1, 2};
        builder.d = false;
        builder.l = -16777216;
        builder.p = 0;
        // Both dates are parsed with the yyyy-MM-dd pattern.
        builder.h = d5.b0_2.d("1996-01-01", "yyyy-MM-dd");
        builder.i = d5.b0_2.d("2023-01-01", "yyyy-MM-dd");
        builder.q = new BirthdayPickedListener(firstLoginInfoSelectActivity);
        builder.f = "确定";
        new md.a_2(builder.a, builder).show();
        // This runs right after the picker opens, before a date is chosen. The pick listener runs
        // it again after a choice.
        firstLoginInfoSelectActivity.updateSubmitState();
        return kotlin.Unit.INSTANCE;
    }
}
