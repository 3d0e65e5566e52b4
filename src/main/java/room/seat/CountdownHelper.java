/*
 * Runs a countdown that ticks each second and writes the remaining time as mm:ss into a text view,
 * then reports completion through a callback. The view is held weakly, so ticks that arrive after
 * it is gone skip the display without stopping the timer.
 */
package room.seat;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class CountdownHelper {
    public CountDownTimer countDownTimer;
    public final long durationSeconds;
    /**
     * Passed unchanged to onFinished when the countdown ends, and not otherwise used here.
     */
    public final boolean resetOnFinish;
    public final Function1<Boolean, Unit> onFinished;
    public final WeakReference<TextView> timerView;

    public CountdownHelper(long durationSeconds, TextView timerView, boolean resetOnFinish, Function1<? super Boolean, Unit> onFinished) {
        this.durationSeconds = durationSeconds;
        this.resetOnFinish = resetOnFinish;
        this.onFinished = (Function1<Boolean, Unit>) onFinished;
        this.timerView = new WeakReference<>(timerView);
    }

    public final void start() {
        // Seconds to milliseconds, for example 90 s gives 90000 ms, counted down in 1000 ms ticks.
        long durationMillis = this.durationSeconds * 1000;
        this.countDownTimer = new CountDownTimer(durationMillis, 1000) {
            @Override
            public final void onTick(long millisUntilFinished) {
                long n = 1000;
                // Integer division drops partial seconds: 65999 ms gives 65 s, so 1 minute and 5
                // seconds, shown as 01:05.
                long seconds = millisUntilFinished / n;
                long n2 = 60;
                long minutes = seconds / n2;
                long remainingSeconds = seconds % n2;

                TextView textView = timerView.get();
                if (textView != null) {
                    Object[] objects = new Object[]{minutes, remainingSeconds};
                    // %02d pads each part to at least two digits, and minutes above 99 print in
                    // full.
                    String formatted = String.format("%02d:%02d", Arrays.copyOf(objects, 2));
                    Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
                    textView.setText(formatted);
                }
            }

            @Override
            public final void onFinish() {
                TextView textView = timerView.get();
                if (textView != null) {
                    // The last tick need not land on zero, so the finished state writes 00:00
                    // explicitly.
                    textView.setText("00:00");
                }

                // Invoked even when the view has been collected.
                onFinished.invoke(resetOnFinish);
            }
        };
        // Each start call builds and starts a new timer and overwrites this field, so an earlier
        // timer keeps running unless it was cancelled through the field first.
        this.countDownTimer.start();
    }
}
