package com.star.cosmo.room.ui.rank.global;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function returning the activity's default creation extras, the third part of the
 * lazy lookup of RankViewModel.
 */
public final class GlobalRankActivity$ExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public GlobalRankActivity$ExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
