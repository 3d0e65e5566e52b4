/*
 * Part of the backend stand-in (see StandInServer): what the message endpoints keep, in memory:
 * wallets, wallet passwords, diamond/coin transfers, the world chat, the headline round, official
 * notices and relation removals.
 */
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MessageState {
   /** Coins and frozen amounts by user id; the diamonds are WalletState's. */
   public final Map<Integer, Wallet> wallets = new HashMap<>();
   /** Wallet passwords by user id; a user without one has not set it. */
   public final Map<Integer, String> walletPasswords = new HashMap<>();
   /** Transfers by trade number, oldest first. */
   public final Map<String, Transfer> transfers = new LinkedHashMap<>();
   /** World chat messages, oldest first. */
   public final List<WorldMessage> worldMessages = new ArrayList<>();
   /** When each user last sent a world message, in milliseconds. */
   public final Map<Integer, Long> lastWorldMessageAt = new HashMap<>();
   /** The headline round: open or not, its price and level; the holder of the headline, or null. */
   public boolean headlineActive = true;
   public int headlinePrice = 100;
   public int headlineMinLevel = 0;
   public long headlineRoundStart = System.currentTimeMillis() / 1000;
   public Headline headline;
   /** Official notices, newest last. */
   public final List<Notice> notices = new ArrayList<>();
   /** Relation removals each user confirmed: user id to the ids of the other side. */
   public final Map<Integer, List<Integer>> removedRelations = new HashMap<>();
   public int nextTradeNo = 1;

   /** A user's coins, and the coins and diamonds (WalletState) that pending transfers hold. */
   public static final class Wallet {
      public long xcoin;
      public long freezeXcoin;
      public long freezeDiamond;
   }

   public static final class Transfer {
      public String tradeNo;
      public int from;
      public int to;
      public int amount;
      /** 0: coins sent, diamonds received; 1: diamonds; 2: coins. */
      public int type;
      /** "pending", "received", "rollback" or "expired". */
      public String status = "pending";
      public long createdAt = System.currentTimeMillis();
   }

   public static final class WorldMessage {
      public int userId;
      public String content;
      public long time;
   }

   public static final class Headline {
      public int userId;
      public String nickname;
      public String avatar;
      public String content;
   }

   public static final class Notice {
      public int id;
      public String title;
      public String content;
      public long createTime;
   }

   public Wallet wallet(int userId) {
      return wallets.computeIfAbsent(userId, id -> new Wallet());
   }

   void clear() {
      wallets.clear();
      walletPasswords.clear();
      transfers.clear();
      worldMessages.clear();
      lastWorldMessageAt.clear();
      headlineActive = true;
      headlinePrice = 100;
      headlineMinLevel = 0;
      headlineRoundStart = System.currentTimeMillis() / 1000;
      headline = null;
      notices.clear();
      removedRelations.clear();
      nextTradeNo = 1;
   }
}
