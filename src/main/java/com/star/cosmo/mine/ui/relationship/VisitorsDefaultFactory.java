/*
 * Returns the default ViewModelProvider.Factory of the activity given at construction each time it
 * is invoked, as a no-argument Kotlin function. The activity is only asked for the factory on
 * invoke.
 */
package com.star.cosmo.mine.ui.relationship;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class VisitorsDefaultFactory extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    /**
     * Activity whose factory is returned; fixed at construction.
     */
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
