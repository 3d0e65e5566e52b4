package room;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RoomBaseSeatBinding;
import app.room.actions.GameRoomFragment;
import cn.hainanlexu.cjyy.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.star.cosmo.room.bean.ContributeList;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.room.view.BigHeadSeatView;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import room.dialog.SeatCharmDialog;
import server.RoomState;
import server.StandInServer;
import testing.Backend;

/**
 * The owner's (big-head) seat of the room screen (app.room.actions.progressBigHead): it
 * shows the owner once seated, a tap on its charm lists who gave to it (SeatCharmDialog), and the
 * seat left empty is cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class BigHeadSeatTest {
   private final StandInServer server = Backend.start();
   private final RoomState.Room room;
   private TRTCVoiceRoom voice;
   private ActivityController<RoomCommonActivity> screen;

   public BigHeadSeatTest() {
      room = server.state.voiceRooms.open(2, "Game");
      room.categoryId = 4;
   }

   @After
   public void tearDown() {
      RoomTesting.leave(screen);
   }

   /** The owner opens the game room from its route and takes the owner's seat; the big-head seat shows them. */
   private BigHeadSeatView enterAsOwner() throws Exception {
      voice = RoomTesting.login(server, 2, "Owner");
      screen = RoomTesting.enter(room.roomId, voice);
      GameRoomFragment fragment = (GameRoomFragment) screen.get().roomFragment();
      // The owner takes the owner's seat once the screen's seat reset (500 ms after it was made) has run.
      RoomTesting.pass(600);
      BigHeadSeatView seat = ((RoomBaseSeatBinding) fragment.binding).avatarView;
      Backend.waitFor(() -> "Owner".contentEquals(seat.getTvSeatName().getText()));
      Backend.settle();
      return seat;
   }

   @Test
   public void theOwnersSeatShowsTheOwnerAndItsCharmListsWhoGaveToIt() throws Exception {
      RoomTesting.account(server, 3, "Giver", false);
      RoomTesting.account(server, 4, "Fan", false);
      // The last two are not the owner's, or not in this room: left out.
      RoomTesting.giftsToday(server, room.roomId, new int[] {4, 2, 52}, new int[] {3, 2, 10}, new int[] {3, 2, 510}, new int[] {3, 4, 1314});
      RoomTesting.giftsToday(server, room.roomId + 1, new int[] {4, 2, 1314});
      BigHeadSeatView seat = enterAsOwner();

      seat.getTvCharm().performClick();
      RoomCommonActivity activity = screen.get();
      Backend.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(SeatCharmDialog.class::isInstance));
      SeatCharmDialog dialog = (SeatCharmDialog) activity.getSupportFragmentManager().getFragments().stream()
            .filter(SeatCharmDialog.class::isInstance).findFirst().get();
      Backend.waitFor(() -> dialog.getView() != null && ((RecyclerView) dialog.requireView().findViewById(R.id.rv_charm_list)).getAdapter() != null);
      assertEquals("Owner的魅力贡献", ((TextView) dialog.requireView().findViewById(R.id.tv_charm_title)).getText().toString());
      @SuppressWarnings("unchecked")
      List<ContributeList.Item> givers = ((BaseQuickAdapter<ContributeList.Item, ?>) ((RecyclerView) dialog.requireView()
            .findViewById(R.id.rv_charm_list)).getAdapter()).getData();
      assertEquals(2, givers.size());
      assertEquals("Giver", givers.get(0).getNickname());
      assertEquals(520, givers.get(0).getScore());
      assertEquals("Fan", givers.get(1).getNickname());
      assertEquals(52, givers.get(1).getScore());
   }

   @Test
   public void theOwnersSeatLeftEmptyIsCleared() throws Exception {
      BigHeadSeatView seat = enterAsOwner();

      voice.leaveSeat(null);
      Backend.waitFor(() -> seat.getTvSeatName().getText().length() == 0);
      assertEquals("0", seat.getTvCharm().getText().toString());
   }
}
