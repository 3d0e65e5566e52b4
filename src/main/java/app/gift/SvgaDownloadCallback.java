package app.gift;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;

import download.FileDownloader;
import svga.SvgaLoader;
import util.ScreenUtil;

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
   // A success report with no file also ends the task.
   if (file == null) {
    this.task.finish();
   } else {
    GiftAnimTask giftAnimTask = this.task;
    String url = this.url;
    giftAnimTask.getClass();
    SvgaLoader loader = SvgaLoader.INSTANCE;
    int screenWidth = ScreenUtil.getScreenWidth();
    int screenHeight = ScreenUtil.getScreenHeight();
    // The loader is a shared instance, so each decode resets its frame size to the full screen.
    loader.frameWidth = screenWidth;
    loader.frameHeight = screenHeight;
    FileInputStream fileInputStream = new FileInputStream(file);
    String name = file.getName();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "file.name");
    SvgaLoader.decode(loader, fileInputStream, name, new SvgaParseCallback(giftAnimTask, file, url));
   }
  } catch (Throwable thrown) {
   // Any throwable, including a missing file, is rethrown unchecked.
   throw sneakyThrow(thrown);
  }
 }

 // Rethrows a checked exception without declaring it.
 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
  throw (T) thrown;
 }
}
