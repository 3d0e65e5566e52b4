package rank;

import android.widget.ImageView;
import android.widget.TextView;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.common.ktx.ImageViewsKt;
import com.star.cosmo.room.bean.AchievementBean;
import com.star.cosmo.room.bean.CharmBean;
import com.star.cosmo.room.bean.GuardianBean;
import com.star.cosmo.room.bean.RankUserInfo;

import toast.ToastUtils;

/**
 * Rows of a global rank below the top three, numbered from 4: the ranked user (the receiver for
 * charm, the sender for guard and achievement) and the value; the avatar opens that user's home
 * page, or says 神秘人 for user 0.
 */
public final class RankRowAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
   public int type;

   public RankRowAdapter() {
      super(R.layout.room_item_rank_global_row);
   }

   static RankUserInfo user(Object row) {
      if (row instanceof CharmBean.CharmBeanItem) {
         return ((CharmBean.CharmBeanItem) row).getReceiver_user_info();
      }
      if (row instanceof GuardianBean.GuardianBeanItem) {
         return ((GuardianBean.GuardianBeanItem) row).getSender_user_info();
      }
      return ((AchievementBean.AchievementBeanItem) row).getSender_user_info();
   }

   static String name(int type, Object row) {
      if (row instanceof GuardianBean.GuardianBeanItem) {
         return user(row).getNickname() + " → " + ((GuardianBean.GuardianBeanItem) row).getReceiver_user_info().getNickname();
      }
      return user(row).getNickname();
   }

   static long value(Object row) {
      if (row instanceof CharmBean.CharmBeanItem) {
         return ((CharmBean.CharmBeanItem) row).getGift_total_value();
      }
      if (row instanceof GuardianBean.GuardianBeanItem) {
         return ((GuardianBean.GuardianBeanItem) row).getGift_total_value();
      }
      return ((AchievementBean.AchievementBeanItem) row).getGift_total_value();
   }

   @Override
   protected void convert(BaseViewHolder holder, Object row) {
      ((TextView) holder.getView(R.id.tv_number)).setText(String.valueOf(holder.getAbsoluteAdapterPosition() + 4));
      ((TextView) holder.getView(R.id.tv_name)).setText(name(type, row));
      ((TextView) holder.getView(R.id.tv_last)).setText(String.valueOf(value(row)));
      ImageView avatar = holder.getView(R.id.iv_img);
      RankUserInfo user = user(row);
      ImageViewsKt.loadAvatar(avatar, user.getAvatar());
      avatar.setOnClickListener(v -> {
         if (user.getUser_id() == 0) {
            ToastUtils.show("神秘人");
         } else {
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", user.getUser_id()).navigation();
         }
      });
   }
}
