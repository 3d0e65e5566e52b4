package com.star.cosmo.search.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The search screen as app.listeners.ToolbarClickListener's last kind knows it: the activity its
 * back button finishes. No file opens it yet.
 */
public class SearchActivity extends AppCompatActivity {
}
