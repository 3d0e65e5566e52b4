package com.star.cosmo.mine.ui.relationship;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import lm.a_2;

import mm.l_2;

/**
 * Returns the activity's own ViewModelStore. View models kept there live as long as that store,
 * across configuration changes.
 */
public final class RelationshipViewModelStore extends l_2 implements a_2<ViewModelStore> {
    public final ComponentActivity $this_viewModels;

    public RelationshipViewModelStore(ComponentActivity relationshipActivity) {
        super(0);
        this.$this_viewModels = relationshipActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.$this_viewModels.getViewModelStore();
        return viewModelStore;
    }
}
