/*
 * Exercises the square tab of MainActivity against the server. The tests cover paging and
 * load-more recovery in the recommend feed, following and the follow tab's own list and refresh,
 * likes, the real-name gate on publishing, the more sheet's report and block options, and the
 * picture viewer. Each test seeds accounts and moments through SquareTestSupport, opens main, and
 * waits for a pager page to be created and filled before acting. clickChild and pickSheetOption
 * turn row and option indexes into clicks on laid-out views and on the latest list dialog.
 */
package app.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.square.data.MomentsDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class SquareFeedTest {
    @Test
    public void squarePageShowsTheRecommendFeedTwentyAPageAndLoadsMore() {
        StandInServer server = SquareTestSupport.start(1);
        SquareTestSupport.addMoments(server, SquareTestSupport.OTHER, 25);

        MainActivity main = SquareTestSupport.openMain();
        SquareFragment square = SquareTestSupport.square(main);
        assertEquals(2, square.getMBinding() == null ? 0 : ((app.binding.SquareFragmentBinding) square.getMBinding()).tabLayout.getTabCount());
        // A page fragment exists only once the pager creates it, so the wait first gets past null
        // before counting. One page holds 20 of the 25 moments.
        Backend.waitFor(() -> SquareTestSupport.page(main, 0) != null && SquareTestSupport.page(main, 0).getList().size() == 20);
        SquareRecommendFragment feed = SquareTestSupport.page(main, 0);
        // Moments are inserted newest first, so the list runs from moment 25 downward.
        assertEquals("moment 25", feed.getList().get(0).getContent());

        // a failed next page is given back, so loading more again brings it
        StandInServer.Endpoint list = server.endpoint("v1/moments/list");
        server.on("v1/moments/list", call -> { server.on("v1/moments/list", list); throw new StandInServer.Failure(500, "服务繁忙"); });
        // Starts a load-more as if the user had scrolled to the end.
        feed.getRecommendAdapter().getLoadMoreModule().loadMoreToLoading();
        Backend.waitFor(() -> feed.getRecommendAdapter().getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
        // The failed page adds nothing.
        assertEquals(20, feed.getList().size());
        feed.getRecommendAdapter().getLoadMoreModule().loadMoreToLoading();
        // The retry brings the remaining five, ending with moment 1.
        Backend.waitFor(() -> feed.getList().size() == 25);
        assertEquals("moment 1", feed.getList().get(24).getContent());
        assertEquals(25, feed.getRecommendAdapter().getData().size());
    }

    @Test
    public void followFromTheFeedThenTheFollowTabShowsOnlyFollowedAuthorsAndRefreshesItsOwnList() {
        StandInServer server = SquareTestSupport.start(1);
        SquareTestSupport.addMoments(server, SquareTestSupport.OTHER, 2);
        SquareTestSupport.addMoments(server, SquareTestSupport.THIRD, 3);
        MainActivity main = SquareTestSupport.openMain();
        // Two moments by OTHER and three by THIRD; THIRD's were added last and sit on top.
        Backend.waitFor(() -> SquareTestSupport.page(main, 0) != null && SquareTestSupport.page(main, 0).getList().size() == 5);
        SquareRecommendFragment feed = SquareTestSupport.page(main, 0);

        // otherRow becomes the first row by OTHER, which is index 3 in the order above.
        int otherRow = -1;
        for (int i = 0; i < feed.getList().size(); i++) {
            if (feed.getList().get(i).getUserId() == SquareTestSupport.OTHER) {
                otherRow = i;
                break;
            }
        }
        clickChild(feed, otherRow, cn.hainanlexu.cjyy.R.id.tvFollow);
        Backend.waitFor(() -> server.state.users.of(SquareTestSupport.ME).follows.contains(SquareTestSupport.OTHER));
        // Following from one row has to mark every row by the same author, not just the clicked
        // one.
        Backend.waitFor(() -> allFollowed(feed, SquareTestSupport.OTHER));

        ((app.binding.SquareFragmentBinding) SquareTestSupport.square(main).getMBinding()).viewPager.setCurrentItem(1, false);
        Backend.waitFor(() -> SquareTestSupport.page(main, 1) != null && SquareTestSupport.page(main, 1).getList().size() == 2);
        SquareRecommendFragment follow = SquareTestSupport.page(main, 1);
        for (MomentsDetails moment : follow.getList()) {
            assertEquals(SquareTestSupport.OTHER, moment.getUserId());
        }

        SquareTestSupport.addMoments(server, SquareTestSupport.OTHER, 1);
        // Counts the requests made before the refresh, so the sublists below hold only the
        // refresh's own calls.
        int calls = server.paths().size();
        // Calls the refresh handler directly instead of dragging the list.
        new refresh.RefreshListener(follow).onRefresh();
        Backend.waitFor(() -> follow.getList().size() == 3);
        assertTrue(server.paths().subList(calls, server.paths().size()).contains("v1/moments/followList"));
        // The follow tab refreshes through followList and not through the recommend list.
        assertTrue(!server.paths().subList(calls, server.paths().size()).contains("v1/moments/list"));
    }

    @Test
    public void likeFromTheFeedIsStoredAndShowsOnItsRow() {
        StandInServer server = SquareTestSupport.start(1);
        SquareTestSupport.addMoments(server, SquareTestSupport.OTHER, 1);
        MainActivity main = SquareTestSupport.openMain();
        Backend.waitFor(() -> SquareTestSupport.page(main, 0) != null && SquareTestSupport.page(main, 0).getList().size() == 1);
        SquareRecommendFragment feed = SquareTestSupport.page(main, 0);

        clickChild(feed, 0, cn.hainanlexu.cjyy.R.id.tvLike);

        Backend.waitFor(() -> server.state.square.moments.get(0).likes.contains(SquareTestSupport.ME));
        // The row's count and flag update after the server stores the like.
        Backend.waitFor(() -> feed.getRecommendAdapter().getData().get(0).getThumbsupNum() == 1);
        assertEquals(1, feed.getRecommendAdapter().getData().get(0).isThumbsup());
        RecyclerView list = ((app.binding.SquareRecommendBinding) feed.getMBinding()).recyerview;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        // Row 0 sits after the adapter's headers, so its view is found at the header count.
        android.widget.TextView like = list.findViewHolderForAdapterPosition(feed.getRecommendAdapter().getHeaderLayoutCount()).itemView.findViewById(cn.hainanlexu.cjyy.R.id.tvLike);
        // The label reads like followed by the count.
        assertEquals("赞 1", like.getText().toString());
    }

    /**
     * True when each moment by userId has the followed flag set to 1. It is also true when the
     * list holds none of that user's moments.
     */
    private static boolean allFollowed(SquareRecommendFragment feed, int userId) {
        for (MomentsDetails moment : feed.getList()) {
            if (moment.getUserId() == userId && moment.getAlreadyAttentionFlag() != 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * row indexes the data list, while the RecyclerView's positions include header views, hence
     * the offset. The 1080 by 5000 layout gives the row a view holder, and the assertion fails if
     * it has none.
     */
    private static void clickChild(SquareRecommendFragment feed, int row, int viewId) {
        RecyclerView list = ((app.binding.SquareRecommendBinding) feed.getMBinding()).recyerview;
        int position = row + feed.getRecommendAdapter().getHeaderLayoutCount();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        holder.itemView.findViewById(viewId).performClick();
    }

    @Test
    public void publishNeedsRealNameVerification() {
        // identityVerified 0 makes ME an unverified user.
        SquareTestSupport.start(0);
        MainActivity main = SquareTestSupport.openMain();
        SquareFragment square = SquareTestSupport.square(main);

        ((app.binding.SquareFragmentBinding) square.getMBinding()).tvPublish.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        // Instead of the publish page, the button opens the square fragment's dialog, titled that
        // posting needs real-name verification. Its positive button closes it.
        assertNotNull(square.dialog);
        assertEquals("发送动态需要实名", square.dialog.title);
        assertTrue(square.dialog.isAdded());
        square.dialog.getView().findViewById(cn.hainanlexu.cjyy.R.id.positiveButton).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(!square.dialog.isAdded());
    }

    @Test
    public void moreSheetOfAnotherUsersMomentReportsWithTypeTwoOrBlocksTheAuthor() {
        StandInServer server = SquareTestSupport.start(1);
        SquareTestSupport.addMoments(server, SquareTestSupport.OTHER, 1);
        MainActivity main = SquareTestSupport.openMain();
        Backend.waitFor(() -> SquareTestSupport.page(main, 0) != null && SquareTestSupport.page(main, 0).getList().size() == 1);
        SquareRecommendFragment feed = SquareTestSupport.page(main, 0);

        clickChild(feed, 0, cn.hainanlexu.cjyy.R.id.ivMore);
        pickSheetOption(0);
        // The report option starts an activity whose url carries type=2 and the author's id.
        android.content.Intent report = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull(report);
        assertTrue(report.getExtras().getString("url").endsWith("?reportId=1&type=2&userId=" + SquareTestSupport.OTHER));

        clickChild(feed, 0, cn.hainanlexu.cjyy.R.id.ivMore);
        pickSheetOption(1);
        // the reply lands before the next block, so its 拉黑成功 can't come after that block's reason
        Backend.waitFor(() -> "拉黑成功".equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertTrue(server.state.users.of(SquareTestSupport.ME).blacks.contains(SquareTestSupport.OTHER));
        // the author gone from the server: a block shows the server's reason alone
        server.state.accountsByPhone.remove("1380000" + SquareTestSupport.OTHER);
        clickChild(feed, 0, cn.hainanlexu.cjyy.R.id.ivMore);
        pickSheetOption(1);
        Backend.waitFor(() -> "用户不存在".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Takes the most recent dialog as the more sheet and clicks the list item at index. It then
     * runs the main looper so the item's handler finishes.
     */
    private static void pickSheetOption(int index) {
        androidx.appcompat.app.AlertDialog sheet = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        org.robolectric.Shadows.shadowOf(sheet.getListView()).performItemClick(index);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    @Test
    public void tappingAMomentPictureOpensThePicturesFullScreen() {
        StandInServer server = SquareTestSupport.start(1);
        SquareTestSupport.addMoments(server, SquareTestSupport.OTHER, 1);
        // Made into a picture moment with two comma-separated URLs, which the feed splits into two
        // image URLs.
        server.state.square.moments.get(0).type = 1;
        server.state.square.moments.get(0).images = "http://127.0.0.1:1/a.png,http://127.0.0.1:1/b.png";
        MainActivity main = SquareTestSupport.openMain();
        Backend.waitFor(() -> SquareTestSupport.page(main, 0) != null && SquareTestSupport.page(main, 0).getList().size() == 1);
        SquareRecommendFragment feed = SquareTestSupport.page(main, 0);
        assertEquals(2, feed.getList().get(0).getImageUrls().size());

        RecyclerView list = ((app.binding.SquareRecommendBinding) feed.getMBinding()).recyerview;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        // Tapping the first child of llImages opens a full-screen dialog whose content is a
        // RecyclerView paging through the two pictures.
        android.view.ViewGroup images = list.findViewHolderForAdapterPosition(0).itemView.findViewById(cn.hainanlexu.cjyy.R.id.llImages);
        images.getChildAt(0).performClick();

        android.app.Dialog viewer = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(viewer);
        assertTrue(viewer.isShowing());
        RecyclerView pages = (RecyclerView) ((android.view.ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, pages.getAdapter().getItemCount());
    }
}
