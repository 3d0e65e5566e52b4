package roomui;

// injector reached through CreateRoomPageFragment's generated component
public interface RoomPageEntryPoint {
  void injectCreateRoomPageFragment();
}
