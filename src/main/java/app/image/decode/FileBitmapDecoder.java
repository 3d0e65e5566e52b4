package app.image.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import mm.k_2;

/** Decode [String] path of a file on disk using [BitmapFactory]. */
public final class FileBitmapDecoder extends android.support.v4.media.a_2 {

    public static final FileBitmapDecoder instance = new FileBitmapDecoder();

    @Override
    public Bitmap b(Object source, BitmapFactory.Options options) {
        String data = (String) source;
        k_2.f(data, "data");
        return BitmapFactory.decodeFile(data, options);
    }
}
