/*
 * Holds a PrettyNumberApi that must be assigned to mApi before getApi is called; getApi returns
 * it, or throws while it is still null.
 */
package app.activity;

import app.mall.api.PrettyNumberApi;
import app.repository.BaseRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ApiHolder extends BaseRepository {

    public PrettyNumberApi mApi;

    public final PrettyNumberApi getApi() {
        PrettyNumberApi prettyNumberApi = this.mApi;
        if (prettyNumberApi != null) {
            return prettyNumberApi;
        }
        // The Kotlin intrinsic throws UninitializedPropertyAccessException, so the throw null
        // below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("mApi");
        throw null;
    }
}
