/*
 * Supplies the two network pieces that AppComponent combines. One is an OkHttp client with
 * 15-second connect and read timeouts and three interceptors. The other is a Retrofit on that
 * client that converts bodies with Gson.
 */
package di;

import java.util.concurrent.TimeUnit;

import app.config.ApiConfig;
import app.network.DebugUrlInterceptor;
import app.network.HeaderInterceptor;
import app.network.UrlRewriteInterceptor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one OkHttp client and the Retrofit on the configured API base URL.
 */
public final class NetworkModule {
   private NetworkModule() {
   }

   public static OkHttpClient okHttpClient() {
      // Interceptors run on a request in the order added: headers, then URL rewrite, then debug
      // URL. They see the response in reverse order.
      return new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(new HeaderInterceptor())
            .addInterceptor(new UrlRewriteInterceptor())
            .addInterceptor(new DebugUrlInterceptor())
            .build();
   }

   public static Retrofit retrofit(OkHttpClient client) {
      return new Retrofit.Builder()
            .baseUrl((String) ApiConfig.apiBaseUrl.getValue())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build();
   }
}
