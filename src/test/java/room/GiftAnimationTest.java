/*
 * Follows gift and decoration animations through the room screen. setUp starts the server and logs
 * the voice room in as user 1. open() routes to RoomCommonActivity and waits until the room info
 * has loaded and user 1 is a member. gift() builds a command 9 message that points at an svga file
 * on the server. step() advances the main looper task by task, so brief states such as a queue of
 * one are seen. Tests watch svgaQueue and the svga_gift view, the ff_middle notice, and the game
 * room's ff_top banner with giftQueue.
 */
package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.gift.AppState;
import app.room.actions.GameRoomFragment;
import cn.hainanlexu.cjyy.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.room.ui.roombase.PartyRoomFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import java.util.function.BooleanSupplier;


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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.RoomState;
import server.StandInServer;
import testing.Backend;

/**
 * A gift sent in the room: the party room plays its animation through svgaQueue (StartSvgaAnimFunction) and
 * shows its middle notice (MiddleAnimationFunction),
 * the game room shows its top banner (GameTopAnimationHandler) whose tap stays in this room (RoomNavFragmentHandler).
 */
@RunWith(RobolectricTestRunner.class)
public class GiftAnimationTest {
   private StandInServer server;
   private TRTCVoiceRoom voice;
   private ActivityController<RoomCommonActivity> screen;

   @Before
   public void setUp() throws Exception {
      server = Backend.start();
      RoomTesting.account(server, 2, "Owner", false);
      voice = RoomTesting.login(server, 1, "Me");
   }

   @After
   public void tearDown() {
      // Gift effects are switched through static AppState calls, and one test turns them off. They
      // are turned back on here, so later tests start with effects on.
      if (!AppState.isGiftEffectOn()) {
         AppState.toggleGiftEffect();
      }
      RoomTesting.leave(screen);
   }

   private RoomBaseFragment open(RoomState.Room room) {
      RoomTesting.route("/module_room/RoomCommonActivity").withInt("extraRoomId", room.roomId).navigation();
      Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      screen = Robolectric.buildActivity(RoomCommonActivity.class, intent).setup();
      RoomCommonActivity activity = screen.get();
      Backend.waitFor(() -> activity.roomFragment() != null && activity.roomFragment().getViewModel().getRoomInfo().getValue() != null
            && room.members.contains(1));
      return activity.roomFragment();
   }

   /**
    * bannerNotify and middleNotify fill gift_extra_cfg. (0,0) plays only the animation, (0,1) adds
    * the middle notice, and (1,0) shows the game room's top banner. roomId marks where the gift
    * was sent.
    */
   private String gift(int roomId, int bannerNotify, int middleNotify) throws Exception {
      JSONObject attach = new JSONObject().put("gift_id", 5).put("gift_name", "Rocket").put("gift_img", "").put("gift_number", 1)
            .put("gift_gif", server.baseUrl() + "gift/5.svga").put("gift_diamond", 500).put("form_user_id", 2)
            .put("form_nickname", "Owner").put("form_avatar", "").put("room_id", roomId)
            .put("gift_extra_cfg", new JSONObject().put("room_banner_notify", bannerNotify).put("room_middle_notify", middleNotify))
            .put("user_seat_list", new JSONArray().put(new JSONObject().put("to_nickname", "Me")));
      // Like the other signalling here, attach is a JSON string inside the outer object.
      return new JSONObject().put("cmd", 9).put("attach", attach.toString()).toString();
   }

   /** Runs the main looper one task at a time, so a state passed through on the way is seen. */
   private static void step(BooleanSupplier condition) throws InterruptedException {
      ShadowLooper looper = shadowOf(Looper.getMainLooper());
      // The 30-second deadline fails the test instead of letting it hang.
      long end = System.currentTimeMillis() + 30_000;
      while (!condition.getAsBoolean()) {
         assertTrue("timed out waiting", System.currentTimeMillis() < end);
         // When the looper is idle, work may still be coming from other threads, so it sleeps 10
         // ms and checks again. Otherwise it runs exactly one task before rechecking.
         if (looper.isIdle()) {
            Thread.sleep(10);
         } else {
            looper.runOneTask();
         }
      }
   }

   @Test
   public void aPandaBigPurchaseAndAnEntranceDecorationPlayThroughTheSvgaQueue() throws Exception {
      RoomState.Room room = server.state.voiceRooms.open(2, "Party");
      RoomBaseFragment fragment = open(room);
      SVGAImageView svga = fragment.requireView().findViewById(R.id.svga_gift);
      String attach = new JSONObject().put("svga_url", server.baseUrl() + "gift/5.svga").toString();
      // Command 37 carries only an svga_url, and its animation goes through the same queue as
      // gifts.
      voice.receiveRoomCustomMsg("2", "37", new JSONObject().put("cmd", 37).put("attach", attach).toString());
      // The item stays in the queue while it plays. The queue drains once playback ends, and the
      // view stops animating.
      step(() -> fragment.svgaQueue.size() == 1);
      step(svga::isAnimating);
      Backend.waitFor(() -> fragment.svgaQueue.size() == 0);
      assertFalse(svga.isAnimating());

      // A user coming in whose profile carries an entrance decoration (AppState.showEnterEffect).
      String profile = new JSONObject().put("enter_effect", new JSONObject().put("animation_path", server.baseUrl() + "gift/5.svga")).toString();
      // A joining user whose profile has enter_effect.animation_path queues that animation just
      // like a gift.
      voice.receiveAudienceEnter("3", "Guest", profile);
      step(() -> fragment.svgaQueue.size() == 1);
      step(svga::isAnimating);
      Backend.waitFor(() -> fragment.svgaQueue.size() == 0);
   }

   @Test
   public void aGiftSentInThePartyRoomPlaysItsAnimationThroughTheSvgaQueueUnlessEffectsAreOff() throws Exception {
      RoomState.Room room = server.state.voiceRooms.open(2, "Party");
      RoomBaseFragment fragment = open(room);
      assertTrue(fragment instanceof PartyRoomFragment);
      SVGAImageView svga = fragment.requireView().findViewById(R.id.svga_gift);

      // (0,0): animation only, with no notice.
      voice.receiveRoomCustomMsg("2", "9", gift(room.roomId, 0, 0));
      step(() -> fragment.svgaQueue.size() == 1);
      step(svga::isAnimating);
      // A video item is set while playing and cleared when playback ends, as the check below
      // confirms.
      assertNotNull(svga.getVideoItem());
      Backend.waitFor(() -> fragment.svgaQueue.size() == 0);
      assertFalse(svga.isAnimating());
      assertNull(svga.getVideoItem());

      // Gift effects off from the room menu (the title's menu button, its effect row): the waiting
      // animation leaves the queue and a later gift queues nothing.
      voice.receiveRoomCustomMsg("2", "9", gift(room.roomId, 0, 0));
      step(() -> fragment.svgaQueue.size() == 1);
      // The menu dialog is added to the room fragment's child manager. Idling the main looper runs
      // that transaction so the dialog's view can be found.
      fragment.requireView().findViewById(R.id.iv_menu).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      fragment.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof room.dialog.RoomInfoDialogFragment)
            .findFirst().get().requireView().findViewById(R.id.tv_room_effect).performClick();
      assertEquals("礼物特效关闭", ShadowToast.getTextOfLatestToast());
      assertFalse(AppState.isGiftEffectOn());
      // Turning effects off also empties the waiting queue, not only later gifts.
      assertEquals(0, fragment.svgaQueue.size());
      voice.receiveRoomCustomMsg("2", "9", gift(room.roomId, 0, 0));
      // settle, then idle, give a gift still in flight the chance to reach the queue before the
      // queue is checked.
      Backend.settle();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(0, fragment.svgaQueue.size());
      assertFalse(svga.isAnimating());

      // Its middle notice (MiddleAnimationFunction): a tap on it, from this room, stays here.
      FrameLayout middle = fragment.requireView().findViewById(R.id.ff_middle);
      // (0,1) with this room's id shows the middle notice. A tap on it here gives the 你已在房间中 toast
      // instead of navigating away.
      voice.receiveRoomCustomMsg("2", "9", gift(room.roomId, 0, 1));
      Backend.waitFor(() -> middle.getChildCount() == 1);
      middle.getChildAt(0).performClick();
      assertEquals("你已在房间中", ShadowToast.getTextOfLatestToast());
      assertFalse(screen.get().isFinishing());
   }

   @Test
   public void aBigGiftInTheGameRoomShowsTheTopBannerWhoseTapStaysInThisRoom() throws Exception {
      RoomState.Room room = server.state.voiceRooms.open(2, "Game");
      // Category 4 is set before opening, so the game room screen is built.
      room.categoryId = 4;
      RoomBaseFragment fragment = open(room);
      assertTrue(fragment instanceof GameRoomFragment);
      FrameLayout top = fragment.requireView().findViewById(R.id.ff_top);
      View banner = top.findViewById(R.id.tfgv);

      voice.receiveRoomCustomMsg("2", "9", gift(room.roomId, 1, 0));
      // The banner inside ff_top becomes visible once the (1,0) gift arrives.
      Backend.waitFor(banner::isShown);
      // The gift stays in giftQueue while its banner is on show.
      assertEquals(1, fragment.giftQueue.size());
      assertEquals("Owner 送给 Me", ((TextView) banner.findViewById(R.id.tv_name)).getText().toString());
      // The tap goes to the ff_top frame that holds the banner. The room is the same, so only the
      // toast appears.
      top.performClick();
      assertEquals("你已在房间中", ShadowToast.getTextOfLatestToast());
      assertFalse(screen.get().isFinishing());
   }
}
