/*
 * Part of the backend stand-in (see StandInServer): the data it keeps, in memory.
 */
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class State {
   /** Accounts by phone number. */
   public final Map<String, Account> accountsByPhone = new HashMap<>();
   /** Session tokens to the user id they belong to. */
   public final Map<String, Integer> sessions = new HashMap<>();
   /** The last SMS code "sent" to each phone number, for a test to read. */
   public final Map<String, String> smsCodes = new HashMap<>();
   public int nextUserId = 10001;
   /** The voice rooms, in the order they were opened; a fresh backend has a few open ones. */
   public final List<Room> rooms = new ArrayList<>();
   /** Top messages as sent (nickname, content, create_time, end_time), oldest first. */
   public final List<Map<String, Object>> topMsgs = new ArrayList<>();

   /** Wallets, goods, pretty numbers, noble and orders (see WalletEndpoints). */
   public final WalletState wallet = new WalletState();
   /** What the message endpoints keep. */
   public final MessageState messages = new MessageState();

   {
      seedRooms();
   }
   public final GuildState guild = new GuildState();
   public final RankState rank = new RankState();
   /** The gift catalogue and the bags (see GiftEndpoints). */
   public final GiftState gifts = new GiftState();
   public final GameState games = new GameState(gifts);
   /** Follows, visits, black lists and profiles of the mine screens. */
   public final UserState users = new UserState();
   /** The voice rooms (RoomEndpoints). */
   public final RoomState voiceRooms = new RoomState();
   /** The square's moments, comments and follows. */
   public final SquareState square = new SquareState();
   /** The files uploaded through v1/upload/file, by the path of their access url (UploadEndpoints). */
   public final java.util.Map<String, byte[]> uploads = new java.util.LinkedHashMap<>();
   /** What the room's dialogs changed in the voice rooms (RoomDialogEndpoints). */
   public final RoomDialogState roomDialogs = new RoomDialogState();

   public static final class Account {
      public int userId;
      public String phone;
      public String password;
      public String nickname;
      public String avatar = "";
      public int gender;
      public String birthday = "";
      /** The channel code the account was bound to (AccountEndpoints). */
      public String channelCode;
   }

   void clear() {
      accountsByPhone.clear();
      sessions.clear();
      smsCodes.clear();
      guild.clear();
      rank.clear();
      gifts.clear();
      nextUserId = 10001;
      rooms.clear();
      topMsgs.clear();
      voiceRooms.clear();
      seedRooms();
      wallet.clear();
      users.clear();
      messages.clear();
      square.clear();
      uploads.clear();
      games.clear();
      roomDialogs.clear();
      loudSpeaker.clear();
   }

   /** A voice room; category_id is the home tab it is listed under (HomeEndpoints). */
   public static final class Room {
      public int room_id;
      public String room_name;
      public String room_cover = "";
      public int owner_id;
      public int category_id;
      /** False once the room is closed: it is then listed nowhere. */
      public boolean open = true;
   }

   public Room room(int id) {
      for (Room room : rooms) {
         if (room.room_id == id) {
            return room;
         }
      }
      return null;
   }

   private void seedRooms() {
      String[][] seed = {
            {"1", "周末交友派对"}, {"1", "深夜聊天室"}, {"1", "新人报到"}, {"1", "一起来唱歌"}, {"1", "相亲角"},
            {"1", "游戏开黑"}, {"1", "早安电台"}, {"1", "情歌对唱"}, {"1", "故事会"}, {"1", "连麦交友"},
            {"1", "萌新互动"}, {"1", "闲聊一下"}, {"2", "情感电台"}, {"2", "树洞倾诉"}, {"3", "K歌大厅"},
      };
      for (int i = 0; i < seed.length; i++) {
         Room room = new Room();
         room.room_id = 100001 + i;
         room.category_id = Integer.parseInt(seed[i][0]);
         room.room_name = seed[i][1];
         room.owner_id = 20001 + i;
         rooms.add(room);
      }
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
   /** Whether sign-up is open (RegisterEndpoints); a test may close it. */
   public boolean registerOpen = true;

   /** The room loud speaker's messages and free counts (LoudSpeakerEndpoints). */
   public final LoudSpeakerState loudSpeaker = new LoudSpeakerState();
}
