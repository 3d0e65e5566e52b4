/*
 * The constructor inflates common_setting_layout_v2 into this vertical LinearLayout and looks up
 * three of its children once. Callers reach those children through the getters to set their states
 * and listeners. The panel itself handles no clicks.
 */
package com.star.cosmo.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import cn.hainanlexu.cjyy.R;

/**
 * The general settings' panel: the push switch, the privacy switch and the black list row.
 */
public final class SettingLayoutV2 extends LinearLayout {
    private final SwitchCompat switchButton1;
    private final SwitchCompat switchButton2;
    private final View panel3;

    public SettingLayoutV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attachToRoot true puts the layout's views directly under this view, so the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.common_setting_layout_v2, this, true);
        switchButton1 = findViewById(R.id.sw_setting_push);
        switchButton2 = findViewById(R.id.sw_setting_privacy);
        panel3 = findViewById(R.id.panel_setting_black_list);
    }

    /**
     * switchButton1 is the push switch, sw_setting_push.
     */
    public SwitchCompat getSwitchButton1() {
        return switchButton1;
    }

    /**
     * switchButton2 is the privacy switch, sw_setting_privacy.
     */
    public SwitchCompat getSwitchButton2() {
        return switchButton2;
    }

    /**
     * panel3 is the black list row, panel_setting_black_list.
     */
    public View getPanel3() {
        return panel3;
    }
}
