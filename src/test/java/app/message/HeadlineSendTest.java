/*
 * Opens world chat through ARouter, builds the activity from the intent the navigation recorded,
 * and drives the headline input. The first test seeds a price of 50 and a balance of 200, checks
 * the input's texts, the recharge sheet and the empty-text refusal, then sends and checks the
 * headline bar and a balance of 200 - 50 = 150. The second checks the toasts that keep the input
 * closed outside the round and below the level.
 */
package app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.message.ui.global.GlobalMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import app.message.ui.DanmuInputDialog;
import server.StandInServer;
import testing.Accounts;
import testing.Backend;

/** The headline send of world chat: GenericClickListener kind 0 opens the input, ActionClickListener kind 0 sends. */
@RunWith(RobolectricTestRunner.class)
public class HeadlineSendTest {
   private StandInServer server;
   private int me;
   private ActivityController<GlobalMessageActivity> controller;

   @Before
   public void logIn() throws Exception {
      server = Backend.start();
      me = Accounts.loggedIn(server);
      Backend.routeFromThisApp();
   }

   @After
   public void close() {
      if (controller != null) {
         controller.pause().stop().destroy();
      }
   }

   private GlobalMessageActivity open() {
      Application app = RuntimeEnvironment.getApplication();
      // Navigating from the Application records the intent rather than starting an activity, so
      // the test builds the activity from that intent with its extras.
      ARouter.getInstance().build("/module_message/GlobalMessageActivity").navigation(app);
      Intent intent = shadowOf(app).getNextStartedActivity();
      controller = Robolectric.buildActivity(GlobalMessageActivity.class, intent).setup();
      // Lets the screen's first requests finish before returning.
      Backend.settle();
      return controller.get();
   }

   private static DanmuInputDialog inputOf(GlobalMessageActivity activity) {
      // The input dialog is found by type among the fragments, not by tag.
      for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
         if (fragment instanceof DanmuInputDialog) {
            return (DanmuInputDialog) fragment;
         }
      }
      // null means the input is not open.
      return null;
   }

   @Test
   public void theHeadlineTakesItsPriceInDiamondsAndShows() {
      // Each headline send costs this price in diamonds.
      server.state.messages.headlinePrice = 50;
      server.state.wallet.diamonds.put(me, 200L);
      GlobalMessageActivity activity = open();
      activity.getBinding().tvGrabHeadline.performClick();
      Backend.settle();
      DanmuInputDialog input = inputOf(activity);
      assertNotNull(input);
      assertEquals("本轮50钻石", input.freeText.getText().toString());
      // The balance arrives after the input opens, so it is polled for.
      Backend.waitFor(() -> "200".contentEquals(input.diamondText.getText()));

      // the diamond button opens the wallet's recharge sheet (ActionClickDispatcher kind 1)
      input.diamondText.performClick();
      Backend.settle();
      assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("RechargeSheet"));

      input.sendText.performClick();
      // An empty input is refused with a toast.
      assertEquals("内容不可为空", ShadowToast.getTextOfLatestToast());
      input.inputEditText.setText("大家好");
      input.sendText.performClick();
      Backend.waitFor(() -> activity.getBinding().llDanmu.getVisibility() == View.VISIBLE);
      assertEquals("A : 大家好", ((TextView) activity.getBinding().tvDanmu).getText().toString());
      assertEquals(150L, server.state.wallet.balance(me));
   }

   @Test
   public void outsideTheRoundOrBelowTheLevelTheInputStaysClosed() {
      server.state.messages.headlineActive = false;
      GlobalMessageActivity activity = open();
      activity.getBinding().tvGrabHeadline.performClick();
      assertEquals("抢头条时间为15~20点前10分钟", ShadowToast.getTextOfLatestToast());

      server.state.messages.headlineActive = true;
      server.state.messages.headlineMinLevel = 99;
      // The first screen is closed and a fresh one opened after the flags change, so the new
      // screen starts from the new server state.
      controller.pause().stop().destroy();
      GlobalMessageActivity again = open();
      again.getBinding().tvGrabHeadline.performClick();
      Backend.settle();
      assertEquals("等级未达到 99 级", ShadowToast.getTextOfLatestToast());
      // Below the level no input dialog is added.
      assertEquals(null, inputOf(again));
   }
}
