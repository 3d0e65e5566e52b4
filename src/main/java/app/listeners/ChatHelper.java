package app.listeners;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

/**
 * Opens the one-to-one chat with a user (TUIKit's /tuichat/TUIC2CChatActivity) in the given chat
 * mode (app.chat.ChatMode). The user list and the flag the callers pass are not read.
 */
public final class ChatHelper {
   private ChatHelper() {
   }

   public static void sendMessage(String userId, int chatType, List<String> users, boolean flag) {
      ARouter.getInstance().build("/tuichat/TUIC2CChatActivity").withInt("chatType", chatType).withString("chatId", userId).navigation();
   }

   public static void openChat(String userId, int chatType, List<String> users, boolean flag) {
      sendMessage(userId, chatType, users, flag);
   }
}
