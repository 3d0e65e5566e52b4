package com.star.cosmo.mine.ui.settings;

import androidx.appcompat.app.AppCompatActivity;

/** The guild search screen, closed by its back button (Multi/NavigationClickListener kind 2). */
public class GuildSearchActivity extends AppCompatActivity {
    public static final int STABILITY = 0;
    public static final int $r8$clinit = 0;
}
