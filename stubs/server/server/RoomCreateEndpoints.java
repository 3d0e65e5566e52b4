/*
 * Part of the backend stand-in (see StandInServer): what the create-room form chooses from: the
 * room categories (v1/room/getRoomSetting, the home tabs' categories) and each category's room
 * backgrounds (v1/room/getRoomBg). The room itself is made by RoomCoreEndpoints.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RoomCreateEndpoints {
   /** How many backgrounds each category offers. */
   static final int BACKGROUNDS_PER_CATEGORY = 2;

   private RoomCreateEndpoints() {
   }

   static void register(StandInServer server) {
      server.on("v1/room/getRoomSetting", call -> {
         List<Map<String, Object>> categories = new ArrayList<>();
         for (Object[] category : HomeEndpoints.CATEGORIES) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", category[0]);
            item.put("name", category[1]);
            categories.add(item);
         }
         Map<String, Object> setting = new LinkedHashMap<>();
         setting.put("category", categories);
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("room_setting", setting);
         return data;
      });

      // The backgrounds of one category (0 = every category), numbered category * 100 + n.
      server.on("v1/room/getRoomBg", call -> {
         int wanted = call.integer("category_id", 0);
         List<Map<String, Object>> list = new ArrayList<>();
         for (Object[] category : HomeEndpoints.CATEGORIES) {
            int categoryId = (Integer) category[0];
            if (wanted != 0 && wanted != categoryId) {
               continue;
            }
            for (int n = 1; n <= BACKGROUNDS_PER_CATEGORY; n++) {
               Map<String, Object> item = new LinkedHashMap<>();
               item.put("id", categoryId * 100 + n);
               item.put("path", server.baseUrl() + "static/room_bg_" + categoryId + "_" + n + ".png");
               list.add(item);
            }
         }
         return list;
      });
   }
}
