/*
 * Decodes a bitmap for the base decoder from a file path string through BitmapFactory. It uses one
 * shared instance that holds no state.
 */
package app.image.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.jvm.internal.Intrinsics;

/** Decode [String] path of a file on disk using [BitmapFactory]. */
public final class FileBitmapDecoder extends com.opensource.svgaplayer.bitmap.SVGABitmapDecoder {

    public static final FileBitmapDecoder instance = new FileBitmapDecoder();

    @Override
    public Bitmap onDecode(Object source, BitmapFactory.Options options) {
        String data = (String) source;
        Intrinsics.checkNotNullParameter(data, "data");
        // BitmapFactory.decodeFile returns null, rather than throwing, when the file is missing or
        // cannot be decoded.
        return BitmapFactory.decodeFile(data, options);
    }
}
