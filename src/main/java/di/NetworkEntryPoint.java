package di;

import retrofit2.Retrofit;

/**
 * Hands out the app-wide Retrofit client. The three names are the ones the callers use; all
 * return the same client.
 */
public interface NetworkEntryPoint {
   Retrofit retrofit();

   Retrofit networkClient();

   Retrofit apiClient();
}
