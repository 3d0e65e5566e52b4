/*
 * Inflates the create-room layout, exposes its root as a ViewBinding through a lambda, and places
 * CreateRoomFragment into fl_container.
 */
package roomui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.star.cosmo.room.ui.create.CreateRoomViewModel;

import cn.hainanlexu.cjyy.R;

/** The create-room screen: hosts CreateRoomFragment, whose view model it holds. */
@Route(path = "/module_room/CreateRoomActivity")
public final class CreateRoomActivity extends HiltActivityBase<ViewBinding, CreateRoomViewModel> {
  @Override
  public ViewBinding inflateBinding() {
    View root = getLayoutInflater().inflate(R.layout.room_activity_create_room, null, false);
    // ViewBinding has the single method getRoot, so the lambda returns the inflated root.
    return () -> root;
  }

  @Override
  public void setupView(ViewBinding binding) {
    // The fragment is added only when the container is empty, so after recreation the restored
    // fragment is not doubled. commitNow adds it synchronously.
    if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
      getSupportFragmentManager().beginTransaction().add(R.id.fl_container, new CreateRoomFragment()).commitNow();
    }
  }
}
