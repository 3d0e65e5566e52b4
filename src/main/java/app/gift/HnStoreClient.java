package app.gift;

import com.star.cosmo.common.event.RoomMsgEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The public screen's lines: every line of the room the user is in, posted as a RoomMsgEvent since
 * the room was entered (entering clears it), oldest first; and the world chat's lines that the
 * room's world page has shown (getMessages(WORLD)), newest first.
 */
public final class HnStoreClient {
    public static final int WORLD = 4;
    private static HnStoreClient instance;

    public final ArrayList<RoomMsgEvent> items = new ArrayList<>();
    public final ArrayList<RoomMsgEvent> worldItems = new ArrayList<>();

    private HnStoreClient() {
    }

    public static synchronized HnStoreClient getInstance() {
        if (instance == null) {
            instance = new HnStoreClient();
            EventBus.getDefault().register(instance);
        }
        return instance;
    }

    /** The world chat's lines for WORLD, else the room's. */
    public List<RoomMsgEvent> getMessages(int type) {
        return new ArrayList<>(type == WORLD ? worldItems : items);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomMsgEvent(RoomMsgEvent event) {
        items.add(event);
    }
}
