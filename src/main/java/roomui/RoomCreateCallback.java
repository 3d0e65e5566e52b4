package roomui;

import android.app.Activity;

public final class RoomCreateCallback extends mm.l_2 implements lm.l_2 {
  public RoomCreateCallback(int roomId, CreateRoomFragment fragment) {
    super(1);
    this.roomId = roomId;
    this.fragment = fragment;
  }

  public final int roomId;

  public final CreateRoomFragment fragment;

  @Override
  public final Object invoke(Object result) {
    // A non-String result fails the cast, and a null result throws on length().
    String roomResult = (String) result;
    int isNotEmpty;
    if (roomResult.length() > 0) {
      isNotEmpty = 1;
    } else {
      isNotEmpty = 0;
    }

    // An empty result skips navigation, but the activity is finished either way.
    if (isNotEmpty != 0) {
      androidx.room.e_2.b("/module_room/RoomCommonActivity").withInt("extraRoomId", this.roomId)
          .withBoolean("extraFirstCreate", true).navigation();
    }

    Activity activity = this.fragment.getActivity();
    if (activity != null) {
      activity.finish();
    }

    return yl.n_2.a;
  }
}
