/*
 * Opens the full-screen media viewer from a moment's picture row on its comment page, then checks
 * paging, video playback and drag-to-close. tapMedia seeds one moment with a video between two
 * pictures, walks from the feed to the comment page and taps one item. The viewer dialog's content
 * is a paging RecyclerView whose adapter first holds only the tapped item and grows once the rest
 * load. Lists are laid out at exact sizes so their holders exist to inspect, and touch sends
 * single raw events to drive a drag.
 */
package app.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.square.ui.CommentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.imageviewer.holder.PhotoViewHolder;
import app.imageviewer.holder.VideoViewHolder;
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2;
import cn.hainanlexu.cjyy.R;
import server.StandInServer;
import testing.Backend;
import viewer.ImageViewerAdapter;
import viewer.ViewerEntity;

@RunWith(RobolectricTestRunner.class)
public class CommentPicturesViewerTest {
    /**
     * EXACTLY specs make the list take exactly width × height, which measure(0, 0) in the other
     * tests does not give; the layout then binds the holders that fit in that area.
     */
    private static void layout(RecyclerView list, int width, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, width, height);
    }

    /**
     * Builds one single-pointer event at x 100 and the given y, with down time and event time both
     * now, dispatches it, then recycles it into the event pool.
     */
    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 100, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Opens a moment of a picture, a video and a picture on its comment page and taps one of them. */
    private static Dialog tapMedia(int position) {
        StandInServer server = SquareTestSupport.start(1);
        SquareTestSupport.addMoments(server, SquareTestSupport.OTHER, 1);
        // The moment is set to type 1 and given three comma-separated media URLs, the middle one a
        // video; the image adapter's count of 3 below checks that they were split.
        server.state.square.moments.get(0).type = 1;
        server.state.square.moments.get(0).images = "http://127.0.0.1:1/a.png,http://127.0.0.1:1/b.mp4,http://127.0.0.1:1/c.png";
        MainActivity main = SquareTestSupport.openMain();
        Backend.waitFor(() -> SquareTestSupport.page(main, 0) != null && SquareTestSupport.page(main, 0).getList().size() == 1);
        RecyclerView feed = ((app.binding.SquareRecommendBinding) SquareTestSupport.page(main, 0).getMBinding()).recyerview;
        layout(feed, 1080, 5000);
        feed.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        CommentActivity page = Robolectric.buildActivity(CommentActivity.class, next).setup().get();
        Backend.settle();

        assertEquals(3, page.imageAdapter.getData().size());
        RecyclerView pictures = page.getBinding().rvImages;
        layout(pictures, 1080, 400);
        // The tap goes to the item's ivImage child, not to the row itself.
        pictures.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivImage).performClick();

        Dialog viewer = ShadowDialog.getLatestDialog();
        assertNotNull(viewer);
        assertTrue(viewer.isShowing());
        return viewer;
    }

    /**
     * The viewer's content view has the paging RecyclerView as its first child; the cast fails
     * otherwise.
     */
    private static RecyclerView pages(Dialog viewer) {
        return (RecyclerView) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void tappingAPictureOfTheMomentOpensItFullScreenAmongTheOthersAndADragClosesIt() {
        Dialog viewer = tapMedia(2);
        RecyclerView pages = pages(viewer);
        ImageViewerAdapter adapter = (ImageViewerAdapter) pages.getAdapter();
        // first the tapped picture alone, then the two before it come from the data source
        assertEquals(1, adapter.getItemCount());
        Backend.settle();
        assertEquals(3, adapter.getItemCount());
        layout(pages, 1080, 1920);
        // The tapped third item stays the shown page after the two earlier items are added ahead
        // of it.
        assertEquals(2, ((LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition());
        RecyclerView.ViewHolder shown = pages.findViewHolderForAdapterPosition(2);
        assertTrue(shown instanceof PhotoViewHolder);
        assertEquals("http://127.0.0.1:1/c.png", ((ViewerEntity) adapter.items.get(2)).url);
        // Scrolling and laying out again binds the video's holder at position 1.
        pages.scrollToPosition(1);
        layout(pages, 1080, 1920);
        // the video's page, beside the selected picture, is ready but does not play
        ExoVideoView2 video = ((VideoViewHolder) pages.findViewHolderForAdapterPosition(1)).binding.videoView;
        assertEquals("http://127.0.0.1:1/b.mp4", video.getUrl());
        assertFalse(video.isPlaying());

        pages.scrollToPosition(2);
        layout(pages, 1080, 1920);
        View photo = ((PhotoViewHolder) pages.findViewHolderForAdapterPosition(2)).binding.photoView;
        // A 100 px downward drag (100 to 200) keeps the viewer open and springs the photo back to
        // zero offset.
        touch(photo, MotionEvent.ACTION_DOWN, 100);
        touch(photo, MotionEvent.ACTION_MOVE, 200);
        touch(photo, MotionEvent.ACTION_UP, 200);
        assertTrue(viewer.isShowing());
        assertEquals(0f, photo.getTranslationY(), 0f);
        // An 800 px drag (100 to 900) closes the viewer.
        touch(photo, MotionEvent.ACTION_DOWN, 100);
        touch(photo, MotionEvent.ACTION_MOVE, 900);
        touch(photo, MotionEvent.ACTION_UP, 900);
        assertFalse(viewer.isShowing());
    }

    @Test
    public void aVideoOfTheMomentPlaysWhileItsPageIsShownAndStopsWhenTheViewerCloses() {
        Dialog viewer = tapMedia(1);
        RecyclerView pages = pages(viewer);
        Backend.settle();
        layout(pages, 1080, 1920);
        // The tapped video's page is shown at position 1 and starts playing.
        assertEquals(1, ((LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition());
        VideoViewHolder shown = (VideoViewHolder) pages.findViewHolderForAdapterPosition(1);
        assertEquals("http://127.0.0.1:1/b.mp4", shown.binding.videoView.getUrl());
        assertTrue(shown.binding.videoView.isPlaying());

        // Clicking the page closes the viewer; idling the main looper then lets playback stop.
        shown.itemView.performClick();
        assertFalse(viewer.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown.binding.videoView.isPlaying());
    }
}
