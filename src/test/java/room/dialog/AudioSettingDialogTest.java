/*
 * Shows the audio settings dialog with both flags in the app's self status cleared. Its switches
 * then toggle muting of all remote audio and the ear monitor on the shared voice room object, and
 * a second dialog opens with the ear monitor switch still checked.
 */
package room.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import app.gift.AppState;

import cn.hainanlexu.cjyy.R;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioSettingDialogTest {
   @Test
   public void theSwitchesMuteTheRoomAndTurnTheEarMonitorOnAndOff() {
      RoomDialogTesting t = new RoomDialogTesting();
      // Both flags are cleared first, so the switches start off whatever an earlier test left in
      // the app state.
      AppState.Companion.getInstance().selfStatus.remoteAudioMuted = false;
      AppState.Companion.getInstance().selfStatus.earMonitorEnabled = false;
      AudioSettingDialog dialog = t.show(new AudioSettingDialog());
      TRTCVoiceRoom voice = TRTCVoiceRoom.sharedInstance(t.host);
      CompoundButton muteRemote = dialog.getView().findViewById(R.id.sw_mute_remote);
      muteRemote.performClick();
      assertTrue(voice.isAllRemoteAudioMuted());
      ((CompoundButton) dialog.getView().findViewById(R.id.sw_ear_monitor)).performClick();
      assertTrue(voice.isVoiceEarMonitorEnabled());
      muteRemote.performClick();
      assertFalse(voice.isAllRemoteAudioMuted());

      AudioSettingDialog again = t.show(new AudioSettingDialog());
      assertTrue(((CompoundButton) again.getView().findViewById(R.id.sw_ear_monitor)).isChecked());
   }
}
