package app.relationship;

import app.api.UserApi;

import kotlin.jvm.internal.Intrinsics;
import app.repository.BaseRepository;

public final class RelationshipApiProvider extends BaseRepository {
    public UserApi api;

    // Hilt would inject the field; the component builds the provider with the service instead.
    public RelationshipApiProvider(UserApi api) {
        this.api = api;
    }

    /**
     * Reading this before api is assigned never returns a value; it ends in an exception.
     */
    public final UserApi getApi() {
        UserApi api = this.api;
        if (api != null) {
            return api;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mApi");
        throw null;
    }
}
