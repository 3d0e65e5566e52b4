/*
 * Holds a HomeApi in a public field that is assigned from outside; getMApi returns it, or throws
 * Kotlin's uninitialized-property exception when the field is still null.
 */
package app.home.party;

import app.repository.BaseRepository;
import app.home.api.HomeApi;

public final class ApiHolder extends BaseRepository {
    public HomeApi mApi;

    public final HomeApi getMApi() {
        HomeApi api = mApi;
        if (api == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mApi");
            throw null;
        }
        return api;
    }
}
