package upload;

import android.net.Uri;

/**
 * Told how one upload of UploadManager ended: the access url of the stored file, or the failure.
 */
public interface UploadListener {
    void onSuccess(Uri originPath, String accessUrl);

    void onError(Throwable th, String msg);
}
