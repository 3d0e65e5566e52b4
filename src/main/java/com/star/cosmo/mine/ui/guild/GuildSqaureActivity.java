/*
 * Lists the guild square from page 1 and lets the user ask to join a guild, or go to the
 * create-guild and own-guild pages. A tap on a row's join child sends that row's guild id to the
 * view model's applyJoin, which reports the outcome through toastData. Square pages arrive through
 * squareData and replace the adapter's list.
 */
package com.star.cosmo.mine.ui.guild;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.mine.bean.GuildItem;

import toast.ToastUtils;

/**
 * The guild square: every guild, with a join button on each row, and the ways to create a guild
 * or to open the user's own.
 */
@Route(path = "/module_mine/GuildSqaureActivity")
public final class GuildSqaureActivity extends GuildActivityBase<GuildPageBinding> {
   public final GuildSquareAdapter adapter = new GuildSquareAdapter();

   @Override
   public GuildPageBinding inflateBinding() {
      return GuildPageBinding.inflate(getLayoutInflater(), R.layout.mine_activity_guild_square);
   }

   @Override
   public void initView(GuildPageBinding binding) {
      RecyclerView list = binding.view(R.id.recyclerView);
      list.setLayoutManager(new LinearLayoutManager(this));
      list.setAdapter(adapter);
   }

   @Override
   public void initListeners() {
      // GuildSquareAdapter registers only the join view for child clicks, so every child click
      // here is a join request. position is the tapped row's adapter position.
      adapter.setOnItemChildClickListener((a, view, position) -> getViewModel().applyJoin(adapter.getItem(position).getGuildId()));
      getBinding().view(R.id.btnCreate).setOnClickListener(v -> ARouter.getInstance().build("/module_mine/ApplyCreateGuildActivity").navigation(this));
      getBinding().view(R.id.btnMyGuild).setOnClickListener(v -> ARouter.getInstance().build("/module_mine/GuildDataActivity").navigation(this));
   }

   @Override
   public void onLoadData() {
      getViewModel().loadSquare(1);
   }

   @Override
   public void observeData() {
      getViewModel().squareData.observe(this, entity -> adapter.setList(entity.getList()));
      getViewModel().toastData.observe(this, ToastUtils::show);
   }
}
