package roomui;

import androidx.lifecycle.j1_2;

import adapter.RoomCategoryAdapter;

import com.star.cosmo.room.bean.RoomSettingBean;
import com.star.cosmo.room.ui.create.CreateRoomViewModel;

public final class CategorySelectListener implements RoomCategoryAdapter.OnSelectListener {
  public CategorySelectListener(CreateRoomFragment _this) {
    this.fragment = _this;
  }

  public final CreateRoomFragment fragment;

  @Override
  public final void onSelect(RoomSettingBean.RoomSetting.Category entity) {
    CreateRoomFragment fragment = this.fragment;
    // The id is written to the view model before the block is launched with the same id.
    fragment.getCreateRoomViewModel().categoryId.k(entity.getId());
    CreateRoomViewModel viewModel = fragment.getCreateRoomViewModel();
    int id = entity.getId();
    // The block receives the view model and the chosen id, so it works on the selection just
    // stored.
    j1_2.f(viewModel, new CategorySelectedBlock(viewModel, 1, id, null));
  }
}
