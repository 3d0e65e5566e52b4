/*
 * Adapts a raw byte array to the base bitmap decoder by decoding it in memory with BitmapFactory.
 * One shared instance serves all callers.
 */
package app.image.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.jvm.internal.Intrinsics;

/** Decode [ByteArray] using [BitmapFactory]. */
public final class ByteArrayBitmapDecoder extends com.opensource.svgaplayer.bitmap.SVGABitmapDecoder {

    public static final ByteArrayBitmapDecoder instance = new ByteArrayBitmapDecoder();

    @Override
    public Bitmap onDecode(Object source, BitmapFactory.Options options) {
        // The source must be a byte[]. Anything else throws ClassCastException here, before
        // BitmapFactory runs.
        byte[] data = (byte[]) source;
        Intrinsics.checkNotNullParameter(data, "data");
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
