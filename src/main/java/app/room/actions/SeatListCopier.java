/*
 * Runnable that pushes a seat list to the fragment's SeatListAdapter: it passes each SeatBean
 * through copy(), gathers the results in a new list and submits that list to the adapter's differ.
 */
package app.room.actions;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.seat.SeatListAdapter;

public final class SeatListCopier implements Runnable {
    public final RoomBaseFragment fragment;
    public final List seats;

    public SeatListCopier(RoomBaseFragment roomBaseFragment, List list) {
        this.fragment = roomBaseFragment;
        this.seats = list;
    }

    @Override
    public final void run() {
        int i = RoomBaseFragment.ROOM_STATE;
        RoomBaseFragment this$0 = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        List strings = this.seats;
        // The list must be non-null, and every element must be a SeatBean, or the cast in the loop
        // throws ClassCastException.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(strings, "$strings");
        Iterable iterable = (Iterable) strings;
        // collectionSizeOrDefault sizes the list from the collection's size, using 10 only for an
        // Iterable that is not a Collection.
        Collection arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            arrayList.add(((SeatBean) it2.next()).copy());
        }
        // asMutableList only retypes the ArrayList as a Kotlin mutable list; the contents stay the
        // same.
        List list = kotlin.jvm.internal.TypeIntrinsics.asMutableList((List) arrayList);
        SeatListAdapter seatHolder = this$0.seatHolder;
        seatHolder.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "newList");
        // Each run submits a new list object, never the list it was given.
        seatHolder.differ.submitList(list);
    }
}
