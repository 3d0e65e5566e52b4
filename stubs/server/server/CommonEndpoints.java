/*
 * Part of the backend stand-in (see StandInServer): what the app loads at start.
 */
package server;

import java.util.LinkedHashMap;
import java.util.Map;

final class CommonEndpoints {
   private CommonEndpoints() {
   }

   static void register(StandInServer server) {
      // The outside services' keys: the IM app id the voice/IM login uses.
      server.on("v1/common/thirdPartyConfig", call -> {
         Map<String, Object> app = new LinkedHashMap<>();
         app.put("appid", 1400000001);
         Map<String, Object> im = new LinkedHashMap<>();
         im.put("dev", app);
         im.put("online", app);
         Map<String, Object> config = new LinkedHashMap<>();
         config.put("clientType", 1);
         config.put("im", im);
         return config;
      });
   }
}
