package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import cn.hainanlexu.cjyy.R;

/**
 * The party room screen's effect layers (room_fragment_voice): ffTop holds the top float banner
 * (its gift, flutter and loudspeaker views). The voice room's binding (VoiceRoomBinding) is one.
 */
public abstract class RoomOverlayBinding implements ViewBinding {
    public final FrameLayout ffTop;

    protected RoomOverlayBinding(View root) {
        this.ffTop = root.findViewById(R.id.ff_top);
    }
}
