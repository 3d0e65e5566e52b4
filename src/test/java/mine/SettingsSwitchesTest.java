/*
 * Checks that the push and privacy switch listeners write into the SettingsManager store. The
 * values are read back through the store's delegated properties.
 */
package mine;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;

import config.SettingsManager;
import config.SettingsValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import settings.PrivacySwitchListener;
import settings.PushSwitchListener;

/**
 * The general settings' switches save into the store that the screen reads them back from.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsSwitchesTest {
   /**
    * Index 0 reads the push property and any other index reads privacy. Each value goes through
    * its delegate's getValue with the matching entry of PROPERTIES.
    */
   private static Object read(int index) {
      SettingsValues store = SettingsManager.getInstance();
      return (index == 0 ? store.pushEnabled : store.privacyEnabled).getValue(store, SettingsValues.PROPERTIES[index]);
   }

   @Test
   public void toggledSwitchesAreReadBackFromTheOneStore() {
      CheckBox push = new CheckBox(RuntimeEnvironment.getApplication());
      // The box is checked before the listener is attached, so only the later change to false
      // reaches the listener.
      push.setChecked(true);
      push.setOnCheckedChangeListener(new PushSwitchListener());
      CheckBox privacy = new CheckBox(RuntimeEnvironment.getApplication());
      // The privacy box starts unchecked, so setting it to true below is a real change and fires
      // its listener.
      privacy.setOnCheckedChangeListener(new PrivacySwitchListener());

      push.setChecked(false);
      privacy.setChecked(true);

      assertEquals(false, read(0));
      assertEquals(true, read(1));
   }
}
