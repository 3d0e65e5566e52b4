package com.star.cosmo.mine.ui.guild;

import android.widget.TextView;

import cn.hainanlexu.cjyy.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.mine.bean.GuildItem;

/**
 * Rows of the guild square: name, owner, member count and a join button (a child click).
 */
public final class GuildSquareAdapter extends BaseQuickAdapter<GuildItem, BaseViewHolder> {
   public GuildSquareAdapter() {
      super(R.layout.mine_guild_item_square);
      addChildClickViewIds(R.id.join);
   }

   @Override
   protected void convert(BaseViewHolder holder, GuildItem item) {
      ((TextView) holder.getView(R.id.title)).setText(item.getName());
      ((TextView) holder.getView(R.id.content)).setText("会长:" + item.getOwnerNickname() + "  成员:" + item.getMemberCount());
   }
}
