/*
 * Part of the backend stand-in (see StandInServer): the gift panel's gifts, the bag, and sending a
 * gift to users in a room. A gift bought takes its price times the count off the sender's balance;
 * a gift from the bag takes it out of the bag; each receiver is credited its value (charm: the
 * received diamonds and the charm rank of RankEndpoints) and a receiver on a seat its seat's score;
 * the room is told of the gift (RoomSignals).
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GiftEndpoints {
   private GiftEndpoints() {
   }

   static void register(StandInServer server) {
      State state = server.state;
      GiftState gifts = state.gifts;

      server.on("v1/gift/index", call -> {
         state.userOf(call);
         int type = call.integer("type", 0);
         List<Map<String, Object>> list = new ArrayList<>();
         synchronized (gifts) {
            for (GiftState.Gift gift : gifts.catalogue.values()) {
               if (gift.type == type) {
                  list.add(gift(gift, 0));
               }
            }
         }
         return list(list);
      });
      server.on("v1/gift/bag", call -> {
         State.Account me = state.userOf(call);
         List<Map<String, Object>> list = new ArrayList<>();
         synchronized (gifts) {
            for (Map.Entry<Integer, Integer> held : gifts.bags.getOrDefault(me.userId, new LinkedHashMap<>()).entrySet()) {
               if (held.getValue() > 0) {
                  list.add(gift(gifts.catalogue.get(held.getKey()), held.getValue()));
               }
            }
         }
         return list(list);
      });
      StandInServer.Endpoint reward = call -> {
         State.Account me = state.userOf(call);
         int roomId = call.integer("room_id", 0);
         int num = call.integer("gift_num", 0);
         boolean fromBag = call.integer("is_bag", 0) == 1;
         String ids = call.string("to_user_ids");
         List<Integer> receivers = new ArrayList<>();
         for (String id : ids == null ? new String[0] : ids.split(",")) {
            if (!id.trim().isEmpty()) {
               receivers.add(Integer.parseInt(id.trim()));
            }
         }
         synchronized (gifts) {
            GiftState.Gift gift = gifts.catalogue.get(call.integer("gift_id", 0));
            if (gift == null) {
               throw new StandInServer.Failure(400, "礼物不存在");
            }
            if (num <= 0 || receivers.isEmpty()) {
               throw new StandInServer.Failure(400, "请选择赠送对象和数量");
            }
            int count = num * receivers.size();
            if (fromBag) {
               Map<Integer, Integer> bag = gifts.bags.getOrDefault(me.userId, new LinkedHashMap<>());
               if (bag.getOrDefault(gift.id, 0) < count) {
                  throw new StandInServer.Failure(400, "背包礼物数量不足");
               }
               bag.merge(gift.id, -count, Integer::sum);
            } else {
               state.wallet.pay(me.userId, (long) gift.diamond * count, "赠送" + gift.name);
            }
            long now = System.currentTimeMillis() / 1000L;
            List<Map<String, Object>> seats = new ArrayList<>();
            RoomState.Room room = state.voiceRooms.rooms.get(roomId);
            for (int receiver : receivers) {
               long value = (long) gift.diamond * num;
               state.wallet.received.merge(receiver, value, Long::sum);
               state.rank.gifts.add(new RankState.Gift(me.userId, receiver, roomId, value, now, gift.img));
               // A receiver on a seat gathers the gift's value as the seat's score.
               for (Map.Entry<Integer, Integer> seat : room == null ? Map.<Integer, Integer>of().entrySet() : room.seats.entrySet()) {
                  if (seat.getValue() == receiver) {
                     state.roomDialogs.of(roomId).seatScores.merge(seat.getKey(), value, Long::sum);
                  }
               }
               State.Account to = UserEndpoints.account(state, receiver);
               seats.add(Map.of("to_nickname", to == null ? "" : to.nickname));
            }
            // The room sees the gift (command 9): its banner in this room, its effect, the seats' scores.
            Map<String, Object> message = new LinkedHashMap<>(gift(gift, 0));
            message.put("gift_name", gift.name);
            message.put("gift_number", num);
            message.put("form_user_id", me.userId);
            message.put("form_nickname", me.nickname);
            message.put("form_avatar", me.avatar);
            message.put("room_id", roomId);
            message.put("gift_extra_cfg", Map.of("room_banner_notify", 1, "room_middle_notify", 0));
            message.put("user_seat_list", seats);
            RoomSignals.send(roomId, me.userId, 9, message);
         }
         return "";
      };
      server.on("v1/gift/reward", reward);
      server.on("v1/gift/reward_all_gift", reward);
   }

   private static Map<String, Object> gift(GiftState.Gift gift, int bagNum) {
      Map<String, Object> item = new LinkedHashMap<>();
      item.put("gift_id", gift.id);
      item.put("name", gift.name);
      item.put("gift_diamond", gift.diamond);
      item.put("gift_img", gift.img);
      item.put("gift_gif", gift.gif);
      item.put("gift_icon", "");
      item.put("bag_num", bagNum);
      return item;
   }

   private static Map<String, Object> list(List<Map<String, Object>> list) {
      Map<String, Object> data = new LinkedHashMap<>();
      data.put("list", list);
      return data;
   }
}
