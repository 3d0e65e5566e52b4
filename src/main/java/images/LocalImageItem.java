package images;

import android.net.Uri;

/**
 * One picked picture or video of the publish screen, or the trailing add tile (isAddButton).
 * accessUrl stays empty until the upload answers its url.
 */
public final class LocalImageItem {
    public final Uri uri;
    public final String path;
    public final boolean isVideo;
    public final int index;
    public String accessUrl;
    public final boolean isAddButton;

    public LocalImageItem(Uri uri, String path, boolean isVideo, int index, String accessUrl, boolean isAddButton) {
        this.uri = uri;
        this.path = path;
        this.isVideo = isVideo;
        this.index = index;
        this.accessUrl = accessUrl;
        this.isAddButton = isAddButton;
    }

    public LocalImageItem(Uri uri, String path, boolean isVideo, int index) {
        this(uri, path, isVideo, index, "", false);
    }
}
