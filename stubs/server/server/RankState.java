/*
 * Part of the backend stand-in (see StandInServer): the gifts sent, from which the rank lists are
 * counted, in memory.
 */
package server;

import java.util.ArrayList;
import java.util.List;

public final class RankState {
   public final List<Gift> gifts = new ArrayList<>();

   /**
    * One gift sent: its value in diamonds, when (epoch seconds), in which room (0: none); a gift
    * given in the room from the gift panel (love, with its picture) also shows on its room's love
    * rank, the room's record of gifts.
    */
   public static final class Gift {
      public int senderId;
      public int receiverId;
      public int roomId;
      public long value;
      public long time;
      public boolean love;
      public String giftImg = "";

      public Gift(int senderId, int receiverId, int roomId, long value, long time) {
         this.senderId = senderId;
         this.receiverId = receiverId;
         this.roomId = roomId;
         this.value = value;
         this.time = time;
      }

      public Gift(int senderId, int receiverId, int roomId, long value, long time, String loveGiftImg) {
         this(senderId, receiverId, roomId, value, time);
         this.love = true;
         this.giftImg = loveGiftImg;
      }
   }

   void clear() {
      gifts.clear();
   }
}
