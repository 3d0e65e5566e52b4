/*
 * View model holding an ApiService; getApi returns it once set and otherwise throws Kotlin's
 * uninitialized-property exception naming mApi.
 */
package app.ui2;

import viewmodel.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.network.ApiService;

public final class ApiViewModel extends BaseViewModel {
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
