/*
 * Part of the backend stand-in (see StandInServer): what the seat manager sheet asks of a room
 * beyond the room dialogs' requests (RoomDialogEndpoints): putting a user out of the room.
 */
package server;

import java.util.LinkedHashMap;
import java.util.Map;

final class SeatSheetEndpoints {
   private SeatSheetEndpoints() {
   }

   static void register(StandInServer server) {
      State state = server.state;

      // The owner or an admin puts to_user_id out of the room: off its seat and out of its members.
      server.on("v1/room/removeUser", call -> {
         State.Account caller = state.userOf(call);
         synchronized (state.voiceRooms) {
            RoomState.Room room = state.voiceRooms.room(call.integer("room_id", 0));
            if (room.ownerId != caller.userId && !room.admins.contains(caller.userId)) {
               throw new StandInServer.Failure(403, "只有房主或管理员可以操作");
            }
            int userId = call.integer("to_user_id", 0);
            if (userId == room.ownerId) {
               throw new StandInServer.Failure(400, "无法踢出房主");
            }
            if (!room.members.remove(userId)) {
               throw new StandInServer.Failure(400, "该用户不在房间内");
            }
            room.seats.values().remove(userId);
            room.applies.remove(userId);
            // The room hears it (command 6): the user's app leaves the room.
            RoomSignals.send(room.roomId, caller.userId, 6, Map.of("room_id", room.roomId, "to_user_id", userId));
            return new LinkedHashMap<>();
         }
      });
   }
}
