/*
 * Returns the default ViewModelProvider.Factory of the activity given at construction each time it
 * is invoked, wrapped as a no-argument Kotlin function. The factory is read only on invoke, not
 * when this object is created.
 */
package com.star.cosmo.mine.ui.relationship;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RelationshipDefaultFactory extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    /**
     * Activity whose factory is returned; fixed at construction.
     */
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
