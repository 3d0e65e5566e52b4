package rank;

import com.star.cosmo.room.bean.AchievementBean;
import com.star.cosmo.room.bean.CharmBean;
import com.star.cosmo.room.bean.GuardianBean;
import com.star.cosmo.room.bean.RankUserInfo;

/**
 * The top three of a global rank as text: the ranked user (the receiver for charm, the sender for
 * guard and achievement; a guard pair as both) and the value. The rows from 4 are app.ui.common's
 * CharmRankAdapter, GuardRankAdapter and RankAchievementAdapter.
 */
public final class RankRowAdapter {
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
}
