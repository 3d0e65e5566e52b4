/*
 * Gives each guild screen one GuildViewModel, created lazily through ViewModelProvider. The
 * provider uses the factory from getDefaultViewModelProviderFactory, where Hilt's activity factory
 * wraps the plain one, so view models with injected constructors can be built.
 */
package com.star.cosmo.mine.ui.guild;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui2.BaseBindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;
import kotlin.LazyKt;

import viewmodel.BaseViewModelType;

/**
 * The guild screens' base: a binding screen whose GuildViewModel comes from the component's view
 * model factory, as Hilt's generated activity base would give it.
 */
public abstract class GuildActivityBase<VB extends ViewBinding> extends BaseBindingActivity<VB, BaseViewModelType> implements GeneratedComponentManager<Object> {
   private ActivityComponentManager componentManager;
   /**
    * This is a raw Lazy, hence the cast in getViewModel.
    */
   public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(GuildViewModel.class));

   public final GuildViewModel getViewModel() {
      return (GuildViewModel) viewModel.getValue();
   }

   @Override
   public Object generatedComponent() {
      // The manager is built on the first call and reused, so every request gets the same
      // component.
      if (componentManager == null) {
         componentManager = new ActivityComponentManager(this);
      }
      return componentManager.generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
