/*
 * Wraps an activity as a Function0 whose invoke returns that activity's default view model
 * creation extras, read fresh on each call rather than stored.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the general settings screen's default view model creation extras when invoked.
 */
public final class GeneralSettingViewModelExtrasOwner extends Lambda<CreationExtras> implements Function0<CreationExtras> {
   public final ComponentActivity activity;

   public GeneralSettingViewModelExtrasOwner(ComponentActivity activity) {
      // Arity 0 matches Function0's no-argument invoke.
      super(0);
      this.activity = activity;
   }

   @Override
   public CreationExtras invoke() {
      return activity.getDefaultViewModelCreationExtras();
   }
}
