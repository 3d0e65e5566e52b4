package di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.star.cosmo.splash.ui.SplashViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import splash.SplashRepository;

/**
 * Which view models the component builds, each with what it needs.
 */
final class ViewModels {
   private ViewModels() {
   }

   static Set<String> keys() {
      return providers(null, null).keySet();
   }

   static Map<String, Provider<ViewModel>> providers(AppComponent app, SavedStateHandle handle) {
      Map<String, Provider<ViewModel>> map = new HashMap<>();
      map.put(SplashViewModel.class.getName(), () -> new SplashViewModel(new SplashRepository(app)));
      return map;
   }
}
