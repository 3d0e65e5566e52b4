package app.gift;

import com.star.cosmo.common.event.RoomMsgEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * The public screen of the room the user is in: every line posted as a RoomMsgEvent since the
 * room was entered (entering clears it), oldest first.
 */
public final class RoomMessageStore {
    public static final Companion Companion = new Companion();
    private static RoomMessageStore instance;

    public final ArrayList<RoomMsgEvent> items = new ArrayList<>();

    private RoomMessageStore() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomMsgEvent(RoomMsgEvent event) {
        items.add(event);
    }

    public static final class Companion {
        public synchronized RoomMessageStore getInstance() {
            if (instance == null) {
                instance = new RoomMessageStore();
                EventBus.getDefault().register(instance);
            }
            return instance;
        }
    }
}
