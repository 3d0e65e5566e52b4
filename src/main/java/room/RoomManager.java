package room;

import android.app.Activity;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import base.AppContextHolder;
import kotlin.jvm.functions.Function1;

/**
 * The voice room the user is in. Leaving it exits the voice engine's room and tells the caller
 * how that went.
 */
public final class RoomManager {
   public static final RoomManager.Companion Companion = new RoomManager.Companion();
   public static final RoomManager instance = new RoomManager();

   /**
    * The id of the room entered last, or 0 when the user is in none.
    */
   public int currentRoomId;

   private RoomManager() {
   }

   public static RoomManager getInstance() {
      return instance;
   }

   /**
    * Leaves the room entered last, if any, and passes the outcome to the callback. keepSeat is
    * passed on by the callers that only switch rooms.
    */
   public void exitLastRoom(Function1<? super String, ?> callback, boolean keepSeat) {
      if (currentRoomId == 0) {
         callback.invoke("no room");
         return;
      }
      currentRoomId = 0;
      TRTCVoiceRoom.sharedInstance(AppContextHolder.Companion.getContext()).exitRoom((code, msg) -> callback.invoke(code == 0 ? "exit room success" : msg));
   }

   /**
    * Switches to room roomId from the activity: the room entered last is left, and the callback
    * hears how, as with exitLastRoom; the callers' callbacks then open the room's screen
    * (/module_room/RoomCommonActivity, extraRoomId) on a non-empty answer.
    */
   public void enterRoom(Activity activity, int roomId, Function1<? super String, ?> callback) {
      exitLastRoom(callback, true);
   }

   /** Whether the logged-in user owns the room they are in. */
   public boolean isOwner() {
      return app.gift.AppState.getInstance().isOwner();
   }

   /** Whether userId is the logged-in user. */
   public boolean isSelf(int userId) {
      return userId != 0 && userId == app.gift.AppState.getUserId();
   }

   public static final class Companion {
      public RoomManager getInstance() {
         return instance;
      }
   }
}
