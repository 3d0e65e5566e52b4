package app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import base.AppContextHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import di.AppComponent;
import kotlin.jvm.functions.Function0;
import login.MessageApplicationProxy;
import module.ModuleLifecycle;
import proxy.ApplicationProxy;

/**
 * The application: sets up the stores, the router and the component tree, then runs the module
 * hooks (app.init.AppInitializer, login.MessageApplicationProxy) in their order.
 */
public class App extends Application implements GeneratedComponentManager<Object> {
   public static App instance;

   private final AppComponent component = new AppComponent();
   private final List<ModuleLifecycle> modules = Arrays.asList(new app.init.AppInitializer(), new MessageApplicationProxy());
   private int startedActivities;

   @Override
   protected void attachBaseContext(Context base) {
      super.attachBaseContext(base);
      for (ModuleLifecycle module : modules) {
         module.onAttachBaseContext(base);
      }
   }

   @Override
   public void onCreate() {
      super.onCreate();
      instance = this;
      AppContextHolder.Companion.setContext(this);
      MMKV.initialize(this);
      Utils.init(this);
      ARouter.init(this);
      registerRoutes("app");
      registerRoutes("arouterapi");
      findInterceptorService();
      registerActivityLifecycleCallbacks(new ForegroundWatcher());
      for (ModuleLifecycle module : modules) {
         module.onCreate(this);
      }
      for (ModuleLifecycle module : modules) {
         for (Function0<String> task : module.initByFrontDesk()) {
            task.invoke();
         }
      }
      new Thread(() -> {
         for (ModuleLifecycle module : modules) {
            module.initByBackstage();
         }
      }, "init-backstage").start();
   }

   @Override
   public void onTerminate() {
      for (ModuleLifecycle module : modules) {
         module.onTerminate(this);
      }
      super.onTerminate();
   }

   @Override
   public AppComponent generatedComponent() {
      return component;
   }

   /**
    * The route tables that arouter-compiler generates for a module are found by scanning the
    * installed APK, or registered by ARouter's Gradle plug-in; this build has neither, so they are
    * added here by name.
    */
   private static void registerRoutes(String module) {
      try {
         IRouteRoot root = (IRouteRoot) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$" + module).getConstructor().newInstance();
         Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
         root.loadInto(groups);
         for (Class<? extends IRouteGroup> group : groups.values()) {
            ARouter.getInstance().addRouteGroup(group.getConstructor().newInstance());
         }
      } catch (ReflectiveOperationException e) {
         // The module has no routes.
      }
   }

   /**
    * ARouter.init looks for its interceptor service (which every navigation passes through) before
    * the tables above are added, and finds none; it looks again now that they are there.
    */
   private static void findInterceptorService() {
      try {
         java.lang.reflect.Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
         afterInit.setAccessible(true);
         afterInit.invoke(null);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }

   /**
    * Tells the module proxies when the first activity starts and when the last one stops.
    */
   private final class ForegroundWatcher implements ActivityLifecycleCallbacks {
      @Override
      public void onActivityStarted(Activity activity) {
         if (startedActivities++ == 0) {
            notifyForeground(true);
         }
      }

      @Override
      public void onActivityStopped(Activity activity) {
         if (--startedActivities == 0) {
            notifyForeground(false);
         }
      }

      private void notifyForeground(boolean foreground) {
         for (ModuleLifecycle module : modules) {
            if (module instanceof ApplicationProxy) {
               ((ApplicationProxy) module).foregroundBackgroundNotify(foreground);
            }
         }
      }

      @Override
      public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      }

      @Override
      public void onActivityResumed(Activity activity) {
      }

      @Override
      public void onActivityPaused(Activity activity) {
      }

      @Override
      public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      }

      @Override
      public void onActivityDestroyed(Activity activity) {
      }
   }
}
