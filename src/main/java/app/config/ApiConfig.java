/*
 * Exposes the API base URL, loaded once by ApiUrlLoader on first read.
 */
package app.config;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class ApiConfig {
    public static final Lazy apiBaseUrl = LazyKt.lazy(ApiUrlLoader.INSTANCE);
}
