package app.base;

import binding.BindingHolder;

/**
 * Hooks that BaseActivity and BaseFragment call during setup, in their fixed order.
 */
public interface BindingPage<VB extends BindingHolder> {
   VB createBinding();

   void bindListeners();

   void initView(VB binding);

   void observeData();
}
