package mine;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.hainanlexu.cjyy.R;

import com.cosmo.account.ui.account.SettingLoginPasswordActivity;
import com.star.cosmo.mine.ui.guild.ApplyCreateGuildActivity;
import com.star.cosmo.mine.ui.guild.GuildDataActivity;
import com.star.cosmo.mine.ui.guild.GuildMessageActivity;
import com.star.cosmo.mine.ui.settings.RealNameAuthenticationActivity;
import com.star.cosmo.mine.ui.settings.SecureActivity;
import com.star.cosmo.mine.ui.settings.SetWalletPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import testing.Accounts;
import testing.Backend;

/** The account, guild and wallet screens' back buttons are the first commit's dispatcher kinds for them. */
@RunWith(RobolectricTestRunner.class)
public class ScreenBackTest {
   @Test
   @SuppressWarnings("unchecked")
   public void eachBackButtonLeavesItsScreen() {
      StandInServer server = Backend.start();
      Accounts.loggedIn(server);
      // Each row pairs an activity class with the id of its back view.
      Object[][] screens = {
            {SecureActivity.class, R.id.secureBack},
            {SetWalletPasswordActivity.class, R.id.walletPasswordBack},
            {SettingLoginPasswordActivity.class, R.id.loginPasswordBack},
            {RealNameAuthenticationActivity.class, R.id.certBack},
            {GuildDataActivity.class, R.id.guildDataBack},
            {ApplyCreateGuildActivity.class, R.id.applyGuildBack},
            {GuildMessageActivity.class, R.id.guildMessageBack},
            {com.star.cosmo.wallet.ui.WalletActivityV2.class, R.id.walletBack}};
      for (Object[] screen : screens) {
         // The cast is unchecked because the table holds Objects. setup() resumes the screen so
         // its click handlers are bound.
         Activity page = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
         page.findViewById((Integer) screen[1]).performClick();
         // The message is the screen's simple name, so a failure says which screen did not finish.
         assertTrue(page.getClass().getSimpleName(), page.isFinishing());
      }
      // Work started by the screens is allowed to settle before the test ends.
      Backend.settle();
   }
}
