package app.viewer;
import kotlin.collections.EmptyList;

import java.util.List;

import q7.d_2$b;
import q7.d_2$c;
public final class NoOpPhotoSource implements PhotoSource {
    /**
     * Neither fetch method invokes its callback, so a caller waiting for neighbours gets no reply
     * at all.
     */
    @Override
    public void fetchNext(long id, d_2$b callback) {
    }

    @Override
    public void fetchPrevious(long id, d_2$c callback) {
    }

    @Override
    public List<MediaItem> getItems() {
        return EmptyList.INSTANCE;
    }

    @Override
    public void setItems(MediaItem mediaItem, List list) {
    }
}
