/*
 * A task that fetches a large gift's SVGA animation. start turns panda's svga_url into a CDN url
 * and downloads the file into the download directory. SvgaDownloadCallback then parses the file,
 * or finishes the task on failure. GiftAnimPlayCallback may fire finishCallback before the end and
 * then clear it.
 */
package app.gift;

import android.util.Log;

import com.opensource.svgaplayer.SVGAImageView;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.room.bean.signalling.PandaBigPurchase;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;

import download.FileDownloader;
import files.StoragePaths;
import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.base.task.BaseTask;

public final class GiftAnimTask extends BaseTask {

    public final PandaBigPurchase panda;

    public kotlin.jvm.functions.Function1<? super String, kotlin.Unit> finishCallback;
    /**
     * Held weakly, so the view can be collected while the download runs, and get() may return null
     * by the time the file arrives.
     */
    public final WeakReference<SVGAImageView> viewRef;

    public GiftAnimTask(PandaBigPurchase panda, SVGAImageView view, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> finishCallback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(panda, "panda");
        this.panda = panda;
        this.finishCallback = finishCallback;
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public final void start(String taskGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(taskGroup, "taskGroup");
        super.start(taskGroup);
        String cdnUrl = ExtraFunctionKt.urlToCdn(this.panda.getSvga_url());
        LogUtils.d("loadAnimation ", cdnUrl, "gift_task");
        try {
            // Keeps the catch below legal for the compiler.
            if (false) {
                throw (MalformedURLException) null;
            }
            // urlToCdn is applied again to the url that was already converted above.
            FileDownloader.getInstance().download(ExtraFunctionKt.urlToCdn(cdnUrl), StoragePaths.getDownloadDir(), new SvgaDownloadCallback(this, cdnUrl));
        } catch (MalformedURLException e) {
            // On a bad url the task is finished at once, so it does not stay started with no
            // download running.
            finish();
            StringBuilder sb = new StringBuilder("MalformedURLException-> onError ");
            sb.append(this.taskName);
            Log.d("gift_task", sb.toString());
            e.printStackTrace();
        }
    }
}
