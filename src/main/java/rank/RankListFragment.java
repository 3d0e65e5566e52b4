package rank;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui2.BaseBindingFragment;

import com.star.cosmo.room.ui.rank.RankViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import viewmodel.BaseViewModelType;

/**
 * One list of the global ranks.
 */
public class RankListFragment extends BaseBindingFragment<ViewBinding, BaseViewModelType> {
   public final Lazy viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this).get(RankViewModel.class));
}
