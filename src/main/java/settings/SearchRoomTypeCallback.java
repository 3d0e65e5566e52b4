package settings;

import android.os.Handler;
import android.os.Message;

import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;

/**
 * The member search page: the room categories for the selected member's room.
 */
public final class SearchRoomTypeCallback implements Handler.Callback {
   public final GuildMemberSearchActivity activity;

   public SearchRoomTypeCallback(GuildMemberSearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean handleMessage(Message message) {
      return guild.RoomTypePicker.handle(activity, activity.selectedMember, message);
   }
}
