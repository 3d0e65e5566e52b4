/*
 * Opens a date-only card picker from the first-login screen when a view is clicked. Choices are
 * limited to a fixed range, and the chosen date goes to BirthdayPickedListener. The dialog is
 * configured by setting Builder fields directly and is then constructed from that builder.
 */
package app.ui;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;

import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;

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
        CardDatePickerDialog.Builder builder = CardDatePickerDialog.builder(firstLoginInfoSelectActivity);
        builder.model = 0;
        builder.titleValue = "";
        builder.backNow = false;
        builder.displayTypes = new int[]{0, 1, 2};
        builder.dateLabel = false;
        // -16777216 is 0xFF000000, opaque black as an ARGB colour int.
        builder.themeColor = -16777216;
        builder.pickerLayoutResId = 0;
        // Selectable dates run from the start of 1996 up to the start of 2023.
        builder.minTime = TimeUtils.string2Millis("1996-01-01", "yyyy-MM-dd");
        builder.maxTime = TimeUtils.string2Millis("2023-01-01", "yyyy-MM-dd");
        builder.onChooseListener = new BirthdayPickedListener(firstLoginInfoSelectActivity);
        builder.chooseText = "确定";
        new CardDatePickerDialog(builder.context, builder).show();
        // Submit state is refreshed right after show, before any date is picked;
        // BirthdayPickedListener refreshes it again once a date is chosen.
        firstLoginInfoSelectActivity.updateSubmitState();
        return kotlin.Unit.INSTANCE;
    }
}
