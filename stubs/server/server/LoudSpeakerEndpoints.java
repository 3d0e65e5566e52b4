/*
 * Part of the backend stand-in (see StandInServer): the room loud speaker. Each user has a few free
 * messages; after them a message costs its price off the diamond balance. Sent messages are kept
 * and shown in the open rooms (RoomSignals).
 */
package server;

import java.util.LinkedHashMap;
import java.util.Map;

final class LoudSpeakerEndpoints {
   /** Free messages per user, and the diamonds a message costs after them. */
   static final int FREE_MESSAGES = 1;
   static final long PRICE = 100;

   private LoudSpeakerEndpoints() {
   }

   static void register(StandInServer server) {
      State state = server.state;
      LoudSpeakerState speaker = state.loudSpeaker;

      server.on("v1/room/getBroadcastKv", call -> {
         State.Account user = state.userOf(call);
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("free_num", free(speaker, user.userId));
         data.put("price", PRICE);
         return data;
      });

      server.on("v1/room/sendBroadcastMsg", call -> {
         State.Account user = state.userOf(call);
         String content = call.string("content");
         if (content == null || content.isEmpty()) {
            throw new StandInServer.Failure(400, "请输入广播详情");
         }
         synchronized (speaker) {
            if (free(speaker, user.userId) > 0) {
               speaker.freeUsed.merge(user.userId, 1, Integer::sum);
            } else {
               state.wallet.pay(user.userId, PRICE, "房间广播");
            }
            LoudSpeakerState.Message message = new LoudSpeakerState.Message();
            message.roomId = call.integer("room_id", 0);
            message.userId = user.userId;
            message.type = call.integer("type", 1);
            message.content = content;
            speaker.messages.add(message);
            // It shows in the rooms: command 10 for the small broadcast, 11 for the large one.
            Map<String, Object> shown = new LinkedHashMap<>();
            shown.put("content", content);
            shown.put("form_user_id", user.userId);
            shown.put("form_nickname", user.nickname);
            shown.put("form_avatar", user.avatar);
            shown.put("room_id", message.roomId);
            for (RoomState.Room room : state.voiceRooms.rooms.values()) {
               if (room.open) {
                  RoomSignals.send(room.roomId, user.userId, message.type == 2 ? 11 : 10, shown);
               }
            }
         }
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("free_num", free(speaker, user.userId));
         return data;
      });
   }

   private static int free(LoudSpeakerState speaker, int userId) {
      synchronized (speaker) {
         return Math.max(0, FREE_MESSAGES - speaker.freeUsed.getOrDefault(userId, 0));
      }
   }
}
