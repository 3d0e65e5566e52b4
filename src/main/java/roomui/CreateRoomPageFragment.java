/*
 * Short create-room screen that shares the activity's CreateRoomViewModel and only reflects its
 * coverUrl into the cover image. The picker launcher is registered in a field initializer, because
 * registerForActivityResult must be called before the fragment is created.
 */
package roomui;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.star.cosmo.room.ui.create.CreateRoomViewModel;

import binding.FragmentCreateRoomPageBinding;

/**
 * The short create-room page: a cover (permission, picker, upload) and a name. Its cover and
 * create clicks are kinds 0 of FragmentClickListener and FragmentClickListener2.
 */
public final class CreateRoomPageFragment extends HiltPageFragmentBase<FragmentCreateRoomPageBinding, CreateRoomViewModel> {
  public final ActivityResultLauncher<PickVisualMediaRequest> pickImageLauncher =
      registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(), new PhotoPickResultCallback(this));

  private CreateRoomViewModel viewModel;

  /**
   * Lazily fetched from the activity, so this is the same instance CreateRoomFragment uses.
   */
  public CreateRoomViewModel getCreateRoomViewModel() {
    if (viewModel == null) {
      viewModel = new ViewModelProvider(requireActivity()).get(CreateRoomViewModel.class);
    }
    return viewModel;
  }

  @Override
  public FragmentCreateRoomPageBinding inflateBinding() {
    return FragmentCreateRoomPageBinding.inflate(getLayoutInflater(), null);
  }

  @Override
  public void observeViewModel() {
    // Reloads the cover each time coverUrl changes, for example after PhotoUploadCallback stores
    // the uploaded url.
    getCreateRoomViewModel().coverUrl.observe(getViewLifecycleOwner(), url -> Glide.with(this).load(url).into(getBinding().ivCover));
  }
}
