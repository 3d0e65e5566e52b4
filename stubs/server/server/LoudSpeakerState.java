/*
 * Part of the backend stand-in (see StandInServer): the room loud speaker's messages and the free
 * messages each user has used (LoudSpeakerEndpoints).
 */
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LoudSpeakerState {
   /** A sent loud-speaker message. */
   public static final class Message {
      public int roomId;
      public int userId;
      /** 1 the small broadcast, 2 the large one. */
      public int type;
      public String content;
   }

   /** The messages sent, oldest first. */
   public final List<Message> messages = new ArrayList<>();
   /** How many free messages each user has used. */
   public final Map<Integer, Integer> freeUsed = new HashMap<>();

   synchronized void clear() {
      messages.clear();
      freeUsed.clear();
   }
}
