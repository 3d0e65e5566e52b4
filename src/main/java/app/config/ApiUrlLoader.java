package app.config;

import com.tencent.mmkv.MMKV;

import lm.Function0;
import mm.Intrinsics;
import mm.Lambda;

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
        Intrinsics.c(mmkv);
        // A saved "key_url" wins; otherwise this default is used, which ends in a slash unlike the
        // H5 defaults.
        String string = mmkv.getString("key_url", "https://api-test.example/");
        Intrinsics.c(string);
        return string;
    }
}
