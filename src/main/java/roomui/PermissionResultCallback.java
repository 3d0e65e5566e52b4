/*
 * Handles a permission result for two callers, chosen by action. Action 0 treats target as the
 * create-room page fragment and opens an images-only picker on grant, or shows a toast asking for
 * album access; any other action treats target as a one-argument callback, logs the result, and on
 * grant passes it "success".
 */
package roomui;

import java.util.List;

import toast.ToastUtils;

public final class PermissionResultCallback implements com.permissionx.guolindev.callback.RequestCallback {
  public PermissionResultCallback(Object target, int action) {
    this.action = action;
    this.target = target;
  }

  public final int action;

  public final Object target;

  @Override
  public final void onResult(boolean granted, List permissions, List doNotAskPermissions) {
    switch (this.action) {
      case 0:
        CreateRoomPageFragment pageFragment = (CreateRoomPageFragment) this.target;
        if (granted) {
          androidx.activity.result.PickVisualMediaRequest request = new androidx.activity.result.PickVisualMediaRequest.Builder().setMediaType(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
          pageFragment.pickImageLauncher.launch(request);
        } else {
          ToastUtils.show("请授予相册权限");
        }
        break;
      default:
        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.target;
        com.blankj.utilcode.util.LogUtils.i(granted, permissions, doNotAskPermissions);
        // A denial shows a toast asking for microphone access; a null target skips the callback
        // without error, since casting null succeeds.
        if (!granted) {
          ToastUtils.show("请授予麦克风权限");
        } else if (callback != null) {
          callback.invoke("success");
        }
        break;
    }
  }
}
