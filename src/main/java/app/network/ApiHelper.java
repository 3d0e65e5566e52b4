/*
 * Builds the Retrofit API proxy from the application's Hilt entry point, and turns JSON objects
 * into request bodies.
 */
package app.network;

import android.content.Context;

import di.NetworkEntryPoint;

import dagger.hilt.android.EntryPointAccessors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.regex.Pattern;

import org.json.JSONObject;

public final class ApiHelper {
   public final ApiService service;

   public ApiHelper(Context context) {
      // The Retrofit instance comes from the application-level component, so any Context works;
      // each helper creates its own ApiService proxy.
      this.service = ((NetworkEntryPoint)EntryPointAccessors.fromApplication(context, NetworkEntryPoint.class)).retrofit().create(ApiService.class);
   }

   /**
    * Sends json.toString() as UTF-8 with a JSON content type; an empty object gives the body {}.
    */
   public static RequestBody buildJsonBody(JSONObject json) {
      RequestBody.Companion companion = RequestBody.Companion;
      String content = json.toString();
      MediaType mediaType = MediaType.Companion.get("application/json; charset=utf-8");
      return companion.create(content, mediaType);
   }
}
