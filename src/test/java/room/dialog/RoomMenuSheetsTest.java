/*
 * Drives the room menu's rows and the loud speaker under Robolectric. fromMenu shows
 * RoomInfoDialogFragment for the room RoomDialogTesting builds, clicks one row, idles the main
 * looper and finds the sheet that row opened by its type. Each test then acts on that sheet and
 * checks the outcome in the server's per-room settings map, in the getRoomInfo reply, or in the
 * latest toast. The loud speaker is opened from InputMessageDialog instead, and sending waits
 * until its diamond and free-count labels have loaded.
 */
package room.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import adapter.RoomBgAdapter;

import cn.hainanlexu.cjyy.R;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.wallet.ui.WalletActivityV2;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testing.Backend;

/** The room menu's room-info (settings), background and mic (seating type) rows, and the loud speaker. */
@RunWith(RobolectricTestRunner.class)
public class RoomMenuSheetsTest {
   /**
    * JUnit builds a new instance for each test method, so each test gets its own
    * RoomDialogTesting.
    */
   private final RoomDialogTesting t = new RoomDialogTesting();

   /**
    * Returns the first fragment of the requested type in the host's fragment manager. If the row
    * opened nothing of that type, the AssertionError names the type.
    */
   private <T extends Fragment> T fromMenu(int row, Class<T> type) {
      RoomInfoBean info = new RoomInfoBean();
      info.setRoom_id(t.room.roomId);
      info.setRoom_name(t.room.name);
      info.setNotice("欢迎光临");
      RoomInfoDialogFragment menu = t.show(new RoomInfoDialogFragment(info));
      menu.getView().findViewById(row).performClick();
      // The sheet is added through a queued transaction, so the main looper is idled before the
      // fragment list is searched.
      ShadowLooper.idleMainLooper();
      for (Fragment f : t.host.getSupportFragmentManager().getFragments()) {
         if (type.isInstance(f)) {
            return type.cast(f);
         }
      }
      throw new AssertionError("not shown: " + type);
   }

   /**
    * These are the settings the server holds for this room. The map stays empty until a save
    * reaches the server, which the first test relies on after its two refused saves.
    */
   private Map<String, Object> settings() {
      return t.server.state.roomDialogs.of(t.room.roomId).settings;
   }

   /** The room's info as the server reports it to the room's screen. */
   private String roomInfo() {
      // Posts with the owner's token and returns the raw JSON body, which the tests search as text
      // for one field.
      return Backend.post("v1/room/getRoomInfo", "token-" + t.ownerId, "{\"room_id\":" + t.room.roomId + "}");
   }

   @Test
   public void theRoomInfoRowOpensTheEditWhichRefusesAnEmptyNameOrNoticeAndSavesTheName() {
      room.edit.RoomInfoEditDialog sheet = fromMenu(R.id.tv_room_info, room.edit.RoomInfoEditDialog.class);
      EditText name = sheet.getView().findViewById(R.id.et_title);
      EditText notice = sheet.getView().findViewById(R.id.et_notice);
      // The fields start from the room's own name and notice.
      assertEquals("派对", name.getText().toString());
      assertEquals("欢迎光临", notice.getText().toString());
      notice.setText("");
      sheet.getView().findViewById(R.id.tv_save).performClick();
      assertEquals("房间公告不可以删除", ShadowToast.getTextOfLatestToast());
      notice.setText("欢迎光临");
      name.setText("");
      sheet.getView().findViewById(R.id.tv_save).performClick();
      assertEquals("房间名字不可以删除", ShadowToast.getTextOfLatestToast());
      // Neither refused save may have reached the server.
      assertTrue(settings().isEmpty());

      name.setText("新名字");
      sheet.getView().findViewById(R.id.tv_save).performClick();
      // The sheet's request is only known to have returned once the sheet is detached, so the test
      // waits for that before reading the settings.
      Backend.waitFor(() -> !sheet.isAdded());
      assertEquals("新名字", settings().get("room_name"));
      assertTrue(roomInfo().contains("\"room_name\":\"新名字\""));
   }

   @Test
   public void thePickedBackgroundIsSaved() {
      EditBgRoomDialog sheet = fromMenu(R.id.tv_room_bg, EditBgRoomDialog.class);
      RecyclerView list = sheet.getView().findViewById(R.id.recycler_view);
      // The background list loads asynchronously. At least two rows must be present because index
      // 1 is the one picked.
      Backend.waitFor(() -> list.getChildCount() > 1);
      list.getChildAt(1).performClick();
      // The expected path is read from the adapter's item at the clicked position, so the check
      // does not depend on which backgrounds the server returns.
      String picked = ((RoomBgAdapter) list.getAdapter()).getItem(1).getPath();
      sheet.getView().findViewById(R.id.btn_save).performClick();
      Backend.waitFor(() -> !sheet.isAdded());
      assertEquals(picked, settings().get("bg_path"));
      assertEquals("背景修改成功", ShadowToast.getTextOfLatestToast());
   }

   @Test
   public void theMicRowSavesTheSeatingTypePicked() {
      SeatingTypeDialog sheet = fromMenu(R.id.tv_room_mic, SeatingTypeDialog.class);
      sheet.getView().findViewById(R.id.tv_seating_free).performClick();
      // There is no save button here: tapping the free-seating row saves at once, and the server
      // stores the value as the string 2.
      Backend.waitFor(() -> "2".equals(settings().get("seating_type")));
      Backend.waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
   }

   @Test
   public void thePublicScreenRowClosesTheRoomsPublicChat() {
      PublicScreenDialog sheet = fromMenu(R.id.tv_room_manager_scren, PublicScreenDialog.class);
      TextView button = sheet.getView().findViewById(R.id.tv_public_chat_switch);
      assertEquals("关闭公屏", button.getText().toString());
      button.performClick();
      Backend.waitFor(() -> "2".equals(settings().get("public_chat_status")));
      Backend.waitFor(() -> "关闭聊天成功".equals(ShadowToast.getTextOfLatestToast()));
      assertTrue(roomInfo().contains("\"public_chat_status\":2"));
   }

   /** The loud speaker, opened from the room's message input (its broadcast button). */
   private LoudSpeakerDialog speaker() {
      // The input dialog's typed-text callback just returns Unit; only its loud-speaker button is
      // used.
      com.star.cosmo.room.ui.dialog.InputMessageDialog input = t.show(new com.star.cosmo.room.ui.dialog.InputMessageDialog(t.room.roomId, typed -> kotlin.Unit.INSTANCE));
      input.getView().findViewById(R.id.tv_loud_speaker).performClick();
      ShadowLooper.idleMainLooper();
      // reduce((a, b) -> b) keeps the last matching fragment. When a test opens the speaker
      // several times, the newest added one is therefore used.
      LoudSpeakerDialog speaker = (LoudSpeakerDialog) t.host.getSupportFragmentManager().getFragments().stream()
            .filter(f -> f instanceof LoudSpeakerDialog && f.isAdded()).reduce((a, b) -> b).get();
      assertEquals(t.room.roomId, speaker.mode);
      // Sending before both labels are filled would race the balance and free-count loading.
      Backend.waitFor(() -> speaker.tvDiamond.length() > 0 && speaker.tvFree.length() > 0);
      return speaker;
   }

   /** Sends text from the loud speaker's first tab. */
   private LoudSpeakerDialog send(String text) {
      LoudSpeakerDialog speaker = speaker();
      ((EditText) speaker.getView().findViewById(R.id.et_content)).setText(text);
      speaker.tvSend.performClick();
      return speaker;
   }

   @Test
   public void theLoudSpeakerUsesTheFreeMessageThenTakesThePriceFromTheBalance() {
      // Trace with 150 diamonds: the first message uses the free count, and the second costs 100,
      // leaving 150 - 100 = 50. The third is refused because 50 is not enough, so the server keeps
      // exactly two messages.
      t.server.state.wallet.diamonds.put(t.ownerId, 150L);
      LoudSpeakerDialog first = send("");
      assertEquals("请输入广播详情", ShadowToast.getTextOfLatestToast());
      assertEquals("150 充值>", first.tvDiamond.getText().toString());
      first.tvDiamond.performClick();
      // The diamond label doubles as a recharge link that starts the wallet screen.
      assertEquals(WalletActivityV2.class.getName(), Shadows.shadowOf(t.host).getNextStartedActivity().getComponent().getClassName());
      ((EditText) first.getView().findViewById(R.id.et_content)).setText("大家好");
      first.tvSend.performClick();
      Backend.waitFor(() -> !first.isAdded());
      assertEquals("发送成功", ShadowToast.getTextOfLatestToast());

      LoudSpeakerDialog second = send("今晚开派对");
      // After the first send, the free count reads 0, so this message is paid from the balance.
      assertTrue(second.tvFree.getText().toString().contains("免费次数：0"));
      Backend.waitFor(() -> !second.isAdded());
      assertEquals(50L, t.server.state.wallet.balance(t.ownerId));

      LoudSpeakerDialog third = send("再来一条");
      Backend.waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
      assertEquals("50 充值>", third.tvDiamond.getText().toString());
      assertEquals(2, t.server.state.loudSpeaker.messages.size());
      assertEquals("今晚开派对", t.server.state.loudSpeaker.messages.get(1).content);
   }

   /**
    * Switches the pager without animation, then idles the looper so the tab change is processed
    * before the caller reads or sends.
    */
   private static void tab(LoudSpeakerDialog speaker, int page) {
      speaker.viewPager.setCurrentItem(page, false);
      ShadowLooper.idleMainLooper();
   }

   @Test
   public void theLoudSpeakerSendsTheTextOfTheTabItSendsFrom() {
      LoudSpeakerDialog speaker = speaker();
      ((EditText) speaker.getView().findViewById(R.id.et_content)).setText("小广播的话");
      // On the 大广播 tab the small broadcast's text is not what goes out.
      tab(speaker, 1);
      speaker.tvSend.performClick();
      assertEquals("请输入广播详情", ShadowToast.getTextOfLatestToast());
      ((EditText) t.host.getSupportFragmentManager().findFragmentByTag("f1").requireView()).setText("大广播的话");
      tab(speaker, 0);
      // Returning to the first tab brings back that tab's own text as the selected text, so each
      // tab keeps its input separately.
      assertEquals("小广播的话", speaker.selectedText);
      tab(speaker, 1);
      speaker.tvSend.performClick();
      Backend.waitFor(() -> !speaker.isAdded());
      // The message sent from the second tab is stored with type 2.
      assertEquals(2, t.server.state.loudSpeaker.messages.get(0).type);
      assertEquals("大广播的话", t.server.state.loudSpeaker.messages.get(0).content);
   }
}
