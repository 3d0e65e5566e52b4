package vmfactory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.function.Function;

/**
 * A view-model factory over a builder of the app's view models (di.AppContainer gives one).
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
   private final Function<Class<?>, ViewModel> builder;

   public ViewModelFactory(Function<Class<?>, ViewModel> builder) {
      this.builder = builder;
   }

   @Override
   @SuppressWarnings("unchecked")
   public <T extends ViewModel> T create(Class<T> modelClass) {
      return (T) builder.apply(modelClass);
   }
}
