package com.star.cosmo.room.ui.roombase;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.star.cosmo.room.bean.RoomInfoBean;

import app.gift.AppState;
import app.room.actions.RoomBaseCallback;
import app.room.actions.GameRoomFragment;
import app.room.actions.VoiceRoomFragment;
import app.ui2.BaseBindingActivity;
import cn.hainanlexu.cjyy.R;

/**
 * The room screen (/module_room/RoomCommonActivity, room id in "extraRoomId"): loads the room's
 * info (RoomCommonViewModel), then hosts the voice room's or the game room's screen by its type;
 * closing the screen leaves the room (v1/room/exitRoom and the voice room) unless that was done.
 */
@Route(path = "/module_room/RoomCommonActivity")
public final class RoomCommonActivity extends BaseBindingActivity<ViewBinding, RoomCommonViewModel> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public static final int GAME_SERVICE_TYPE = 4;
    private RoomCommonViewModel viewModel;

    public final int getRoomId() {
        return getIntent().getIntExtra("extraRoomId", 0);
    }

    public final RoomCommonViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(RoomCommonViewModel.class);
        }
        return viewModel;
    }

    @Override
    public ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.room_activity_common, null, false);
        return () -> view;
    }

    @Override
    public void refreshData() {
        getViewModel().loadRoomInfo(getRoomId());
    }

    @Override
    public void observeData() {
        getViewModel().getRoomInfoLiveData().observe(this, this::showRoom);
    }

    private void showRoom(RoomInfoBean info) {
        if (info == null || roomFragment() != null) {
            return;
        }
        // A room of the game service (the home's "游戏" category, service type 4) gets the game room's screen.
        Fragment fragment = info.getService_type() == GAME_SERVICE_TYPE ? new GameRoomFragment() : new VoiceRoomFragment();
        Bundle args = new Bundle();
        args.putInt("extraRoomId", getRoomId());
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_room, fragment).commitNow();
    }

    public final RoomBaseFragment roomFragment() {
        return (RoomBaseFragment) getSupportFragmentManager().findFragmentById(R.id.fl_room);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back closes the room screen (and so leaves the room), wherever it stands in the task.
        getOnBackPressedDispatcher().addCallback(this, new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
    }

    @Override
    public void finish() {
        RoomBaseFragment fragment = roomFragment();
        if (fragment != null && AppState.instance.getRoomInfo() != null && AppState.instance.getRoomId() == getRoomId()) {
            fragment.getViewModel().exitRoom(getRoomId());
            AppState.instance.exitRoom(new RoomBaseCallback());
        }
        super.finish();
    }

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
