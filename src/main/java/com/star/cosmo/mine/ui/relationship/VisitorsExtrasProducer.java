package com.star.cosmo.mine.ui.relationship;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the visitors activity's default creation extras on each invoke (the `by viewModels()`
 * extras producer beside VisitorsDefaultFactory and VisitorsViewModelStore).
 */
public final class VisitorsExtrasProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final ComponentActivity $this_viewModels;

    public VisitorsExtrasProducer(ComponentActivity visitorsActivity) {
        super(0);
        this.$this_viewModels = visitorsActivity;
    }

    @Override
    public final CreationExtras invoke() {
        return this.$this_viewModels.getDefaultViewModelCreationExtras();
    }
}
