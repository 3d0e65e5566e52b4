package room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.gift.AppState;
import cn.hainanlexu.cjyy.R;

/**
 * The room's audio settings sheet: mute every other voice in the room, and hear yourself (ear
 * monitor). The switches start from AppState's SelfStatus, which their listeners flip.
 */
public final class AudioSettingDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_STATE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.room_emoji_AppBottomSheet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.room_dialog_audio_setting, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppState.SelfStatus selfStatus = AppState.Companion.getInstance().selfStatus;
        CompoundButton muteRemote = view.findViewById(R.id.sw_mute_remote);
        CompoundButton earMonitor = view.findViewById(R.id.sw_ear_monitor);
        // Checked before the listeners are set, so the switches and the flags start in step.
        muteRemote.setChecked(selfStatus.remoteAudioMuted);
        earMonitor.setChecked(selfStatus.earMonitorEnabled);
        muteRemote.setOnCheckedChangeListener(new MuteAllRemoteAudioListener(selfStatus, this));
        earMonitor.setOnCheckedChangeListener(new VoiceEarMonitorListener(selfStatus, this));
    }
}
