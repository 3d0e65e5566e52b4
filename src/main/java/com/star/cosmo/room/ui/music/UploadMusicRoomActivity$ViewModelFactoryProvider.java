/*
 * Wraps an activity and returns its default ViewModelProvider factory on every invoke. The factory
 * is fetched at call time and not stored, so any override of getDefaultViewModelProviderFactory in
 * the activity's class takes effect.
 */
package com.star.cosmo.room.ui.music;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UploadMusicRoomActivity$ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }

    public UploadMusicRoomActivity$ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
