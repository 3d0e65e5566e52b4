package com.star.cosmo.mine.ui.relationship;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import lm.a_2;

import mm.l_2;

/**
 * Returns the activity's default view-model factory anew on each invoke. Nothing is cached here.
 */
public final class RelationshipDefaultFactory extends l_2 implements a_2<ViewModelProvider.Factory> {
    public final ComponentActivity $this_viewModels;

    public RelationshipDefaultFactory(ComponentActivity relationshipActivity) {
        super(0);
        this.$this_viewModels = relationshipActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
