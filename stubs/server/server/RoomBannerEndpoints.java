/*
 * Part of the backend stand-in (see StandInServer): the game banners a room shows
 * (v1/room/getEnterBanner), one a game activity of GameState (the banner's category is the game,
 * its navi params the activity id), and the box info page.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RoomBannerEndpoints {
   private RoomBannerEndpoints() {
   }

   static void register(StandInServer server) {
      server.on("v1/room/getEnterBanner", call -> {
         List<Map<String, Object>> list = new ArrayList<>();
         for (GameState.Activity act : server.state.games.activities.values()) {
            list.add(banner(server, act.id, act.id, "", String.valueOf(act.id)));
         }
         list.add(banner(server, 2, 2, server.baseUrl() + "h5/boxInfo", ""));
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("list", list);
         return data;
      });
   }

   private static Map<String, Object> banner(StandInServer server, int id, int category, String url, String params) {
      Map<String, Object> navi = new LinkedHashMap<>();
      navi.put("type", url.isEmpty() ? 0 : 1);
      navi.put("url", url);
      navi.put("params", params);
      Map<String, Object> banner = new LinkedHashMap<>();
      banner.put("id", id);
      banner.put("image", server.baseUrl() + "static/game" + category + ".png");
      banner.put("category", category);
      banner.put("navi", navi);
      return banner;
   }
}
