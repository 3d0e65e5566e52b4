package app.gift;

import com.blankj.utilcode.util.LogUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;

/**
 * The parse result of a GiftAnimTask's downloaded SVGA file: played once in the task's view, the
 * task finishing when GiftAnimPlayCallback hears the end; a file that fails to parse is deleted
 * and the task ends, as it does when the view is gone.
 */
public final class SvgaParseCallback implements SVGAParser.ParseCompletion {
    public final GiftAnimTask task;
    public final File file;
    public final String url;

    public SvgaParseCallback(GiftAnimTask task, File file, String url) {
        this.task = task;
        this.file = file;
        this.url = url;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        SVGAImageView view = task.viewRef.get();
        if (view == null) {
            LogUtils.d("view already release ", task.taskName, "gift_task");
            task.finish();
            return;
        }
        view.setVideoItem(videoItem);
        view.setLoops(1);
        view.setFillMode(SVGAImageView.FillMode.Clear);
        view.setCallback(new GiftAnimPlayCallback(task));
        view.startAnimation();
    }

    @Override
    public void onError() {
        LogUtils.d("parse error ", url, "gift_task");
        if (file.exists()) {
            file.delete();
        }
        task.finish();
    }
}
