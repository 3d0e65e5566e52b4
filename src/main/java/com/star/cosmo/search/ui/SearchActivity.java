package com.star.cosmo.search.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The search screen as app.listeners.ToolbarClickListener's last kind knows it: the activity its
 * back button finishes. No file opens it yet.
 */
public class SearchActivity extends AppCompatActivity {

    /** Read by app.listeners.ActionClickListener (its last kind) before it casts; no meaning of its own. */
    public static final int CLASS_INIT = 0;
}
