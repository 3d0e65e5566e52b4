/*
 * Reads the file behind a uri, base64-encodes it into a JSON body with its name, and posts it to
 * v1/upload/file, resolved against the Retrofit base url. The call uses the Retrofit call factory
 * as an OkHttpClient. The reply is parsed on OkHttp's thread, and the outcome is posted to the
 * listener on the main thread.
 */
package upload;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import org.json.JSONObject;

import java.io.IOException;
import java.io.File;
import java.nio.file.Files;

import com.blankj.utilcode.util.UriUtils;

import app.App;
import dagger.hilt.android.EntryPointAccessors;
import di.NetworkEntryPoint;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;

/**
 * Uploads a picked picture or video to the app's file storage (v1/upload/file) and tells the
 * listener, on the main thread, the access url the storage answers.
 */
public final class UploadManager {
    /**
     * The nested holder creates the single instance when Holder is first used.
     */
    public static final class Holder {
        public static final UploadManager INSTANCE = new UploadManager();
    }

    private final Handler main = new Handler(Looper.getMainLooper());

    public void upload(Uri uri, boolean isVideo, UploadListener listener) {
        JSONObject body = new JSONObject();
        try {
            File file = UriUtils.uri2File(uri);
            body.put("name", file.getName());
            // The whole file is read into memory. NO_WRAP keeps the base64 text on one line inside
            // the JSON string.
            body.put("data", Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP));
        } catch (Exception e) {
            // A read failure reaches the listener at once, on the calling thread, before any
            // request is made.
            listener.onError(e, "文件读取失败");
            return;
        }
        Retrofit retrofit = EntryPointAccessors.fromApplication(App.instance, NetworkEntryPoint.class).retrofit();
        Request request = new Request.Builder()
                .url(retrofit.baseUrl().resolve("v1/upload/file"))
                .post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), body.toString()))
                .build();
        ((OkHttpClient) retrofit.callFactory()).newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onError(e, "上传失败"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A missing body becomes empty text, which JSONObject rejects, so the catch below
                // reports it.
                String text = response.body() == null ? "" : response.body().string();
                try {
                    JSONObject reply = new JSONObject(text);
                    // optInt gives 0 when code is absent, so a reply without a code counts as a
                    // failure.
                    if (reply.optInt("code") != 200) {
                        String msg = reply.optString("msg");
                        main.post(() -> listener.onError(new IOException(msg), msg));
                        return;
                    }
                    // getJSONObject and getString throw when data or url is missing, which also
                    // ends in onError.
                    String url = reply.getJSONObject("data").getString("url");
                    main.post(() -> listener.onSuccess(uri, url));
                } catch (Exception e) {
                    main.post(() -> listener.onError(e, "上传失败"));
                }
            }
        });
    }
}
