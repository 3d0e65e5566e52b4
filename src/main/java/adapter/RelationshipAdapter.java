package adapter;

import android.view.View;
import android.widget.TextView;

import cn.hainanlexu.cjyy.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.ViewsKt;
import com.star.cosmo.common.view.svga.AvatarPanel;
import com.star.cosmo.mine.bean.VisitorData;

/**
 * Rows of the visitor lists (tab type 0: who visited me, else: whom I visited), in the contact
 * row layout with its avatarPanel and tv_go_chat click targets.
 */
public final class RelationshipAdapter extends BaseQuickAdapter<VisitorData, BaseViewHolder> implements LoadMoreModule {
   public final int tabType;

   public RelationshipAdapter(int tabType) {
      super(R.layout.mine_recyclerview_item_contact);
      this.tabType = tabType;
      addChildClickViewIds(R.id.avatarPanel);
      addChildClickViewIds(R.id.tv_go_chat);
   }

   @Override
   protected void convert(BaseViewHolder holder, VisitorData item) {
      ((TextView) holder.getView(R.id.title)).setText(item.getNickname());
      ((AvatarPanel) holder.getView(R.id.avatarPanel)).setAvatar(item.getAvatar());
      ((TextView) holder.getView(R.id.content)).setText(item.getPrivateSign());
      View panel = holder.getView(R.id.genderAgeInfoPanel);
      ViewsKt.bindAgeAndGender(panel, item.getAge(), item.getSex());
   }
}
