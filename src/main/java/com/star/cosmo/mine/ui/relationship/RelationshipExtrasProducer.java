package com.star.cosmo.mine.ui.relationship;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the relationship activity's default creation extras on each invoke (the `by viewModels()`
 * extras producer beside RelationshipDefaultFactory and RelationshipViewModelStore).
 */
public final class RelationshipExtrasProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final ComponentActivity $this_viewModels;

    public RelationshipExtrasProducer(ComponentActivity relationshipActivity) {
        super(0);
        this.$this_viewModels = relationshipActivity;
    }

    @Override
    public final CreationExtras invoke() {
        return this.$this_viewModels.getDefaultViewModelCreationExtras();
    }
}
