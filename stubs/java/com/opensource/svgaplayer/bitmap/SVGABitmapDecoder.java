// Stand-in for SVGAPlayer's SVGABitmapDecoder (com.github.yyued:SVGAPlayer-Android, served only by
// JitPack): the base of the frame-image decoders, which turn a source (bytes, a file path) into a
// bitmap with the given decode options. The stand-in parser decodes no frames, so only the hook.
package com.opensource.svgaplayer.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public abstract class SVGABitmapDecoder<T> {
    public abstract Bitmap onDecode(T data, BitmapFactory.Options ops);
}
