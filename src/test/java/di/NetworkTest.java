/*
 * Checks the Retrofit client taken from the App's generated component. Probe declares a POST to
 * v1/test/probe, and the server answers it with the caller's user id, or with anonymous when no
 * token came. Without a login, the request carries no token. With a login whose token has no
 * server session, the token is sent and the answer is 401. The app then ends the login and starts
 * LoginActivity from the running MainActivity.
 */
package di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.App;

import com.cosmo.account.ui.account.LoginActivity;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.main.ui.MainActivity;

import login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import server.StandInServer;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
   interface Probe {
      @POST("v1/test/probe")
      Call<Object> probe(@Body RequestBody body);
   }

   private static Probe probe() {
      return ((App) RuntimeEnvironment.getApplication()).generatedComponent().retrofit().create(Probe.class);
   }

   /**
    * Turns an empty JSON object into a request body through the same BaseRepository helper the
    * app's requests use.
    */
   private static RequestBody empty() {
      return new app.repository.BaseRepository().body(new org.json.JSONObject());
   }

   @Test
   public void theTokenGoesOnlyWithALoginAndA401EndsTheSession() throws Exception {
      StandInServer server = Backend.start();
      server.on("v1/test/probe", call -> call.token == null ? "anonymous" : server.state.userOf(call).userId);

      probe().probe(empty()).execute();
      assertNull(lastToken(server));

      LoginManager.Companion.getInstance().login(new LoginUserInfoBean("stale-token", "sig", new UserInfoBean(10001, "A", "", 1, 0, 0, 0, "13800000000")));
      // The 401 handling is observed through the activities this MainActivity starts, so it has to
      // exist before the probe call.
      MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
      assertEquals(401, probe().probe(empty()).execute().code());
      assertEquals("stale-token", lastToken(server));

      // The logout and the navigation are checked only after an activity start is seen, since they
      // may happen after execute returns.
      Backend.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
      assertFalse(LoginManager.Companion.getInstance().isLoggedIn());
      Intent next = shadowOf(main).getNextStartedActivity();
      assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
   }

   private static String lastToken(StandInServer server) {
      // Token of the most recent call the server recorded; null when that call came without one.
      return server.lastCall().token;
   }
}
