/*
 * Relays a category choice from the adapter to the fragment's view model: the id is posted to
 * categoryId, and then a coroutine running CategorySelectedBlock with the same id is started.
 */
package roomui;

import androidx.lifecycle.ViewModelKt;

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
    fragment.getCreateRoomViewModel().categoryId.postValue(entity.getId());
    CreateRoomViewModel viewModel = fragment.getCreateRoomViewModel();
    int id = entity.getId();
    // Launched in viewModelScope, so the block is cancelled if the view model is cleared before it
    // finishes.
    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CategorySelectedBlock(viewModel, 1, id, null));
  }
}
