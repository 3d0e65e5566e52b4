/*
 * Part of the backend stand-in (see StandInServer): the message and chat endpoints: the wallet
 * password check, a peer's profile, the chat permission, diamond/coin
 * transfers (send, with its bubble into the chat; claim, withdraw), world chat with its rate limit, sending a top message (into
 * State.topMsgs, which HomeEndpoints serves), the headline round, official notices and relation
 * removal. State in MessageState.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MessageEndpoints {
   /** A user may send one world message per this many milliseconds. */
   static final long WORLD_MESSAGE_INTERVAL_MS = 3000;
   /** A transfer not claimed within this many milliseconds has expired. */
   static final long TRANSFER_LIFETIME_MS = 24L * 3600 * 1000;
   /** How long a top message stays on screen. */
   static final long TOP_MESSAGE_SECONDS = 60;

   private MessageEndpoints() {
   }

   static void register(StandInServer server) {
      State state = server.state;
      MessageState m = state.messages;
      WalletState w = state.wallet;

      server.on("v1/user/check_is_set_password", call -> {
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("is_set", m.walletPasswords.containsKey(state.userOf(call).userId));
         return data;
      });

      server.on("v1/user/otherUserInfo", call -> {
         state.userOf(call);
         State.Account other = account(state, call.integer("user_id", 0));
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("userId", other.userId);
         data.put("nickname", other.nickname);
         data.put("avatar", other.avatar);
         data.put("user_number", String.valueOf(other.userId));
         data.put("sex", other.gender);
         return data;
      });

      server.on("v1/msg/checkChatPermissions", call -> {
         State.Account me = state.userOf(call);
         State.Account other = account(state, call.integer("user_id", 0));
         List<Integer> removed = m.removedRelations.get(other.userId);
         if (other.userId == me.userId || (removed != null && removed.contains(me.userId))) {
            throw new StandInServer.Failure(403, "暂无私聊权限");
         }
         return null;
      });

      server.on("v1/wallet/transferDiamonds", call -> {
         State.Account me = state.userOf(call);
         State.Account other = account(state, call.integer("user_id", 0));
         int amount = call.integer("amount", 0);
         int type = call.integer("transfer_type", 1);
         String password = m.walletPasswords.get(me.userId);
         if (password == null) {
            throw new StandInServer.Failure(1002, "请先设置钱包密码");
         }
         if (!password.equals(call.string("password"))) {
            throw new StandInServer.Failure(1001, "密码错误");
         }
         if (amount <= 0 || other.userId == me.userId) {
            throw new StandInServer.Failure(400, "参数错误");
         }
         MessageState.Wallet wallet = m.wallet(me.userId);
         boolean coins = type == 0 || type == 2;
         long free = coins ? wallet.xcoin - wallet.freezeXcoin : w.balance(me.userId) - wallet.freezeDiamond;
         if (free < amount) {
            throw new StandInServer.Failure(1003, coins ? "爪币余额不足" : "钻石余额不足");
         }
         if (coins) {
            wallet.freezeXcoin += amount;
         } else {
            wallet.freezeDiamond += amount;
         }
         MessageState.Transfer transfer = new MessageState.Transfer();
         transfer.tradeNo = "T" + (m.nextTradeNo++);
         transfer.from = me.userId;
         transfer.to = other.userId;
         transfer.amount = amount;
         transfer.type = type;
         m.transfers.put(transfer.tradeNo, transfer);
         // The transfer's bubble (LuckyMoneyMessageBean) in their chat, from the sender to the receiver.
         Map<String, Object> bubble = new LinkedHashMap<>();
         bubble.put("trade_no", transfer.tradeNo);
         bubble.put("amount", amount);
         bubble.put("transfer_type", type);
         byte[] data = new com.google.gson.Gson().toJson(Map.of("businessID", "transfer_diamonds", "transfer_diamonds", bubble)).getBytes(java.nio.charset.StandardCharsets.UTF_8);
         com.tencent.imsdk.v2.V2TIMManager.getInstance().sendFromServer(String.valueOf(me.userId), String.valueOf(other.userId), null, data);
         return null;
      });

      server.on("v1/wallet/receiveDiamonds", call -> {
         State.Account me = state.userOf(call);
         MessageState.Transfer transfer = transfer(m, call, me.userId, false);
         if (transfer.status.equals("received")) {
            throw new StandInServer.Failure(1, "已经领取过了");
         }
         if (!transfer.status.equals("pending")) {
            throw new StandInServer.Failure(2, transfer.status.equals("rollback") ? "已撤回" : "已过期");
         }
         MessageState.Wallet from = m.wallet(transfer.from);
         MessageState.Wallet to = m.wallet(me.userId);
         if (transfer.type == 1) {
            from.freezeDiamond -= transfer.amount;
            w.diamonds.put(transfer.from, w.balance(transfer.from) - transfer.amount);
            w.bill(transfer.from, "赠送钻石", -transfer.amount);
         } else {
            from.freezeXcoin -= transfer.amount;
            from.xcoin -= transfer.amount;
         }
         if (transfer.type == 2) {
            to.xcoin += transfer.amount;
         } else {
            w.diamonds.put(me.userId, w.balance(me.userId) + transfer.amount);
            w.bill(me.userId, "领取钻石", transfer.amount);
         }
         transfer.status = "received";
         return null;
      });

      server.on("v1/wallet/rollbackDiamonds", call -> {
         State.Account me = state.userOf(call);
         MessageState.Transfer transfer = transfer(m, call, me.userId, true);
         if (!transfer.status.equals("pending")) {
            throw new StandInServer.Failure(2, transfer.status.equals("received") ? "对方已领取" : "无法撤回");
         }
         MessageState.Wallet from = m.wallet(me.userId);
         if (transfer.type == 1) {
            from.freezeDiamond -= transfer.amount;
         } else {
            from.freezeXcoin -= transfer.amount;
         }
         transfer.status = "rollback";
         return null;
      });

      server.on("v1/msg/sendWorldMsg", call -> {
         State.Account me = state.userOf(call);
         String content = call.string("content");
         if (content == null || content.isEmpty()) {
            throw new StandInServer.Failure(400, "内容不能为空");
         }
         long now = System.currentTimeMillis();
         Long last = m.lastWorldMessageAt.get(me.userId);
         if (last != null && now - last < WORLD_MESSAGE_INTERVAL_MS) {
            throw new StandInServer.Failure(429, "不要发送的太快哦");
         }
         m.lastWorldMessageAt.put(me.userId, now);
         MessageState.WorldMessage message = new MessageState.WorldMessage();
         message.userId = me.userId;
         message.content = content;
         message.time = now / 1000;
         m.worldMessages.add(message);
         return null;
      });

      server.on("v1/msg/sendTopMsg", call -> {
         State.Account me = state.userOf(call);
         String content = call.string("content");
         int value = call.integer("value", 0);
         if (content == null || content.isEmpty() || value <= 0) {
            throw new StandInServer.Failure(400, "参数错误");
         }
         pay(w, m, me.userId, value, "飘屏");
         // shown (v1/msg/getTopMsg, HomeEndpoints) for TOP_MESSAGE_SECONDS
         long now = System.currentTimeMillis() / 1000;
         Map<String, Object> top = new LinkedHashMap<>();
         top.put("nickname", me.nickname);
         top.put("content", content);
         top.put("create_time", now);
         top.put("end_time", now + TOP_MESSAGE_SECONDS);
         state.topMsgs.add(top);
         return content;
      });

      server.on("v1/msg/getGrabHeadlinesIndex", call -> {
         state.userOf(call);
         Map<String, Object> config = new LinkedHashMap<>();
         config.put("limit_min_level", m.headlineMinLevel);
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("is_active", m.headlineActive);
         data.put("grab_headlines_price", m.headlinePrice);
         data.put("grab_headlines_base_config", config);
         return data;
      });

      server.on("v1/msg/grabHeadlines", call -> {
         State.Account me = state.userOf(call);
         String content = call.string("content");
         if (!m.headlineActive) {
            throw new StandInServer.Failure(1004, "抢头条时间为15~20点前10分钟");
         }
         if (content == null || content.isEmpty()) {
            throw new StandInServer.Failure(400, "内容不能为空");
         }
         pay(w, m, me.userId, m.headlinePrice, "抢头条");
         MessageState.Headline headline = new MessageState.Headline();
         headline.userId = me.userId;
         headline.nickname = me.nickname;
         headline.avatar = me.avatar;
         headline.content = content;
         m.headline = headline;
         return null;
      });

      server.on("v1/msg/getGrabHeadlinesAwardInfo", call -> {
         state.userOf(call);
         MessageState.Headline headline = m.headline;
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("round_start_time", m.headlineRoundStart);
         data.put("user_id", headline == null ? 0 : headline.userId);
         data.put("nickname", headline == null ? "" : headline.nickname);
         data.put("avatar", headline == null ? "" : headline.avatar);
         data.put("content", headline == null ? "" : headline.content);
         data.put("award", headline == null ? 0 : m.headlinePrice);
         return data;
      });

      server.on("v1/guild/getOfficialNoticeList", call -> {
         state.userOf(call);
         int page = Math.max(1, call.integer("page", 1));
         int size = Math.max(1, call.integer("page_size", 20));
         List<Map<String, Object>> list = new ArrayList<>();
         for (int i = m.notices.size() - 1 - (page - 1) * size; i >= 0 && list.size() < size; i--) {
            MessageState.Notice notice = m.notices.get(i);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", notice.id);
            item.put("title", notice.title);
            item.put("content", notice.content);
            item.put("create_time", notice.createTime);
            list.add(item);
         }
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("list", list);
         data.put("total", m.notices.size());
         return data;
      });

      server.on("v1/user/confirm_remove_relation", call -> {
         State.Account me = state.userOf(call);
         State.Account other = account(state, call.integer("user_id", 0));
         List<Integer> removed = m.removedRelations.computeIfAbsent(me.userId, id -> new ArrayList<>());
         if (!removed.contains(other.userId)) {
            removed.add(other.userId);
         }
         return null;
      });
   }

   private static State.Account account(State state, int userId) throws StandInServer.Failure {
      for (State.Account account : state.accountsByPhone.values()) {
         if (account.userId == userId) {
            return account;
         }
      }
      throw new StandInServer.Failure(404, "用户不存在");
   }

   /** The transfer the call names, if the user is its receiver (or its sender, for a withdrawal). */
   private static MessageState.Transfer transfer(MessageState m, StandInServer.Call call, int userId, boolean sender)
         throws StandInServer.Failure {
      MessageState.Transfer transfer = m.transfers.get(call.string("trade_no"));
      if (transfer == null || (sender ? transfer.from : transfer.to) != userId) {
         throw new StandInServer.Failure(404, "记录不存在");
      }
      if (transfer.status.equals("pending") && System.currentTimeMillis() - transfer.createdAt > TRANSFER_LIFETIME_MS) {
         m.wallet(transfer.from).freezeXcoin -= transfer.type == 1 ? 0 : transfer.amount;
         m.wallet(transfer.from).freezeDiamond -= transfer.type == 1 ? transfer.amount : 0;
         transfer.status = "expired";
      }
      return transfer;
   }

   /** Takes value diamonds off the user's balance, less what pending transfers hold. */
   private static void pay(WalletState w, MessageState m, int userId, int value, String what) throws StandInServer.Failure {
      if (w.balance(userId) - m.wallet(userId).freezeDiamond < value) {
         throw new StandInServer.Failure(1003, "钻石余额不足");
      }
      w.pay(userId, value, what);
   }
}
