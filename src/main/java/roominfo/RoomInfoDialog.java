/*
 * Builds a plain AlertDialog whose title is the room name and whose message is "ID: " followed by
 * the room id. The room info is passed to the constructor.
 */
package roominfo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.star.cosmo.room.bean.RoomInfoBean;

/** The room's info (name and id), opened from the room's actions (RoomClickListener kind 3). */
public final class RoomInfoDialog extends DialogFragment {
    public final RoomInfoBean roomInfo;

    public RoomInfoDialog(RoomInfoBean roomInfo) {
        this.roomInfo = roomInfo;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is created with no buttons.
        return new AlertDialog.Builder(requireContext())
                .setTitle(roomInfo.getRoom_name())
                .setMessage("ID: " + roomInfo.getRoom_id())
                .create();
    }
}
