package app.chat;

/** The kind of chat a user is opened in: DEFAULT is the one-to-one chat (TUIKit chatType 1). */
public enum ChatMode {
   DEFAULT(1);

   /** The mode the room screens open a chat in. */
   public static final ChatMode defaultMode = DEFAULT;

   private final int value;

   ChatMode(int value) {
      this.value = value;
   }

   public int value() {
      return value;
   }

   public int getValue() {
      return value;
   }
}
