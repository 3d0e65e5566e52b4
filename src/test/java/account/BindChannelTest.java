/*
 * Robolectric tests of BindChannelDialog against the server that Backend.start returns. open()
 * seeds one logged-in account, shows the dialog in a bare FragmentActivity and returns it; each
 * test then presses confirm or cancel. The host's BindResultCallback appends each result to
 * results, so a bind that closes the dialog itself can be told apart from a cancel reported to the
 * host.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.ui2.BindChannelDialog;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.main.ui.ChannelBindingHost;

import java.util.ArrayList;
import java.util.List;

import login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import server.State;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class BindChannelTest {
   /**
    * Each value the dialog passes to its BindResultCallback is added here; the list stays empty if
    * the host is never called.
    */
   private final List<String> results = new ArrayList<>();
   private State.Account account;

   private BindChannelDialog open() {
      StandInServer server = Backend.start();
      account = new State.Account();
      account.userId = 10001;
      account.phone = "13800000001";
      server.state.accountsByPhone.put(account.phone, account);
      // The token put into sessions is the one handed to LoginManager below, so the dialog's
      // requests resolve to user 10001.
      server.state.sessions.put("token-1", 10001);
      LoginManager.Companion.getInstance().login(new LoginUserInfoBean("token-1", "sig", new UserInfoBean()));
      FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
      BindChannelDialog dialog = new BindChannelDialog(new ChannelBindingHost.BindResultCallback(results::add));
      dialog.show(host.getSupportFragmentManager(), "bind");
      // Idling lets the show transaction run, so getView() is non-null when the tests look up
      // buttons.
      ShadowLooper.idleMainLooper();
      return dialog;
   }

   @Test
   public void aCodeIsBoundToTheAccountAndTheDialogCloses() {
      BindChannelDialog dialog = open();
      dialog.getView().findViewById(R.id.confirm).performClick();
      Backend.waitFor(() -> "请输入渠道码".equals(ShadowToast.getTextOfLatestToast()));
      // A confirm with an empty input only shows the toast; the dialog stays added.
      assertTrue(dialog.isAdded());

      ((EditText) dialog.getView().findViewById(R.id.et_input)).setText("QD001");
      dialog.getView().findViewById(R.id.confirm).performClick();
      Backend.waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
      ShadowLooper.idleMainLooper();
      assertEquals("QD001", account.channelCode);
      assertFalse(dialog.isAdded());
      // A successful bind closes the dialog without calling back to the host.
      assertTrue(results.isEmpty());
   }

   @Test
   public void cancellingWithoutACodeTellsTheHost() {
      BindChannelDialog dialog = open();
      dialog.getView().findViewById(R.id.cancel).performClick();
      ShadowLooper.idleMainLooper();
      assertFalse(dialog.isAdded());
      // A cancel with nothing typed reports one empty string to the host.
      assertEquals(List.of(""), results);
   }
}
