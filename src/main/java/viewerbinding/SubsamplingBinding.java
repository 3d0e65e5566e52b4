/*
 * Holds the root frame and the SubsamplingScaleImageView2 of a large-picture page, so the adapter
 * can hand that view to the binder's bindImage; getRoot returns the frame the page shows.
 */
package viewerbinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.github.iielse.imageviewer.widgets.SubsamplingScaleImageView2;

/** View binding of item_imageviewer_subsampling: a large-picture page. */
public final class SubsamplingBinding implements ViewBinding {
    public final FrameLayout root;
    public final SubsamplingScaleImageView2 subsamplingView;

    public SubsamplingBinding(FrameLayout root, SubsamplingScaleImageView2 subsamplingView) {
        this.root = root;
        this.subsamplingView = subsamplingView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
