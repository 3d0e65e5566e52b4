/*
 * Hosts the application list fragment in the container of its page layout.
 */
package com.star.cosmo.mine.ui.guild;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.facade.annotation.Route;

import guild.GuildApplyFragment;

/**
 * Hosts the guild's application list (GuildApplyFragment).
 */
@Route(path = "/module_mine/GuildApplyActivity")
public final class GuildApplyActivity extends GuildActivityBase<GuildPageBinding> {
   @Override
   public GuildPageBinding inflateBinding() {
      return GuildPageBinding.inflate(getLayoutInflater(), R.layout.mine_activity_guild_apply);
   }

   @Override
   public void initView(GuildPageBinding binding) {
      // After recreation the fragment manager restores the fragment already in the container, so
      // adding one only when the container is empty avoids a second copy. commitNow attaches it at
      // once.
      if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
         getSupportFragmentManager().beginTransaction().add(R.id.container, new GuildApplyFragment()).commitNow();
      }
   }
}
