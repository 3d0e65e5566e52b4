package mine;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.App;
import app.api.UserApi;
import app.mine.adapter.DecomposesAdapter;
import app.relationship.RelationshipApiProvider;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.mine.bean.BoxItemBean;
import com.star.cosmo.mine.bean.DecomposesBean;

import java.util.ArrayList;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;
import server.State;
import server.UserState;
import testing.Backend;

/**
 * Box items: breaking items of the bag into gifts, shown in the decompose result grid.
 */
@RunWith(RobolectricTestRunner.class)
public class BoxItemsTest {
   /**
    * Stands for a suspend method of UserApi as Java sees it: it takes a Continuation last and
    * returns Object. T only carries the expected response type through to call.
    */
   private interface Call<T> {
      Object run(UserApi api, okhttp3.RequestBody body, kotlin.coroutines.Continuation continuation);
   }

   /**
    * Builds the API from the app's component and turns params into a JSON request body through
    * RelationshipApiProvider.body. It runs the call under runBlocking on the test thread and casts
    * the result to the expected type. An interrupt fails the test.
    */
   @SuppressWarnings("unchecked")
   private static <T> BaseResponse<T> call(Call<T> call, Map<String, Object> params) {
      UserApi api = ((App) App.instance).generatedComponent().retrofit().create(UserApi.class);
      RelationshipApiProvider provider = new RelationshipApiProvider(api);
      try {
         return (BaseResponse<T>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
               (scope, continuation) -> call.run(api, provider.body(new JSONObject(params)), continuation));
      } catch (InterruptedException e) {
         throw new AssertionError(e);
      }
   }

   @Test
   public void brokenItemsLeaveTheBagAndShowAsGifts() {
      StandInServer server = Backend.start();
      State.Account me = MineBackend.user(server, "Me");
      UserState.ItemKind key = new UserState.ItemKind(7, "钥匙", 10);
      // Each key breaks into 3 roses, gift 70.
      key.breaksInto.put(new UserState.Gift(70, "玫瑰", 2), 3);
      server.state.users.itemKinds.put(7, key);
      // The user holds 5 keys.
      server.state.users.of(me.userId).items.put(7, 5);
      MineBackend.login(me);

      // Breaking 2 keys yields 2 × 3 = 6 roses.
      BaseResponse<DecomposesBean> broken = BoxItemsTest.<DecomposesBean>call((api, body, c) -> api.breakItem(body, c), Map.of("item_id", 7, "num", 2));
      DecomposesAdapter adapter = new DecomposesAdapter(new ArrayList<>(broken.getData().getList()));
      RecyclerView grid = new RecyclerView(RuntimeEnvironment.getApplication());
      grid.setLayoutManager(new LinearLayoutManager(grid.getContext()));
      grid.setAdapter(adapter);
      FrameLayout host = new FrameLayout(grid.getContext());
      host.addView(grid);
      // A raw 1000 has zero mode bits, so it measures as UNSPECIFIED with a size of 1000; the
      // layout that follows binds the rows.
      host.measure(1000, 1000);
      host.layout(0, 0, 1000, 1000);

      // The first row of the grid is the rose gift.
      TextView num = grid.getChildAt(0).findViewById(R.id.tv_num);
      assertEquals("x6", num.getText().toString());
      assertEquals("玫瑰", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
      // 5 - 2 = 3 keys are left in the bag.
      BoxItemBean.Item left = BoxItemsTest.<BoxItemBean>call((api, body, c) -> api.getItemBag(body, c), Map.<String, Object>of()).getData().getList().get(0);
      assertEquals(3, left.getItem_num());
      assertEquals(6, (int) server.state.users.of(me.userId).gifts.get(70));

      // Asks for 4 keys when only 3 are left, so the server refuses and the response carries its
      // message.
      BaseResponse<DecomposesBean> tooMany = BoxItemsTest.<DecomposesBean>call((api, body, c) -> api.breakItem(body, c), Map.of("item_id", 7, "num", 4));
      assertEquals("物品数量不足", tooMany.getMsg());
   }
}
