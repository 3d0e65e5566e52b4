/*
 * Part of the backend stand-in (see StandInServer): the guild endpoints (GuildApi). A created
 * guild is open at once with its creator as owner; joining and leaving go through the owner's
 * agreement, which changes the members; every decision leaves a notice to the applicant.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GuildEndpoints {
   /** The fee for leaving a guild at once, in diamonds. */
   static final int FORCE_EXIT_FEE = 1000;
   /** The room categories a guild room may take. */
   static final String[] CATEGORIES = {"交友", "听歌", "游戏", "情感"};

   private GuildEndpoints() {
   }

   static void register(StandInServer server) {
      State state = server.state;
      GuildState g = state.guild;

      server.on("v1/guild/listGuildSquare", call -> {
         state.userOf(call);
         String keyword = call.string("keyword");
         List<Object> list = new ArrayList<>();
         for (GuildState.Guild guild : g.guilds.values()) {
            if (keyword == null || guild.name.contains(keyword)) {
               Map<String, Object> item = new LinkedHashMap<>();
               item.put("guildId", guild.guildId);
               item.put("name", guild.name);
               item.put("avatar", "");
               item.put("ownerId", guild.ownerId);
               item.put("ownerNickname", nickname(state, guild.ownerId));
               item.put("memberCount", count(g, guild.guildId));
               list.add(item);
            }
         }
         return page(list, call.integer("page", 1) - 1, call.integer("size", 20));
      });

      server.on("v1/guild/applyCreateGuild", call -> {
         State.Account user = state.userOf(call);
         String name = call.string("name");
         String contact = call.string("contact");
         if (name == null || name.isEmpty()) {
            throw new StandInServer.Failure(400, "公会名称有误");
         }
         if (contact == null || !contact.matches("\\d{11}")) {
            throw new StandInServer.Failure(400, "联系方式有误");
         }
         if (g.members.containsKey(user.userId)) {
            throw new StandInServer.Failure(400, "您已加入公会");
         }
         GuildState.Guild guild = new GuildState.Guild();
         guild.guildId = g.nextId++;
         guild.name = name;
         guild.ownerId = user.userId;
         guild.contact = contact;
         guild.anchorNum = call.integer("anchorNum", 0);
         guild.userNumber = call.string("userNumber");
         guild.createTime = now();
         g.guilds.put(guild.guildId, guild);
         join(g, guild.guildId, user.userId);
         return null;
      });

      server.on("v1/guild/getGuildStat", call -> {
         state.userOf(call);
         int guildId = guildOf(g, call).guildId;
         int rooms = 0;
         for (GuildState.Member member : g.members.values()) {
            if (member.guildId == guildId && roomOf(state, member.userId) > 0) {
               rooms++;
            }
         }
         int pending = 0;
         for (GuildState.Application application : g.applications) {
            if (application.guildId == guildId) {
               pending++;
            }
         }
         Map<String, Object> stat = new LinkedHashMap<>();
         stat.put("memberCount", count(g, guildId));
         stat.put("roomCount", rooms);
         stat.put("pendingApplyCount", pending);
         return stat;
      });

      server.on("v1/guild/myGuildInfo", call -> {
         State.Account user = state.userOf(call);
         GuildState.Member member = g.members.get(user.userId);
         Map<String, Object> info = new LinkedHashMap<>();
         if (member == null) {
            info.put("guildId", 0);
            return info;
         }
         GuildState.Guild guild = g.guilds.get(member.guildId);
         info.put("guildId", guild.guildId);
         info.put("name", guild.name);
         info.put("ownerId", guild.ownerId);
         info.put("ownerNickname", nickname(state, guild.ownerId));
         info.put("role", guild.ownerId == user.userId ? 1 : 0);
         info.put("joinTime", member.joinTime);
         info.put("memberCount", count(g, guild.guildId));
         return info;
      });

      server.on("v1/guild/applyJoinGuild", call -> {
         State.Account user = state.userOf(call);
         GuildState.Guild guild = guildOf(g, call);
         int type = call.integer("type", 0);
         GuildState.Member member = g.members.get(user.userId);
         if (type == 0 && member != null) {
            throw new StandInServer.Failure(400, "您已加入公会");
         }
         if (type == 1 && (member == null || member.guildId != guild.guildId)) {
            throw new StandInServer.Failure(400, "您不在该公会");
         }
         if (type == 1 && guild.ownerId == user.userId) {
            throw new StandInServer.Failure(400, "会长不能退出公会");
         }
         for (GuildState.Application application : g.applications) {
            if (application.userId == user.userId && application.guildId == guild.guildId && application.type == type) {
               throw new StandInServer.Failure(400, "请勿重复申请");
            }
         }
         GuildState.Application application = new GuildState.Application();
         application.id = g.nextId++;
         application.guildId = guild.guildId;
         application.userId = user.userId;
         application.type = type;
         application.createTime = now();
         g.applications.add(application);
         return null;
      });

      server.on("v1/guild/handleUserApplyGuild", call -> {
         State.Account user = state.userOf(call);
         int id = call.integer("id", 0);
         int action = call.integer("action", 0);
         GuildState.Application found = null;
         for (GuildState.Application application : g.applications) {
            if (application.id == id) {
               found = application;
            }
         }
         if (found == null) {
            throw new StandInServer.Failure(400, "申请不存在");
         }
         GuildState.Guild guild = g.guilds.get(found.guildId);
         if (guild.ownerId != user.userId) {
            throw new StandInServer.Failure(403, "无权处理该申请");
         }
         if (action != 1 && action != 2) {
            throw new StandInServer.Failure(400, "参数错误");
         }
         g.applications.remove(found);
         String what = found.type == 0 ? "加入" : "退出";
         if (action == 1) {
            if (found.type == 0) {
               if (g.members.containsKey(found.userId)) {
                  throw new StandInServer.Failure(400, "该用户已加入公会");
               }
               join(g, guild.guildId, found.userId);
            } else {
               g.members.remove(found.userId);
            }
         }
         notice(g, found.userId, "公会申请", "您申请" + what + "公会「" + guild.name + "」" + (action == 1 ? "已通过" : "被拒绝"));
         return null;
      });

      server.on("v1/guild/listUserApplyJoin", call -> {
         State.Account user = state.userOf(call);
         List<Object> list = new ArrayList<>();
         for (GuildState.Application application : g.applications) {
            if (g.guilds.get(application.guildId).ownerId == user.userId) {
               Map<String, Object> item = new LinkedHashMap<>();
               item.put("id", application.id);
               item.put("guildId", application.guildId);
               item.put("userId", application.userId);
               item.put("userNumber", String.valueOf(application.userId));
               item.put("nickname", nickname(state, application.userId));
               item.put("avatar", "");
               item.put("type", application.type);
               item.put("createTime", application.createTime);
               list.add(item);
            }
         }
         return page(list, call.integer("page", 0), call.integer("size", 20));
      });

      server.on("v1/guild/listGuildNotice", call -> {
         State.Account user = state.userOf(call);
         List<Object> list = new ArrayList<>();
         for (int i = g.notices.size() - 1; i >= 0; i--) {
            GuildState.Notice notice = g.notices.get(i);
            if (notice.userId == user.userId) {
               list.add(notice);
            }
         }
         return page(list, call.integer("page", 1) - 1, call.integer("size", 20));
      });

      server.on("v1/guild/getForceExitGuildFee", call -> {
         State.Account user = state.userOf(call);
         memberOf(g, user, guildOf(g, call));
         Map<String, Object> fee = new LinkedHashMap<>();
         fee.put("fee", FORCE_EXIT_FEE);
         return fee;
      });

      server.on("v1/guild/forceQuitGuild", call -> {
         State.Account user = state.userOf(call);
         GuildState.Guild guild = guildOf(g, call);
         memberOf(g, user, guild);
         if (guild.ownerId == user.userId) {
            throw new StandInServer.Failure(400, "会长不能退出公会");
         }
         state.wallet.pay(user.userId, FORCE_EXIT_FEE, "强制退出公会");
         g.members.remove(user.userId);
         g.applications.removeIf(application -> application.userId == user.userId);
         notice(g, guild.ownerId, "成员退出", nickname(state, user.userId) + "已强制退出公会");
         return null;
      });

      server.on("v1/guild/listGuildMember", call -> {
         State.Account user = state.userOf(call);
         GuildState.Guild guild = guildOf(g, call);
         memberOf(g, user, guild);
         String keyword = call.string("keyword");
         List<Object> list = new ArrayList<>();
         for (GuildState.Member member : g.members.values()) {
            String name = nickname(state, member.userId);
            if (member.guildId == guild.guildId && (keyword == null || keyword.isEmpty() || name.contains(keyword) || String.valueOf(member.userId).equals(keyword))) {
               Map<String, Object> item = new LinkedHashMap<>();
               item.put("guildId", member.guildId);
               item.put("userId", member.userId);
               item.put("nickname", name);
               item.put("avatar", "");
               item.put("createTime", member.joinTime);
               item.put("permitPrivateChat", member.permitPrivateChat);
               item.put("isHidePrivateChat", member.userId == guild.ownerId);
               item.put("roomId", roomOf(state, member.userId));
               list.add(item);
            }
         }
         return page(list, call.integer("page", 1) - 1, call.integer("size", 20));
      });

      server.on("v1/guild/deleteGuildMember", call -> {
         GuildState.Guild guild = ownedGuild(state, g, call);
         GuildState.Member member = memberIn(g, guild, call.integer("userId", 0));
         g.members.remove(member.userId);
         notice(g, member.userId, "移出公会", "您已被移出公会「" + guild.name + "」");
         return null;
      });

      server.on("v1/guild/permitGuildUserChat", call -> {
         GuildState.Guild guild = ownedGuild(state, g, call);
         memberIn(g, guild, call.integer("userId", 0)).permitPrivateChat = call.integer("permit", 0) == 1 ? 1 : 0;
         return null;
      });

      server.on("v1/guild/validRoomCategory", call -> {
         ownedGuild(state, g, call);
         List<Object> list = new ArrayList<>();
         for (int i = 0; i < CATEGORIES.length; i++) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", i + 1);
            item.put("name", CATEGORIES[i]);
            list.add(item);
         }
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("list", list);
         return data;
      });

      server.on("v1/guild/roomCategoryApply", call -> {
         GuildState.Guild guild = ownedGuild(state, g, call);
         int roomId = call.integer("roomId", 0);
         int category = call.integer("categoryId", 0);
         boolean ours = false;
         for (GuildState.Member member : g.members.values()) {
            ours |= member.guildId == guild.guildId && roomOf(state, member.userId) == roomId && roomId > 0;
         }
         if (!ours || category < 1 || category > CATEGORIES.length) {
            throw new StandInServer.Failure(400, "参数错误");
         }
         g.roomCategories.put(roomId, category);
         return null;
      });
   }

   /** A member's room: the open voice room that member created, or 0. */
   static int roomOf(State state, int userId) {
      for (RoomState.Room room : state.voiceRooms.rooms.values()) {
         if (room.ownerId == userId && room.open) {
            return room.roomId;
         }
      }
      return 0;
   }

   private static long now() {
      return System.currentTimeMillis() / 1000;
   }

   private static void join(GuildState g, int guildId, int userId) {
      GuildState.Member member = new GuildState.Member();
      member.guildId = guildId;
      member.userId = userId;
      member.joinTime = now();
      g.members.put(userId, member);
   }

   private static void notice(GuildState g, int userId, String title, String content) {
      GuildState.Notice notice = new GuildState.Notice();
      notice.id = g.nextId++;
      notice.userId = userId;
      notice.title = title;
      notice.content = content;
      notice.createTime = now();
      g.notices.add(notice);
   }

   private static int count(GuildState g, int guildId) {
      int count = 0;
      for (GuildState.Member member : g.members.values()) {
         if (member.guildId == guildId) {
            count++;
         }
      }
      return count;
   }

   private static GuildState.Guild guildOf(GuildState g, StandInServer.Call call) throws StandInServer.Failure {
      GuildState.Guild guild = g.guilds.get(call.integer("guildId", 0));
      if (guild == null) {
         throw new StandInServer.Failure(400, "公会不存在");
      }
      return guild;
   }

   private static void memberOf(GuildState g, State.Account user, GuildState.Guild guild) throws StandInServer.Failure {
      memberIn(g, guild, user.userId);
   }

   private static GuildState.Member memberIn(GuildState g, GuildState.Guild guild, int userId) throws StandInServer.Failure {
      GuildState.Member member = g.members.get(userId);
      if (member == null || member.guildId != guild.guildId) {
         throw new StandInServer.Failure(400, "不是该公会成员");
      }
      return member;
   }

   private static GuildState.Guild ownedGuild(State state, GuildState g, StandInServer.Call call) throws StandInServer.Failure {
      State.Account user = state.userOf(call);
      GuildState.Member member = g.members.get(user.userId);
      GuildState.Guild guild = member == null ? null : g.guilds.get(member.guildId);
      if (guild == null || guild.ownerId != user.userId) {
         throw new StandInServer.Failure(403, "仅会长可操作");
      }
      return guild;
   }

   static String nickname(State state, int userId) {
      for (State.Account account : state.accountsByPhone.values()) {
         if (account.userId == userId) {
            return account.nickname;
         }
      }
      return "用户" + userId;
   }

   private static Map<String, Object> page(List<Object> all, int page, int size) {
      List<Object> list = new ArrayList<>();
      for (int i = Math.max(page, 0) * size; i < all.size() && list.size() < size; i++) {
         list.add(all.get(i));
      }
      Map<String, Object> data = new LinkedHashMap<>();
      data.put("list", list);
      data.put("total", all.size());
      return data;
   }
}
