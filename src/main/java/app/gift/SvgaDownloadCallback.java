/*
 * Continues a GiftAnimTask after its SVGA download. On error or a null file it finishes the task.
 * Otherwise it decodes the file with the shared SVGAParser at screen size and passes the task,
 * file and url on to SvgaParseCallback.
 */
package app.gift;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;

import download.FileDownloader;
import com.blankj.utilcode.util.ScreenUtils;
import com.opensource.svgaplayer.SVGAParser;

public final class SvgaDownloadCallback extends FileDownloader.Callback {
 public final GiftAnimTask task;
 public final String url;

 public SvgaDownloadCallback(GiftAnimTask task, String url) {
  super();
  this.task = task;
  this.url = url;
 }

 @Override
 public final void onError(Throwable error) {
  this.task.finish();
 }

 @Override
 public final void onSuccess(File file, String path) {
  try {
   StringBuilder sb = new StringBuilder("onSuccess ");
   sb.append(file);
   sb.append(" ");
   sb.append(path);
   Log.d("gift_task", sb.toString());
   // A null file counts as a failure, as in onError, so the task is finished instead of being left
   // running.
   if (file == null) {
    this.task.finish();
   } else {
    GiftAnimTask giftAnimTask = this.task;
    String url = this.url;
    giftAnimTask.getClass();
    SVGAParser loader = SVGAParser.Companion.shareParser();
    int screenWidth = ScreenUtils.getScreenWidth();
    int screenHeight = ScreenUtils.getScreenHeight();
    loader.setFrameSize(screenWidth, screenHeight);
    FileInputStream fileInputStream = new FileInputStream(file);
    String name = file.getName();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "file.name");
    loader.decodeFromInputStream(fileInputStream, name, new SvgaParseCallback(giftAnimTask, file, url), true, null, null);
   }
  } catch (Throwable thrown) {
   throw sneakyThrow(thrown);
  }
 }

 // Rethrows a checked exception without declaring it.
 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
  throw (T) thrown;
 }
}
