/*
 * Ends an upload for the create-room fragment: both outcomes hide the loading view shown before
 * the upload, and success also posts the returned access URL to the view model's coverUrl.
 */
package roomui;

import android.net.Uri;

import com.star.cosmo.common.ktx.LoadingViewKt;

import upload.UploadListener;

public final class UploadCallback implements UploadListener {
  /**
   * 上传文件回调，获取上传后的路径信息
   */
  public UploadCallback(CreateRoomFragment _this) {
    this.fragment = _this;
  }

  public final CreateRoomFragment fragment;

  @Override
  public final void onError(Throwable t, String msg) {
    LoadingViewKt.toggleVisibility(fragment.getLoadingView(), false);
  }

  @Override
  public final void onSuccess(Uri src, String accessUrl) {
    CreateRoomFragment fragment = this.fragment;
    fragment.getCreateRoomViewModel().coverUrl.postValue(accessUrl);
    LoadingViewKt.toggleVisibility(fragment.getLoadingView(), false);
  }
}
