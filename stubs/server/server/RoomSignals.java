/*
 * Part of the backend stand-in (see StandInServer): tells a room what happened in it, as the
 * backend does, by a custom message to the room's IM group (named by the room id) through the IM
 * stand-in of this process. The message is the DataSignal JSON that the voice room's handler
 * reads: the command, its payload as JSON text (attach) and the user it came from.
 */
package server;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class RoomSignals {
   private static final Gson GSON = new Gson();

   private RoomSignals() {
   }

   static void send(int roomId, int fromId, int cmd, Object attach) {
      Map<String, Object> signal = new LinkedHashMap<>();
      signal.put("cmd", cmd);
      signal.put("attach", GSON.toJson(attach));
      signal.put("fromId", fromId);
      V2TIMManager.getInstance().sendFromServer(String.valueOf(fromId), null, String.valueOf(roomId), GSON.toJson(signal).getBytes(StandardCharsets.UTF_8));
   }
}
