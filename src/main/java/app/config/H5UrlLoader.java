package app.config;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Reads the H5 base URL from the MMKV config store, with a default fallback. */
public final class H5UrlLoader extends Lambda implements Function0 {
    public static final H5UrlLoader INSTANCE = new H5UrlLoader();

    public H5UrlLoader() {
        super(0);
    }

    @Override
    public final Object invoke() {
        MMKV mmkv = MMKV.mmkvWithID("mmkv.config");
        Intrinsics.checkNotNull(mmkv);
        // Stored under "h5_key_url", separate from the static key, so the two base URLs can differ
        // once either one is saved.
        String string = mmkv.getString("h5_key_url", "https://pay-dd.example");
        Intrinsics.checkNotNull(string);
        return string;
    }
}
