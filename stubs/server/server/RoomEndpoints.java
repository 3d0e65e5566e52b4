/*
 * Part of the backend stand-in (see StandInServer): the voice rooms, their users and admins.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class RoomEndpoints {
   /** The user group of a room's admins in getRoomUserList; any other group lists everyone in the room. */
   static final int ADMIN_GROUP = 1;

   private RoomEndpoints() {
   }

   static void register(StandInServer server) {
      State state = server.state;
      RoomState rooms = state.voiceRooms;

      // One page of a room's admins (user_group 1) or of the users in it.
      server.on("v1/room/getRoomUserList", call -> {
         state.userOf(call);
         RoomState.Room room = rooms.room(call.integer("room_id", 0));
         int page = Math.max(0, call.integer("page", 0));
         int size = Math.max(1, call.integer("page_size", 20));
         List<Map<String, Object>> list = new ArrayList<>();
         synchronized (rooms) {
            Set<Integer> group = call.integer("user_group", 0) == ADMIN_GROUP ? room.admins : room.members;
            List<Integer> ids = new ArrayList<>(group);
            for (int i = page * size; i < Math.min(ids.size(), (page + 1) * size); i++) {
               list.add(user(state, ids.get(i)));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            data.put("total", ids.size());
            data.put("count", ids.size());
            data.put("is_ended", (page + 1) * size >= ids.size());
            return data;
         }
      });

      // The owner makes a user an admin (is_set_admin 1) or takes the role away (0).
      server.on("v1/room/setRoomAdmin", call -> {
         State.Account caller = state.userOf(call);
         RoomState.Room room = rooms.room(call.integer("room_id", 0));
         if (room.ownerId != caller.userId) {
            throw new StandInServer.Failure(403, "只有房主可以设置管理员");
         }
         int userId = call.integer("to_user_id", 0);
         synchronized (rooms) {
            if (call.integer("is_set_admin", 0) == 1) {
               room.admins.add(userId);
            } else if (!room.admins.remove(userId)) {
               throw new StandInServer.Failure(400, "该用户不是管理员");
            }
         }
         // The room hears it (command 7): the user is told, everyone reloads the admin list.
         RoomSignals.send(room.roomId, caller.userId, 7, Map.of("room_id", room.roomId, "to_user_id", userId, "is_set_admin", call.integer("is_set_admin", 0)));
         return new LinkedHashMap<>();
      });
   }

   /** A user as the room lists show one. */
   static Map<String, Object> user(State state, int userId) {
      Map<String, Object> user = new LinkedHashMap<>();
      user.put("user_id", userId);
      user.put("nickname", "");
      user.put("avatar", "");
      for (State.Account account : state.accountsByPhone.values()) {
         if (account.userId == userId) {
            user.put("nickname", account.nickname);
            user.put("avatar", account.avatar);
         }
      }
      return user;
   }
}
