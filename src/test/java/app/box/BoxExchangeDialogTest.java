/*
 * Tests BoxExchangeDialog, which merges box items, against items seeded in the server's user
 * state. Each test gets its own instance, so the field initializers start a server and log a user
 * in every time. call runs the app's UserApi suspend functions from Java through runBlocking,
 * either reading the item bag or merging. The first test reads an item from the bag, steps the
 * count with the dialog's buttons and checks what a confirmed merge does to the server's item
 * counts. The second shows that a recreated screen does not keep the dialog.
 */
package app.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.App;
import app.api.UserApi;
import app.box.dialog.BoxExchangeDialog;
import app.relationship.RelationshipApiProvider;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.mine.bean.BoxItemBean;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import server.UserState;
import testing.Accounts;
import testing.Backend;

/**
 * Merging box items: the exchange dialog's minus, plus, max and typed counts, confirm handing the
 * count to the merge, and close (kind 0 of each box listener).
 */
@RunWith(RobolectricTestRunner.class)
public class BoxExchangeDialogTest {
   private final StandInServer server = Backend.start();
   private final int userId = Accounts.loggedIn(server);
   /**
    * The API comes from the app's own Retrofit instance, so requests go through the same client
    * setup and the logged-in token.
    */
   private final UserApi api = ((App) App.instance).generatedComponent().retrofit().create(UserApi.class);

   /**
    * A path of "bag" calls getItemBag. Any other path calls mergeItems with the same JSON body
    * built from params.
    */
   private Object call(String path, Map<String, Object> params) {
      okhttp3.RequestBody body = new RelationshipApiProvider(api).body(new JSONObject(params));
      try {
         // Java passes the continuation by hand, and runBlocking blocks the test thread until the
         // suspend call returns.
         return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
               path.equals("bag") ? api.getItemBag(body, continuation) : api.mergeItems(body, continuation));
      } catch (InterruptedException e) {
         throw new AssertionError(e);
      }
   }

   private static String text(BoxExchangeDialog dialog, int id) {
      return ((TextView) dialog.requireView().findViewById(id)).getText().toString();
   }

   @Test
   public void countsStepWithinTheBagAndConfirmMergesThem() {
      // Kind 7 merges into kind 8 with an exchangeNumber of 3. For a count of 1, the dialog shows
      // x3 on the left and x1 on the right.
      UserState.ItemKind shard = new UserState.ItemKind(7, "碎片", 10);
      shard.mergeInto = 8;
      shard.exchangeNumber = 3;
      server.state.users.itemKinds.put(7, shard);
      server.state.users.itemKinds.put(8, new UserState.ItemKind(8, "宝箱", 50));
      // The user holds 10 of kind 7. The max button yields 3, the most whole exchanges of 3 that
      // fit in 10.
      server.state.users.of(userId).items.put(7, 10);
      @SuppressWarnings("unchecked")
      BoxItemBean.Item item = ((com.star.cosmo.common.bean.BaseResponse<BoxItemBean>) call("bag", Map.of())).getData().getList().get(0);

      FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
      BoxExchangeDialog dialog = new BoxExchangeDialog(item, count -> {
         call("merge", Map.of("item_id", 7, "num", count));
         return Unit.INSTANCE;
      });
      dialog.show(host.getSupportFragmentManager(), "exchange");
      // Idling the main looper runs the pending transaction that shows the dialog and creates its
      // view.
      ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
      assertEquals("1", text(dialog, R.id.et_input_num));
      assertEquals("x3", text(dialog, R.id.tv_left_count));
      assertEquals("x1", text(dialog, R.id.tv_right_count));

      dialog.requireView().findViewById(R.id.tv_max).performClick();
      assertEquals("3", text(dialog, R.id.et_input_num));
      dialog.requireView().findViewById(R.id.iv_plus).performClick();
      assertEquals("x12", text(dialog, R.id.tv_left_count));
      assertEquals("x0", text(dialog, R.id.tv_right_count));
      dialog.requireView().findViewById(R.id.iv_minus).performClick();
      assertEquals("3", text(dialog, R.id.et_input_num));
      // a cleared field: minus leaves it cleared and plus starts again from 1
      ((TextView) dialog.requireView().findViewById(R.id.et_input_num)).setText("");
      dialog.requireView().findViewById(R.id.iv_minus).performClick();
      assertEquals("", text(dialog, R.id.et_input_num));
      dialog.requireView().findViewById(R.id.iv_plus).performClick();
      assertEquals("1", text(dialog, R.id.et_input_num));

      ((TextView) dialog.requireView().findViewById(R.id.et_input_num)).setText("0");
      dialog.requireView().findViewById(R.id.tv_confirm).performClick();
      assertEquals("数量不能小于等于0", ShadowToast.getTextOfLatestToast());
      ((TextView) dialog.requireView().findViewById(R.id.et_input_num)).setText("2");
      // Worked example: a count of 2 uses 2 × 3 = 6 of kind 7, leaving 10 − 6 = 4, and adds 2 of
      // kind 8.
      dialog.requireView().findViewById(R.id.tv_confirm).performClick();
      assertEquals(4, (int) server.state.users.of(userId).items.get(7));
      assertEquals(2, (int) server.state.users.of(userId).items.get(8));

      // Close goes through the dialog's close path and removes it once the main looper has idled.
      dialog.requireView().findViewById(R.id.iv_close).performClick();
      ShadowLooper.idleMainLooper();
      assertFalse(dialog.isAdded());
   }

   @Test
   public void aDialogTheScreenRestoresHasLostItsItemAndCloses() {
      ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
      new BoxExchangeDialog(new BoxItemBean.Item(), count -> Unit.INSTANCE).show(screen.get().getSupportFragmentManager(), "exchange");
      ShadowLooper.idleMainLooper();
      // After recreation the restored dialog no longer has the item it was built with, and it is
      // expected to close, so no fragment remains under its tag.
      screen.recreate();
      ShadowLooper.idleMainLooper();
      assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("exchange"));
   }
}
