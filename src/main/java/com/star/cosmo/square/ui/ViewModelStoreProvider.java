/*
 * Kotlin zero-argument function that returns the activity's ViewModelStore on every call, which
 * scopes the ViewModelLazy in PublishPosterActivity to that activity.
 */
package com.star.cosmo.square.ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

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
