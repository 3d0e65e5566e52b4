package app.home.party;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.star.cosmo.home.bean.QuickMultipleEntity;

import room.RoomManager;

/**
 * A click on a room of a category page leaves the room the user is in, if any, then opens the
 * clicked one (RoomEntryClickHandler).
 */
public final class PartyRoomClickListener implements OnItemClickListener {
    public final PartySubPageFragment fragment;

    public PartyRoomClickListener(PartySubPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        QuickMultipleEntity entity = (QuickMultipleEntity) adapter.getItem(position);
        RoomManager.instance.exitLastRoom(new RoomEntryClickHandler(entity), false);
    }
}
