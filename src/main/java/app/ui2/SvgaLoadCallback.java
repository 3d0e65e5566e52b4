/*
 * Parse callback that plays a loaded SVGA animation in the activity's svgaImageView and finishes
 * the activity when playback ends. onComplete sets the video, one loop, Clear fill mode and
 * SvgaFinishCallback before starting. onError does nothing, so a failed parse leaves the activity
 * open with no animation.
 */
package app.ui2;

import android.util.Log;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.star.cosmo.common.ui.CommonSvgaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SvgaLoadCallback implements SVGAParser.ParseCompletion {
    public final CommonSvgaActivity activity;

    public SvgaLoadCallback(CommonSvgaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(SVGAVideoEntity videoItem) {
        Log.d("##", "## FromNetworkActivity load onComplete");
        CommonSvgaActivity host = this.activity;
        SVGAImageView svga = host.svgaImageView;
        if (svga != null) {
            svga.setVideoItem(videoItem);
        }
        SVGAImageView svga1 = host.svgaImageView;
        if (svga1 != null) {
            // One loop means playback ends after a single pass, which leads to onFinished.
            svga1.setLoops(1);
        }
        SVGAImageView svga2 = host.svgaImageView;
        if (svga2 != null) {
            svga2.setFillMode(SVGAImageView.FillMode.Clear);
        }
        SVGAImageView svga3 = host.svgaImageView;
        if (svga3 != null) {
            svga3.setCallback(new SvgaFinishCallback(host));
        }
        SVGAImageView svga4 = host.svgaImageView;
        // Unlike the guarded setup calls, this throws NullPointerException if the view is null.
        Intrinsics.checkNotNull(svga4);
        svga4.startAnimation();
    }

    @Override
    public final void onError() {
    }

    /**
     * Only onFinished acts, finishing the activity; repeat and step events are ignored.
     */
    public static final class SvgaFinishCallback implements SVGACallback {
        public final CommonSvgaActivity activity;

        public SvgaFinishCallback(CommonSvgaActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onFinished() {
            activity.finish();
        }

        @Override
        public final void onRepeat() {
        }

        @Override
        public final void onStep(int frame, double percentage) {
        }
    }
}
