package message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gift.AppState;
import app.message.GlobalMessageFragment;
import app.message.RoomMessageFragment;
import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.room.ui.dialog.InputMessageDialog;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.ui.roombase.RoomCommonActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import im.JoinGroupCallback;

import room.dialog.EmojiPanelDialog;

import java.util.List;

import login.LoginManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import server.RoomState;
import server.StandInServer;
import server.State;
import testing.Backend;

/** The room's public screen (RoomMessageFragment in the voice room's screen), from the room's route. */
@RunWith(RobolectricTestRunner.class)
public class RoomPublicScreenTest {
   private StandInServer server;
   private TRTCVoiceRoom voice;
   private ActivityController<RoomCommonActivity> screen;

   @Before
   public void setUp() throws Exception {
      server = Backend.start();
      account(2, "Owner");
      account(1, "Me");
      LoginManager.Companion.getInstance().login(new LoginUserInfoBean("token-1", "sig", new UserInfoBean(1, "Me", "", 1, 0, 0, 0, "")));
      TRTCVoiceRoom.destroySharedInstance();
      voice = TRTCVoiceRoom.sharedInstance(RuntimeEnvironment.getApplication());
      // The voice login with the app's callback (login.MessageApplicationProxy), which sets one's own profile.
      voice.login(1, "1", "sig", new login.TrtcLoginCallback(login.LoginResultCallback.instance));
      Backend.waitFor(() -> "1".equals(voice.getSelfUserId()));
      // ARouter keeps the Application of its first init; under Robolectric each test has its own.
      Backend.routeFromThisApp();
      // The public screen of the rooms of earlier tests (the store lives as long as the process).
      app.gift.HnStoreClient.getInstance().items.clear();
   }

   @After
   public void tearDown() {
      AppState.instance.exitRoom(null);
      if (screen != null && !screen.get().isDestroyed()) {
         screen.destroy();
      }
      LoginManager.Companion.getInstance().logout();
   }

   private void account(int id, String nickname) {
      State.Account account = new State.Account();
      account.userId = id;
      account.phone = "1370000000" + id;
      account.nickname = nickname;
      server.state.accountsByPhone.put(account.phone, account);
      server.state.sessions.put("token-" + id, id);
   }

   /** Opens the room by its route and waits until it is entered and its greeting lines are shown. */
   private RoomMessageFragment enter() {
      RoomState.Room room = server.state.voiceRooms.open(2, "周末派对");
      room.notice = "欢迎来玩";
      ARouter.getInstance().build("/module_room/RoomCommonActivity").withInt("extraRoomId", room.roomId).navigation();
      Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      screen = Robolectric.buildActivity(RoomCommonActivity.class, intent).setup();
      Backend.waitFor(() -> screen.get().roomFragment() != null && room.members.contains(1));
      RoomBaseFragment roomFragment = screen.get().roomFragment();
      RoomMessageFragment page = (RoomMessageFragment) roomFragment.getChildFragmentManager().findFragmentById(R.id.fl_message);
      // The greeting of this room: its notice, and the entry of the user who came in.
      Backend.waitFor(() -> lines(page).size() == 3 && "欢迎来玩".equals(lines(page).get(1).getContent())
            && lines(page).get(0).getUserInfo() != null && "1".equals(lines(page).get(0).getUserInfo().userId));
      return page;
   }

   /** The bottom bar's 聊天: the room's message input. */
   private static InputMessageDialog chat(RoomBaseFragment room) {
      room.requireView().findViewById(R.id.tv_bar_chat).performClick();
      ShadowLooper.idleMainLooper();
      return shown(room, InputMessageDialog.class);
   }

   private static <T> T shown(RoomBaseFragment room, Class<T> type) {
      return type.cast(room.getChildFragmentManager().getFragments().stream().filter(f -> type.isInstance(f) && f.isAdded()).findFirst().get());
   }

   private static List<RoomMsgEvent> lines(RoomMessageFragment page) {
      return page.getAdapter().getData();
   }

   private static RecyclerView list(RoomMessageFragment page, int height) {
      RecyclerView list = page.requireView().findViewById(R.id.rv_list);
      list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 1080, height);
      return list;
   }

   private static String row(RecyclerView list, int position, int view) {
      return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(view)).getText().toString();
   }

   @Test
   public void enteringShowsTheNoticesAndTheEntryAndASentTextComesOnTopWithItsSender() {
      RoomMessageFragment page = enter();
      RecyclerView list = list(page, 4000);
      assertEquals("进入了房间", row(list, 0, R.id.tv_content));
      assertEquals("Me", row(list, 0, R.id.tv_name));
      assertEquals("欢迎来玩", row(list, 1, R.id.tv_content));
      assertTrue(row(list, 2, R.id.tv_content).startsWith("系统公告"));

      // The bottom bar's chat: the room's input, with a face from its emoji panel, goes to the room.
      InputMessageDialog input = chat(screen.get().roomFragment());
      EditText field = input.requireView().findViewById(R.id.et_input);
      field.setText("大家好");
      input.requireView().findViewById(R.id.tv_emoji).performClick();
      ShadowLooper.idleMainLooper();
      RecyclerView faces = shown(screen.get().roomFragment(), EmojiPanelDialog.class).binding.emojiList;
      faces.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
      faces.layout(0, 0, 1080, 600);
      faces.getChildAt(0).performClick();
      assertEquals("大家好😀", field.getText().toString());
      input.requireView().findViewById(R.id.tv_send).performClick();
      Backend.waitFor(() -> lines(page).size() == 4);

      list = list(page, 4000);
      assertEquals("大家好😀", row(list, 0, R.id.tv_content));
      assertEquals("Me", row(list, 0, R.id.tv_name));
   }

   @Test
   public void linesComeTwentyAPageAndANewLineAwayFromTheTopShowsAHintThatGoesBackUp() {
      RoomMessageFragment page = enter();
      for (int i = 0; i < 25; i++) {
         voice.receiveRoomTextMsg("2", "line " + i);
      }
      Backend.waitFor(() -> lines(page).size() == 20 && "line 24".equals(lines(page).get(0).getContent()));

      // Binding the end of the list asks for the next page: the rest of the 28 lines, and no more.
      list(page, 40000);
      Backend.waitFor(() -> lines(page).size() == 28);
      assertEquals("系统公告", lines(page).get(27).getContent().substring(0, 4));

      // Scrolled down, a new line only shows the hint; the hint takes the list back to the newest.
      RecyclerView list = list(page, 300);
      list.scrollToPosition(10);
      list(page, 300);
      voice.receiveRoomTextMsg("2", "late");
      TextView hint = page.requireView().findViewById(R.id.tv_unRead_count);
      Backend.waitFor(() -> hint.getVisibility() == View.VISIBLE);
      assertEquals("新消息", hint.getText().toString());
      assertEquals("line 24", lines(page).get(0).getContent());

      hint.performClick();
      Backend.waitFor(() -> "late".equals(lines(page).get(0).getContent()));
      assertEquals(View.GONE, hint.getVisibility());
      assertEquals(20, lines(page).size());
   }

   @Test
   public void theWorldTabShowsTheWorldChatWhereTheRoomsInputThenGoes() {
      V2TIMManager.getInstance().joinGroup("@TGS#_WorldChannel", "", new JoinGroupCallback());
      app.message.WorldChatTest.postAs("2", "早上好");
      RoomMessageFragment roomPage = enter();
      RoomBaseFragment room = screen.get().roomFragment();
      room.requireView().findViewById(R.id.tv_world_message).performClick();
      GlobalMessageFragment world = (GlobalMessageFragment) room.getChildFragmentManager().findFragmentById(R.id.fl_message);
      assertTrue(room.requireView().findViewById(R.id.tv_world_message).isSelected());
      // The world group's history, newest first.
      Backend.waitFor(() -> world.getAdapter().getItemCount() > 0);
      assertEquals("早上好", world.getAdapter().getItem(0).getContent());
      assertEquals("2", world.getAdapter().getItem(0).getUserInfo().userId);

      // The room's input now goes to the world chat, not to the room.
      InputMessageDialog input = chat(room);
      ((EditText) input.requireView().findViewById(R.id.et_input)).setText("你好世界");
      input.requireView().findViewById(R.id.tv_send).performClick();
      Backend.waitFor(() -> "你好世界".equals(world.getAdapter().getItem(0).getContent()));
      assertEquals("你好世界", server.state.messages.worldMessages.get(0).content);
      assertEquals(3, lines(roomPage).size());

      // Another user's world message comes on top.
      app.message.WorldChatTest.postAs("2", "新人报到");
      Backend.waitFor(() -> "新人报到".equals(world.getAdapter().getItem(0).getContent()));

      // Away from the top, it also shows the hint, whose tap glides the list back up and hides it.
      RecyclerView list = world.requireView().findViewById(R.id.rv_list);
      list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 1080, 100);
      list.scrollToPosition(2);
      list.layout(0, 0, 1080, 100);
      app.message.WorldChatTest.postAs("2", "晚上好");
      TextView hint = world.requireView().findViewById(R.id.tv_unRead_count);
      Backend.waitFor(() -> "晚上好".equals(world.getAdapter().getItem(0).getContent()) && hint.getVisibility() == View.VISIBLE);
      assertEquals("新消息", hint.getText().toString());
      hint.performClick();
      Backend.waitFor(() -> hint.getVisibility() == View.GONE);

      // Back on the room's tab, the input goes to the room again.
      room.requireView().findViewById(R.id.tv_room_message).performClick();
      assertTrue(room.getChildFragmentManager().findFragmentById(R.id.fl_message) instanceof RoomMessageFragment);
      assertTrue(!AppState.instance.worldChat);
   }
}
