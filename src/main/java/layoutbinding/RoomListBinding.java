/*
 * Declares final typed references to a container, a close image and a RecyclerView list; a
 * subclass constructor supplies all three once, and they never change afterwards.
 */
package layoutbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RoomListBinding extends ViewDataBinding {
  public final FrameLayout flContainer;

  public final ImageView ivClose;

  public final RecyclerView rvList;

  public RoomListBinding(Object _bindingComponent, View _root,
      FrameLayout flContainer, ImageView ivClose, RecyclerView rvList) {
    super(_root, 0, _bindingComponent);
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.rvList = rvList;
  }
}
