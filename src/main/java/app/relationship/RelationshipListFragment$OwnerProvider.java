/*
 * Returns the fragment it was built with, making that fragment the view-model store owner for its
 * own view model.
 */
package app.relationship;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RelationshipListFragment$OwnerProvider extends Lambda implements Function0 {
   public final Fragment $ownerProducer;

   public RelationshipListFragment$OwnerProvider(Fragment fragment) {
      super(0);
      this.$ownerProducer = fragment;
   }

   @Override
   public final Object invoke() {
      return this.$ownerProducer;
   }
}
