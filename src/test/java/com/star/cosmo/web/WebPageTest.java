/*
 * Checks two ways H5 pages open. The first test puts two accounts and a session token into the
 * server state, logs in as 10001 and opens 10002's home page through ARouter. It then picks the
 * report item from the more menu and checks that WebActivity loads reportUsersUrl with reportId
 * and type parameters, and that this URL is served by the test server. The second test shows
 * FaceVerifyDialog with a rules URL and checks that the restored sheet loads the same page after
 * its activity is recreated.
 */
package com.star.cosmo.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.config.H5UrlConfig;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.web.ui.WebActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import login.LoginManager;

import room.dialog.FaceVerifyDialog;
import server.StandInServer;
import server.State;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
   @Test
   public void theReportItemOfAHomePageOpensTheReportPage() throws Exception {
      StandInServer server = Backend.start();
      // Accounts are keyed by phone, and each phone is 1380000 followed by the id; 10001 gives
      // 138000010001, the phone in the login bean below.
      for (int id : new int[]{10001, 10002}) {
         State.Account account = new State.Account();
         account.userId = id;
         account.phone = "1380000" + id;
         account.nickname = "user" + id;
         server.state.accountsByPhone.put(account.phone, account);
      }
      // Maps the token used by the login bean to user 10001, so requests sent with it act as that
      // account.
      server.state.sessions.put("token-me", 10001);
      LoginManager.Companion.getInstance().login(new LoginUserInfoBean("token-me", "sig", new UserInfoBean(10001, "user10001", "", 1, 0, 0, 1, "138000010001")));
      MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
      ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", 10002).navigation(main);
      PersonalHomePageActivity home = Robolectric.buildActivity(PersonalHomePageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
      // The more menu needs both the profile and the block state to be loaded first.
      Backend.waitFor(() -> home.userInfo != null && home.isBlocked != null);

      home.getBinding().moreIcon.performClick();
      AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
      assertEquals("举报", sheet.getListView().getAdapter().getItem(1));
      shadowOf(sheet.getListView()).performItemClick(1);
      // Idling the main looper lets the item's click handler run and start WebActivity before its
      // intent is read.
      shadowOf(Looper.getMainLooper()).idle();
      WebActivity page = Robolectric.buildActivity(WebActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

      String url = H5UrlConfig.reportUsersUrl + "?reportId=10002&type=1";
      assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
      // reportUsersUrl is built on the server's base URL, so a plain HTTP fetch of the loaded URL
      // returns a page whose title names report/report-users.
      assertTrue(url.startsWith(server.baseUrl()));
      try (InputStream in = new URL(url).openStream()) {
         assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>report/report-users</title>"));
      }
   }

   @Test
   public void aRulesSheetLoadsItsPageOverTheScreen() {
      Backend.start();
      ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
      FaceVerifyDialog sheet = new FaceVerifyDialog(H5UrlConfig.pandaParadiseRuleUrl);

      sheet.show(screen.get().getSupportFragmentManager(), "rules");
      Backend.waitFor(() -> sheet.webView != null);

      assertEquals(H5UrlConfig.pandaParadiseRuleUrl, shadowOf(sheet.webView).getLastLoadedUrl());
      // the sheet the screen restores, as after a rotation, shows the same page
      screen.recreate();
      // The restored sheet is a new instance found by the tag it was shown with, so its webView
      // has to be waited for again.
      FaceVerifyDialog restored = (FaceVerifyDialog) screen.get().getSupportFragmentManager().findFragmentByTag("rules");
      Backend.waitFor(() -> restored.webView != null);
      assertEquals(H5UrlConfig.pandaParadiseRuleUrl, shadowOf(restored.webView).getLastLoadedUrl());
   }
}
