package com.star.cosmo.message.ui.notice;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The official-notice screen as app.dialog.MultiClickListener kind 1 knows it (its back button);
 * no file opens it or tells what it shows.
 */
public class NoticeMessageActivity extends AppCompatActivity {
}
