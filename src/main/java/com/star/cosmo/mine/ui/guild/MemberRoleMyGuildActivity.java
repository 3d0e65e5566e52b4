/*
 * Shows the member's current guild and offers to leave or report it. onLoadData asks the view
 * model for the user's guild. observeData stores the reply in guildInfo and shows the name, or a
 * no-guild text when the id isn't positive. The quit button opens a confirm dialog only when
 * guildInfo holds a positive guild id. The more button opens the report sheet, whose
 * ReportListener reads guildInfo through getGuildInfo.
 */
package com.star.cosmo.mine.ui.guild;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.dialog.CommonDialogFragment;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.star.cosmo.mine.bean.MyGuildItem;

import guild.GuildRoleDialogCallback;

import toast.ToastUtils;

/**
 * A member's view of their guild, with the way to ask the owner to let them leave.
 */
@Route(path = "/module_mine/MemberRoleMyGuildActivity")
public final class MemberRoleMyGuildActivity extends GuildActivityBase<GuildPageBinding> {
   /**
    * Replaced each time the quit button opens a new confirm dialog.
    */
   public DialogFragment commonDialog;
   /**
    * Null until the first myGuild reply arrives. A guild id of 0 or less means the user is in no
    * guild.
    */
   private MyGuildItem guildInfo;

   public MyGuildItem getGuildInfo() {
      return guildInfo;
   }

   @Override
   public GuildPageBinding inflateBinding() {
      return GuildPageBinding.inflate(getLayoutInflater(), R.layout.mine_activity_guild_member_role);
   }

   @Override
   public void initListeners() {
      getBinding().view(R.id.btnQuit).setOnClickListener(v -> {
         // Covers both the time before loading finishes and the no-guild case, so the leave dialog
         // never opens without a real guild id.
         if (guildInfo != null && guildInfo.getGuildId() > 0) {
            commonDialog = CommonDialogFragment.Builder.create("是否申请退出公会？", "确认", "取消", new GuildRoleDialogCallback(this));
            commonDialog.show(getSupportFragmentManager(), "dialog");
         }
      });
      // The report sheet (guild.ClickDispatcher kind 0).
      getBinding().view(R.id.btnMore).setOnClickListener(new guild.ClickDispatcher(this, 0));
   }

   @Override
   public void onLoadData() {
      getViewModel().loadMyGuild();
   }

   @Override
   public void observeData() {
      getViewModel().myGuild.observe(this, item -> {
         guildInfo = item;
         ((TextView) getBinding().view(R.id.tvName)).setText(item.getGuildId() > 0 ? item.getName() : "暂未加入公会");
      });
      // dismissEvent is posted by the view model's actions once their requests end, and it closes
      // the base class's loading dialog.
      getViewModel().dismissEvent.observe(this, empty -> getLoadingDialog().dismiss());
      getViewModel().toastData.observe(this, ToastUtils::show);
   }

   /**
    * The guild report sheet's choice (guild.ClickDispatcher#0): 举报 opens the guild report page
    * for the guild shown.
    */
   public static final class ReportListener implements app.ui2.ActionSheetDialog.OptionSelectListener {
      private final MemberRoleMyGuildActivity activity;

      public ReportListener(MemberRoleMyGuildActivity activity) {
         this.activity = activity;
      }

      @Override
      public void onOptionSelected(int which, java.util.List<String> titleList) {
         // guildInfo may still be null if the sheet is used before loading finishes, and the
         // report id is then 0. A guild id of 25 gives the report url plus "?reportId=25".
         MyGuildItem guild = activity.getGuildInfo();
         com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_web/WebActivity")
               .withString("url", app.config.H5UrlConfig.reportUnionUrl + "?reportId=" + (guild == null ? 0 : guild.getGuildId()))
               .navigation(activity);
      }
   }
}
