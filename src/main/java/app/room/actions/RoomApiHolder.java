/*
 * Repository that holds a RoomApi and hands it out through getApi.
 */
package app.room.actions;

import room.api.RoomApi;
import app.repository.BaseRepository;

public final class RoomApiHolder extends BaseRepository {
    public RoomApi mApi;

    public RoomApiHolder() {
    }

    /** The holder of api, as the component injects it. */
    public RoomApiHolder(RoomApi api) {
        this.mApi = api;
    }

    public final RoomApi getApi() {
        RoomApi roomApi = this.mApi;
        // mApi stays null after the no-argument constructor until it is set, and getApi then
        // throws UninitializedPropertyAccessException naming mApi.
        if (roomApi != null) {
            return roomApi;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mApi");
        throw null;
    }
}
