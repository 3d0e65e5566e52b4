/*
 * Picks the view-model factory for the list fragment. It takes the default factory of the lazily
 * resolved owner when that owner offers one and it is not null. Otherwise it falls back to the
 * fragment's own default factory. With the fragment as owner, both paths reach the factory that
 * BaseHiltFragmentE wraps.
 */
package app.relationship;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RelationshipListFragment$FactoryProvider extends Lambda implements Function0 {
   public final Fragment $this_viewModels;
   public final Lazy lazyOwner$delegate;

   public RelationshipListFragment$FactoryProvider(Fragment fragment, Lazy lazyOwner) {
      super(0);
      this.$this_viewModels = fragment;
      this.lazyOwner$delegate = lazyOwner;
   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.lazyOwner$delegate.getValue());
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory) owner;
      } else {
         factoryOwner = null;
      }

      ViewModelProvider.Factory factory;
      if (factoryOwner != null) {
         factory = factoryOwner.getDefaultViewModelProviderFactory();
         if (factory != null) {
            return factory;
         }
      }

      // The fallback applies when the owner lacks a default factory or reports null.
      factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
      return factory;
   }
}
