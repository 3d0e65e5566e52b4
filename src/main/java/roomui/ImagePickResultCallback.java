/*
 * Receives the URI list from a media picker for the create-room fragment; a null or empty list is
 * ignored, otherwise the loading view is shown and only the first URI is uploaded, with
 * UploadCallback later hiding the loading view and posting the URL.
 */
package roomui;

import android.net.Uri;
import android.util.Log;

import com.star.cosmo.common.ktx.LoadingViewKt;

import java.util.List;

import upload.UploadManager;

/**
 * 挑选到封面的回调
 */
public final class ImagePickResultCallback implements androidx.activity.result.ActivityResultCallback {
  public ImagePickResultCallback(CreateRoomFragment _this) {
    this.fragment = _this;
  }

  public final CreateRoomFragment fragment;

  @Override
  public final void onActivityResult(Object result) {
    List uris = (List) result;
    CreateRoomFragment fragment = this.fragment;
    if (uris != null) {
      if (!uris.isEmpty()) {
        Uri firstUri = (Uri) uris.get(0);
        Log.e(CreateRoomFragment.class.getName(), "path:" + firstUri);
        //开始上传图片
        LoadingViewKt.toggleVisibility(fragment.getLoadingView(), true);
        UploadManager.Holder.INSTANCE.upload(firstUri, false, new UploadCallback(fragment));
      }
    }
  }
}
