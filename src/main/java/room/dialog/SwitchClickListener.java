/*
 * Handles a click chosen by actionType. A mic-ban dialog passes "enable" to its callback and
 * closes, the global message list scrolls to the top, or a bottom bar reports an action click. The
 * target is cast to the type its branch expects.
 */
package room.dialog;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;
import app.binding.MessagePageBinding;
import app.message.GlobalMessageFragment;
import com.star.cosmo.room.view.bottombar.BottomBarView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener implements android.view.View.OnClickListener {

  public SwitchClickListener(Object obj, int i2) {
    actionType = i2;
    target = obj;
  }

  public final void onClick(View v) {
    switch (actionType) {
    case 0:
      BanMicDialog banMicDialog = (BanMicDialog) target;
      Function1 callback = banMicDialog.callback;
      // The callback runs before dismiss, so it is called while the dialog is still showing.
      if (callback != null) {
        callback.invoke((Object) "enable");
      }
      banMicDialog.dismiss();
      break;

    case 1:
      BaseFragment fragment = (GlobalMessageFragment) target;
      ViewBinding binding = fragment.binding;
      // Throws NullPointerException if the fragment's binding is null.
      Intrinsics.checkNotNull(binding);
      ((MessagePageBinding) binding).rvList.smoothScrollToPosition(0);
      break;

    default:
      BottomBarView bottomBarView = (BottomBarView) target;
      BottomBarView.OnBottomBarClickListener bottomBarListener = bottomBarView.listener;
      if (bottomBarListener != null) {
        boolean visible = false;
        // 0 is View.VISIBLE, so onActionClick gets true only while the indicator is shown.
        if (bottomBarView.indicatorView.getVisibility() == 0) {
          visible = true;
        }
        bottomBarListener.onActionClick(visible);
      }
      break;
    }
  }

  public final Object target;

  public final int actionType;
}
