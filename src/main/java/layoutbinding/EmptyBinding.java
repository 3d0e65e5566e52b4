/*
 * Base binding for a layout that exposes no views; it only passes the root and the binding
 * component up to ViewDataBinding.
 */
package layoutbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {
  public EmptyBinding(Object _bindingComponent, View _root) {
    super(_root, 0, _bindingComponent);
  }
}
