/*
 * Binds the voice room screen from room_fragment_voice, the layout RoomBaseSeatBinding also uses.
 * inflate finds the title bar, seat area and bottom bar by id. The constructor hands the root to
 * the parent first, which fills the effect layers, then looks up the owner's seat.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.star.cosmo.room.view.BigHeadSeatView;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.title.LiveTitleView;

import cn.hainanlexu.cjyy.R;

/** View binding of room_fragment_voice: the room screen's title bar, the owner's seat, seat area and bottom bar. */
public final class VoiceRoomBinding extends RoomOverlayBinding {
    public final LinearLayout rootView;
    public final LiveTitleView titleView;
    public final FrameLayout flSeat;
    public final BottomBarView bottomBar;
    /** The owner's (big-head) seat. */
    public final BigHeadSeatView seatView;

    private VoiceRoomBinding(LinearLayout rootView, LiveTitleView titleView, FrameLayout flSeat, BottomBarView bottomBar) {
        super(rootView);
        this.rootView = rootView;
        this.titleView = titleView;
        this.flSeat = flSeat;
        this.bottomBar = bottomBar;
        // This is null if the layout has no big_head_seat, since it is looked up rather than
        // passed in.
        this.seatView = rootView.findViewById(R.id.big_head_seat);
    }

    public static VoiceRoomBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.room_fragment_voice, null, false);
        // The cast requires the layout's root to be a LinearLayout; otherwise inflate throws a
        // ClassCastException.
        return new VoiceRoomBinding((LinearLayout) view, view.findViewById(R.id.title_view), view.findViewById(R.id.fl_seat), view.findViewById(R.id.bottom_bar));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
