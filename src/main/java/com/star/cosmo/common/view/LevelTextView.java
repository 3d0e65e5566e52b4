package com.star.cosmo.common.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import cn.hainanlexu.cjyy.R;

/**
 * A user's level badge: "Lv.N" on a rounded tag, one colour for the wealth (personal) level and
 * another for the anchor (live) level, grey while that rank is not active.
 */
public class LevelTextView extends AppCompatTextView {
    public static final int TYPE_PERSONAL = 0;
    public static final int TYPE_ANCHOR = 1;

    public LevelTextView(Context context) {
        this(context, null);
    }

    public LevelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextSize(10f);
        setTextColor(ContextCompat.getColor(context, R.color.level_text));
        int padding = Math.round(6 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    /**
     * Shows the level: type 0 the personal level, 1 the anchor level; inactive 1 greys it out.
     */
    public void setLevel(int type, int inactive, int level) {
        int color = inactive == 1 ? R.color.level_inactive_bg
                : type == TYPE_ANCHOR ? R.color.level_anchor_bg : R.color.level_personal_bg;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        background.setColor(ContextCompat.getColor(getContext(), color));
        setBackground(background);
        setText("Lv." + level);
    }
}
