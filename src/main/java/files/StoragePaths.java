package files;

import java.io.File;

import base.AppContextHolder;

/** Where downloaded effect files (SVGA, VAP videos) are kept: the app's cache, folder download. */
public final class StoragePaths {
    private StoragePaths() {
    }

    public static String getDownloadDir() {
        File dir = new File(AppContextHolder.Companion.getContext().getCacheDir(), "download");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
