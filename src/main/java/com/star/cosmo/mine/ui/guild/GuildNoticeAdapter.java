/*
 * Binds each guild notice to one row of the square item layout. Each row shows the title, then the
 * body text with the creation time on a new line, and the row's join button is hidden.
 */
package com.star.cosmo.mine.ui.guild;

import android.widget.TextView;

import cn.hainanlexu.cjyy.R;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.mine.bean.GuildFeedback;

import java.util.Date;

/**
 * Rows of the guild notices: title, text and time.
 */
public final class GuildNoticeAdapter extends BaseQuickAdapter<GuildFeedback, BaseViewHolder> {
   public GuildNoticeAdapter() {
      super(R.layout.mine_guild_item_square);
   }

   /**
    * createTime is in seconds and is multiplied by 1000L to get the milliseconds Date needs, so 90
    * becomes 90000. The L suffix keeps the product a long, so the product can't overflow an int.
    */
   @Override
   protected void convert(BaseViewHolder holder, GuildFeedback item) {
      ((TextView) holder.getView(R.id.title)).setText(item.getTitle());
      ((TextView) holder.getView(R.id.content)).setText(item.getContent() + "\n" + TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm").format(new Date(item.getCreateTime() * 1000L)));
      // The row layout is the one the square list uses. Its join button does nothing in this list,
      // so it is hidden on every bind.
      holder.getView(R.id.join).setVisibility(android.view.View.GONE);
   }
}
