/*
 * Calls RelationshipViewModel's request blocks directly from Java against the server and reads the
 * LiveData they fill. Each block is a Kotlin suspend function, so await runs it inside runBlocking
 * with the continuation Kotlin passes in. It then idles the main looper so values posted to
 * LiveData can be read. The tests cover paged follows, fans and mutual-follow contacts, visitors
 * against footprints, and a failed request with no login.
 */
package mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import app.App;
import app.api.UserApi;
import app.relationship.AttentionsFetch;
import app.relationship.ContactsFetch;
import app.relationship.FetchFansContinuation;
import app.relationship.FetchVisitLogContinuation;
import app.relationship.FetchVisitorsContinuation;
import app.relationship.RelationshipApiProvider;

import com.star.cosmo.mine.bean.AttentionData;
import com.star.cosmo.mine.bean.VisitorData;
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import server.StandInServer;
import server.State;
import testing.Backend;

/**
 * The follow, fans, friends and visitor lists of RelationshipViewModel, loaded by the app's own
 * request blocks from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RelationListsTest {
   private interface Block {
      /**
       * Matches how a Kotlin suspend function looks from Java, taking a continuation and returning
       * an Object, so a lambda can forward to each block's invoke.
       */
      Object run(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
   }

   private static void await(Block block) {
      try {
         // runBlocking holds the test thread until the block completes, network call included.
         BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> block.run(continuation));
      } catch (InterruptedException e) {
         throw new AssertionError(e);
      }
      // LiveData values posted to the main thread land only when its looper runs, so idling makes
      // getValue current.
      Shadows.shadowOf(Looper.getMainLooper()).idle();
   }

   private static RelationshipViewModel viewModel() {
      // Builds the API from the app's own Retrofit, so requests use the same client setup as the
      // app.
      UserApi api = ((App) App.instance).generatedComponent().retrofit().create(UserApi.class);
      return new RelationshipViewModel(new RelationshipApiProvider(api));
   }

   private static List<Integer> ids(List<?> rows) {
      List<Integer> ids = new ArrayList<>();
      for (Object row : rows) {
         // Rows are either AttentionData or VisitorData; anything else fails the cast.
         ids.add(row instanceof AttentionData ? ((AttentionData) row).getUserId() : ((VisitorData) row).getUserId());
      }
      return ids;
   }

   @Test
   public void followsShowInTheAttentionListTwentyAPageWithFansAndFriends() {
      StandInServer server = Backend.start();
      State.Account a = MineBackend.user(server, "A");
      State.Account b = MineBackend.user(server, "B");
      List<Integer> followed = new ArrayList<>();
      for (int i = 0; i < 23; i++) {
         State.Account other = MineBackend.user(server, "U" + i);
         MineBackend.post(server, a, "v1/relation/follow", "{\"user_id\":" + other.userId + "}");
         // followed is kept newest first; once B is added it reads B, U22 down to U0, 24 ids.
         followed.add(0, other.userId);
      }
      MineBackend.post(server, a, "v1/relation/follow", "{\"user_id\":" + b.userId + "}");
      followed.add(0, b.userId);
      MineBackend.post(server, b, "v1/relation/follow", "{\"user_id\":" + a.userId + "}");
      MineBackend.login(a);
      RelationshipViewModel vm = viewModel();

      await(c -> new AttentionsFetch(vm, 1).invoke(c));
      assertEquals(followed.subList(0, 20), ids(vm.attentionList.getValue()));
      await(c -> new AttentionsFetch(vm, 2).invoke(c));
      // Page 2 replaces the list instead of appending to it, holding the last 4 ids, U2 down to U0
      // after B.
      assertEquals(followed.subList(20, 24), ids(vm.attentionList.getValue()));

      await(c -> new FetchFansContinuation(vm, 1).invoke(c));
      assertEquals("B", vm.fansList.getValue().get(0).getNickname());
      await(c -> new ContactsFetch(vm, 1).invoke(c));
      assertEquals(b.userId, vm.contactList.getValue().get(0).getUserId());
      // B is the only mutual follow, so contacts hold just B even though A follows 24 users.
      assertEquals(1, vm.contactList.getValue().size());
   }

   @Test
   public void visitsShowAsVisitorsAndAsFootprintsLatestFirst() {
      StandInServer server = Backend.start();
      State.Account a = MineBackend.user(server, "A");
      State.Account b = MineBackend.user(server, "B");
      State.Account c = MineBackend.user(server, "C");
      MineBackend.post(server, b, "v1/user/userCenter", "{\"user_id\":" + a.userId + "}");
      MineBackend.post(server, c, "v1/user/userCenter", "{\"user_id\":" + a.userId + "}");
      MineBackend.post(server, a, "v1/user/userCenter", "{\"user_id\":" + c.userId + "}");
      // A's own center, opened with no user_id, records no visit, so neither list gains an entry
      // from it.
      MineBackend.post(server, a, "v1/user/userCenter", "{}");
      MineBackend.login(a);
      RelationshipViewModel vm = viewModel();

      await(k -> new FetchVisitorsContinuation(vm, 1).invoke(k));
      // Visitors to A come newest first: C, then B.
      assertEquals(List.of(c.userId, b.userId), ids(vm.visitorList.getValue()));
      await(k -> new FetchVisitLogContinuation(vm, 1).invoke(k));
      // The same visitorList now holds A's footprints, the one user A visited.
      assertEquals(List.of(c.userId), ids(vm.visitorList.getValue()));
   }

   @Test
   public void aFailedRequestLeavesTheListAndSetsTheMessage() {
      StandInServer server = Backend.start();
      LoginManager.Companion.getInstance().logout();
      RelationshipViewModel vm = viewModel();

      await(c -> new AttentionsFetch(vm, 1).invoke(c));

      assertNull(vm.attentionList.getValue());
      // With no session the request fails, the list stays unset, and the message carries the error
      // text.
      assertEquals("网络异常", vm.attentionMessage.getValue());
   }
}
