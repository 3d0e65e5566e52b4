/*
 * Each invoke reads the activity's current default creation extras, and nothing is cached here.
 * Because the raw Function0 type is used, invoke returns a plain Object.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default creation extras lazily to BlackListActivity's ViewModelLazy.
 */
public final class BlackListViewModelExtrasOwner extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public BlackListViewModelExtrasOwner(ComponentActivity activity) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
