/*
 * Receives the URI list from a media picker for the create-room page fragment; a null or empty
 * list does nothing, otherwise the loading view is shown and the first URI alone is uploaded, with
 * PhotoUploadCallback receiving the outcome.
 */
package roomui;

import android.net.Uri;
import android.util.Log;

import com.star.cosmo.common.ktx.LoadingViewKt;

import java.util.List;

import upload.UploadManager;

public final class PhotoPickResultCallback implements androidx.activity.result.ActivityResultCallback {
  public PhotoPickResultCallback(CreateRoomPageFragment _this) {
    this.fragment = _this;
  }

  public final CreateRoomPageFragment fragment;

  @Override
  public final void onActivityResult(Object result) {
    List uris = (List) result;
    CreateRoomPageFragment fragment = this.fragment;
    if (uris != null) {
      if (!uris.isEmpty()) {
        Uri firstUri = (Uri) uris.get(0);
        Log.e(CreateRoomPageFragment.class.getName(), "Uri:" + firstUri);
        LoadingViewKt.toggleVisibility(fragment.getLoadingView(), true);
        //文件上传
        UploadManager.Holder.INSTANCE.upload(firstUri, false, new PhotoUploadCallback(fragment));
      }
    }
  }
}
