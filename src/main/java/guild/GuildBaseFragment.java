package guild;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui2.BasePageFragment;

import viewmodel.BaseViewModelType;

/**
 * The guild pages' fragment base: a binding page whose view models come from the host screen's
 * view model factory, and that can load again after a failure (onRetry). A list page, so that
 * app.home.party.ClickOrRunTask can page the applications.
 */
public abstract class GuildBaseFragment extends BasePageFragment<ViewBinding, BaseViewModelType> {
   public abstract void onRetry();

   /** The first load is a retry from nothing: it loads and shows the loading state. */
   @Override
   public void onLoadData() {
      onRetry();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return requireActivity().getDefaultViewModelProviderFactory();
   }
}
