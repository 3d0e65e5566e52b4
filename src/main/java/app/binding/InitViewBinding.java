package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The binding of a page whose two frames (the root frame and the value frame) are hidden together
 * by ClickListener kind 6.
 */
public final class InitViewBinding implements ViewBinding {
  public final View root;

  public final FrameLayout rootLayout;

  public final FrameLayout valueLayout;

  public InitViewBinding(View root, FrameLayout rootLayout, FrameLayout valueLayout) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.valueLayout = valueLayout;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
