package testing;

import static org.junit.Assert.fail;

import android.os.Looper;

import com.tencent.mmkv.MMKV;

import java.util.function.BooleanSupplier;

import org.robolectric.Shadows;

import server.StandInServer;

/**
 * Points the app at the backend stand-in, with its state emptied, and waits for the app's
 * background work while the main looper runs.
 */
public final class Backend {
   private static final okhttp3.OkHttpClient OTHER_DEVICE = new okhttp3.OkHttpClient();

   private Backend() {
   }

   public static StandInServer start() {
      StandInServer server = StandInServer.shared();
      server.reset();
      MMKV config = MMKV.mmkvWithID("mmkv.config");
      config.encode("key_url", server.baseUrl());
      String pages = server.baseUrl().substring(0, server.baseUrl().length() - 1);
      config.encode("h5_key_url", pages);
      config.encode("h5_static_key_url", pages);
      return server;
   }

   /** A request to the backend from another device, which holds the session token (none for a login); the reply's text. */
   public static String post(String path, String token, String json) {
      okhttp3.Request request = new okhttp3.Request.Builder().url(StandInServer.shared().baseUrl() + path).header("cosmo-token", token)
            .post(okhttp3.RequestBody.create(json, okhttp3.MediaType.get("application/json"))).build();
      try (okhttp3.Response response = OTHER_DEVICE.newCall(request).execute()) {
         return response.body().string();
      } catch (java.io.IOException e) {
         throw new AssertionError(e);
      }
   }

   /** Points ARouter, set up once per JVM, at this test's application, so the routes it starts are seen. */
   public static void routeFromThisApp() throws ReflectiveOperationException {
      java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
      context.setAccessible(true);
      context.set(null, org.robolectric.RuntimeEnvironment.getApplication());
   }

   /**
    * Waits until the app's client has no request in flight and the main looper has handled what
    * the replies posted, including the requests those replies start in turn (a save's reload):
    * those go out from a background dispatcher a moment later, so the server must also have seen
    * nothing new for a while. (A request that outlives its test, sent after the logout, gets a 401
    * whose logout would land in the next test.)
    */
   public static void settle() {
      okhttp3.OkHttpClient client = client();
      int seen;
      do {
         seen = StandInServer.shared().paths().size();
         waitFor(() -> client.dispatcher().runningCallsCount() == 0 && client.dispatcher().queuedCallsCount() == 0);
         Shadows.shadowOf(Looper.getMainLooper()).idle();
         try {
            Thread.sleep(50);
         } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
         }
         Shadows.shadowOf(Looper.getMainLooper()).idle();
      } while (client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() > 0
            || StandInServer.shared().paths().size() != seen);
   }

   private static okhttp3.OkHttpClient client() {
      return (okhttp3.OkHttpClient) ((app.App) org.robolectric.RuntimeEnvironment.getApplication())
            .generatedComponent().retrofit().callFactory();
   }

   /** What another user's own app (another device, session "token-" + userId) asks of the backend: path with the JSON body; the reply's code. */
   public static int ask(StandInServer server, int userId, String path, String body) throws Exception {
      okhttp3.Request request = new okhttp3.Request.Builder().url(server.baseUrl() + path).header("cosmo-token", "token-" + userId)
            .post(okhttp3.RequestBody.create(body, okhttp3.MediaType.get("application/json"))).build();
      try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
         return new org.json.JSONObject(response.body().string()).getInt("code");
      }
   }

   public static void waitFor(BooleanSupplier condition) {
      long end = System.currentTimeMillis() + 30_000;
      while (System.currentTimeMillis() < end) {
         Shadows.shadowOf(Looper.getMainLooper()).idle();
         if (condition.getAsBoolean()) {
            return;
         }
         try {
            Thread.sleep(10);
         } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            break;
         }
      }
      // what the app still waits for and what the backend saw last tell a lost reply from a lost call
      StringBuilder why = new StringBuilder("timed out waiting; in flight:");
      for (okhttp3.Call call : client().dispatcher().runningCalls()) {
         why.append(' ').append(call.request().url());
      }
      java.util.List<String> paths = StandInServer.shared().paths();
      why.append("; server saw last: ").append(paths.subList(Math.max(0, paths.size() - 12), paths.size()));
      fail(why.toString());
   }
}
