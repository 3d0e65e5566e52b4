package com.star.cosmo.square.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import lm.a_2;

import mm.l_2;

/**
 * Returns the activity's default ViewModel factory when ViewModelLazy first resolves the view
 * model.
 */
public final class DefaultFactoryProvider extends l_2 implements a_2 {

    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
