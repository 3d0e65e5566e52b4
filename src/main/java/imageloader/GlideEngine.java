package imageloader;

import android.content.Context;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The picker's thumbnail engine, on Glide with the application context.
 */
public final class GlideEngine implements ImageEngine {
    public final Context context;

    public GlideEngine(Context context) {
        this.context = context;
    }
}
