/*
 * Returns the ViewModelStore of the activity given at construction on each invoke, wrapped as a
 * no-argument Kotlin function, so the store is looked up only on demand.
 */
package com.star.cosmo.mine.ui.relationship;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class VisitorsViewModelStore extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    /**
     * Activity whose store is returned; fixed at construction.
     */
    public final ComponentActivity $this_viewModels;

    public VisitorsViewModelStore(ComponentActivity visitorsActivity) {
        super(0);
        this.$this_viewModels = visitorsActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.$this_viewModels.getViewModelStore();
        return viewModelStore;
    }
}
