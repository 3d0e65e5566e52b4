package com.star.cosmo.message.ui.interaction;

import androidx.appcompat.app.AppCompatActivity;

/** The interaction messages screen; its back goes through the shared PurchaseClickListener (kind 2). */
public final class InteractionMessageActivity extends AppCompatActivity {
    public static final int CLASS_INIT = 0;
}
