/*
 * Part of the backend stand-in (see StandInServer): the data it keeps, in memory.
 */
package server;

import java.util.HashMap;
import java.util.Map;

public final class State {
   /** Accounts by phone number. */
   public final Map<String, Account> accountsByPhone = new HashMap<>();
   /** Session tokens to the user id they belong to. */
   public final Map<String, Integer> sessions = new HashMap<>();
   /** The last SMS code "sent" to each phone number, for a test to read. */
   public final Map<String, String> smsCodes = new HashMap<>();
   public int nextUserId = 10001;
   public final GuildState guild = new GuildState();
   public final RankState rank = new RankState();

   public static final class Account {
      public int userId;
      public String phone;
      public String password;
      public String nickname;
      public String avatar = "";
      public int gender;
      public String birthday = "";
   }

   void clear() {
      accountsByPhone.clear();
      sessions.clear();
      smsCodes.clear();
      guild.clear();
      rank.clear();
      nextUserId = 10001;
   }

   public Account userOf(StandInServer.Call call) throws StandInServer.Failure {
      Integer id = call.token == null ? null : sessions.get(call.token);
      if (id != null) {
         for (Account account : accountsByPhone.values()) {
            if (account.userId == id) {
               return account;
            }
         }
      }
      throw new StandInServer.Failure(401, "请先登录");
   }
}
