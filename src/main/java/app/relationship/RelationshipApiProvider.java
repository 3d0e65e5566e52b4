package app.relationship;

import app.api.UserApi;

import mm.Intrinsics;
import repository.BaseRepository;

public final class RelationshipApiProvider extends BaseRepository {
    public UserApi api;

    /**
     * Reading this before api is assigned never returns a value; it ends in an exception.
     */
    public final UserApi getApi() {
        UserApi api = this.api;
        if (api != null) {
            return api;
        }
        Intrinsics.m("mApi");
        throw null;
    }
}
