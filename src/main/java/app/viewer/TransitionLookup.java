package app.viewer;

import android.widget.ImageView;

import com.github.iielse.imageviewer.core.Transformer;

/**
 * Finds the list's image that a viewer item opens from (and closes back to), by the item's id.
 */
public interface TransitionLookup extends Transformer {
    ImageView findViewByTransition(long id);

    @Override
    default ImageView getView(long key) {
        return findViewByTransition(key);
    }
}
