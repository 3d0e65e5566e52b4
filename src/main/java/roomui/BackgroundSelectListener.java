/*
 * Relays a background choice from the adapter: the selected item's path is posted to backgroundUrl
 * of the fragment's view model.
 */
package roomui;

import adapter.RoomBgAdapter;

import com.star.cosmo.room.bean.RoomBgBeanItem;

public final class BackgroundSelectListener implements RoomBgAdapter.OnSelectListener {
  public BackgroundSelectListener(CreateRoomFragment _this) {
    this.fragment = _this;
  }

  public final CreateRoomFragment fragment;

  @Override
  public final void onSelect(RoomBgBeanItem data) {
    this.fragment.getCreateRoomViewModel().backgroundUrl.postValue(data.getPath());
  }
}
