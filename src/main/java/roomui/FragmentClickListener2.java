/*
 * Second shared click listener where action picks the fragment cast and the branch, so a
 * mismatched pairing fails at the cast. Action 0 starts room creation, 1 opens a web dialog for a
 * recording page, and any other value runs a seat action coroutine.
 */
package roomui;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import com.star.cosmo.room.ui.create.CreateRoomViewModel;

import app.config.H5UrlConfig;
import room.dialog.FaceVerifyDialog;
import room.dialog.GameSingingDialog;
import roomdialog.SeatManagerActionBlock;
import room.dialog.SeatManagerDialog;

public final class FragmentClickListener2 implements View.OnClickListener {
  public FragmentClickListener2(Fragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  public final int action;

  public final Fragment fragment;

  @Override
  public final void onClick(View v) {
    switch (this.action) {
      case 0:
        CreateRoomPageFragment pageFragment = (CreateRoomPageFragment) this.fragment;
        // When the input check fails nothing is launched; otherwise the coroutine runs in
        // viewModelScope and stops if the view model is cleared.
        if (pageFragment.getCreateRoomViewModel().isInputValid()) {
          CreateRoomViewModel viewModel = pageFragment.getCreateRoomViewModel();
          BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CreateRoomBlock(viewModel, 2, null, null));
        }
        break;
      case 1:
        GameSingingDialog singingDialog = (GameSingingDialog) this.fragment;
        // The URL is the configured base with the "act" argument appended; for act 3 it ends in
        // "3", a missing key gives 0, and requireArguments throws if the dialog has no arguments
        // at all.
        FaceVerifyDialog webDialog = new FaceVerifyDialog(H5UrlConfig.tonality2401RecordUrl + singingDialog.requireArguments().getInt("act"));
        webDialog.show(singingDialog.getParentFragmentManager(), webDialog.getTag());
        break;
      default:
        SeatManagerDialog seatDialog = (SeatManagerDialog) this.fragment;
        // lifecycleScope ties the coroutine to the seat dialog, so it is cancelled when the dialog
        // is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(seatDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SeatManagerActionBlock(seatDialog, null, null, true));
        break;
    }
  }
}
