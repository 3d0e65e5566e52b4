/*
 * One end-to-end test of changing the bound phone: ChangeMobileActivity proves the old number with
 * an SMS code, then NewMobileActivity sends a code to the new number and binds the account to it.
 * The server's state (accountsByPhone, smsCodes, sessions) is both seeded and read back, so every
 * step is checked on the screen and on the server. Refusals are forced by swapping one endpoint's
 * handler for a single call.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cosmo.account.ui.account.ChangeMobileActivity;
import com.cosmo.account.ui.account.NewMobileActivity;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;

import java.time.Duration;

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
public class ChangeMobileTest {
   private static final String OLD = "13800000001";

   @Test
   public void theOldPhoneIsProvedByItsCodeThenTheNewPhoneIsBoundWithItsOwn() {
      StandInServer server = Backend.start();
      State.Account account = new State.Account();
      account.userId = 10001;
      account.phone = OLD;
      server.state.accountsByPhone.put(OLD, account);
      server.state.sessions.put("token-1", 10001);
      // The login info carries OLD as the mobile, which the first page shows in phoneInput.
      LoginManager.Companion.getInstance().login(new LoginUserInfoBean("token-1", "sig", new UserInfoBean(10001, "A", "", 1, 0, 0, 0, OLD)));
      Activity host = Robolectric.buildActivity(Activity.class).setup().get();
      // ARouter only records the start on host; the recorded Intent is then built into a real
      // activity.
      ARouter.getInstance().build("/module_account/ChangeMobileActivity").navigation(host);
      Backend.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
      ChangeMobileActivity page = Robolectric.buildActivity(ChangeMobileActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
      assertEquals(OLD, ((TextView) page.findViewById(R.id.phoneInput)).getText().toString());

      page.findViewById(R.id.sendCodeButton).performClick();
      // The send button turns disabled once the request has returned and the countdown has begun.
      Backend.waitFor(() -> !page.findViewById(R.id.sendCodeButton).isEnabled());
      assertNotNull(server.state.smsCodes.get(OLD));
      TextView label = page.findViewById(R.id.sendCodeText);
      // After 30 seconds the label still counts down (ends in 秒); after 61 in all it is done, so
      // the countdown lasts more than 30 and at most 61 seconds.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
      assertTrue(label.getText().toString().endsWith("秒"));
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
      assertTrue(page.findViewById(R.id.sendCodeButton).isEnabled());
      assertEquals("获取验证码", label.getText().toString());
      // the server refuses the next send once: its reason alone shows
      StandInServer.Endpoint send = server.endpoint("v1/user/send_code_to_user");
      // The replacement restores the saved endpoint before throwing, so only this one send fails,
      // with status 400 and its reason.
      server.on("v1/user/send_code_to_user", call -> { server.on("v1/user/send_code_to_user", send); throw new StandInServer.Failure(400, "发送过于频繁"); });
      page.findViewById(R.id.sendCodeButton).performClick();
      Backend.waitFor(() -> "发送过于频繁".equals(ShadowToast.getTextOfLatestToast()));

      ((EditText) page.findViewById(R.id.codeInput)).setText("x" + server.state.smsCodes.get(OLD));
      page.findViewById(R.id.nextButton).performClick();
      Backend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
      ((EditText) page.findViewById(R.id.codeInput)).setText(server.state.smsCodes.get(OLD));
      page.findViewById(R.id.nextButton).performClick();
      Backend.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
      Intent next = shadowOf(page).getNextStartedActivity();
      assertEquals(NewMobileActivity.class.getName(), next.getComponent().getClassName());
      // A code that has been used is removed from smsCodes.
      assertFalse(server.state.smsCodes.containsKey(OLD));

      NewMobileActivity newPage = Robolectric.buildActivity(NewMobileActivity.class, next).setup().get();
      // A refused reply shows the server's reason alone (no 网络异常 over it), and the button stays.
      ((EditText) newPage.findViewById(R.id.phoneInput)).setText("123");
      // The toast count is taken first so the wait below sees a new toast, not the last one.
      int toasts = ShadowToast.shownToastCount();
      newPage.findViewById(R.id.sendCodeButton).performClick();
      Backend.waitFor(() -> ShadowToast.shownToastCount() > toasts);
      Backend.settle();
      // "123" is refused with 手机号码有误 as the latest toast, and the button stays enabled for another
      // try.
      assertEquals("手机号码有误", ShadowToast.getTextOfLatestToast());
      assertTrue(newPage.findViewById(R.id.sendCodeButton).isEnabled());
      ((EditText) newPage.findViewById(R.id.phoneInput)).setText("13900000002");
      newPage.findViewById(R.id.sendCodeButton).performClick();
      Backend.waitFor(() -> !newPage.findViewById(R.id.sendCodeButton).isEnabled());
      assertNotNull(server.state.smsCodes.get("13900000002"));

      // The confirm button (ToolbarClickListener kind 0): a short code is refused before any
      // request; the code sent to the new phone binds the account to it.
      ((EditText) newPage.findViewById(R.id.codeInput)).setText("123");
      newPage.findViewById(R.id.nextButton).performClick();
      // No wait is needed: the six-character check runs before any request is made.
      assertEquals("验证码必须为6位", ShadowToast.getTextOfLatestToast());
      ((EditText) newPage.findViewById(R.id.codeInput)).setText("x00000");
      int refusals = ShadowToast.shownToastCount();
      newPage.findViewById(R.id.nextButton).performClick();
      Backend.waitFor(() -> ShadowToast.shownToastCount() > refusals);
      Backend.settle();
      assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
      // The page stays open after a refused code.
      assertFalse(newPage.isFinishing());
      ((EditText) newPage.findViewById(R.id.codeInput)).setText(server.state.smsCodes.get("13900000002"));
      newPage.findViewById(R.id.nextButton).performClick();
      Backend.waitFor(newPage::isFinishing);
      assertEquals("13900000002", account.phone);
      // The same account object is now keyed by the new number and the old key is gone.
      assertTrue(server.state.accountsByPhone.get("13900000002") == account && !server.state.accountsByPhone.containsKey(OLD));
      // the stored login info keeps the new phone, which the phone change's first page shows
      assertEquals("13900000002", LoginManager.Companion.getInstance().getLoginUserInfo().getUserInfo().getMobile());
   }
}
