package com.star.cosmo.mine.ui.settings;

import androidx.appcompat.app.AppCompatActivity;

/** The privacy settings screen in its plainest form: no file opens it; MineClickDispatcher 2 goes back from it. */
public class PrivacySettingActivity extends AppCompatActivity {
}
