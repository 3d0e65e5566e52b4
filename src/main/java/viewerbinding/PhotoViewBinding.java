/*
 * Holds the root frame and the PhotoView2 of a picture page, so the adapter can hand that view to
 * bindPhoto; getRoot returns the frame.
 */
package viewerbinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.github.iielse.imageviewer.widgets.PhotoView2;

/** View binding of item_imageviewer_photo: a picture page. */
public final class PhotoViewBinding implements ViewBinding {
    public final FrameLayout root;
    public final PhotoView2 photoView;

    public PhotoViewBinding(FrameLayout root, PhotoView2 photoView) {
        this.root = root;
        this.photoView = photoView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
