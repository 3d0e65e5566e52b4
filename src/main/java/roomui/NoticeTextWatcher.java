/*
 * Keeps the room notice in step with an edit field: each change refreshes a character counter in
 * the binding, and after each change the full text is copied into the view model's notice field.
 */
package roomui;

import android.text.Editable;
import android.text.TextWatcher;

import binding.FragmentCreateRoomBinding;
import cn.hainanlexu.cjyy.R;

import com.star.cosmo.room.ui.create.CreateRoomViewModel;

public final class NoticeTextWatcher implements TextWatcher {
  public NoticeTextWatcher(CreateRoomFragment fragment, FragmentCreateRoomBinding b) {
    this.fragment = fragment;
    this.binding = b;
  }

  public final CreateRoomFragment fragment;

  public final FragmentCreateRoomBinding binding;

  @Override
  public final void afterTextChanged(Editable s) {
    CreateRoomViewModel viewModel = this.fragment.getCreateRoomViewModel();
    String notice = String.valueOf(s);
    viewModel.notice = notice;
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    //DO Nothing
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    // The count is the whole text length formatted into room_notice; 12 characters show with "12",
    // and a null sequence shows "0".
    int length = s != null ? s.length() : 0;
    String text = this.fragment.getString(R.string.room_notice, String.valueOf(length));
    this.binding.tvNoticeCount.setText(text);
  }
}
