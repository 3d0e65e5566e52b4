/*
 * Action callback that toasts the message only for a non-zero code and logs the code and message
 * under the RoomBaseFragment tag in every case.
 */
package app.room.actions;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import toast.ToastUtils;

public final class RoomBaseCallback implements TRTCVoiceRoomCallback.ActionCallback {
    @Override
    public final void onCallback(int i, String str) {
        int i2 = RoomBaseFragment.ROOM_STATE;
        if (i != 0) {
            ToastUtils.show(str);
        }
        LogUtils.e("RoomBaseFragment", i + " " + str);
    }
}
