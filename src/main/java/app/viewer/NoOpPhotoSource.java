/*
 * A PhotoSource that holds nothing: getItems returns an empty list, setItems is ignored, and the
 * fetch methods never call their callback.
 */
package app.viewer;
import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.jvm.functions.Function1;
public final class NoOpPhotoSource implements PhotoSource {
    @Override
    public void fetchNext(long id, Function1 callback) {
    }

    @Override
    public void fetchPrevious(long id, Function1 callback) {
    }

    @Override
    public List<MediaItem> getItems() {
        return EmptyList.INSTANCE;
    }

    @Override
    public void setItems(MediaItem mediaItem, List list) {
    }
}
