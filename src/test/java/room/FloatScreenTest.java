/*
 * Checks the party room's middle notice area and its queues. openRoom() registers owner 2, logs
 * the voice room in as user 1, opens user 2's room, builds RoomCommonActivity from the started
 * intent and waits for the room info. Tests inject signalling through voice.receiveRoomCustomMsg,
 * using messages built by signal(), gift() and boxPrize(). They read middleQueue, topQueue and the
 * ff_middle frame, and they advance the main looper by MiddleGiftTask.SHOW_MILLIS to move from one
 * notice to the next.
 */
package room;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.gift.MiddleGiftTask;
import cn.hainanlexu.cjyy.R;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import java.time.Duration;


import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.RoomState;
import server.StandInServer;
import testing.Backend;

/** Float screens in the room screen: another user's big gift or loudspeaker line shows as the middle notice; a box prize (command 101) is announced per winner. */
@RunWith(RobolectricTestRunner.class)
public class FloatScreenTest {
   /**
    * Set by openRoom; tearDown passes it to RoomTesting.leave after every test.
    */
   private ActivityController<RoomCommonActivity> screen;

   @After
   public void tearDown() {
      RoomTesting.leave(screen);
   }

   /**
    * attach is stored as a string, not a nested object. For example, signal(10, {"content":"x"})
    * gives {"cmd":10,"attach":"{\"content\":\"x\"}"}, which the receiver must parse twice.
    */
   private static String signal(int cmd, JSONObject attach) throws Exception {
      return new JSONObject().put("cmd", cmd).put("attach", attach.toString()).toString();
   }

   /**
    * middleNotify fills room_middle_notify: 1 shows the notice in this room, and 2 (per the second
    * test) is server-wide only. gift_number 2 at gift_diamond 500 gives the 1000 diamonds in the
    * expected text.
    */
   private static String gift(int middleNotify) throws Exception {
      return signal(9, new JSONObject().put("gift_id", 7).put("gift_name", "Rocket").put("gift_img", "").put("gift_gif", "").put("gift_number", 2)
            .put("gift_diamond", 500).put("form_user_id", 2).put("form_nickname", "Owner").put("form_avatar", "")
            .put("gift_extra_cfg", new JSONObject().put("room_banner_notify", 1).put("room_middle_notify", middleNotify))
            .put("user_seat_list", new org.json.JSONArray().put(new JSONObject().put("to_nickname", "Me"))));
   }

   /**
    * The voice room logged in as user 1. Messages injected through it reach the screen as room
    * messages.
    */
   private TRTCVoiceRoom voice;
   /** The room screen's middle notice area. */
   private FrameLayout middle;

   /** Enters a party room of user 2 as user 1. */
   private RoomBaseFragment openRoom() throws Exception {
      StandInServer server = Backend.start();
      RoomTesting.account(server, 2, "Owner", false);
      voice = RoomTesting.login(server, 1, "Me");
      // User 2 owns the room, so user 2 is the sender of the injected messages.
      RoomState.Room room = server.state.voiceRooms.open(2, "Party");
      RoomTesting.route("/module_room/RoomCommonActivity").withInt("extraRoomId", room.roomId).navigation();
      Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      screen = Robolectric.buildActivity(RoomCommonActivity.class, intent).setup();
      RoomCommonActivity activity = screen.get();
      // roomFragment() starts out null. Messages are injected only once the room info has loaded.
      Backend.waitFor(() -> activity.roomFragment() != null && activity.roomFragment().getViewModel().getRoomInfo().getValue() != null);
      // Kept in a field so the tests can count its children and read the text of the notice on
      // show.
      middle = activity.roomFragment().requireView().findViewById(R.id.ff_middle);
      return activity.roomFragment();
   }

   /** A box prize (command 101): gift 8 "Crown" x3 to each of two users, announced in this room (banner and middle). */
   private static String boxPrize(int miniUserLevel) throws Exception {
      // Two winners, each getting 3 of gift 8. At the crown's 100 diamonds, that is 300 per
      // winner, the number shown in the notice.
      org.json.JSONArray toUsers = new org.json.JSONArray();
      for (String name : new String[] {"Me", "Ann"}) {
         toUsers.put(new JSONObject().put("nickname", name)
               .put("giftContents", new org.json.JSONArray().put(new JSONObject().put("giftId", 8).put("giftNum", 3))));
      }
      JSONObject crown = new JSONObject().put("id", 8).put("name", "Crown").put("gift_img", "").put("gift_gif", "").put("gift_diamond", 100)
            .put("gift_extra_cfg", new JSONObject().put("room_banner_notify", 1).put("room_middle_notify", 1));
      // mini_user_level acts as a level bar. At 5 the test expects nothing queued for this user,
      // and at 0 it expects both winners queued.
      return signal(101, new JSONObject().put("user_id", 2).put("nickname", "Owner").put("avatar", "").put("room_id", 0)
            .put("genre", 0).put("mini_user_level", miniUserLevel).put("to_user", toUsers)
            .put("box_event", new JSONObject().put("giftList", new org.json.JSONArray().put(crown))));
   }

   @Test
   public void aBoxPrizeIsAnnouncedForEachWinnerUnlessTheUserIsBelowItsLevel() throws Exception {
      RoomBaseFragment fragment = openRoom();

      voice.receiveRoomCustomMsg("2", "101", boxPrize(5));
      Backend.settle();
      // After settle, any late notice would have arrived, yet both queues are still empty.
      assertEquals(0, fragment.middleQueue.size());
      assertEquals(0, fragment.topQueue.size());

      voice.receiveRoomCustomMsg("2", "101", boxPrize(0));
      // Each queue gets one entry per winner. Only the first entry is on show, so the frame holds
      // a single child.
      Backend.waitFor(() -> fragment.middleQueue.size() == 2 && middle.getChildCount() == 1);
      assertEquals(2, fragment.topQueue.size());
      // The text reads sender 送给 winner, gift name x count, then count times diamonds: 3 x 100 =
      // 300钻石.
      assertEquals("Owner 送给 Me Crownx3 (300钻石)", ((TextView) middle.findViewById(R.id.tv_middle_msg)).getText().toString());
   }

   @Test
   public void aBigGiftAndALoudspeakerLineShowInTheMiddleInTurnAndAServerWideOnlyGiftDoesNot() throws Exception {
      RoomBaseFragment fragment = openRoom();

      // Only announced server-wide (2): a gift in this room shows no notice.
      voice.receiveRoomCustomMsg("2", "9", gift(2));
      Backend.settle();
      assertEquals(0, middle.getChildCount());
      voice.receiveRoomCustomMsg("2", "9", gift(1));
      Backend.waitFor(() -> middle.getChildCount() == 1);
      // Two gifts at 500 diamonds give the 1000钻石 in this notice.
      assertEquals("Owner 送给 Me x2 (1000钻石)", ((TextView) middle.findViewById(R.id.tv_middle_msg)).getText().toString());
      // A loudspeaker line waits for the notice on show.
      voice.receiveRoomCustomMsg("2", "10", signal(10, new JSONObject().put("content", "Hello all").put("form_nickname", "Owner")));
      // Command 10 queues behind the notice on show rather than replacing it. The queue therefore
      // holds 2 while one notice is visible.
      Backend.waitFor(() -> fragment.middleQueue.size() == 2);

      // Advancing the main looper by one display time ends the gift notice. The next queued entry
      // then takes the frame.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MiddleGiftTask.SHOW_MILLIS));
      Backend.waitFor(() -> fragment.middleQueue.size() == 1 && middle.getChildCount() == 1);
      assertEquals("Owner: Hello all", ((TextView) middle.findViewById(R.id.tv_middle_msg)).getText().toString());
      // A second display time ends the loudspeaker line. The queue empties and the frame is
      // cleared.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MiddleGiftTask.SHOW_MILLIS));
      Backend.waitFor(() -> fragment.middleQueue.size() == 0 && middle.getChildCount() == 0);
   }
}
