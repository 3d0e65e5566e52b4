/*
 * Switches ear monitoring of the user's own voice on or off from an audio-settings toggle. The
 * earMonitorEnabled flag in AppState.SelfStatus is inverted and then applied to the shared
 * TRTCVoiceRoom instance for the dialog's context.
 */
package room.dialog;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import app.gift.AppState;

public final class VoiceEarMonitorListener implements CompoundButton.OnCheckedChangeListener {
  public final AudioSettingDialog owner;
  public final AppState.SelfStatus selfStatus;
  
 
  
  public VoiceEarMonitorListener(AppState.SelfStatus selfStatus, AudioSettingDialog owner) {
    this.selfStatus = selfStatus;
    this.owner = owner;
  }
  
  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    int i = AudioSettingDialog.DEFAULT_STATE;
    AppState.SelfStatus selfStatus = this.selfStatus;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selfStatus, "$selfStatus");
    AudioSettingDialog owner = this.owner;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
    // The switch's checked value is ignored and the stored flag decides the new state, so the flag
    // must start in step with the switch.
    selfStatus.earMonitorEnabled ^= true;
    TRTCVoiceRoom.sharedInstance(((Fragment) owner).getContext()).setVoiceEarMonitorEnable(selfStatus.earMonitorEnabled);
  }
}
