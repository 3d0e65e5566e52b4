/*
 * Supplies a ViewModel's creation extras lazily: each invoke asks the held activity for its
 * default creation extras at call time, not once at construction.
 */
package com.star.cosmo.room.ui.manager;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Gives ViewModelLazy the activity's default creation extras, as DefaultFactory gives its factory. */
public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final ComponentActivity $this_viewModels;

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        return this.$this_viewModels.getDefaultViewModelCreationExtras();
    }
}
