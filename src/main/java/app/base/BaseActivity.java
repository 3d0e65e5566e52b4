/*
 * Base screen that builds its view binding lazily and then runs a fixed setup sequence in
 * onCreate. That sequence locks portrait, sets the content view, injects fields through the route
 * library, registers with the event bus when annotated, and calls the subclass hooks. Network
 * changes are shown to the user as a toast. On the login screen only, a touch outside the focused
 * text field hides the soft keyboard. onDestroy undoes the event-bus registration and clears
 * anything posted through this activity's own main-thread handler.
 */
package app.base;
import kotlin.LazyKt;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import annotation.BindEventBus;

import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.cosmo.account.ui.account.LoginActivity;
import com.star.cosmo.base.utils.network.AutoRegisterNetListener;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import me.jessyan.autosize.AutoSizeCompat;

import netstate.NetworkState;
import netstate.NetworkStateListener;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import toast.ToastUtils;

import com.blankj.utilcode.util.KeyboardUtils;

import viewmodel.BaseViewModelType;

public abstract class BaseActivity<VB extends ViewBinding, VM extends BaseViewModelType> extends AppCompatActivity implements BindingPage<VB>, NetworkStateListener {
   /**
    * Built on the first getBinding call by calling createBinding. NONE mode takes no lock, so it
    * must only be read from the main thread.
    */
   public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingProvider());
   /**
    * Set once onCreate passes its guard. With saved state on an instance already set up, onCreate
    * returns right after super.onCreate.
    */
   public boolean contentInitialized;
   /**
    * Set only when onCreate registered with the default EventBus, so onDestroy unregisters only in
    * that case.
    */
   public boolean eventBusRegistered;
   /**
    * Each activity gets its own Handler on the main looper, built on first use; onDestroy clears
    * it.
    */
   public final Lazy mainHandler = LazyKt.lazy(BaseActivity.MainHandlerProvider.INSTANCE);

   public final Handler getMainHandler() {
      return (Handler)this.mainHandler.getValue();
   }

   @Override
   public final void onStateChanged(NetworkState state) {
   }

   public void setupViews() {
   }

   @Override
   public final void showNetworkState(boolean connected) {
      String message;
      if (connected) {
         message = this.getString(R.string.base_network_connected);
      } else {
         message = this.getString(R.string.base_network_disconnected);
      }

      ToastUtils.show(message);
   }

   public void initData() {
   }

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (savedInstanceState != null && this.contentInitialized) {
         return;
      }

      // 1 is SCREEN_ORIENTATION_PORTRAIT; the value is only set when it differs from the current
      // request.
      if (this.getRequestedOrientation() != 1) {
         this.setRequestedOrientation(1);
      }

      this.contentInitialized = true;
      // getBinding here triggers createBinding, so the binding exists before every later hook
      // runs.
      this.setContentView(this.getBinding().getRoot());
      ARouter.getInstance();
      ARouter.getInstance();
      // When the autowired service cannot be found, injection is skipped and setup carries on.
      AutowiredService service = (AutowiredService)ARouter.getInstance().build("/arouter/service/autowired").navigation();
      if (service != null) {
         service.autowire(this);
      }

      // EventBus refuses to register a class that has no subscriber methods, so an annotated
      // subclass must declare at least one.
      if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
         this.eventBusRegistered = true;
         EventBus.getDefault().register(this);
      }

      // The hooks run after the content view is set and fields are injected, so views and injected
      // values are ready; bindListeners and observeData come last.
      this.setupViews();
      this.initView(this.getBinding());
      this.initData();
      // Hands this activity, as the NetworkStateListener, to a lifecycle observer.
      this.getLifecycle().addObserver(new AutoRegisterNetListener(this));
      this.bindListeners();
      this.observeData();
   }

   public void onDestroy() {
      if (this.eventBusRegistered) {
         EventBus.getDefault().unregister(this);
      }

      // A null token removes every callback and message posted through this activity's handler.
      this.getMainHandler().removeCallbacksAndMessages(null);
      super.onDestroy();
   }

   public final Resources getResources() {
      // Density adaptation is only applied on the main thread
      if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
         AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
      }

      Resources resources = super.getResources();
      return resources;
   }

   public boolean dispatchTouchEvent(MotionEvent ev) {
      if (!this.isLoginScreen()) {
         return super.dispatchTouchEvent(ev);
      } else {
         // Action 0 is ACTION_DOWN, so only the start of a gesture is checked; the event is passed
         // on in both branches.
         if (ev.getAction() == 0 && this.isTouchOutsideEditText(ev, this.getCurrentFocus())) {
            KeyboardUtils.hideSoftInput(this);
         }

         return super.dispatchTouchEvent(ev);
      }
   }

   /**
    * True for LoginActivity and its subclasses; other screens can override this to get the same
    * keyboard handling.
    */
   public boolean isLoginScreen() {
      boolean loginScreen;
      if (this instanceof LoginActivity) {
         loginScreen = true;
      } else {
         loginScreen = false;
      }

      return loginScreen;
   }

   public final VB getBinding() {
      return (VB)this.binding.getValue();
   }

   /**
    * Example: a field at screen (100, 200) with width 300 and height 50 gives right 400 and bottom
    * 250. A touch at (250, 225) is inside and returns false, while one at (400, 225) lies on the
    * edge and counts as outside. A null or non-EditText focus returns false.
    */
   public boolean isTouchOutsideEditText(MotionEvent event, View view) {
      boolean outside = false;
      if (view instanceof EditText) {
         int[] location = new int[]{0, 0};
         View editText = (EditText)view;
         editText.getLocationOnScreen(location);
         int left = location[0];
         int top = location[1];
         int bottom = editText.getHeight() + top;
         int right = editText.getWidth() + left;
         // Outside unless the raw touch point lies strictly within the field's screen bounds
         if (!(event.getRawX() > left) || !(event.getRawX() < right) || !(event.getRawY() > top) || !(event.getRawY() < bottom)) {
            outside = true;
         }
      }

      return outside;
   }

   /**
    * Zero-argument lambda behind the binding lazy; it calls createBinding on the enclosing
    * activity.
    */
   private final class BindingProvider extends Lambda<VB> implements Function0<VB> {
      BindingProvider() {
         super(0);
      }

      @Override
      public final VB invoke() {
         return BaseActivity.this.createBinding();
      }
   }

   /**
    * One shared, stateless factory for every activity's handler lazy, while each activity still
    * gets its own Handler.
    */
   private static final class MainHandlerProvider extends Lambda implements Function0 {
      public static final BaseActivity.MainHandlerProvider INSTANCE = new BaseActivity.MainHandlerProvider();

      MainHandlerProvider() {
         super(0);
      }

      public final Handler invoke() {
         return new Handler(Looper.getMainLooper());
      }
   }
}
