package com.star.cosmo.square.ui;

import androidx.activity.ComponentActivity;

import lm.a_2;

import mm.l_2;

/**
 * Returns the activity's default creation extras, which ViewModelLazy passes on to the factory.
 */
public final class CreationExtrasProvider extends l_2 implements a_2 {

    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        l1.a_2 creationExtras = this.activity.getDefaultViewModelCreationExtras();
        return creationExtras;
    }
}
