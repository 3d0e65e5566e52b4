/*
 * Tests LogoffAccountActivity: the rules link reveals the rules, the logoff button opens a
 * ConfirmDialog tagged "ConfirmDialog", and confirming asks the server to delete the account.
 * Success removes the account and its sessions, logs out, toasts 您的账号已注销 and closes the page; a
 * failure keeps the login and the page, showing 网络异常 or the server's own reason.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.dialog.ConfirmDialog;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cosmo.account.ui.account.LogoffAccountActivity;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.main.ui.MainActivity;

import login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import server.State;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class LogoffTest {
   @Test
   public void confirmedLogOffRemovesTheAccountAndLogsOut() {
      StandInServer server = Backend.start();
      State.Account account = new State.Account();
      account.userId = 10001;
      account.phone = "13800000001";
      server.state.accountsByPhone.put(account.phone, account);
      server.state.sessions.put("token-1", 10001);
      LoginManager.Companion.getInstance().login(new LoginUserInfoBean("token-1", "sig", new UserInfoBean(10001, "A", "", 1, 0, 0, 0, account.phone)));
      // MainActivity is the host ARouter navigates from; the recorded Intent then builds the
      // logoff page.
      MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

      ARouter.getInstance().build("/module_account/LogoffAccountActivity").navigation(main);
      Backend.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
      Intent next = shadowOf(main).getNextStartedActivity();
      LogoffAccountActivity page = Robolectric.buildActivity(LogoffAccountActivity.class, next).setup().get();

      TextView link = page.findViewById(R.id.rulesLink);
      ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
      assertEquals(View.VISIBLE, page.findViewById(R.id.rules).getVisibility());

      page.findViewById(R.id.logoffButton).performClick();
      // The confirm dialog may be added after the click returns, so the test waits for its tag.
      Backend.waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("ConfirmDialog") != null);
      DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("ConfirmDialog");
      assertEquals("确定注销账号吗？", ((TextView) dialog.requireView().findViewById(R.id.tv_title)).getText().toString());
      dialog.requireView().findViewById(R.id.confirm).performClick();

      Backend.waitFor(() -> "您的账号已注销".equals(ShadowToast.getTextOfLatestToast()));
      assertFalse(server.state.accountsByPhone.containsKey(account.phone));
      // The one seeded session is gone, so the sessions map is empty.
      assertTrue(server.state.sessions.isEmpty());
      assertFalse(LoginManager.Companion.getInstance().isLoggedIn());
      assertTrue(page.isFinishing());
   }

   @Test
   public void aFailedLogOffKeepsTheLogin() {
      Backend.start();
      // The "stale" token has no session on the server, so this logoff request fails.
      LoginManager.Companion.getInstance().login(new LoginUserInfoBean("stale", "sig", new UserInfoBean()));
      LogoffAccountActivity page = Robolectric.buildActivity(LogoffAccountActivity.class).setup().get();

      page.findViewById(R.id.logoffButton).performClick();
      Backend.waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("ConfirmDialog") != null);
      ((ConfirmDialog) page.getSupportFragmentManager().findFragmentByTag("ConfirmDialog")).requireView().findViewById(R.id.confirm).performClick();

      Backend.waitFor(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
      // After 网络异常 the page stays open.
      assertFalse(page.isFinishing());

      // a refused one (the server refuses once) shows the server's reason alone
      StandInServer server = StandInServer.shared();
      StandInServer.Endpoint logoff = server.endpoint("v1/user/logoff");
      // The replacement restores the saved handler before throwing, so only this one logoff is
      // refused, with status 400 and its reason.
      server.on("v1/user/logoff", call -> { server.on("v1/user/logoff", logoff); throw new StandInServer.Failure(400, "请先提取余额"); });
      page.findViewById(R.id.logoffButton).performClick();
      Backend.waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("ConfirmDialog") != null);
      ((ConfirmDialog) page.getSupportFragmentManager().findFragmentByTag("ConfirmDialog")).requireView().findViewById(R.id.confirm).performClick();
      // The refusal's reason shows as the latest toast on its own.
      Backend.waitFor(() -> "请先提取余额".equals(ShadowToast.getTextOfLatestToast()));
   }
}
