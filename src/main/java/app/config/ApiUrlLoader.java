package app.config;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Reads the API base URL from the MMKV config store, with a default fallback. */
public final class ApiUrlLoader extends Lambda implements Function0 {
    public static final ApiUrlLoader INSTANCE = new ApiUrlLoader();

    public ApiUrlLoader() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // All three URL loaders open the same store ID "mmkv.config"; renaming it in one place
        // splits them.
        MMKV mmkv = MMKV.mmkvWithID("mmkv.config");
        Intrinsics.checkNotNull(mmkv);
        // A saved "key_url" wins; otherwise this default is used, which ends in a slash unlike the
        // H5 defaults.
        String string = mmkv.getString("key_url", "https://api-test.example/");
        Intrinsics.checkNotNull(string);
        return string;
    }
}
