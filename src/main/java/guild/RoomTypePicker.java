package guild;

import android.os.Message;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.GuildMemberInfo;
import com.star.cosmo.mine.bean.RoomType;
import com.star.cosmo.mine.ui.guild.GuildMembersPage;

import java.util.List;

import toast.ToastUtils;

/**
 * What the member pages do with the room categories a member's room may take (what 0: the list,
 * what -1: the reason): offer them, and send the one picked for the member's room.
 */
public final class RoomTypePicker {
   private RoomTypePicker() {
   }

   public static boolean handle(GuildMembersPage page, GuildMemberInfo member, Message message) {
      LoadingViewKt.toggleVisibility(page.getLoadingView(), false);
      if (message.what != 0) {
         ToastUtils.show(String.valueOf(message.obj));
         return true;
      }
      @SuppressWarnings("unchecked")
      List<RoomType> types = (List<RoomType>) message.obj;
      String[] names = new String[types.size()];
      for (int i = 0; i < names.length; i++) {
         names[i] = types.get(i).getName();
      }
      new AlertDialog.Builder((AppCompatActivity) page)
            .setTitle("修改房间类型")
            .setItems(names, (dialog, which) -> {
               LoadingViewKt.toggleVisibility(page.getLoadingView(), true);
               page.getViewModel().applyRoomCategory(member.getRoomId(), types.get(which).getId());
            })
            .show();
      return true;
   }
}
