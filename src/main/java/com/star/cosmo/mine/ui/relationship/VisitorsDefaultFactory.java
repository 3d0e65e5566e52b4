package com.star.cosmo.mine.ui.relationship;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import lm.a_2;

import mm.l_2;

/**
 * Returns the visitors activity's default view-model factory on each invoke, without caching it.
 */
public final class VisitorsDefaultFactory extends l_2 implements a_2<ViewModelProvider.Factory> {
    public final ComponentActivity $this_viewModels;

    public VisitorsDefaultFactory(ComponentActivity visitorsActivity) {
        super(0);
        this.$this_viewModels = visitorsActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
