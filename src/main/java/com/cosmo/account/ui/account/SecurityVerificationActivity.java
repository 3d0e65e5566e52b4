package com.cosmo.account.ui.account;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The account's security check screen, in its plainest form: no file opens it; the shared
 * dispatchers only go back from it (app.listeners.ActionClickListener 0) or go on from it to the
 * SMS check (app.listeners.SmsVerificationNavigator).
 */
public class SecurityVerificationActivity extends AppCompatActivity {
    public static final int CLASS_INIT = 0;
}
