package com.star.cosmo.app.listener;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import room.dialog.CapsuleToysObtainDialog;

/**
 * Click listener shared by several screens; the kind picks the action. Kind 1: the capsule toys
 * result's confirm button dismisses CapsuleToysObtainDialog.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public FragmentClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            CapsuleToysObtainDialog dialog = (CapsuleToysObtainDialog) fragment;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            dialog.dismiss();
        }
    }
}
