package com.star.cosmo.mine.ui.guild;

import android.view.View;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The guild owner's member list: each member's menu removes them or changes their room's type.
 */
@Route(path = "/module_mine/MyGuildActivity")
public final class MyGuildActivity extends GuildMembersPage {
   @Override
   public void initListeners() {
      getBinding().view(R.id.etSearch).setVisibility(View.GONE);
   }
}
