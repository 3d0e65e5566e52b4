/*
 * OkHttp interceptor that stamps each request with device, app-version, platform and timestamp
 * headers. It adds the session token when a user is logged in and then checks the reply status. A
 * 401 or 403 does not change the response handed back; it only posts a ForegroundActivityTask to
 * the main thread. Whether the device id header is sent depends on a privacy flag stored in MMKV.
 */
package app.network;
import com.blankj.utilcode.util.Utils;
import kotlin.LazyKt;

import android.util.Base64;
import com.blankj.utilcode.util.AppUtils;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http.RealInterceptorChain;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import login.LoginManager;

import kotlin.Lazy;

import kotlin.text.Charsets;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ThreadUtils;

public final class HeaderInterceptor implements Interceptor {
   /**
    * Opens the MMKV instance with id mmkv.config on first use. The default lazy is synchronized,
    * so concurrent requests share one instance.
    */
   public final Lazy mmkvConfig = LazyKt.lazy(HeaderInterceptor.MmkvConfigProvider.INSTANCE);

   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
      LoginManager.Companion companion = LoginManager.Companion;
      companion.getInstance();
      RealInterceptorChain realChain = (RealInterceptorChain)chain;
      Request request = realChain.request();
      Request.Builder builder = new Request.Builder(request);
      // The device id is sent only once the privacy flag is stored as true; a missing key reads as
      // false.
      if (((MMKV)this.mmkvConfig.getValue()).decodeBool("mmkv.privacy", false)) {
         // The unique device id, resolved once and kept by DeviceUtils: a saved id wins, then the
         // Android id.
         String deviceId = DeviceUtils.getUniqueDeviceId();
         builder.addHeader("deviceID", deviceId);
      }

      byte[] bytes = "".getBytes(Charsets.UTF_8);
      // flag 2 is Base64.NO_WRAP
      String deviceInfo = Base64.encodeToString(bytes, 2);
      // addHeader appends, so a header already present on the incoming request would be sent twice
      // rather than replaced.
      builder.addHeader("devices_info", deviceInfo);
      String versionName = AppUtils.getAppVersionName();
      builder.addHeader("cosmo-app-version", versionName);
      builder.addHeader("cosmo-device-system", "Android");
      // Whole seconds since the epoch, truncated: 5999 ms becomes 5.
      builder.addHeader("cosmo-unix-timestamp", String.valueOf(System.currentTimeMillis() / 1000L));
      Request newRequest = builder.build();
      Response response;
      // Logged-out requests go on with the common headers only and carry no token.
      if (!companion.getInstance().isLoggedIn()) {
         response = realChain.proceed(newRequest);
      } else {
         Request.Builder authBuilder = new Request.Builder(newRequest);
         LoginUserInfoBean userInfo = companion.getInstance().getLoginUserInfo();
         // Both checks throw NullPointerException, failing the call, if the user counts as logged
         // in but the user info or its token is missing.
         Intrinsics.checkNotNull(userInfo);
         String token = userInfo.getToken();
         Intrinsics.checkNotNull(token);
         // header replaces any existing token header, unlike the appending addHeader calls above.
         authBuilder.header("cosmo-token", token);
         authBuilder.method(newRequest.method(), newRequest.body());
         response = realChain.proceed(authBuilder.build());
      }

      int code = response.code();
      // Unauthorized or forbidden: handle the expired session on the main thread
      if (code == 401 || code == 403) {
         // The response is still returned to the caller, and each such reply posts another task.
         ThreadUtils.getMainHandler().post(new ForegroundActivityTask());
      }

      return response;
   }

   private static final class MmkvConfigProvider extends Lambda implements Function0 {
      public static final HeaderInterceptor.MmkvConfigProvider INSTANCE = new HeaderInterceptor.MmkvConfigProvider();

      MmkvConfigProvider() {
         super(0);
      }

      public final MMKV invoke() {
         return MMKV.mmkvWithID("mmkv.config");
      }
   }
}
