package app.image.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.jvm.internal.Intrinsics;

/** Decode [ByteArray] using [BitmapFactory]. */
public final class ByteArrayBitmapDecoder extends android.support.v4.media.a_2 {

    public static final ByteArrayBitmapDecoder instance = new ByteArrayBitmapDecoder();

    @Override
    public Bitmap b(Object source, BitmapFactory.Options options) {
        byte[] data = (byte[]) source;
        Intrinsics.checkNotNullParameter(data, "data");
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
