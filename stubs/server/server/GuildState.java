/*
 * Part of the backend stand-in (see StandInServer): the guilds, their members, the join/leave
 * applications and the notices, in memory.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GuildState {
   public final Map<Integer, Guild> guilds = new LinkedHashMap<>();
   /** The members of every guild by user id (a user is in one guild at most). */
   public final Map<Integer, Member> members = new LinkedHashMap<>();
   public final List<Application> applications = new ArrayList<>();
   public final List<Notice> notices = new ArrayList<>();
   /** The category each room has taken, by room id. */
   public final Map<Integer, Integer> roomCategories = new LinkedHashMap<>();
   public int nextId = 1;

   public static final class Guild {
      public int guildId;
      public String name;
      public int ownerId;
      public String contact;
      public int anchorNum;
      public String userNumber;
      public long createTime;
   }

   public static final class Member {
      public int guildId;
      public int userId;
      public long joinTime;
      public int permitPrivateChat;
   }

   public static final class Application {
      public int id;
      public int guildId;
      public int userId;
      /** 0 join, 1 leave. */
      public int type;
      public long createTime;
   }

   public static final class Notice {
      public int id;
      public int userId;
      public String title;
      public String content;
      public long createTime;
   }

   void clear() {
      guilds.clear();
      members.clear();
      applications.clear();
      notices.clear();
      roomCategories.clear();
      nextId = 1;
   }
}
