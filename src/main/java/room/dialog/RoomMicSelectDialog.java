/*
 * Bottom-sheet dialog offering three microphone options. onCreate applies the bottom-sheet style,
 * and onCreateView inflates the mic-select layout and keeps its binding. onViewCreated then
 * attaches click listeners to the three option views, each built with this dialog and the codes 3,
 * 2 and 3. The MicSelectHandler given to the constructor is kept as onMicSelected.
 */
package room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.MicSelectPopupBinding;
import app.box.dialog.BoxDecrementClickListener;
import app.box.dialog.BoxIncrementClickListener;
import app.box.dialog.BoxUserClickListener;
import app.ui.BindingInflater;
import cn.hainanlexu.cjyy.R;

public final class RoomMicSelectDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
  public static final int initialPosition = 0;
  public MicSelectPopupBinding binding;
  public final kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onMicSelected;
  
  
  public RoomMicSelectDialog(MicSelectHandler function) {
    this.onMicSelected = function;
  }

  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // The style has to be set here, before the dialog itself is built, for the bottom-sheet theme
    // to take effect.
    setStyle(0, R.style.room_emoji_AppBottomSheet);
  }

  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    MicSelectPopupBinding inflated = (MicSelectPopupBinding) BindingInflater.inflate(layoutInflater, "inflater", layoutInflater, R.layout.room_mic_select_popup, viewGroup, "inflate(inflater, R.layo…_popup, container, false)");
    this.binding = inflated;
    // binding must be assigned before returning, because onViewCreated reads it right after this
    // view is handed back.
    return inflated.e;
  }

  public final void onViewCreated(View view, Bundle bundle) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    MicSelectPopupBinding binding2 = this.binding;
    // Every binding lookup is checked and throws an uninitialized-property exception naming
    // binding if it is unset. That can only happen if onCreateView did not run first.
    if (binding2 != null) {
      binding2.firstOption.setOnClickListener(new BoxUserClickListener(this, 3));
      MicSelectPopupBinding binding3 = this.binding;
      if (binding3 != null) {
        binding3.secondOption.setOnClickListener(new BoxDecrementClickListener(this, 2));
        MicSelectPopupBinding binding4 = this.binding;
        if (binding4 != null) {
          binding4.thirdOption.setOnClickListener(new BoxIncrementClickListener(this, 3));
        } else {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
      } else {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    } else {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
  }
}
