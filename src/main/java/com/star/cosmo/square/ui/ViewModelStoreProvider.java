package com.star.cosmo.square.ui;

import androidx.activity.ComponentActivity;

import lm.a_2;

import mm.l_2;

/**
 * Returns the activity's own ViewModelStore, so the view model is tied to this activity.
 */
public final class ViewModelStoreProvider extends l_2 implements a_2 {

    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}
