package app.config;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Reads the static H5 base URL from the MMKV config store, with a default fallback. */
public final class StaticH5UrlLoader extends Lambda implements Function0 {
    public static final StaticH5UrlLoader INSTANCE = new StaticH5UrlLoader();

    public StaticH5UrlLoader() {
        super(0);
    }

    @Override
    public final Object invoke() {
        MMKV mmkv = MMKV.mmkvWithID("mmkv.config");
        Intrinsics.checkNotNull(mmkv);
        // Stored under "h5_static_key_url". When it is absent, this falls back to the same default
        // as the H5 base URL, so both groups share one host.
        String string = mmkv.getString("h5_static_key_url", "https://pay-dd.example");
        Intrinsics.checkNotNull(string);
        return string;
    }
}
