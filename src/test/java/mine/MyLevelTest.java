/*
 * Opens the levels screen through its route with fixed spent and received totals on the server,
 * and checks the level, experience text and progress on both tabs.
 */
package mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.App;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.business.databinding.BusinessMyLevelBinding;
import com.star.cosmo.business.ui.level.MyLevelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;
import server.State;
import testing.Backend;

/**
 * The levels screen from its route: the wealth tab shows the level of what the user spent, the host
 * tab the level of what they received.
 */
@RunWith(RobolectricTestRunner.class)
public class MyLevelTest {
   @Test
   public void eachTabShowsItsLevelAndProgress() {
      StandInServer server = Backend.start();
      State.Account me = MineBackend.user(server, "Me");
      // Spending 2500 puts the wealth tab at Lv.2 with 2500 of 3000; receiving 300 puts the host
      // tab at Lv.0 with 300 of 1000.
      server.state.wallet.spent.put(me.userId, 2500L);
      server.state.wallet.received.put(me.userId, 300L);
      MineBackend.login(me);
      App app = (App) RuntimeEnvironment.getApplication();
      ARouter.getInstance().build("/module_business/MyLevelActivity").navigation(app);
      Intent started = shadowOf(app).getNextStartedActivity();
      MyLevelActivity activity = Robolectric.buildActivity(MyLevelActivity.class, started).setup().get();
      BusinessMyLevelBinding binding = (BusinessMyLevelBinding) activity.getMBinding();

      // Empty experience text means the level data has not been shown yet.
      Backend.waitFor(() -> binding.tvExp.getText().length() > 0);
      assertEquals("Lv.2", binding.tvLevel.getText().toString());
      assertEquals("2500/3000", binding.tvExp.getText().toString());

      binding.tabs.selectTab(binding.tabs.getTabAt(1));
      // Waiting for the 300/ prefix makes sure the host figures have replaced the wealth ones
      // after the tab switch.
      Backend.waitFor(() -> binding.tvExp.getText().toString().startsWith("300/"));
      assertEquals("Lv.0", binding.tvLevel.getText().toString());
      assertEquals("300/1000", binding.tvExp.getText().toString());
      // The progress value is the raw amount received, 300, not 30 percent.
      assertEquals(300, binding.progress.getProgress());
   }
}
