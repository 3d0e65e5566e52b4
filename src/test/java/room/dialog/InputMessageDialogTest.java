/*
 * Checks the room chat input dialog. Typed text goes to the callback given at construction, either
 * from the send button or from the keyboard's send action, and the dialog then closes. Sent texts
 * are collected in a list, so one test can check both routes in order. A screen recreation is
 * expected to leave no restored dialog, and empty text closes the dialog without calling the
 * callback.
 */
package room.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.room.ui.dialog.InputMessageDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InputMessageDialogTest {
   private final RoomDialogTesting t = new RoomDialogTesting();
   private final List<String> sent = new ArrayList<>();

   private InputMessageDialog open() {
      // Each sent text is appended, so the list records both the order and the number of callback
      // calls.
      return t.show(new InputMessageDialog(t.room.roomId, text -> {
         sent.add(text);
         // The callback is a Kotlin function returning Unit, so the lambda must return
         // Unit.INSTANCE.
         return Unit.INSTANCE;
      }));
   }

   @Test
   public void theSendButtonAndTheKeyboardSendTheTextAndClose() {
      InputMessageDialog dialog = open();
      ((EditText) dialog.getView().findViewById(R.id.et_input)).setText("大家好");
      dialog.getView().findViewById(R.id.tv_send).performClick();
      ShadowLooper.idleMainLooper();
      assertFalse(dialog.isAdded());

      InputMessageDialog again = open();
      EditText input = again.getView().findViewById(R.id.et_input);
      input.setText("晚上好");
      // Calling onEditorAction with IME_ACTION_SEND acts like pressing send on the soft keyboard.
      input.onEditorAction(EditorInfo.IME_ACTION_SEND);
      ShadowLooper.idleMainLooper();
      assertFalse(again.isAdded());
      assertEquals(List.of("大家好", "晚上好"), sent);
   }

   @Test
   public void aDialogTheScreenRestoresHasNoWayToSendAndCloses() {
      open();
      // The callback lived only in the dropped instance, so the recreated screen holds no dialog
      // of this type.
      assertNull(t.recreated(InputMessageDialog.class));
   }

   @Test
   public void emptyTextIsNotSent() {
      InputMessageDialog dialog = open();
      dialog.getView().findViewById(R.id.tv_send).performClick();
      ShadowLooper.idleMainLooper();
      assertFalse(dialog.isAdded());
      // The callback was never called for empty input.
      assertEquals(List.of(), sent);
   }
}
