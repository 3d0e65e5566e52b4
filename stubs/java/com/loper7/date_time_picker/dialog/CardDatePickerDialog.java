// Stand-in for DateTimePicker's CardDatePickerDialog (com.github.loperSeven:DateTimePicker, served
// only by JitPack, not by the registries here): a bottom sheet with a title, a date wheel bounded
// by the builder's minimum and maximum times, and a choose button that hands the picked day (epoch
// milliseconds, local midnight) to the builder's listener. Only the members the app calls.
package com.loper7.date_time_picker.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

/**
 * Shows Android's own DatePicker in place of the library's wheel columns, so displayTypes,
 * backNow, dateLabel, model and pickerLayoutResId are kept but never read, and a minTime or
 * maxTime of 0 counts as unset.
 */
public class CardDatePickerDialog extends BottomSheetDialog {
    public static final int CARD = 0;

    private final Builder builder;
    private DatePicker datePicker;

    public CardDatePickerDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        if (!TextUtils.isEmpty(builder.titleValue)) {
            TextView title = new TextView(getContext());
            title.setText(builder.titleValue);
            layout.addView(title);
        }
        datePicker = new DatePicker(getContext());
        datePicker.setId(android.R.id.input);
        if (builder.minTime != 0) {
            datePicker.setMinDate(builder.minTime);
        }
        if (builder.maxTime != 0) {
            datePicker.setMaxDate(builder.maxTime);
        }
        layout.addView(datePicker);
        Button choose = new Button(getContext());
        choose.setId(android.R.id.button1);
        choose.setText(builder.chooseText);
        if (builder.themeColor != 0) {
            choose.setTextColor(builder.themeColor);
        }
        choose.setOnClickListener(this::onChoose);
        layout.addView(choose);
        setContentView(layout);
        super.onCreate(savedInstanceState);
    }

    private void onChoose(View view) {
        dismiss();
        Calendar picked = Calendar.getInstance();
        // clear() zeroes the time fields, so the listener always gets local midnight of the picked
        // day, with no hour or minute part.
        picked.clear();
        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        if (builder.onChooseListener != null) {
            builder.onChooseListener.invoke(picked.getTimeInMillis());
        }
    }

    public static class Builder {
        public final Context context;
        public boolean backNow = true;
        public boolean dateLabel = true;
        public String chooseText = "确定";
        public String titleValue;
        public long minTime;
        public long maxTime;
        public int[] displayTypes;
        public int model = CARD;
        public int themeColor;
        public int pickerLayoutResId;
        public Function1 onChooseListener;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
