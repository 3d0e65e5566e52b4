/*
 * Serves as the root of the dependency graph. It lazily builds one Retrofit client that all three
 * network entry points and getApiService share. It also supplies the builder Hilt's managers call
 * to create a retained component per activity; that component builds the activity component, which
 * builds fragment components. Activity and fragment components each hand out a factory whose
 * view-model map ViewModels fills reflectively, using this component's client and the
 * SavedStateHandle given to the view-model builder. resetNetwork clears the client so that the
 * next access rebuilds it.
 */
package di;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Map;
import java.util.Set;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The app's component tree, written out by hand in place of Hilt's generated one: the app-wide
 * singletons (the Retrofit client), then one component per activity, fragment and view model.
 * The Hilt bases of the screens find it through the Application, as Hilt's own managers do.
 */
public final class AppComponent implements GeneratedComponent, NetworkEntryPoint,
      entrypoint.ApiServiceRegistry,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
   /**
    * Volatile, so that a client published inside the lock is fully visible to threads taking the
    * unlocked fast path.
    */
   private volatile Retrofit retrofit;

   @Override
   public Retrofit retrofit() {
      // The field is read once into a local, so the fast path costs one volatile read. The second
      // check under the lock stops two threads that both saw null from each building a client.
      Retrofit client = retrofit;
      if (client == null) {
         synchronized (this) {
            if (retrofit == null) {
               retrofit = NetworkModule.retrofit(NetworkModule.okHttpClient());
            }
            // Reading again inside the lock means a concurrent resetNetwork, which takes the same
            // lock, cannot make this call return null.
            client = retrofit;
         }
      }
      return client;
   }

   /** Hilt's fragment getContext fix stays on (no flag sets it off). */
   @Override
   public Set<Boolean> getDisableFragmentGetContextFix() {
      return java.util.Collections.emptySet();
   }

   @Override
   public Retrofit networkClient() {
      // networkClient and apiClient are aliases: both return the same lazily built client as
      // retrofit().
      return retrofit();
   }

   @Override
   public Retrofit apiClient() {
      return retrofit();
   }

   /**
    * Drops the client, so the next call builds one on the base URL then configured.
    */
   public synchronized void resetNetwork() {
      // Objects already holding the old client, such as services created earlier by getApiService,
      // keep using it; only later calls see the rebuilt one.
      retrofit = null;
   }

   @Override
   public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A reference to the constructor serves as the builder, so each build returns a fresh
      // retained component with its own lifecycle.
      return RetainedComponent::new;
   }

   /**
    * Keeps only the saved-state handle, which ViewModelComp passes on to ViewModels; the lifecycle
    * argument is not stored.
    */
   private ViewModelComponentBuilder viewModelComponentBuilder() {
      return new ViewModelComponentBuilder() {
         SavedStateHandle handle;

         @Override
         public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
            handle = savedStateHandle;
            return this;
         }

         @Override
         public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            return this;
         }

         @Override
         public ViewModelComponent build() {
            // handle stays null if savedStateHandle was not called before build.
            return new ViewModelComp(handle);
         }
      };
   }

   private DefaultViewModelFactories.InternalFactoryFactory factoryFactory() {
      // A new factory is built on each call. keys() tells Hilt which class names it may build, and
      // the builder supplies the component whose map provides them.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ViewModels.keys(), viewModelComponentBuilder());
   }

   final class RetainedComponent implements GeneratedComponent, ActivityRetainedComponent,
         ActivityComponentManager.ActivityComponentBuilderEntryPoint,
         HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
      /**
       * There is one retained lifecycle per retained component, and Hilt's manager reaches it
       * through the entry point below.
       */
      private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

      @Override
      public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
         return lifecycle;
      }

      @Override
      public ActivityComponentBuilder activityComponentBuilder() {
         return new ActivityComponentBuilder() {
            Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity value) {
               activity = value;
               return this;
            }

            @Override
            public ActivityComponent build() {
               // ActivityComp is an inner class, so it can reach the outer component's
               // factoryFactory and thus the shared client.
               return new ActivityComp(activity);
            }
         };
      }
   }

   /**
    * One per activity. It implements the injector interfaces that the screens' Hilt bases cast to.
    */
   public final class ActivityComp implements GeneratedComponent, ActivityComponent, Injectors,
         DefaultViewModelFactories.ActivityEntryPoint,
         FragmentComponentManager.FragmentComponentBuilderEntryPoint {
      /**
       * The activity is stored but not read by anything in this class.
       */
      public final Activity activity;

      ActivityComp(Activity activity) {
         this.activity = activity;
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
         return factoryFactory();
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
         return new FragmentComponentBuilder() {
            Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment value) {
               fragment = value;
               return this;
            }

            @Override
            public FragmentComponent build() {
               return new FragmentComp(fragment);
            }
         };
      }
   }

   /**
    * One per fragment.
    */
   public final class FragmentComp implements GeneratedComponent, FragmentComponent, Injectors,
         DefaultViewModelFactories.FragmentEntryPoint {
      /**
       * The fragment is stored but not read by anything in this class.
       */
      public final Fragment fragment;

      FragmentComp(Fragment fragment) {
         this.fragment = fragment;
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
         return factoryFactory();
      }
   }

   /**
    * One per view model: it builds the asked view model with its repository.
    */
   final class ViewModelComp implements GeneratedComponent, ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
      final SavedStateHandle handle;

      ViewModelComp(SavedStateHandle handle) {
         this.handle = handle;
      }

      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
         // The map is built against the outer component, so view models and their repositories get
         // the app-wide client.
         return ViewModels.providers(AppComponent.this, handle);
      }
   }

   /** app.network.ApiService on the app's client (entrypoint.ApiServiceRegistry). */
   @Override
   public app.network.ApiService getApiService() {
      // Creates a new service proxy on each call, always on the client current at that moment.
      return retrofit().create(app.network.ApiService.class);
   }
}
