/*
 * Supplies creation extras for the list fragment's view model. It resolves the shared owner lazy
 * and returns that owner's default creation extras if the owner has a default factory. Otherwise
 * it returns CreationExtras.Empty. Because the owner is the fragment itself, the fragment's
 * defaults are used.
 */
package app.relationship;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RelationshipListFragment$CreationExtrasProvider extends Lambda implements Function0 {
   public final Lazy lazyOwner$delegate;

   public RelationshipListFragment$CreationExtrasProvider(Lazy lazyOwner) {
      super(0);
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

      // An owner without a default factory gets the empty extras instead of null.
      return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
   }
}
