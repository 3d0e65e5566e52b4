/*
 * Takes a picked date as epoch milliseconds and stores it on the first-login screen: the month-day
 * string, the birth year and a month/day pair go into the activity's fields. It then updates the
 * birthday text and the zodiac label and makes that label visible. Last, it asks the activity to
 * recompute its submit state, so the fields are already set when that check runs.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;

import java.util.Date;

import mainbinding.FirstLoginBinding;

public final class BirthdayPickedListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FirstLoginInfoSelectActivity activity;

    public BirthdayPickedListener(FirstLoginInfoSelectActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object data) {
        long it = ((Number) data).longValue();
        Date date = new Date(it);
        // "MMdd" gives a four-digit string; for 5 March it gives "0305". MainKt.birthday turns
        // that into a pair used below as month (first) and day (second).
        String monthDay = TimeUtils.getSafeDateFormat("MMdd").format(date);
        Date date2 = new Date(it);
        String year = TimeUtils.getSafeDateFormat("yyyy").format(date2);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(year, "year");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(monthDay, "moth");
        FirstLoginInfoSelectActivity firstLoginInfoSelectActivity = activity;
        firstLoginInfoSelectActivity.monthDay = monthDay;
        kotlin.Pair birthday = MainKt.birthday(monthDay);
        // parseInt cannot fail here, because the year was just formatted with the "yyyy" pattern.
        firstLoginInfoSelectActivity.birthYear = Integer.parseInt(year);
        firstLoginInfoSelectActivity.birthday = birthday;
        TextView tvBirthday = ((FirstLoginBinding) firstLoginInfoSelectActivity.getMBinding()).tvBirthday;
        String valueOf = String.valueOf(birthday.getFirst());
        Object obj = birthday.getSecond();
        tvBirthday.setText(year + "年       " + valueOf + "月         " + obj + "日");
        String zodiac = TimeUtils.getZodiac(((Number) birthday.getFirst()).intValue(), ((Number) obj).intValue());
        TextView tvLabel = ((FirstLoginBinding) firstLoginInfoSelectActivity.getMBinding()).zodiac;
        tvLabel.setText(zodiac);
        View view = ((FirstLoginBinding) firstLoginInfoSelectActivity.getMBinding()).zodiac;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "mBinding.zodiac");
        // 0 is View.VISIBLE.
        view.setVisibility(0);
        firstLoginInfoSelectActivity.updateSubmitState();
        return kotlin.Unit.INSTANCE;
    }
}
