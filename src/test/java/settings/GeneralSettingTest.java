/*
 * Opens mine-module screens by their ARouter routes under Robolectric, resolving each route to its
 * activity class and building that activity directly. One test stores the privacy choice and
 * checks both switches against the store. It then turns push off, checks that the change is
 * written back, and presses the toolbar's back. The other test clicks the settings rows and checks
 * the intents they start: general settings by class, and the privacy and user agreement pages by
 * their url extra.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import app.config.H5UrlConfig;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import config.SettingsManager;
import config.SettingsValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Backend;

/**
 * The settings screen from its route: its rows open general settings and the two agreement pages.
 * General settings from its route: the switches show the stored choices, and the toolbar's back
 * (BoxExchangeClickListener kind 1) closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GeneralSettingTest {
   @Test
   public void switchesShowTheStoreAndBackCloses() {
      // Sets the app's base and page urls before any screen reads them.
      Backend.start();
      SettingsValues store = SettingsManager.getInstance();
      // Kotlin property delegate: here privacy is handed PROPERTIES[1], and push is read below
      // with PROPERTIES[0].
      store.privacyEnabled.setValue(store, SettingsValues.PROPERTIES[1], true);
      Postcard postcard = ARouter.getInstance().build("/module_mine/GeneralSettingActivity");
      // Resolves the route to its destination class without starting anything, so the activity can
      // be built directly with Robolectric.
      LogisticsCenter.completion(postcard);
      Class<? extends Activity> type = postcard.getDestination().asSubclass(Activity.class);
      // The explicit component in the app's package gives the screen an intent like the one a real
      // start would carry.
      Activity screen = Robolectric.buildActivity(type, new Intent().setClassName("cn.hainanlexu.cjyy", type.getName())).setup().get();

      assertTrue(((SwitchCompat) screen.findViewById(R.id.sw_setting_privacy)).isChecked());
      // This test does not store push, so the switch shows the store's current push value, which
      // is expected to be on.
      assertTrue(((SwitchCompat) screen.findViewById(R.id.sw_setting_push)).isChecked());
      ((SwitchCompat) screen.findViewById(R.id.sw_setting_push)).setChecked(false);
      // Unchecking the switch writes through to the store right away.
      assertFalse((Boolean) store.pushEnabled.getValue(store, SettingsValues.PROPERTIES[0]));

      Toolbar toolbar = screen.findViewById(R.id.toolbar);
      // The toolbar's navigation button is an ImageButton child without an id, so it is found by
      // type; every such child is clicked.
      for (int i = 0; i < toolbar.getChildCount(); i++) {
         if (toolbar.getChildAt(i) instanceof ImageButton) {
            toolbar.getChildAt(i).performClick();
         }
      }
      assertTrue(screen.isFinishing());
   }

   /**
    * Same route resolution as the first test, returning the screen after Robolectric's setup.
    */
   private static Activity open(String route) {
      Postcard postcard = ARouter.getInstance().build(route);
      LogisticsCenter.completion(postcard);
      Class<? extends Activity> type = postcard.getDestination().asSubclass(Activity.class);
      return Robolectric.buildActivity(type, new Intent().setClassName("cn.hainanlexu.cjyy", type.getName())).setup().get();
   }

   @Test
   public void settingsRowsOpenGeneralSettingsAndTheAgreements() {
      Backend.start();
      // as on a device, a screen that the manifest doesn't declare can't be started
      shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
      Activity settings = open("/module_mine/SettingsActivity");
      settings.findViewById(R.id.settingsGeneralItem).performClick();
      // The start may be posted, so the looper runs until the settings screen has recorded one.
      Backend.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
      assertEquals("com.star.cosmo.mine.ui.settings.GeneralSettingActivity", shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

      settings.findViewById(R.id.settingsPrivacyItem).performClick();
      Backend.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
      // The privacy row's target is checked by its url extra alone.
      assertEquals(H5UrlConfig.privacyPolicyUrl, shadowOf(settings).getNextStartedActivity().getStringExtra("url"));
      settings.findViewById(R.id.settingsAgreementItem).performClick();
      Backend.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
      Intent agreement = shadowOf(settings).getNextStartedActivity();
      // The agreement opens the web screen, a class the manifest must declare for the start to
      // succeed under the check set above.
      assertEquals("com.star.cosmo.web.ui.WebActivity", agreement.getComponent().getClassName());
      assertEquals(H5UrlConfig.userAgreementUrl, agreement.getStringExtra("url"));
   }
}
