package rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

/**
 * The base of a room's audience pages (OnlineRankFragment, OnlineContributionFragment): the
 * binding (mBinding) is made in onCreateView (createBinding); then the views are set up
 * (setupViews), the data observed (observeData) and the first load started (loadData). The binding
 * goes with the view.
 */
public abstract class BaseRankPageFragment extends Fragment {
    public ViewBinding mBinding;

    public abstract ViewBinding createBinding();

    public abstract void setupViews(ViewBinding binding);

    public abstract void observeData();

    public abstract void loadData();

    /** The page's view model and room (rank.UserEnableCallback reads them). */
    public abstract com.star.cosmo.room.ui.rank.RankViewModel rankViewModel();

    public abstract int roomId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = createBinding();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(mBinding);
        observeData();
        loadData();
    }

    /** Its view models come from the screen's (Hilt) factory, as the global rank pages' do. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return requireActivity().getDefaultViewModelProviderFactory();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }
}
