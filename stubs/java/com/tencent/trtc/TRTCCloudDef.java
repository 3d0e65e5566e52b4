// Stand-in for Tencent's TRTC engine definitions (a device/audio engine, not served here): only the
// types the project's voice-room code names, as plain data holders.
package com.tencent.trtc;

public class TRTCCloudDef {

    /** Audio quality presets accepted by TRTCVoiceRoom.setAudioQuality; the stand-in only records them. */
    public static final int TRTC_AUDIO_QUALITY_SPEECH = 1;
    public static final int TRTC_AUDIO_QUALITY_DEFAULT = 2;
    public static final int TRTC_AUDIO_QUALITY_MUSIC = 3;

    /** How loud one user is speaking, 0 to 100. */
    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;

        public TRTCVolumeInfo() {
        }

        public TRTCVolumeInfo(String userId, int volume) {
            this.userId = userId;
            this.volume = volume;
        }

        @Override
        public String toString() {
            return "TRTCVolumeInfo{userId=" + userId + ", volume=" + volume + "}";
        }
    }
}
