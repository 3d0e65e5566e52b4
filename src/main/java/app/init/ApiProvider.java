/*
 * Holds an ApiService that is assigned from outside. getApi returns it, or throws an
 * uninitialized-property exception naming mApi while the field is null.
 */
package app.init;

import kotlin.jvm.internal.Intrinsics;
import app.repository.BaseRepository;
import service.ApiService;

public final class ApiProvider extends BaseRepository {
    public ApiService api;

    public final ApiService getApi() {
        ApiService api = this.api;
        if (api != null) {
            return api;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mApi");
        throw null;
    }
}
