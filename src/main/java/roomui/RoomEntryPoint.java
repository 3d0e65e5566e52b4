package roomui;

// injector reached through the fragment's generated component
public interface RoomEntryPoint {
  /**
   * Reached at most once per fragment, guarded by the injected flag in HiltFragmentBase.
   */
  void injectCreateRoomFragment();
}
