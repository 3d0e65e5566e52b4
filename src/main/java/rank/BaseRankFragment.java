package rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

/**
 * The base of a room's rank list pages (RoomRankFragment, LoveRankFragment): the binding
 * (mBinding) is made in onCreateView; then the views are set up (initView, which starts the first
 * load), the rank list observed (observeRanks) and initData run. The binding goes with the view.
 */
public abstract class BaseRankFragment extends Fragment {
    public ViewBinding mBinding;

    public abstract ViewBinding inflateBinding();

    public abstract void initView(ViewBinding binding);

    public abstract void observeRanks();

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = inflateBinding();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(mBinding);
        observeRanks();
        initData();
    }

    /** Its view models come from the screen's (Hilt) factory, as the other rank pages' do. */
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
