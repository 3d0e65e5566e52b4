/*
 * Holds the PublishPosterRequest handed in at construction; getApi returns it, or throws an
 * uninitialized-property error naming mApi if the field is null.
 */
package app.square;

import api.PublishPosterRequest;
import app.repository.BaseRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ApiHolder extends BaseRepository {
    public PublishPosterRequest mApi;

    public ApiHolder(PublishPosterRequest api) {
        mApi = api;
    }

    public final PublishPosterRequest getApi() {
        PublishPosterRequest api = mApi;
        if (api == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApi");
            throw null;
        }
        return api;
    }
}
