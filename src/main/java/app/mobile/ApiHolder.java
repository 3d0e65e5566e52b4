/*
 * Holds an ApiService that is set from outside; getApi returns it, or throws Kotlin's
 * uninitialized-property exception naming "api" while it is still null.
 */
package app.mobile;

import app.network.ApiService;
import app.repository.BaseRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ApiHolder extends BaseRepository {
    public ApiService api;

    public final ApiService getApi() {
        ApiService apiService = this.api;
        if (apiService != null) {
            return apiService;
        }
        Intrinsics.throwUninitializedPropertyAccessException("api");
        throw null;
    }
}
