/*
 * One-argument callback run after room creation; a non-empty String result opens the room screen
 * route with the room id and a first-create flag, and the host activity is finished in every case.
 */
package roomui;
import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;

public final class RoomCreateCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public RoomCreateCallback(int roomId, CreateRoomFragment fragment) {
    super(1);
    this.roomId = roomId;
    this.fragment = fragment;
  }

  public final int roomId;

  public final CreateRoomFragment fragment;

  @Override
  public final Object invoke(Object result) {
    String roomResult = (String) result;
    int isNotEmpty;
    // The result must be a non-null String; an empty one, for example, skips navigation but still
    // finishes the activity.
    if (roomResult.length() > 0) {
      isNotEmpty = 1;
    } else {
      isNotEmpty = 0;
    }

    if (isNotEmpty != 0) {
      ARouter.getInstance().build("/module_room/RoomCommonActivity").withInt("extraRoomId", this.roomId)
          .withBoolean("extraFirstCreate", true).navigation();
    }

    Activity activity = this.fragment.getActivity();
    if (activity != null) {
      activity.finish();
    }

    return kotlin.Unit.INSTANCE;
  }
}
