/*
 * Shows the room-creation form and keeps its state in one CreateRoomViewModel taken from the
 * activity, so the activity's other create-room screens see the same values. bindViews starts both
 * lists empty and mirrors the typed name into the view model. onLoadData starts a coroutine in the
 * view model's scope. observeViewModel then turns the view model's LiveData into UI: it fills the
 * lists, shows the cover, and starts the permission step when a room id arrives.
 */
package roomui;

import android.Manifest;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.permissionx.guolindev.PermissionX;
import com.star.cosmo.room.ui.create.CreateRoomViewModel;

import java.util.ArrayList;
import java.util.List;

import adapter.RoomBgAdapter;
import adapter.RoomCategoryAdapter;
import binding.FragmentCreateRoomBinding;
import cn.hainanlexu.cjyy.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The create-room form: cover (picked, then uploaded), name, category, background and notice.
 * Once v1/room/createRoom made the room, the microphone permission is asked and the room opens.
 */
public final class CreateRoomFragment extends HiltFragmentBase<FragmentCreateRoomBinding, CreateRoomViewModel> {
  public RoomCategoryAdapter categoryAdapter;

  /** The backgrounds; the create button hands their list to CreateRoomBlock. */
  public RoomBgAdapter adapter3;

  public final ActivityResultLauncher<PickVisualMediaRequest> pickCoverLauncher =
      registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(), new ImagePickResultCallback(this));

  /**
   * Null until the first getViewModel call, then reused.
   */
  private CreateRoomViewModel viewModel;

  public CreateRoomViewModel getViewModel() {
    if (viewModel == null) {
      // Scoped to the activity rather than the fragment, the same way CreateRoomPageFragment gets
      // it, so both hold one instance; requireActivity throws if the fragment is not attached.
      viewModel = new ViewModelProvider(requireActivity()).get(CreateRoomViewModel.class);
    }
    return viewModel;
  }

  /**
   * Returns the same cached instance as getViewModel.
   */
  public CreateRoomViewModel getCreateRoomViewModel() {
    return getViewModel();
  }

  @Override
  public FragmentCreateRoomBinding inflateBinding() {
    return FragmentCreateRoomBinding.inflate(getLayoutInflater(), null);
  }

  @Override
  public void bindViews(FragmentCreateRoomBinding binding) {
    // Both adapters start with empty lists; observeViewModel replaces them with setList once the
    // view model publishes data.
    categoryAdapter = new RoomCategoryAdapter(new ArrayList<>(), new CategorySelectListener(this));
    binding.rvCategory.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
    binding.rvCategory.setAdapter(categoryAdapter);
    adapter3 = new RoomBgAdapter(new ArrayList<>(), new BackgroundSelectListener(this));
    binding.rvBg.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
    binding.rvBg.setAdapter(adapter3);
    binding.rvBg.setOnTouchListener(new TouchInterceptListener());
    binding.etNotice.setOnTouchListener(new ParentTouchListener());
    // The counter shows "0" before any notice text is typed.
    binding.tvNoticeCount.setText(getString(R.string.room_notice, "0"));
    binding.etNotice.addTextChangedListener(new NoticeTextWatcher(this, binding));
    EditText name = binding.etRoomName;
    name.addTextChangedListener(new android.text.TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(android.text.Editable s) {
        // Runs on each edit, so roomName always holds the field's current text, and an emptied
        // field leaves an empty string.
        getViewModel().roomName = String.valueOf(s);
      }
    });
  }

  @Override
  public void initListeners() {
    // The media permissions first (MultiClickListener kind 2), then the picker.
    getBinding().ivCover.setOnClickListener(new app.dialog.MultiClickListener(this, 2));
    getBinding().btnCreate.setOnClickListener(new app.dialog.RoomClickListener(this, 3));
  }

  @Override
  public void onLoadData() {
    CreateRoomViewModel vm = getViewModel();
    // viewModelScope keeps the work running across view recreation and cancels it when the view
    // model is cleared.
    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategorySelectedBlock(vm, 0, 0, null));
  }

  @Override
  public void observeViewModel() {
    CreateRoomViewModel vm = getViewModel();
    // Observers are bound to the view's lifecycle, so they are removed when the view is destroyed
    // and added again with the next view.
    vm.categories.observe(getViewLifecycleOwner(), list -> {
      categoryAdapter.setList(list);
      // The first category is selected only when there is at least one category and no category is
      // chosen yet, so a value already in categoryId is kept.
      if (!list.isEmpty() && vm.categoryId.getValue() == null) {
        categoryAdapter.select(0);
      }
    });
    vm.backgrounds.observe(getViewLifecycleOwner(), list -> adapter3.setList(list));
    // Glide.with(this) ties the request to the fragment, so a load still in flight stops with it.
    vm.coverUrl.observe(getViewLifecycleOwner(), url -> Glide.with(this).load(url).into(getBinding().ivCover));
    // LiveData hands its latest value to each new observer, so a recreated view receives the last
    // room id again.
    vm.createdRoomId.observe(getViewLifecycleOwner(), roomId -> {
      List<String> permissions = new ArrayList<>();
      permissions.add(Manifest.permission.RECORD_AUDIO);
      // The room opens once the microphone may be used (PermissionResultCallback kind 1).
      PermissionX.init(requireActivity()).permissions(permissions).request(new PermissionResultCallback(new RoomCreateCallback(roomId, this), 1));
    });
  }
}
