/*
 * OkHttp interceptor that moves requests onto the scheme and host of a URL from the third-party
 * config. intercept resolves the config, using the default when it is unset and passing the
 * request through if that lookup fails. It uses the Dev entry when the config's devFlag is 1 and
 * the Online entry otherwise, and skips rewriting when the chosen target is empty. rewriteRequest
 * applies the target only to requests whose host appears in the origin, keeping method, body,
 * headers, port, path and query. The parsed target is cached in a static field.
 */
package app.network;

import android.net.Uri;


import com.star.cosmo.common.bean.Cos;
import com.star.cosmo.common.bean.Dev;
import com.star.cosmo.common.bean.Online;
import com.star.cosmo.common.bean.ThirdPartyConfig;
import com.star.cosmo.common.ktx.AppSessionKt;

import config.ThirdPartyConfigHolder;

import okhttp3.internal.http.RealInterceptorChain;


import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.UninitializedPropertyAccessException;

import kotlin.text.StringsKt;

public final class UrlRewriteInterceptor implements Interceptor {
   /**
    * Shared across all requests. After a successful parse it is reused while the target stays the
    * same.
    */
   public static Uri cachedBaseUri;

   /**
    * Example: with the request host inside the origin text and a target of scheme https and host
    * B, a request with scheme http, host A, path /v1/x and query y=1 becomes scheme https on host
    * B with the same path and query. An empty origin retargets every request.
    */
   public final Response rewriteRequest(RealInterceptorChain chain, String originUrl, String targetUrl) throws IOException {
      Request request = chain.request();
      String method = request.method();
      RequestBody body = request.body();
      Headers.Builder headersBuilder = request.headers().newBuilder();
      HttpUrl.Builder urlBuilder = request.url().newBuilder();
      // Rewrite when no origin is configured or the origin matches the request host
      if (originUrl == null || originUrl.length() == 0 || StringsKt.contains(originUrl, request.url().host(), false)) {
         Uri baseUri = cachedBaseUri;
         // The cached Uri is reused while its string equals the target; parsing happens only on
         // the first request or after the target changes.
         if (baseUri == null || !Intrinsics.areEqual(baseUri.toString(), targetUrl)) {
            try {
               baseUri = Uri.parse(targetUrl);
            } catch (Throwable e) {
               e.printStackTrace();
               baseUri = Uri.EMPTY;
            }

            // A failed parse sends the original request without touching the cache.
            if (Intrinsics.areEqual(baseUri, Uri.EMPTY)) {
               return chain.proceed(request);
            }

            cachedBaseUri = baseUri;
         }

         String scheme = baseUri.getScheme();
         if (scheme != null) {
            urlBuilder.scheme(scheme);
         }
         String host = baseUri.getHost();
         if (host != null) {
            urlBuilder.host(host);
         }
         HttpUrl url = urlBuilder.build();
         // Logs at error level on every rewritten request.
         com.blankj.utilcode.util.LogUtils.e("new Url:" + urlBuilder + "   ,ori:" + originUrl);
         Headers headers = headersBuilder.build();
         // newBuilder carries the request's tags over.
         return chain.proceed(request.newBuilder().url(url).headers(headers).method(method, body).build());
      } else {
         return chain.proceed(request);
      }
   }

   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
      ThirdPartyConfig config;
      try {
         try {
            // A null thirdPartyConfig throws UninitializedPropertyAccessException, which the inner
            // catch turns into the default config. Any other exception, including one from that
            // default lookup, passes the request on unchanged.
            config = ThirdPartyConfigHolder.thirdPartyConfig;
            if (config == null) {
               Intrinsics.throwUninitializedPropertyAccessException("thirdPartyConfig");
               throw null;
            }
         } catch (UninitializedPropertyAccessException e) {
            config = AppSessionKt.getDefaultThirdPartyConfig();
         }
      } catch (Exception e) {
         RealInterceptorChain realChain = (RealInterceptorChain)chain;
         return realChain.proceed(realChain.request());
      }

      // Only exactly 1 selects the Dev entry; every other value selects Online. The app's debug
      // flag plays no part in this choice.
      int devFlag = config.getCos().getDevFlag();
      Cos cos = config.getCos();
      String originUrl;
      String targetUrl;
      RealInterceptorChain realChain;
      if (devFlag == 1) {
         Dev dev = cos.getDev();
         // The fourth component serves as the origin and the fifth as the target.
         originUrl = dev.component4();
         targetUrl = dev.component5();
         if (targetUrl == null || targetUrl.length() == 0) {
            realChain = (RealInterceptorChain)chain;
            return realChain.proceed(realChain.request());
         }
      } else {
         Online online = cos.getOnline();
         originUrl = online.component4();
         targetUrl = online.component5();
         if (targetUrl == null || targetUrl.length() == 0) {
            realChain = (RealInterceptorChain)chain;
            return realChain.proceed(realChain.request());
         }
      }

      // Casting assumes OkHttp's RealInterceptorChain; any other Chain type would throw
      // ClassCastException.
      return this.rewriteRequest((RealInterceptorChain)chain, originUrl, targetUrl);
   }
}
