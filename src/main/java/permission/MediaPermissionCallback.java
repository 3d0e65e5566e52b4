/*
 * Answers the photo permission request for the create-room cover: when every requested permission
 * is granted it opens the system image picker through the fragment's launcher, otherwise it shows
 * a toast.
 */
package permission;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

import roomui.CreateRoomFragment;
import toast.ToastUtils;

/**
 * The answer to the create-room cover's media permission request (app.dialog.MultiClickListener
 * kind 2): once granted, the picker opens.
 */
public final class MediaPermissionCallback implements RequestCallback {
  private final CreateRoomFragment fragment;

  public MediaPermissionCallback(CreateRoomFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
    // A partial grant counts as a refusal; the granted and denied lists are not read.
    if (allGranted) {
      fragment.pickCoverLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
    } else {
      ToastUtils.show("请授予相册权限");
    }
  }
}
