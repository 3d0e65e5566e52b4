package roomui;

/** Injection entry of CreateRoomActivity; InjectOnContextAvailableListener calls it once. */
public interface CreateRoomActivityInjector {
  void injectCreateRoomActivity();
}
