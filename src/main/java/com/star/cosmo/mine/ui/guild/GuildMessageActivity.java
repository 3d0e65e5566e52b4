/*
 * Shows the guild's notices to the user in a vertical list. initView puts the adapter on the list,
 * onLoadData asks the view model for notice page 1, and observeData copies each arriving page into
 * the adapter and shows any failure reason as a toast.
 */
package com.star.cosmo.mine.ui.guild;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.facade.annotation.Route;

import toast.ToastUtils;

/**
 * The guild's notices to the user.
 */
@Route(path = "/module_mine/GuildMessageActivity")
public final class GuildMessageActivity extends GuildActivityBase<GuildPageBinding> {
   public static final int CLASS_INIT = 0;
   public final GuildNoticeAdapter adapter = new GuildNoticeAdapter();

   @Override
   public GuildPageBinding inflateBinding() {
      return GuildPageBinding.inflate(getLayoutInflater(), R.layout.mine_activity_guild_list);
   }

   @Override
   public void initView(GuildPageBinding binding) {
      RecyclerView list = binding.view(R.id.recyclerView);
      list.setLayoutManager(new LinearLayoutManager(this));
      list.setAdapter(adapter);
      binding.view(R.id.guildMessageBack).setOnClickListener(new app.dialog.ConfirmClickListener(this, 2));
   }

   @Override
   public void onLoadData() {
      getViewModel().loadNotices(1);
   }

   @Override
   public void observeData() {
      // setList replaces the adapter's whole list, so reloading page 1 shows no duplicate rows.
      getViewModel().notices.observe(this, entity -> adapter.setList(entity.getList()));
      getViewModel().toastData.observe(this, ToastUtils::show);
   }
}
