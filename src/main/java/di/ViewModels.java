/*
 * Gives Hilt's factory two views of one rule. keys() is a set that answers contains for any
 * concrete ViewModel class outside androidx, and providers() is a map whose get returns a provider
 * that builds that class on demand. Both report themselves empty, so only lookups by class name
 * work, never iteration. build resolves constructor arguments recursively, with fixed answers for
 * the application, the component, the Retrofit client, the saved state and Retrofit service
 * interfaces.
 */
package di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.App;
import retrofit2.Retrofit;

/**
 * Builds the app's view models by their constructors, as Hilt's generated factories would: each
 * parameter is given what the component has (the application, the Retrofit client, the saved
 * state), a Retrofit service interface is created on the client, and any other class (a
 * repository) is built the same way from its own constructor.
 */
final class ViewModels {
   private ViewModels() {
   }

   /**
    * Every view model of the app (its package is not androidx's) counts as known.
    */
   static Set<String> keys() {
      // contains loads the class by name on every call. Size 0 and an empty iterator mean code
      // that enumerates the keys sees none.
      return new AbstractSet<String>() {
         @Override
         public boolean contains(Object name) {
            return name instanceof String && isAppViewModel((String) name);
         }

         @Override
         public Iterator<String> iterator() {
            return Collections.emptyIterator();
         }

         @Override
         public int size() {
            return 0;
         }
      };
   }

   static Map<String, Provider<ViewModel>> providers(AppComponent component, SavedStateHandle handle) {
      return new AbstractMap<String, Provider<ViewModel>>() {
         @Override
         public Provider<ViewModel> get(Object name) {
            // Returning null tells the caller that this name is not served here.
            if (!(name instanceof String) || !isAppViewModel((String) name)) {
               return null;
            }
            // The class is built only when the provider's get is called, and each get builds a new
            // instance.
            return () -> {
               try {
                  return (ViewModel) build(Class.forName((String) name), component, handle);
               } catch (ReflectiveOperationException e) {
                  // Reflection failures, such as a type with no public constructor further down,
                  // surface as IllegalStateException at the moment the view model is requested.
                  throw new IllegalStateException("cannot build " + name, e);
               }
            };
         }

         @Override
         public Set<Entry<String, Provider<ViewModel>>> entrySet() {
            return Collections.emptySet();
         }
      };
   }

   private static boolean isAppViewModel(String name) {
      // Names starting with "androidx." are refused before their class is loaded.
      if (name.startsWith("androidx.")) {
         return false;
      }
      try {
         Class<?> type = Class.forName(name);
         // Abstract view models are refused because they cannot be instantiated.
         return ViewModel.class.isAssignableFrom(type) && !Modifier.isAbstract(type.getModifiers());
      } catch (ClassNotFoundException e) {
         return false;
      }
   }

   static Object build(Class<?> type, AppComponent component, SavedStateHandle handle) throws ReflectiveOperationException {
      if (type == Application.class || type == Context.class || type == App.class) {
         return App.instance;
      }
      // A parameter typed as AppComponent or any interface it implements, such as
      // NetworkEntryPoint, receives the component itself.
      if (type.isInstance(component)) {
         return component;
      }
      if (type == Retrofit.class) {
         return component.retrofit();
      }
      if (type == SavedStateHandle.class) {
         return handle;
      }
      // An interface counts as a service when any of its methods carries a retrofit2.http
      // annotation. Other interfaces fall through, find no constructors and end in
      // NoSuchMethodException.
      if (type.isInterface() && isService(type)) {
         return component.retrofit().create(type);
      }
      Constructor<?> chosen = null;
      // Picks the public constructor with the most parameters; on a tie the first one found is
      // kept. With constructors (Repo) and (Repo, SavedStateHandle), the second is chosen.
      for (Constructor<?> constructor : type.getConstructors()) {
         if (chosen == null || constructor.getParameterCount() > chosen.getParameterCount()) {
            chosen = constructor;
         }
      }
      if (chosen == null) {
         throw new NoSuchMethodException(type.getName() + " has no public constructor");
      }
      Class<?>[] parameters = chosen.getParameterTypes();
      Object[] arguments = new Object[parameters.length];
      for (int i = 0; i < parameters.length; i++) {
         // Recurses per parameter with nothing cached, so two parameters of the same repository
         // type get two separate instances.
         arguments[i] = build(parameters[i], component, handle);
      }
      return chosen.newInstance(arguments);
   }

   private static boolean isService(Class<?> type) {
      for (Method method : type.getMethods()) {
         for (java.lang.annotation.Annotation annotation : method.getAnnotations()) {
            // The annotation's package is compared by name, so GET, POST and any other annotation
            // from retrofit2.http mark the interface as a service.
            if (annotation.annotationType().getPackage().getName().equals("retrofit2.http")) {
               return true;
            }
         }
      }
      return false;
   }
}
