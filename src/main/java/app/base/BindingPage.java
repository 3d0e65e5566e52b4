/*
 * Hooks a binding-based page supplies: binding creation, view setup, listeners and data
 * observation.
 */
package app.base;

import androidx.viewbinding.ViewBinding;

public interface BindingPage<VB extends ViewBinding> {
   VB createBinding();

   void bindListeners();

   void initView(VB binding);

   void observeData();
}
