/*
 * Fragment base that creates its binding in onCreateView and drops it in onDestroyView. One-time
 * setup (route injection and optional event-bus registration) runs only on the first view creation
 * that has an attached activity. Later view creations with saved state rerun initView,
 * bindListeners and observeData against the new binding. Those hooks must therefore tolerate being
 * called again on a fresh view.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import annotation.BindEventBus;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.service.AutowiredService;

import org.greenrobot.eventbus.EventBus;


import com.alibaba.android.arouter.launcher.ARouter;

import viewmodel.BaseViewModelType;

public abstract class BaseFragment<VB extends ViewBinding, VM extends BaseViewModelType> extends Fragment implements BindingPage<VB> {
   /**
    * Valid only between onCreateView and onDestroyView, and null outside that span.
    */
   public VB binding;
   public boolean contentInitialized;
   public boolean eventBusRegistered;

   public void onDestroy() {
      if (this.eventBusRegistered) {
         EventBus.getDefault().unregister(this);
      }

      super.onDestroy();
   }

   public void onDestroyView() {
      super.onDestroyView();
      this.binding = null;
   }

   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      VB created = this.createBinding();
      this.binding = created;
      // A null binding leaves the fragment without a view.
      return created != null ? created.getRoot() : null;
   }

   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // The same guard as in BaseActivity: repeated one-time setup on this instance with saved
      // state is skipped, but the new binding is still set up.
      if (savedInstanceState != null && this.contentInitialized) {
         if (this.binding != null) {
            this.initView(this.binding);
         }

         this.bindListeners();
         this.observeData();
         return;
      }

      // Without an attached activity, neither setup nor the hooks run, and contentInitialized
      // stays false.
      if (this.getActivity() == null) {
         return;
      }

      this.contentInitialized = true;
      ARouter.getInstance();
      ARouter.getInstance();
      AutowiredService service = (AutowiredService)ARouter.getInstance().build("/arouter/service/autowired").navigation();
      if (service != null) {
         service.autowire(this);
      }

      // EventBus throws when a subscriber is registered twice, so the flag check keeps a second
      // register call from happening.
      if (this.getClass().isAnnotationPresent(BindEventBus.class) && !this.eventBusRegistered) {
         this.eventBusRegistered = true;
         EventBus.getDefault().register(this);
      }

      VB currentBinding = this.binding;
      if (currentBinding != null) {
         this.initView(currentBinding);
      }

      this.bindListeners();
      this.observeData();
   }
}
