package app.viewer;

import com.github.iielse.imageviewer.core.DataProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The viewer's items: the first ones, then those after and before an item's id, handed to the
 * callback.
 */
public interface PhotoSource extends DataProvider {
    void fetchNext(long id, Function1 callback);

    void fetchPrevious(long id, Function1 callback);

    List<MediaItem> getItems();

    void setItems(MediaItem mediaItem, List list);

    @Override
    default List<Object> loadInitial() {
        return new ArrayList<>(getItems());
    }

    @Override
    default void loadAfter(long key, Function1<List<Object>, Unit> callback) {
        fetchNext(key, callback);
    }

    @Override
    default void loadBefore(long key, Function1<List<Object>, Unit> callback) {
        fetchPrevious(key, callback);
    }
}
