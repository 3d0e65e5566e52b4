package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

import cn.hainanlexu.cjyy.R;

/**
 * The party room screen's effect layers (room_fragment_voice): ffTop holds the top float banner
 * (its gift, flutter and loudspeaker views), ffMiddle the middle notice, svgaImageView/animView a
 * gift's animation. The voice room's binding (VoiceRoomBinding) and the game room's are ones.
 */
public abstract class RoomOverlayBinding implements ViewBinding {
    public final FrameLayout ffTop;
    /** The middle notice's layer (MiddleGiftTask). */
    public final FrameLayout ffMiddle;
    /** A gift's SVGA animation and its VAP (.mp4) animation (SvgaGiftTask), over the seats. */
    public final SVGAImageView svgaImageView;
    public final AnimView animView;

    protected RoomOverlayBinding(View root) {
        this.ffTop = root.findViewById(R.id.ff_top);
        this.ffMiddle = root.findViewById(R.id.ff_middle);
        this.svgaImageView = root.findViewById(R.id.svga_gift);
        this.animView = root.findViewById(R.id.anim_gift);
    }
}
