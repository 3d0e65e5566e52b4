/*
 * Upload result for the short create-room page: success stores the access url in the shared view
 * model, whose observer shows the cover; either outcome hides the loading view.
 */
package roomui;

import android.net.Uri;

import com.star.cosmo.common.ktx.LoadingViewKt;

import upload.UploadListener;

/** Told how CreateRoomPageFragment's cover upload ended: the cover takes the access url. */
public final class PhotoUploadCallback implements UploadListener {
  public PhotoUploadCallback(CreateRoomPageFragment fragment) {
    this.fragment = fragment;
  }

  public final CreateRoomPageFragment fragment;

  @Override
  public void onSuccess(Uri originPath, String accessUrl) {
    // setValue rather than postValue, so this callback must run on the main thread.
    fragment.getCreateRoomViewModel().coverUrl.setValue(accessUrl);
    LoadingViewKt.toggleVisibility(fragment.getLoadingView(), false);
  }

  @Override
  public void onError(Throwable th, String msg) {
    // On failure coverUrl keeps its previous value and no message is shown.
    LoadingViewKt.toggleVisibility(fragment.getLoadingView(), false);
  }
}
