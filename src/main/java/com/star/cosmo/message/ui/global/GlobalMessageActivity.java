/*
 * Shows the world group's chat. setupView wires the list and the input field, initListener the
 * buttons, and refreshData starts three loads in the view model's scope. initObserver turns the
 * view model's LiveData into list and headline updates. History pages arrive tagged 1 and go on
 * top, while live messages from the event bus arrive tagged 4 and go at the bottom. The headline
 * bar can be hidden per round through an MMKV flag keyed by the round's start time.
 */
package com.star.cosmo.message.ui.global;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.star.cosmo.message.data.bean.DanmuInfoBean;
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GroupMsg;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import annotation.BindEventBus;
import app.message.ui.DeferredActionRunnable;
import app.message.ui.InjectedBaseActivity;
import app.message.ui.MultiActionClickListener;
import app.message.ui.NavigationClickListener;
import app.message.ui.NavigationClickListener2;
import app.message.ui.SendAndQuantityClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import messagebinding.ActivityGlobalMessageBinding;
import panel.InputPanelHelper;
import views.ViewUtils;

/**
 * World chat (/module_message/GlobalMessageActivity): the world group's history and new messages,
 * a text field to send one, the current headline bar (closable per round) and the headline grab
 * with its rules page.
 */
@BindEventBus
@Route(path = "/module_message/GlobalMessageActivity")
public final class GlobalMessageActivity extends InjectedBaseActivity<ActivityGlobalMessageBinding, SystemMessageViewModel> {
    public static final int $r8$clinit = 0;
    public static final int STABILITY = 0;

    public final GlobalMessageAdapter adapter = new GlobalMessageAdapter();
    public InputPanelHelper panelHelper;
    /**
     * The view model is created on first use, so the provider is asked only once the activity
     * exists; both getters below return this one instance.
     */
    private final Lazy<SystemMessageViewModel> viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(SystemMessageViewModel.class));

    public SystemMessageViewModel getViewModel() {
        return viewModel.getValue();
    }

    public SystemMessageViewModel getSystemMessageViewModel() {
        return viewModel.getValue();
    }

    @Override
    public ActivityGlobalMessageBinding inflateBinding() {
        return ActivityGlobalMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupView(ActivityGlobalMessageBinding binding) {
        binding.rvMessage.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMessage.setAdapter(adapter);
        panelHelper = new InputPanelHelper(binding.etMessage);
    }

    @Override
    public void initListener() {
        ActivityGlobalMessageBinding binding = getBinding();
        binding.ivBack.setOnClickListener(new NavigationClickListener2(this, 0));
        binding.tvSend.setOnClickListener(new SendAndQuantityClickListener(this, 0));
        binding.tvHeadlineRule.setOnClickListener(new NavigationClickListener(this, 0));
        binding.ivDanmuClose.setOnClickListener(new MultiActionClickListener(this, 0));
        binding.tvGrabHeadline.setOnClickListener(new app.message.ui.GenericClickListener(this, 0));
    }

    @Override
    public void refreshData() {
        SystemMessageViewModel model = getViewModel();
        // These are three independent coroutines in the view model's scope, so they run
        // concurrently, may finish in any order and are cancelled with the view model. Each result
        // reaches the screen only through the LiveData observed in initObserver.
        launch((scope, continuation) -> model.loadGlobalMessages(continuation));
        launch((scope, continuation) -> model.refreshGrabHeadline(continuation));
        launch((scope, continuation) -> model.loadDanmuInfo(continuation));
    }

    @Override
    public void initObserver() {
        getViewModel().globalMessages.observe(this, batch -> {
            List<V2TIMMessage> messages = batch.getSecond();
            // Tag 1 marks an older history page, which the view model has already reversed, so
            // inserting it at index 0 keeps the oldest line on top. Any other tag, such as 4 for a
            // single live message, appends it.
            if (batch.getFirst() == 1) {
                adapter.addData(0, messages);
            } else {
                adapter.addData(messages);
            }
            // Posted, so it runs on a later pass of the main thread's queue, after the adapter has
            // taken the new rows.
            getBinding().rvMessage.post(new DeferredActionRunnable(this, 0));
        });
        getViewModel().danmuInfo.observe(this, this::showDanmu);
    }

    /** The round's headline, unless empty or closed for this round. */
    private void showDanmu(DanmuInfoBean info) {
        // The key carries the round's start time, so round 1700 reads "danmu_close_key1700". A
        // close flag set for one round therefore does not hide the next round's headline, and a
        // missing key reads as false.
        boolean closed = MMKV.defaultMMKV().decodeBool("danmu_close_key" + info.getRound_start_time());
        boolean show = !TextUtils.isEmpty(info.getContent()) && !closed;
        getBinding().tvDanmu.setText(info.getNickname() + " : " + info.getContent());
        ViewUtils.setVisible(getBinding().llDanmu, show);
    }

    /** A message another user sent to the world group. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupMsgEvent(GroupMsg msg) {
        // Only world-group messages are passed on. Delivery on the MAIN thread matters because
        // addNewMessage sets a LiveData value, which must happen on the main thread.
        if (SystemMessageViewModel.WORLD_GROUP.equals(msg.getMsg().getGroupID())) {
            getViewModel().addNewMessage(msg.getMsg());
        }
    }

    private void launch(Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> block) {
        // The block runs in the view model's scope with default start, so it is scheduled at once
        // and survives a configuration change of the activity.
        BuildersKt.launch(ViewModelKt.getViewModelScope(getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
