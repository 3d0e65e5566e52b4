package app.history;

import java.util.Collections;
import java.util.List;

/** The users a one-to-one chat is opened with, for ChatHelper: the one user. */
public final class ChatRepository {
   private ChatRepository() {
   }

   public static List<String> getHistory(String userId) {
      return Collections.singletonList(userId);
   }

   public static List<String> loadHistory(String userId) {
      return getHistory(userId);
   }
}
