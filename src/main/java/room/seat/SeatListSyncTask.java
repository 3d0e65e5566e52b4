/*
 * Pushes a seat list into the page's adapter: when run, it copies every SeatBean and hands the
 * copies to the adapter's differ. The list is read only when the task runs, not when it is
 * created.
 */
package room.seat;

import com.star.cosmo.room.bean.SeatBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.seat.SeatListAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class SeatListSyncTask implements Runnable {
    public final SeatPageFragment owner;
    public final List list;

    public SeatListSyncTask(SeatPageFragment owner, List list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public final void run() {
        int n = SeatPageFragment.NO_INDEX;
        SeatPageFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        List list = this.list;
        Intrinsics.checkNotNullParameter(list, "$list");
        Iterable iterable = (Iterable) list;
        // Pre-sized to the source's size, or to 10 if the source is not a Collection.
        ArrayList dst = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Iterator it = iterable.iterator(); it.hasNext(); ) {
            SeatBean item = (SeatBean) it.next();
            // Gives the differ its own bean objects, so later changes to the caller's beans do not
            // alter the items it holds.
            dst.add(item.copy());
        }
        List result = TypeIntrinsics.asMutableList(dst);
        SeatListAdapter adapter = fragment.seatAdapter;
        adapter.getClass();
        Intrinsics.checkNotNullParameter(result, "newList");
        adapter.differ.submitList(result);
    }
}
