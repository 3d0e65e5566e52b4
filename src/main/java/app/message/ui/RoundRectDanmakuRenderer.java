/*
 * Draws danmaku text on a rounded rectangle whose fill is picked at random from five fixed colors
 * each time a background is drawn; no outline is drawn around the text.
 */
package app.message.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import java.util.List;
import java.util.Random;

import danmaku.model.DanmakuItem;
import danmaku.render.DanmakuTextRenderer;
import kotlin.collections.CollectionsKt;

public final class RoundRectDanmakuRenderer extends DanmakuTextRenderer {

    public final Paint paint = new Paint();
    public final List<Long> colors = CollectionsKt.listOf(new Long[]{3050596095L, 3429404415L, 3573517094L, 3257063167L, 3179144493L});
    public final Random random = new Random();

    @Override
    public void measure(DanmakuItem danmaku, TextPaint paint, boolean fromWorkerThread) {
        // The padding is set on every measure, before the parent measurement runs.
        danmaku.padding = 12;
        super.measure(danmaku, paint, fromWorkerThread);
    }

    @Override
    public void drawBackground(DanmakuItem danmaku, Canvas canvas, float left, float top) {
        // Each danmaku gets a randomly picked background color
        int index = random.nextInt(colors.size());
        // The colors are stored as longs because they exceed int range; the cast keeps the low 32
        // bits, which form the ARGB int that Paint expects.
        paint.setColor((int) (long) colors.get(index));
        // Each side is inset by 2 with corner radius 30: an item 100 wide at left 0 fills 2 to 98.
        // A new color is picked on every call, so repeated draws of the same item can change its
        // color.
        canvas.drawRoundRect(left + 2, top + 2, left + danmaku.width - 2, top + danmaku.height - 2, 30, 30, paint);
    }

    /**
     * Left empty, so no stroke is drawn.
     */
    @Override
    public void drawStroke(DanmakuItem danmaku, String lines, Canvas canvas, float left, float top, TextPaint paint) {

    }
}
