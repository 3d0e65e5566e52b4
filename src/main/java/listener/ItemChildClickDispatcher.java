package listener;

import android.view.View;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.star.cosmo.mine.bean.AttentionData;

/**
 * Row child clicks picked by kind; kind 1 is a follow list row (its only caller): the avatar
 * opens the user's home page, tv_go_chat the 1:1 chat with the user.
 */
public final class ItemChildClickDispatcher implements OnItemChildClickListener {
   private final Object target;
   private final int kind;

   public ItemChildClickDispatcher(Object target, int kind) {
      this.target = target;
      this.kind = kind;
   }

   @Override
   public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
      if (kind != 1) {
         return;
      }
      AttentionData item = (AttentionData) adapter.getItem(position);
      if (view.getId() == R.id.avatarPanel) {
         ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", item.getUserId()).navigation(view.getContext());
      } else if (view.getId() == R.id.tv_go_chat) {
         ARouter.getInstance().build("/tuichat/TUIC2CChatActivity").withInt("chatType", 1).withString("chatId", String.valueOf(item.getUserId())).navigation(view.getContext());
      }
   }
}
