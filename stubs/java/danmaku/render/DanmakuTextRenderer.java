/*
 * Stand-in for the danmaku library's text renderer (a renderer library, not served here): measure
 * sizes an item as its text plus the padding on each side; the drawing hooks draw nothing here.
 */
package danmaku.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import danmaku.model.DanmakuItem;

public class DanmakuTextRenderer {
    public void measure(DanmakuItem danmaku, TextPaint paint, boolean fromWorkerThread) {
        String text = danmaku.text == null ? "" : danmaku.text.toString();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        danmaku.width = paint.measureText(text) + 2 * danmaku.padding;
        danmaku.height = metrics.descent - metrics.ascent + 2 * danmaku.padding;
    }

    public void drawBackground(DanmakuItem danmaku, Canvas canvas, float left, float top) {
    }

    public void drawStroke(DanmakuItem danmaku, String lines, Canvas canvas, float left, float top, TextPaint paint) {
    }
}
