/*
 * Returns the ViewModelStore of the lazily resolved owner. The first call also triggers the owner
 * lazy that the other providers share.
 */
package app.relationship;


import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RelationshipListFragment$StoreProvider extends Lambda implements Function0 {
   public final Lazy lazyOwner$delegate;

   public RelationshipListFragment$StoreProvider(Lazy lazyOwner) {
      super(0);
      this.lazyOwner$delegate = lazyOwner;
   }

   @Override
   public final Object invoke() {
      return ((ViewModelStoreOwner) this.lazyOwner$delegate.getValue()).getViewModelStore();
   }
}
