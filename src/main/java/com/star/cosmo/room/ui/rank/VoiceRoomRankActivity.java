package com.star.cosmo.room.ui.rank;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayoutMediator;

import cn.hainanlexu.cjyy.R;

import app.ui2.BaseBindingActivity;

import java.util.Arrays;

import room.rank.RankPagerAdapter;

import tab.RankTabStrategy;

/**
 * A room's rank screen, opened from the room's title bar with the room id under "extraRoomId": the
 * pages of room.rank.RankPagerAdapter for that room under their titles, and a back button.
 */
@Route(path = "/module_room/VoiceRoomRankActivity")
public final class VoiceRoomRankActivity extends BaseBindingActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    /** The rank pages' view models come from the component's factory, as Hilt's base would give them. */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.room_activity_voice_room_rank, null, false);
        return () -> root;
    }

    @Override
    public final void initView(ViewBinding binding) {
        binding.getRoot().findViewById(R.id.backView).setOnClickListener(v -> finish());
        ViewPager2 viewPager = binding.getRoot().findViewById(R.id.view_pager);
        RankPagerAdapter adapter = new RankPagerAdapter(getIntent().getIntExtra("extraRoomId", 0), this);
        viewPager.setAdapter(adapter);
        // The titles of the eight pages; the pager's two-page set is its positions 3 and 4.
        String[] titles = getResources().getStringArray(R.array.room_voice_rank_pages);
        new TabLayoutMediator(binding.getRoot().findViewById(R.id.tabLayout), viewPager,
                new RankTabStrategy(adapter.getItemCount() == titles.length ? titles : Arrays.copyOfRange(titles, 3, 5))).attach();
    }
}
