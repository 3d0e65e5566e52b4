/*
 * Drives the top banner area of the room screen: custom room messages fed through the voice room
 * object produce banners that show one at a time. A tap on the banner area either keeps the user
 * in this room or moves them to the banner's room. Each test logs in as user 1 and opens a room
 * owned by user 2 through the router, then waits until the fragment has room info and the server
 * lists user 1 as a member. Signals are built as JSON from a command number and an attach string.
 * Banner timing is advanced by idling the main looper for one banner's full run.
 */
package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.hainanlexu.cjyy.R;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.star.cosmo.room.view.FloatViewAnimator;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import java.time.Duration;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.RoomState;
import server.StandInServer;
import testing.Backend;

/** The top float banner of the party room (TopAnimationFunction → FloatGiftTask) and its tap (NavToHandler). */
@RunWith(RobolectricTestRunner.class)
public class TopFloatBannerTest {
   /**
    * Time for one banner to pass: two slide phases and the show phase of the animator, plus 100 ms
    * of margin.
    */
   private static final Duration ONE_SHOW = Duration.ofMillis(2 * FloatViewAnimator.SLIDE_MILLIS + FloatViewAnimator.SHOW_MILLIS + 100);
   private StandInServer server;
   private TRTCVoiceRoom voice;
   private ActivityController<RoomCommonActivity> screen;

   @Before
   public void setUp() throws Exception {
      server = Backend.start();
      RoomTesting.account(server, 2, "Owner", false);
      // Logs in user 1 and keeps the voice room object, which is used to inject room messages.
      voice = RoomTesting.login(server, 1, "Me");
   }

   @After
   public void tearDown() {
      // Leaves whichever screen the test opened last; in the second test that is the other room's
      // screen, because open reassigns the field.
      RoomTesting.leave(screen);
   }

   private RoomBaseFragment open(RoomState.Room room) {
      // Under Robolectric the routed start is only recorded as an intent, so the intent is read
      // from the shadow application and the activity is built from it by hand.
      RoomTesting.route("/module_room/RoomCommonActivity").withInt("extraRoomId", room.roomId).navigation();
      Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      assertEquals(room.roomId, intent.getIntExtra("extraRoomId", 0));
      screen = Robolectric.buildActivity(RoomCommonActivity.class, intent).setup();
      RoomCommonActivity activity = screen.get();
      // The room counts as open once the fragment exists, its view model holds room info, and the
      // server lists user 1 as a member.
      Backend.waitFor(() -> activity.roomFragment() != null && activity.roomFragment().getViewModel().getRoomInfo().getValue() != null
            && room.members.contains(1));
      return activity.roomFragment();
   }

   /**
    * The attach object is put in as a JSON string, not as a nested object: cmd 9 gives
    * {"cmd":9,"attach":"{...}"}.
    */
   private static String signal(int cmd, JSONObject attach) throws Exception {
      return new JSONObject().put("cmd", cmd).put("attach", attach.toString()).toString();
   }

   /**
    * Builds a gift signal from user 2 to a single receiver named by to; bannerNotify fills
    * room_banner_notify, which the first test sets to 2 and then to 1.
    */
   private static String gift(int roomId, String to, int bannerNotify) throws Exception {
      return signal(9, new JSONObject().put("gift_id", 7).put("gift_name", "Rocket").put("gift_img", "").put("gift_gif", "").put("gift_number", 2)
            .put("gift_diamond", 500).put("form_user_id", 2).put("form_nickname", "Owner").put("form_avatar", "").put("room_id", roomId)
            .put("gift_extra_cfg", new JSONObject().put("room_banner_notify", bannerNotify).put("room_middle_notify", 0))
            .put("user_seat_list", new JSONArray().put(new JSONObject().put("to_nickname", to))));
   }

   private static String text(View banner, int id) {
      return ((TextView) banner.findViewById(id)).getText().toString();
   }

   @Test
   public void bigGiftsShowInTurnAsTheTopBannerAndATapOnOneOfThisRoomStaysHere() throws Exception {
      RoomState.Room room = server.state.voiceRooms.open(2, "Party");
      RoomBaseFragment fragment = open(room);
      FrameLayout top = fragment.requireView().findViewById(R.id.ff_top);
      View giftBanner = top.findViewById(R.id.tfgv);

      // Announced server-wide only (2): no banner in the room.
      voice.receiveRoomCustomMsg("2", "9", gift(room.roomId, "Me", 2));
      // Lets the message be handled before the test checks that nothing was queued and no banner
      // shows.
      Backend.settle();
      assertEquals(0, fragment.topQueue.size());
      assertFalse(giftBanner.isShown());

      voice.receiveRoomCustomMsg("2", "9", gift(room.roomId, "Me", 1));
      // With value 1 the gift is queued, and with nothing ahead of it it becomes the shown banner.
      Backend.waitFor(() -> giftBanner.isShown());
      assertEquals("Owner 送给 Me", text(giftBanner, R.id.tv_name));
      assertEquals("x2", text(giftBanner, R.id.tv_count));
      voice.receiveRoomCustomMsg("2", "9", gift(room.roomId, "Guest", 1));
      // The second gift waits behind the first in the queue, so the shown text is still the first
      // gift's.
      Backend.waitFor(() -> fragment.topQueue.size() == 2);
      assertEquals("Owner 送给 Me", text(giftBanner, R.id.tv_name));

      // The shown banner belongs to this room, so the tap only shows a toast and the screen stays
      // open.
      top.performClick();
      assertEquals("你已在房间中", ShadowToast.getTextOfLatestToast());
      assertFalse(screen.get().isFinishing());

      // After one full run the first banner leaves the queue and the second one shows; after a
      // second run the queue is empty.
      shadowOf(Looper.getMainLooper()).idleFor(ONE_SHOW);
      Backend.waitFor(() -> fragment.topQueue.size() == 1 && "Owner 送给 Guest".equals(text(giftBanner, R.id.tv_name)));
      shadowOf(Looper.getMainLooper()).idleFor(ONE_SHOW);
      Backend.waitFor(() -> fragment.topQueue.size() == 0);
   }

   @Test
   public void aTapOnTheBannerOfAnotherRoomLeavesThisRoomAndOpensThatOne() throws Exception {
      RoomState.Room here = server.state.voiceRooms.open(2, "Here");
      RoomState.Room there = server.state.voiceRooms.open(2, "There");
      RoomBaseFragment fragment = open(here);
      FrameLayout top = fragment.requireView().findViewById(R.id.ff_top);

      // A server-wide loudspeaker line sent from the other room.
      voice.receiveRoomCustomMsg("2", "11", signal(11, new JSONObject().put("content", "Come over").put("form_nickname", "Owner")
            .put("form_avatar", "").put("form_user_id", 2).put("room_id", there.roomId)));
      View louder = top.findViewById(R.id.tflv);
      Backend.waitFor(louder::isShown);
      assertEquals("Owner:", text(louder, R.id.tv_name));
      assertEquals("Come over", text(louder, R.id.tv_msg));
      // Only the text banner view is shown; the gift banner view stays hidden.
      assertFalse(top.findViewById(R.id.tfgv).isShown());

      top.performClick();
      // The tap removes user 1 from this room on the server and finishes the screen.
      Backend.waitFor(() -> !here.members.contains(1) && screen.get().isFinishing());
      // Finishing does not run the rest of the lifecycle here, so pause, stop and destroy are
      // driven by hand before the other room is opened.
      screen.pause().stop().destroy();
      open(there);
      // open has reassigned screen, so tearDown leaves the second room.
      assertEquals(there.roomId, voice.getCurrentRoomInfo().roomId);
      assertTrue(there.members.contains(1));
   }
}
