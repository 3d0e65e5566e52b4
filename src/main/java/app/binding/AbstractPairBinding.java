/*
 * Abstract binding base for a two-slot layout that holds a first and a second FrameLayout and the
 * ImageView shown in each. Subclasses supply the views by position, and the fields stay fixed
 * afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPairBinding extends ViewDataBinding {

    public final FrameLayout flFirst;
    public final FrameLayout flSecond;
    public final ImageView ivFirst;
    public final ImageView ivSecond;

    public AbstractPairBinding(Object _bindingComponent, View _root, FrameLayout flFirst, FrameLayout flSecond, ImageView ivFirst, ImageView ivSecond) {
        super(_root, 0, _bindingComponent);
        this.flFirst = flFirst;
        this.flSecond = flSecond;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
    }
}
