/*
 * Shows one global rank list, chosen by the "type" argument. newInstance stores the type, initView
 * picks the matching adapter and refresh handler, and onLoadData asks the view model for that
 * type. observeData splits each delivered list into three fixed top texts and the adapter's rows,
 * and stops the refresh spinner each time.
 */
package rank;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.common.CharmRankAdapter;
import app.ui.common.GuardRankAdapter;
import app.ui.common.RankAchievementAdapter;
import app.ui2.BaseBindingFragment;

import cn.hainanlexu.cjyy.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.star.cosmo.room.ui.rank.RankViewModel;

import guild.ApplyGuildItemListener;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import toast.ToastUtils;

import viewmodel.BaseViewModelType;

/**
 * One list of the global ranks (type 0 charm, 1 guard, 2 achievement): the top three above, the
 * rest numbered from 4; pull to refresh.
 */
public class RankListFragment extends BaseBindingFragment<ViewBinding, BaseViewModelType> {
   /**
    * Created on first use and scoped to this fragment, but built by the activity's factory, which
    * getDefaultViewModelProviderFactory returns.
    */
   public final Lazy viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this).get(RankViewModel.class));
   /** The rows below the top three: app.ui.common's charm, guard and achievement adapters. */
   public BaseQuickAdapter adapter;

   public static RankListFragment newInstance(int type) {
      RankListFragment fragment = new RankListFragment();
      Bundle arguments = new Bundle();
      arguments.putInt("type", type);
      fragment.setArguments(arguments);
      return fragment;
   }

   public final int type() {
      // With no arguments the type is 0, so a fragment not made by newInstance shows the charm
      // list.
      return getArguments() == null ? 0 : getArguments().getInt("type");
   }

   public final RankViewModel getViewModel() {
      return (RankViewModel) viewModelLazy.getValue();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return requireActivity().getDefaultViewModelProviderFactory();
   }

   @Override
   public ViewBinding createBinding() {
      android.view.View root = getLayoutInflater().inflate(R.layout.room_fragment_rank_global_list, null, false);
      // ViewBinding has a single method, so this lambda acts as a binding whose getRoot is the
      // inflated view.
      return () -> root;
   }

   @Override
   public void initView(ViewBinding binding) {
      // Type 0 gets the charm adapter, 1 the guard adapter and any other value the achievement
      // adapter; for example, newInstance(2) and newInstance(7) both list achievements.
      adapter = type() == 0 ? new CharmRankAdapter(requireActivity(), null) : type() == 1 ? new GuardRankAdapter(requireActivity(), null) : new RankAchievementAdapter(requireActivity(), null);
      RecyclerView list = binding.getRoot().findViewById(R.id.rv_list);
      list.setLayoutManager(new LinearLayoutManager(requireContext()));
      list.setAdapter(adapter);
      SwipeRefreshLayout refresh = binding.getRoot().findViewById(R.id.refreshLayout);
      if (type() == 0) {
         refresh.setOnRefreshListener(new ApplyGuildItemListener(this));
      } else {
         refresh.setOnRefreshListener(this::onLoadData);
      }
   }

   @Override
   public void onLoadData() {
      getViewModel().loadRankList(type(), 0, 1);
   }

   @Override
   public void observeData() {
      getViewModel().rankList.observe(getViewLifecycleOwner(), rows -> {
         ((SwipeRefreshLayout) binding.getRoot().findViewById(R.id.refreshLayout)).setRefreshing(false);
         int[] tops = {R.id.tvTop1, R.id.tvTop2, R.id.tvTop3};
         for (int i = 0; i < tops.length; i++) {
            TextView top = binding.getRoot().findViewById(tops[i]);
            // Each top text is place, name and value, for example "1  name  1200"; a slot past the
            // end of the list is blanked, so with two rows tvTop3 shows nothing.
            top.setText(i < rows.size() ? (i + 1) + "  " + RankRowAdapter.name(type(), rows.get(i)) + "  " + RankRowAdapter.value(rows.get(i)) : "");
         }
         // Rows from index 3 onward fill the adapter below the top three; with five rows it gets
         // two, and with three or fewer it is emptied.
         List<Object> rest = new java.util.ArrayList<>();
         for (int i = 3; i < rows.size(); i++) {
            rest.add(rows.get(i));
         }
         adapter.setList(rest);
      });
      getViewModel().toastData.observe(getViewLifecycleOwner(), ToastUtils::show);
   }
}
