/*
 * Shows the logged-in user's relation with one other user and holds the values the end flow reads.
 * onLoadData asks MyRelationshipViewModel for the detail. observeData keeps the answer in detail,
 * paints the avatar, names, remaining time and status, and then publishes the countdown and status
 * into their LiveData. The getters expose the kept detail to the click handlers, and
 * generatedComponent and the view model factory connect the activity to Hilt.
 */
package com.star.cosmo.main.user;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.listeners.SettingsClickListener;
import app.ui.ActivityClickDispatcher;
import app.ui2.BaseBindingActivity;

import coil.Coil;
import coil.request.ImageRequest;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.star.cosmo.main.bean.RelationDetail;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;
import kotlin.LazyKt;

import mainbinding.RelationshipDetailBinding;

/**
 * One relation of the logged-in user (a row of MyRelationshipActivity; intent "userId" = the other
 * user): who, which relation, and its end: the end button's sheet (ActivityClickDispatcher 0,
 * RelationActionListener) asks to end it or ends it at once.
 */
@Route(path = "/module_main/RelationshipDetailActivity")
public final class RelationshipDetailActivity extends BaseBindingActivity<RelationshipDetailBinding, MyRelationshipViewModel> implements GeneratedComponentManager {
    public static final int CLASS_INIT = 0;

    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(MyRelationshipViewModel.class));
    /** The relation's status as the server gave it (1 none asked to end it, 2 the other side, 3 the user). */
    public final MutableLiveData<Integer> relationStatus = new MutableLiveData<>();
    /** Days a request to end the relation still waits. */
    public final MutableLiveData<Integer> countdown = new MutableLiveData<>();
    /**
     * Starts as an all-default RelationDetail, so before the detail arrives the getters return
     * empty names, type 0 and time 0.
     */
    private RelationDetail detail = new RelationDetail();
    private volatile ActivityComponentManager componentManager;

    /** Seconds as days and hours, e.g. 2天3小时. */
    public static String formatRemainingTime(long seconds) {
        // Whole days, then the hours left over. For example, 183600 seconds gives 183600 / 86400 =
        // 2 days, and the remaining 10800 / 3600 = 3 hours.
        return seconds / 86400 + "天" + seconds % 86400 / 3600 + "小时";
    }

    public int getUserId() {
        // 0 when the intent has no userId.
        return getIntent().getIntExtra("userId", 0);
    }

    public String getRelationName() {
        return detail.getName();
    }

    public String getAvatarUrl() {
        return detail.getAvatar();
    }

    public long getRemainingTime() {
        return detail.getRemainTime();
    }

    public int getRelationType() {
        return detail.getType();
    }

    /** The title bar's back. */
    public void onActionClick() {
        onBackPressed();
    }

    @Override
    public RelationshipDetailBinding createBinding() {
        return RelationshipDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(RelationshipDetailBinding binding) {
        binding.tvBack.setOnClickListener(new SettingsClickListener(this, 1));
        binding.tvDissolve.setOnClickListener(new ActivityClickDispatcher(this, 0));
    }

    @Override
    public void observeData() {
        ((MyRelationshipViewModel) viewModel.getValue()).getDetail().observe(this, data -> {
            if (data == null) {
                return;
            }
            // Stored before the LiveData below change, so code that reacts to those changes and
            // reads the getters sees this relation.
            detail = data;
            RelationshipDetailBinding binding = getMBinding();
            Coil.imageLoader(this).enqueue(new ImageRequest.Builder(this).data(data.getAvatar()).target(binding.ivAvatar).build());
            binding.tvNickname.setText(data.getNickname());
            binding.tvRelationName.setText(data.getName());
            binding.tvRemainTime.setText(formatRemainingTime(data.getRemainTime()));
            // Status 1 hides the label. Status 3 (the user asked) reads 申请解除, and any other
            // visible status reads 对方申请解除.
            binding.tvRelationStatus.setVisibility(data.getStatus() == 1 ? View.GONE : View.VISIBLE);
            binding.tvRelationStatus.setText(data.getStatus() == 3 ? "申请解除" : "对方申请解除");
            countdown.setValue(data.getCountdown());
            relationStatus.setValue(data.getStatus());
        });
    }

    @Override
    public void onLoadData() {
        ((MyRelationshipViewModel) viewModel.getValue()).fetchDetail(getUserId());
    }

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            // Checked again under the lock so two threads never make two managers; volatile lets
            // the first check see a manager that is fully built.
            synchronized (this) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory, with the default factory as its fallback, builds the view
        // models that ViewModelProvider(this) asks for here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
