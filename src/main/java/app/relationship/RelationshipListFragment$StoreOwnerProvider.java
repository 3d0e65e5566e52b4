/*
 * Calls the owner producer and casts the result to ViewModelStoreOwner. It feeds the lazy that the
 * store, extras and factory providers share.
 */
package app.relationship;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RelationshipListFragment$StoreOwnerProvider extends Lambda implements Function0 {
   public final Function0 $ownerProducer;

   public RelationshipListFragment$StoreOwnerProvider(RelationshipListFragment$OwnerProvider ownerProvider) {
      super(0);
      this.$ownerProducer = ownerProvider;
   }

   @Override
   public final Object invoke() {
      // A producer returning something other than a ViewModelStoreOwner fails here with
      // ClassCastException.
      return (ViewModelStoreOwner) this.$ownerProducer.invoke();
   }
}
