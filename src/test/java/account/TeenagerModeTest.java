/*
 * Checks the sheet that MainActivity shows on start. Its open button leads to
 * AdolescentModelActivity, where a toggle switches teenager mode and the back button will not
 * leave while the mode is on. Its close button starts nothing. Each test drives the main activity
 * through pause, stop and destroy at the end.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.mine.ui.settings.AdolescentModelActivity;

import login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class TeenagerModeTest {
   @Test
   public void theMainScreensSheetOpensTheModePageWhichHoldsTheUserWhileOn() {
      Backend.start();
      // Logs a user in before the main screen is built. The second test shows that the sheet also
      // appears without a login.
      LoginManager.Companion.getInstance().login(new LoginUserInfoBean("token-1", "sig", new UserInfoBean(10001, "A", "", 1, 0, 0, 0, "13800000000")));
      ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
      // The sheet is the most recent dialog once setup() has returned.
      Dialog sheet = ShadowDialog.getLatestDialog();
      assertTrue(sheet.isShowing());
      sheet.findViewById(R.id.open).performClick();
      assertFalse(sheet.isShowing());
      Intent next = shadowOf(main.get()).getNextStartedActivity();
      assertEquals(AdolescentModelActivity.class.getName(), next.getComponent().getClassName());

      // Built from the intent the main screen started, so any extras it carries reach the page.
      AdolescentModelActivity page = Robolectric.buildActivity(AdolescentModelActivity.class, next).setup().get();
      TextView toggle = page.findViewById(R.id.adolescentToggle);
      assertEquals("开启青少年模式", toggle.getText().toString());
      toggle.performClick();
      assertTrue(page.isTeenagerModeOn());
      assertEquals("青少年模式已开启", ((TextView) page.findViewById(R.id.adolescentState)).getText().toString());
      page.findViewById(R.id.adolescentBack).performClick();
      // With the mode on, back only shows this toast and the page stays open.
      assertEquals("开启青少年模式下将无法使用本产品，如需继续使用App，请关闭青少年模式。", ShadowToast.getTextOfLatestToast());
      assertFalse(page.isFinishing());

      // A second toggle turns the mode off, after which back is allowed to finish the page.
      toggle.performClick();
      page.findViewById(R.id.adolescentBack).performClick();
      assertTrue(page.isFinishing());
      main.pause().stop().destroy();
   }

   @Test
   public void closingTheSheetOpensNothing() {
      Backend.start();
      ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
      Dialog sheet = ShadowDialog.getLatestDialog();
      sheet.findViewById(R.id.close).performClick();
      assertFalse(sheet.isShowing());
      // getNextStartedActivity returns null when the close button started no activity.
      assertEquals(null, shadowOf(main.get()).getNextStartedActivity());
      main.pause().stop().destroy();
   }
}
