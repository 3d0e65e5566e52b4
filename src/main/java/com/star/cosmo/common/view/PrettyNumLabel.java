package com.star.cosmo.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import cn.hainanlexu.cjyy.R;

/**
 * The pretty-number badge beside a room or user id: shows the number (with a "permanent" mark when
 * the number never expires) and is gone while there is none.
 */
public final class PrettyNumLabel extends AppCompatTextView {

    public PrettyNumLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.room_title_shape_pretty);
        setTextColor(getResources().getColor(R.color.room_title_text, null));
        setPadding(8, 0, 8, 0);
        setVisibility(GONE);
    }

    /** textSize is in sp; a null textColor keeps the badge's own colour. */
    public void setPrettyNum(String prettyNum, Boolean infinite, int textSize, Integer textColor) {
        if (prettyNum == null || prettyNum.length() == 0) {
            setVisibility(GONE);
            return;
        }
        String text = prettyNum;
        if (Boolean.TRUE.equals(infinite)) {
            text = prettyNum + " " + getResources().getString(R.string.room_title_pretty_infinite);
        }
        setText(text);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        if (textColor != null) {
            setTextColor(textColor);
        }
        setVisibility(VISIBLE);
    }
}
