package app.room.actions;

import room.api.RoomApi;
import repository.BaseHolder;

public final class RoomApiHolder extends BaseHolder {
    public RoomApi mApi;

    /**
     * Never returns null; an unset mApi ends in an exception instead.
     */
    public final RoomApi getApi() {
        RoomApi roomApi = this.mApi;
        if (roomApi != null) {
            return roomApi;
        }
        mm.k_2.m("mApi");
        throw null;
    }
}
