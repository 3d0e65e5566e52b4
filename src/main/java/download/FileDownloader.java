/*
 * Downloads a url into a folder at most once per derived file name, through one shared instance.
 * download checks the scheme and builds the file name on the caller's thread. It then either hands
 * back a non-empty file already there, or queues the fetch on one background thread, so fetches
 * run one at a time in call order. Every result, success or error, reaches the Callback on the
 * main thread.
 */
package download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads an effect file (SVGA, VAP video) into a folder, once: a file already there is handed
 * back at once. The result comes to the callback on the main thread.
 */
public final class FileDownloader {
    private static final FileDownloader instance = new FileDownloader();

    private final OkHttpClient client = new OkHttpClient();
    /**
     * A single worker runs the queued fetches one after another, in the order download was called.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static FileDownloader getInstance() {
        return instance;
    }

    /** The result of one download: the file and its path, or what went wrong. */
    public abstract static class Callback {
        public abstract void onSuccess(File file, String path);

        public abstract void onError(Throwable error);
    }

    public void download(String url, String dir, Callback callback) throws MalformedURLException {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            throw new MalformedURLException(String.valueOf(url));
        }
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        // The name is the url's hashCode in hex, an underscore, then the last path segment cut at
        // its query; for example .../a/b.svga?v=2 gives <hex>_b.svga, so same-named files from
        // different urls stay apart.
        File file = new File(dir, Integer.toHexString(url.hashCode()) + "_" + (query < 0 ? name : name.substring(0, query)));
        if (file.isFile() && file.length() > 0) {
            handler.post(() -> callback.onSuccess(file, file.getAbsolutePath()));
            return;
        }
        executor.execute(() -> {
            // Bytes go to a .part file first, so a half-written download never passes the
            // non-empty check above; the rename below puts the file in place only after the whole
            // body is read.
            File part = new File(dir, file.getName() + ".part");
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("HTTP " + response.code() + " " + url);
                }
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                if (!part.renameTo(file)) {
                    throw new IOException("cannot write " + file);
                }
                handler.post(() -> callback.onSuccess(file, file.getAbsolutePath()));
            } catch (IOException | RuntimeException e) {
                // Any failure, including a failed rename, removes the partial file and reports the
                // exception on the main thread.
                part.delete();
                handler.post(() -> callback.onError(e));
            }
        });
    }
}
