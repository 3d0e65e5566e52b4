package guild;

import android.os.Handler;
import android.os.Message;

import com.star.cosmo.mine.ui.guild.MyGuildActivity;

/**
 * The owner's member page: the room categories for the selected member's room.
 */
public final class MyGuildRoomTypeCallback implements Handler.Callback {
   public final MyGuildActivity activity;

   public MyGuildRoomTypeCallback(MyGuildActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean handleMessage(Message message) {
      return RoomTypePicker.handle(activity, activity.selectedMember, message);
   }
}
