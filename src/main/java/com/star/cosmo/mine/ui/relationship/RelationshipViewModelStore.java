/*
 * Returns the ViewModelStore of the activity given at construction, wrapped as a no-argument
 * Kotlin function, so the store is only looked up when invoke is called.
 */
package com.star.cosmo.mine.ui.relationship;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RelationshipViewModelStore extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    /**
     * Activity whose store is returned; fixed at construction.
     */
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
