package com.star.cosmo.mine.ui.relationship;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import lm.a_2;

import mm.l_2;

/**
 * Returns the visitors activity's ViewModelStore, so view models stored there outlive
 * configuration changes.
 */
public final class VisitorsViewModelStore extends l_2 implements a_2<ViewModelStore> {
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
