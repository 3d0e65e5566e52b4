package com.star.cosmo.mine.ui.settings;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The settings screen as its click listeners know it (app.dialog.DialogClickListener#1,
 * MessageClickListener#1, RoomClickListener#2): the activity they navigate from to the general
 * settings, the privacy policy and the user agreement.
 */
public class SettingsActivity extends AppCompatActivity {
}
