/*
 * Checks the comment page of a square moment, which every test reaches the way a user does: a tap
 * on the main screen's feed row starts CommentActivity by intent. Tests seed moments and comments
 * straight into the server's square state and act through the page's binding and adapters. They
 * then verify the views, the server's lists, the feed row's counts and the toasts carrying the
 * server's error messages.
 */
package app.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.square.ui.CommentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.hainanlexu.cjyy.R;
import server.SquareState;
import server.StandInServer;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class CommentPageTest {
    /**
     * Takes the next id from the square state's counter, which is post-incremented so each call
     * gets a fresh one. The comment is not attached to any moment; the caller adds it.
     */
    private static SquareState.Comment comment(StandInServer server, int userId, String text) {
        SquareState.Comment comment = new SquareState.Comment();
        comment.id = server.state.square.nextCommentId++;
        comment.userId = userId;
        comment.content = text;
        return comment;
    }

    /** Opens the comment page of the feed's first moment, the way a tap on the row does. */
    private static MainActivity main;

    private static CommentActivity openFromFeed() {
        // Keeps the main activity in the static main so tests can later reach the feed they came
        // from; the wait expects exactly one feed item, matching the one seeded moment.
        main = SquareTestSupport.openMain();
        Backend.waitFor(() -> SquareTestSupport.page(main, 0) != null && SquareTestSupport.page(main, 0).getList().size() == 1);
        RecyclerView list = ((app.binding.SquareRecommendBinding) SquareTestSupport.page(main, 0).getMBinding()).recyerview;
        // RecyclerView binds no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition would return null without these two calls.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric only records the started intent, so it is read from the shadow and built
        // into a CommentActivity by hand.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CommentActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CommentActivity.class, next).setup().get();
    }

    /**
     * Set by openMomentOf; the first test keeps its own local server instead.
     */
    private StandInServer server;

    /** Starts the server with one moment of owner and opens its comment page from the feed. */
    private CommentActivity openMomentOf(int owner) {
        server = SquareTestSupport.start(1);
        SquareTestSupport.addMoments(server, owner, 1);
        return openFromFeed();
    }

    @Test
    public void commentPageShowsTheMomentAndItsCommentsThenSendsRepliesAndDeletesOwnComments() {
        StandInServer server = SquareTestSupport.start(1);
        SquareTestSupport.addMoments(server, SquareTestSupport.OTHER, 1);
        SquareState.Moment moment = server.state.square.moments.get(0);
        moment.comments.add(comment(server, SquareTestSupport.OTHER, "first"));
        moment.comments.add(comment(server, SquareTestSupport.THIRD, "second"));

        CommentActivity page = openFromFeed();
        Backend.waitFor(() -> page.commentAdapter.getData().size() == 2);
        assertEquals("moment 1", page.getBinding().tvContent.getText().toString());

        // Clicking the first comment makes its author the reply target, which the sent comment's
        // reUserId confirms.
        page.commentAdapter.getOnItemClickListener().onItemClick(page.commentAdapter, page.getBinding().recyclerView, 0);
        page.getBinding().commentInput.setText("hello");
        page.getBinding().tvSend.performClick();
        Backend.waitFor(() -> page.commentAdapter.getData().size() == 3);
        // The sent comment is appended third on the server, after the two seeded ones.
        SquareState.Comment mine = moment.comments.get(2);
        assertEquals("hello", mine.content);
        assertEquals(SquareTestSupport.OTHER, mine.reUserId);
        assertTrue(page.commentAdapter.getData().get(2).isMine());
        page.getBinding().tvLike.performClick();
        Backend.waitFor(() -> "赞 1".contentEquals(page.getBinding().tvLike.getText()));

        RecyclerView list = page.getBinding().recyclerView;
        list.measure(0, 0);
        // Lays out the list so the third row is bound and its delete button can be clicked.
        list.layout(0, 0, 1080, 3000);
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvCommentDelete).performClick();
        Backend.waitFor(() -> page.commentAdapter.getData().size() == 2);
        // Net counts: 2 seeded + 1 sent − 1 deleted = 2 comments, plus the 1 like.
        assertEquals(2, moment.comments.size());
        // the feed's row has the server's counts after the three actions
        Backend.waitFor(() -> {
            com.star.cosmo.square.data.MomentsDetails row = SquareTestSupport.page(main, 0).getList().get(0);
            return row.getCommentNum() == 2 && row.getThumbsupNum() == 1;
        });
        // a comment already gone on the server: its delete shows the server's reason alone
        page.getBinding().commentInput.setText("again");
        page.getBinding().tvSend.performClick();
        Backend.waitFor(() -> page.commentAdapter.getData().size() == 3);
        // Removing the comment on the server while the page still shows it makes the next delete
        // fail.
        moment.comments.remove(2);
        // Laying out again binds the row added by the second send.
        list.layout(0, 0, 1080, 3000);
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvCommentDelete).performClick();
        Backend.waitFor(() -> "评论不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void emptyCommentIsRefusedAndTheLimitIsToasted() {
        CommentActivity page = openMomentOf(SquareTestSupport.OTHER);

        page.getBinding().tvSend.performClick();
        // An empty input is refused with a toast when Send is clicked.
        assertEquals("发布的评论不能为空", ShadowToast.getTextOfLatestToast());

        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 200; i++) {
            text.append('x');
        }
        // Setting 200 characters raises the limit toast as the text changes, with no Send click.
        page.getBinding().commentInput.setText(text);
        assertEquals("已经超出评论最大长度", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ownMomentIsDeletedFromTheMoreSheet() {
        CommentActivity page = openMomentOf(SquareTestSupport.ME);
        SquareRecommendFragment feed = SquareTestSupport.page(main, 0);

        page.getBinding().ivMore.performClick();
        AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 of the sheet deletes the user's own moment; idling runs the click before the
        // wait.
        shadowOf(sheet.getListView()).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();

        Backend.waitFor(page::isFinishing);
        assertTrue(server.state.square.moments.isEmpty());
        // the feed it was opened from drops it too
        assertTrue(feed.getList().isEmpty());
        assertEquals("动态已删除", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anotherUsersMomentOffersReportAndBlockFromTheMoreSheet() {
        CommentActivity page = openMomentOf(SquareTestSupport.OTHER);

        page.getBinding().ivMore.performClick();
        AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
        // For another user's moment, item 0 is the report entry and item 1 blocks.
        assertEquals("举报", sheet.getListView().getAdapter().getItem(0).toString());
        shadowOf(sheet.getListView()).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();

        Backend.waitFor(() -> "拉黑成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(server.state.users.of(SquareTestSupport.ME).blacks.contains(SquareTestSupport.OTHER));
        // the author gone from the server: a block shows the server's reason alone
        server.state.accountsByPhone.remove("1380000" + SquareTestSupport.OTHER);
        page.getBinding().ivMore.performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        Backend.waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
