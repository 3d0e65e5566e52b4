/*
 * Copies the text shown in the binding's tvSearch to the system clipboard as a plain-text clip
 * labelled "upload", then shows a toast.
 */
package roommusic;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import databinding.ActivityUploadMusicBinding;
import toast.ToastUtils;

/** The copy button of the upload-music screen: puts the upload address on the clipboard. */
public final class UploadClickListener implements View.OnClickListener {
   private final Activity activity;
   private final ActivityUploadMusicBinding binding;

   public UploadClickListener(Activity activity, ActivityUploadMusicBinding binding) {
      this.activity = activity;
      this.binding = binding;
   }

   @Override
   public void onClick(View v) {
      ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
      // The clipboard takes the text at the moment of the tap and replaces the current primary
      // clip.
      clipboard.setPrimaryClip(ClipData.newPlainText("upload", binding.tvSearch.getText()));
      ToastUtils.show("复制成功");
   }
}
