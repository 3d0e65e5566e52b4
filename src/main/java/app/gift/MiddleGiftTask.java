/*
 * Shows one notice per queue turn. When the queue runs the task, doTask builds a notice view from
 * the gift fields, adds it to the layout and posts the end runnable SHOW_MILLIS later. finishTask
 * takes all of that back: it removes the pending runnable and the view, and drops the layout and
 * the click handler. The layout is held weakly, so if the screen is gone by the time the task
 * runs, the task ends at once without showing anything.
 */
package app.gift;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.star.cosmo.base.task.BaseTask;

import java.lang.ref.WeakReference;

import cn.hainanlexu.cjyy.R;
import coil.Coil;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The middle notice of one big gift (or a loudspeaker line, type 2, whose text comes in the image
 * slot): shown in the middle of the room screen for a while, then removed, and the queue moves on.
 * A tap on it calls onClick (the room it came from).
 */
public final class MiddleGiftTask extends BaseTask {
    /** How long one notice stays. */
    public static final long SHOW_MILLIS = 3000L;

    public final String avatarUrl;
    /**
     * When type is 2 this holds text, so doTask never loads it as an image in that case.
     */
    public final String giftImg;
    public final int count;
    public final String senderName;
    public final int type;
    public final int roomId;
    public final int userId;
    public final String targetName;
    /**
     * The worth of one gift; text() multiplies it by count, and null leaves the worth out.
     */
    public final Integer diamond;
    public final String remark;
    public final String giftName;
    /**
     * Not final so finishTask can drop the caller's handler; the tap listener reads it at tap
     * time.
     */
    public Function0<Unit> onClick;
    public final WeakReference<FrameLayout> layoutRef;
    private View notice;
    /**
     * Kept as one Runnable instance so that removeCallbacks in finishTask matches the one posted
     * in doTask; a new method reference would not match.
     */
    private final Runnable end = this::finish;

    public MiddleGiftTask(String avatarUrl, String giftImg, int count, String senderName, int type, FrameLayout layout, int roomId, int userId, String targetName, Integer diamond, String remark, String giftName, Function0<Unit> onClick) {
        this.avatarUrl = avatarUrl;
        this.giftImg = giftImg;
        this.count = count;
        this.senderName = senderName;
        this.type = type;
        this.roomId = roomId;
        this.userId = userId;
        this.targetName = targetName;
        this.diamond = diamond;
        this.remark = remark;
        this.giftName = giftName;
        this.onClick = onClick;
        this.layoutRef = new WeakReference<>(layout);
    }

    /** The notice's text: the loudspeaker line, or who gave what to whom and its worth. */
    public final String text() {
        if (type == 2) {
            // For example, sender "A" with giftImg "hi" gives "A: hi".
            return senderName + ": " + giftImg;
        }
        String gift = giftName == null || giftName.isEmpty() ? "" : giftName;
        // Diamond 10 and count 3 give " (30钻石)"; a null diamond gives "".
        String worth = diamond == null ? "" : " (" + diamond * count + "钻石)";
        // A null targetName still leaves both spaces, as in "A 送给  Rosex3".
        return senderName + " 送给 " + (targetName == null ? "" : targetName) + " " + gift + "x" + count + worth;
    }

    @Override
    public final void doTask(String taskGroup) {
        super.doTask(taskGroup);
        FrameLayout layout = layoutRef.get();
        // The layout was collected before the task ran, so the task ends without adding a view;
        // finishTask then has nothing to remove.
        if (layout == null) {
            complete();
            return;
        }
        // attachToRoot is false, so the addView below is the one that attaches the view, and it
        // uses the layout's own params.
        notice = LayoutInflater.from(layout.getContext()).inflate(R.layout.room_middle_gift_notice, layout, false);
        ((TextView) notice.findViewById(R.id.tv_middle_msg)).setText(text());
        load(notice.findViewById(R.id.iv_middle_avatar), avatarUrl);
        ImageView giftIcon = notice.findViewById(R.id.iv_middle_gift);
        // The loudspeaker line has no gift picture, because giftImg holds its text.
        if (type == 2) {
            giftIcon.setVisibility(View.GONE);
        } else {
            load(giftIcon, giftImg);
        }
        notice.setOnClickListener(v -> {
            // Read when tapped, so a tap after finishTask has cleared onClick does nothing.
            Function0<Unit> callback = onClick;
            if (callback != null) {
                callback.invoke();
            }
        });
        layout.addView(notice);
        // After 3000 ms the end runnable runs on the layout's handler, unless finishTask removes
        // it first.
        layout.postDelayed(end, SHOW_MILLIS);
    }

    /**
     * Coil loads the image asynchronously and sets it on the view when it is ready.
     */
    private static void load(ImageView view, String url) {
        Coil.imageLoader(view.getContext()).enqueue(new ImageRequest.Builder(view.getContext()).data(url).target(view).build());
    }

    @Override
    public final void finishTask(String taskGroup) {
        super.finishTask(taskGroup);
        FrameLayout layout = layoutRef.get();
        if (layout != null) {
            // If the task ends before the 3 s are up, this keeps the posted end from running a
            // second time.
            layout.removeCallbacks(end);
            if (notice != null) {
                layout.removeView(notice);
            }
        }
        notice = null;
        // The fields are cleared even when the layout is already gone, so the task holds nothing
        // after it ends.
        layoutRef.clear();
        onClick = null;
    }
}
