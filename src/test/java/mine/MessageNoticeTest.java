/*
 * Opens the message-notice setting through its ARouter route and picks the second option in its
 * list sheet. It checks that the server stored the pick under message_notice and that reopening
 * the screen reads it back. Finally the back button must finish the screen.
 */
package mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.App;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.mine.ui.settings.MessageNoticeActivity;

import layoutbinding.MineMessageNoticeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;
import server.State;
import testing.Backend;

/**
 * The message-notice setting from its route: the sheet's pick is saved on the server and read back
 * when the screen opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageNoticeTest {
   private static MineMessageNoticeBinding open() {
      App app = (App) RuntimeEnvironment.getApplication();
      // Navigating from the application context records the launch on the application's shadow,
      // where the next line takes it.
      ARouter.getInstance().build("/module_mine/MessageNoticeActivity").navigation(app);
      Intent started = shadowOf(app).getNextStartedActivity();
      MessageNoticeActivity activity = Robolectric.buildActivity(MessageNoticeActivity.class, started).setup().get();
      return (MineMessageNoticeBinding) activity.getBinding();
   }

   @Test
   public void thePickedOptionIsSavedAndReadBack() {
      StandInServer server = Backend.start();
      State.Account me = MineBackend.user(server, "Me");
      MineBackend.login(me);

      MineMessageNoticeBinding binding = open();
      // With nothing stored yet, the row shows this first option's text.
      Backend.waitFor(() -> "所有人".contentEquals(binding.noticeValue.getText()));
      binding.noticeRow.performClick();
      androidx.appcompat.app.AlertDialog sheet = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
      // Item 1 is the second option; the row text and the server value are both checked, so the
      // pick has to reach the server and not only the view.
      shadowOf(sheet.getListView()).performItemClick(1);
      Backend.waitFor(() -> "我关注的人".contentEquals(binding.noticeValue.getText()));
      assertEquals("我关注的人", server.state.users.of(me.userId).settings.get("message_notice"));

      MineMessageNoticeBinding again = open();
      Backend.waitFor(() -> "我关注的人".contentEquals(again.noticeValue.getText()));
      again.back.performClick();
      org.junit.Assert.assertTrue(((android.app.Activity) again.back.getContext()).isFinishing());
   }
}
