/*
 * Runs real-name verification through its route. A malformed ID number is refused with a toast and
 * leaves the user still needing certification. A well-formed one verifies the user, hides the form
 * and shows a masked summary. After that, the wallet's certification check answers false.
 */
package mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.App;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.mine.ui.settings.RealNameAuthenticationActivity;

import layoutbinding.MineRealNameBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import server.State;
import testing.Backend;

/**
 * Real-name verification from its route: a face check of the server's order verifies the user, and
 * the recharge gate then lets them through.
 */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest {
   @Test
   public void aPassedFaceCheckVerifiesTheUserForTheRechargeGate() {
      StandInServer server = Backend.start();
      State.Account me = MineBackend.user(server, "Me");
      MineBackend.login(me);
      App app = (App) RuntimeEnvironment.getApplication();
      ARouter.getInstance().build("/module_mine/RealNameAuthenticationActivity").navigation(app);
      Intent started = shadowOf(app).getNextStartedActivity();
      RealNameAuthenticationActivity activity = Robolectric.buildActivity(RealNameAuthenticationActivity.class, started).setup().get();
      MineRealNameBinding binding = (MineRealNameBinding) activity.getBinding();
      Backend.waitFor(() -> "未实名认证".contentEquals(binding.status.getText()));

      binding.realName.setText("张三");
      // This number has 17 digits, one fewer than the accepted one, so the format check rejects
      // it.
      binding.idCard.setText("11010119900101123");
      binding.verify.performClick();
      Backend.waitFor(() -> "身份证号格式错误".equals(ShadowToast.getTextOfLatestToast()));
      // The wallet check still reports that certification is needed, so the refused attempt
      // changed nothing on the server.
      assertTrue(MineBackend.post(server, me, "v1/wallet/checkCertification", "{}").contains("\"is_need_certification\":true"));

      binding.idCard.setText("110101199001011234");
      binding.verify.performClick();
      Backend.waitFor(() -> binding.status.getText().toString().startsWith("已实名认证"));

      // The summary masks the name to one star and its last character, and the ID to its first and
      // last digits with 16 stars between, 18 characters in all.
      assertEquals("已实名认证 *三 1****************4", binding.status.getText().toString());
      assertEquals(View.GONE, binding.form.getVisibility());
      assertTrue(MineBackend.post(server, me, "v1/wallet/checkCertification", "{}").contains("\"is_need_certification\":false"));
   }
}
