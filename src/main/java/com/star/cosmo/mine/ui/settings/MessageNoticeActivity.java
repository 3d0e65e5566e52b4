/*
 * Shows the message-notice choice and keeps the row in step with it: refreshData asks the view
 * model for the stored value, observeData writes whatever notice holds into noticeValue, and the
 * row and back taps go to their click classes. The view model is made once per activity and shared
 * by all three.
 */
package com.star.cosmo.mine.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseBindingActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.Arrays;
import java.util.List;

import di.AppContainer;
import layoutbinding.MineMessageNoticeBinding;
import settings.MessageNoticeClick;

/**
 * The message-notice setting: whose messages notify the user. The row shows the current choice;
 * a tap offers items in a sheet (MessageNoticeClick) and the pick is saved on the server.
 */
@Route(path = "/module_mine/MessageNoticeActivity")
public final class MessageNoticeActivity extends BaseBindingActivity<MineMessageNoticeBinding, MessageNoticeViewModel> {
   /**
    * Order matters: index 0 is the fallback loadNotice shows when the server has no value.
    * Arrays.asList gives a fixed-size list, so adding or removing throws.
    */
   public final List<String> items = Arrays.asList("所有人", "我关注的人", "不接收");
   private MessageNoticeViewModel noticeViewModel;

   public MessageNoticeViewModel getNoticeViewModel() {
      if (noticeViewModel == null) {
         noticeViewModel = new ViewModelProvider(this, AppContainer.holder.get().getViewModelFactory()).get(MessageNoticeViewModel.class);
      }
      return noticeViewModel;
   }

   @Override
   public MineMessageNoticeBinding createBinding() {
      return MineMessageNoticeBinding.inflate(getLayoutInflater());
   }

   @Override
   public void initListeners() {
      getBinding().back.setOnClickListener(new app.dialog.ActionClickDispatcher(this, 3));
      MessageNoticeClick click = new MessageNoticeClick(this);
      getBinding().noticeRow.setOnClickListener(click::invoke);
   }

   @Override
   public void refreshData() {
      getNoticeViewModel().loadNotice(items.get(0));
   }

   @Override
   public void observeData() {
      getNoticeViewModel().getNotice().observe(this, value -> getBinding().noticeValue.setText(value));
   }
}
