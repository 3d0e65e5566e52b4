/*
 * Groups three unrelated routines. A static method passes a target view and two resource ids to an
 * image request builder and submits the built request. A scoring method ranks codec entries by
 * their name string. A factory method rebuilds an m1_2.e_2 object from a Bundle by reading each
 * entry under fixed keys and falling back to defaults when an entry is missing.
 */
package app.mine.adapter;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import ic.q0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;
import java.util.regex.Pattern;

import p8.e0_2;

import x7.m1_2;

import x9.u0_2;

public final class MediaBundleHelper implements x7.g_2.a_2, e0_2.f_2 {
    /**
     * The view, then the placeholder id, then the error id are passed to the builder, and the
     * built request goes to the loader.
     */
    public static void loadImage(u2.g_2.a_2 builder, ImageView imageView, int placeholderRes, int errorRes, coil.ImageLoader imageLoader) {
        builder.e(imageView);
        builder.c(placeholderRes);
        builder.b(errorRes);
        imageLoader.a(builder.a());
    }

    // Ranks OMX.google / c2.android codecs first and the raw MTK audio decoder last below API 26.
    @Override
    public int a(Object obj) {
        // Throws ClassCastException for anything that is not a p8.v_2.
        p8.v_2 codecInfo = (p8.v_2) obj;
        Pattern pattern = e0_2.a;
        String str = codecInfo.a;
        // Returns 1 for any name that starts with either prefix, so "c2.android.aac.decoder"
        // scores 1.
        if (str.startsWith("OMX.google") || str.startsWith("c2.android")) {
            return 1;
        }
        // For any other name, -1 is returned only when u0_2.a is below 26 and the name is exactly
        // the MTK raw decoder; every other case scores 0.
        return (u0_2.a >= 26 || !str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }

    @Override
    public x7.g_2 b(Bundle bundle) {
        Bundle emptyBundle = Bundle.EMPTY;
        // UUID.fromString throws NullPointerException when the key is missing and
        // IllegalArgumentException when the text is malformed, so the id entry is required.
        UUID uuid = UUID.fromString(bundle.getString(m1_2.e_2.j));
        Uri uri = (Uri) bundle.getParcelable(m1_2.e_2.k);
        Bundle headerBundle = bundle.getBundle(m1_2.e_2.l);
        // A missing header entry falls back to Bundle.EMPTY, which the identity checks below
        // compare against.
        if (headerBundle == null) {
            headerBundle = emptyBundle;
        }
        ic.v_2 headers = q0_2.h;
        // The comparison is by reference. A missing header bundle keeps the default q0_2.h, while
        // a present but empty bundle produces an empty map.
        if (headerBundle != emptyBundle) {
            HashMap hashMap = new HashMap();
            if (headerBundle != emptyBundle) {
                for (String str : headerBundle.keySet()) {
                    String string = headerBundle.getString(str);
                    // Header entries whose value is not a non-null String are skipped.
                    if (string != null) {
                        hashMap.put(str, string);
                    }
                }
            }
            headers = ic.v_2.b(hashMap);
        }
        // Missing flags default to false. Keys m, n and o go into builder fields d, e and f in
        // that order.
        boolean firstFlag = bundle.getBoolean(m1_2.e_2.m, false);
        boolean secondFlag = bundle.getBoolean(m1_2.e_2.n, false);
        boolean thirdFlag = bundle.getBoolean(m1_2.e_2.o, false);
        ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(m1_2.e_2.p);
        // A missing integer list becomes an empty list, so trackTypes is never built from null.
        if (integerArrayList == null) {
            integerArrayList = new ArrayList<>();
        }
        ic.t_2 trackTypes = ic.t_2.r(integerArrayList);
        byte[] byteArray = bundle.getByteArray(m1_2.e_2.q);
        m1_2.e_2.a_2 builder = new m1_2.e_2.a_2(uuid);
        builder.b = uri;
        builder.c = ic.v_2.b(headers);
        builder.d = firstFlag;
        builder.f = thirdFlag;
        builder.e = secondFlag;
        builder.g = ic.t_2.r(trackTypes);
        // The byte array is copied with Arrays.copyOf, so the built object does not share the
        // Bundle's array; a missing entry stays null.
        builder.h = byteArray != null ? Arrays.copyOf(byteArray, byteArray.length) : null;
        return new m1_2.e_2(builder);
    }
}
