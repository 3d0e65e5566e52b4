package di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import app.App;

/**
 * The app-wide container the screens without a Hilt base ask for a view-model factory: the
 * factory builds the app's view models as the component tree does (see ViewModels).
 */
public final class AppContainer {
   public static final AppContainer INSTANCE = new AppContainer();
   public static final Provider<AppContainer> holder = () -> INSTANCE;

   private AppContainer() {
   }

   public vmfactory.ViewModelFactory getViewModelFactory() {
      return new vmfactory.ViewModelFactory(this::create);
   }

   private ViewModel create(Class<?> type) {
      Provider<ViewModel> provider = ViewModels.providers(App.instance.generatedComponent(), new SavedStateHandle()).get(type.getName());
      if (provider == null) {
         throw new IllegalArgumentException("not an app view model: " + type.getName());
      }
      return provider.get();
   }
}
