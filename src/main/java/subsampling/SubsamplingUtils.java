package subsampling;

import java.net.URLConnection;

/** Whether a url names a video, by its file name. */
public final class SubsamplingUtils {
    private SubsamplingUtils() {
    }

    public static boolean fromUrl(String url) {
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        String type = URLConnection.guessContentTypeFromName(path);
        return type != null && type.startsWith("video/");
    }
}
