/*
 * Keeps a current item and an item list. fetchNext and fetchPrevious find the item with a given id
 * and pass the items after or before it to a callback. The callback is posted to the main looper
 * through SeatUpdateTask or ReplyTask with kind 0, so it runs later even when the fetch is called
 * on the main thread.
 */
package app.viewer;
import kotlin.collections.EmptyList;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
public final class PhotoList implements PhotoSource {
    public MediaItem current;
    public List<? extends MediaItem> items;

    public PhotoList(MediaItem mediaItem, List<? extends MediaItem> list) {
        Intrinsics.checkNotNullParameter(mediaItem, "init");
        Intrinsics.checkNotNullParameter(list, "list");
        this.current = mediaItem;
        this.items = list;
    }

    @Override
    public void fetchNext(long id, Function1 callback) {
        // A linear scan stops at the first matching id, so a duplicate id later in the list is
        // never found. For example, with ids 10, 20 and 30 and id 20 the index is 1, so next holds
        // 30 and previous holds 10; an unknown id gives -1 and an empty list.
        Iterator<? extends MediaItem> it = this.items.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            } else if (it.next().getId() == id) {
                break;
            } else {
                index++;
            }
        }
        // items after the one with the given id, or none if it is missing
        List next = index < 0 ? EmptyList.INSTANCE : this.items.subList(index + 1, this.items.size());
        // The sublist is a view backed by items, not a copy.
        new Handler(Looper.getMainLooper()).post(new SeatUpdateTask(callback, next, 0));
    }

    @Override
    public void fetchPrevious(long id, Function1 callback) {
        Iterator<? extends MediaItem> it = this.items.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            } else if (it.next().getId() == id) {
                break;
            } else {
                index++;
            }
        }
        // items before the one with the given id, or none if it is missing
        List previous = index < 0 ? EmptyList.INSTANCE : this.items.subList(0, Math.min(index, this.items.size()));
        new Handler(Looper.getMainLooper()).post(new ReplyTask(callback, 0, previous));
    }

    @Override
    public List<MediaItem> getItems() {
        // Only the current item is reported, not the list.
        return kotlin.collections.CollectionsKt.listOf(this.current);
    }

    @Override
    public void setItems(MediaItem mediaItem, List list) {
        this.current = mediaItem;
        Iterable iterable = this.items;
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            // Keeps each item that the given list does not contain, judged by equals, and builds a
            // new list instead of editing the old one.
            if (true ^ list.contains((MediaItem) next)) {
                arrayList.add(next);
            }
        }
        this.items = arrayList;
    }
}
