/*
 * Shows the user's own guild. onLoadData asks for it, and the myGuild observer stores it in guild,
 * fills the texts, then asks for the figures. The quit button asks for the exit fee, the fee
 * observer confirms with a dialog, and a completed quit reloads the guild so the page shows the
 * new state.
 */
package com.star.cosmo.mine.ui.guild;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.mine.bean.MyGuildItem;

import toast.ToastUtils;

/**
 * The user's own guild: its info and figures, the ways to its applications and notices, and
 * leaving it at once for a fee.
 */
@Route(path = "/module_mine/GuildDataActivity")
public final class GuildDataActivity extends GuildActivityBase<GuildPageBinding> {
   public static final int CLASS_INIT = 0;
   /**
    * Null until the first myGuild value arrives; the buttons check it before use.
    */
   public MyGuildItem guild;

   @Override
   public GuildPageBinding inflateBinding() {
      return GuildPageBinding.inflate(getLayoutInflater(), R.layout.mine_activity_guild_data);
   }

   @Override
   public void initListeners() {
      getBinding().view(R.id.guildDataBack).setOnClickListener(new app.dialog.ActionClickListener(this, 1));
      getBinding().view(R.id.btnApplies).setOnClickListener(v -> ARouter.getInstance().build("/module_mine/GuildApplyActivity").navigation(this));
      getBinding().view(R.id.btnMembers).setOnClickListener(v -> {
         if (guild != null && guild.getGuildId() > 0) {
            // Role 1 (owner) opens the member search page and any other role opens the member
            // page; both get the guild id as the extra guildId.
            ARouter.getInstance().build(guild.getRole() == 1 ? "/module_mine/GuildMemberSearchActivity" : "/module_mine/MemberRoleMyGuildActivity")
                  .withInt("guildId", guild.getGuildId()).navigation(this);
         }
      });
      getBinding().view(R.id.btnNotices).setOnClickListener(v -> ARouter.getInstance().build("/module_mine/GuildMessageActivity").navigation(this));
      getBinding().view(R.id.btnQuit).setOnClickListener(v -> {
         if (guild != null && guild.getGuildId() > 0) {
            getViewModel().loadExitFee(guild.getGuildId());
         }
      });
   }

   @Override
   public void onLoadData() {
      getViewModel().loadMyGuild();
   }

   @Override
   public void observeData() {
      GuildViewModel model = getViewModel();
      model.myGuild.observe(this, item -> {
         guild = item;
         TextView name = getBinding().view(R.id.tvName);
         // A guildId of 0 or less means no guild, so the role and figures texts are cleared and no
         // figures are loaded.
         if (item.getGuildId() <= 0) {
            name.setText("暂未加入公会");
            ((TextView) getBinding().view(R.id.tvRole)).setText("");
            ((TextView) getBinding().view(R.id.tvStats)).setText("");
            return;
         }
         name.setText(item.getName() + " (ID:" + item.getGuildId() + ")");
         ((TextView) getBinding().view(R.id.tvRole)).setText(item.getRole() == 1 ? "会长" : "成员");
         model.loadStatistics(item.getGuildId());
      });
      model.statistics.observe(this, stat -> ((TextView) getBinding().view(R.id.tvStats)).setText(
            "成员:" + stat.getMemberCount() + "  房间:" + stat.getRoomCount() + "  待处理申请:" + stat.getPendingApplyCount()));
      // Each fee value opens a new dialog, and its confirm button reads guild at the moment it is
      // pressed.
      model.exitFee.observe(this, fee -> new AlertDialog.Builder(this)
            .setMessage("强制退出公会需支付" + fee.getFee() + "钻石，是否退出？")
            .setPositiveButton("确认", (dialog, which) -> model.forceQuit(guild.getGuildId()))
            .setNegativeButton("取消", null)
            .show());
      // Reloading after the quit runs the myGuild observer again, which shows the not-joined texts
      // when the server now answers guildId 0.
      model.quitDone.observe(this, done -> model.loadMyGuild());
      model.toastData.observe(this, ToastUtils::show);
   }
}
