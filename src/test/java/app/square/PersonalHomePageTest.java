/*
 * Covers a user's home page, reached from a moment as a user would: feed row, then comment page,
 * then the author's avatar. The first test opens another user's page and uses follow, chat,
 * relation and the more menu's block and report, checking the server's lists, toasts and started
 * intents. The second opens the user's own page, where editing replaces the more menu, and shows
 * that a page started without a user finishes at once.
 */
package app.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.square.ui.CommentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.MomentListFragment;
import cn.hainanlexu.cjyy.R;
import databinding.PersonalHomeBinding;
import server.StandInServer;
import server.State;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class PersonalHomePageTest {
    /** The author's home page, opened from the comment page of the feed's first moment. */
    private static PersonalHomePageActivity openAuthorsHome() {
        // Taps whichever moment is first in the feed, so the seeded moments decide whose home
        // opens; the comment page must have its details before the avatar is tapped.
        MainActivity main = SquareTestSupport.openMain();
        Backend.waitFor(() -> SquareTestSupport.page(main, 0) != null && SquareTestSupport.page(main, 0).getList().size() > 0);
        RecyclerView list = ((app.binding.SquareRecommendBinding) SquareTestSupport.page(main, 0).getMBinding()).recyerview;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Backend.waitFor(() -> comment.getMomentsDetails() != null);
        comment.getBinding().userAvatar.performClick();
        Intent next = shadowOf(comment).getNextStartedActivity();
        assertEquals(PersonalHomePageActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PersonalHomePageActivity.class, next).setup().get();
    }

    /**
     * The moment list is the fragment in momentContainer; the cast fails if another fragment type
     * sits there.
     */
    private static MomentListFragment moments(PersonalHomePageActivity page) {
        return (MomentListFragment) page.getSupportFragmentManager().findFragmentById(cn.hainanlexu.cjyy.R.id.momentContainer);
    }

    @Test
    public void authorsHomePageShowsTheUserAndTheirMomentsFollowsChatsAndBlocksFromTheMoreMenu() throws Exception {
        StandInServer server = SquareTestSupport.start(1);
        // THIRD's one moment is added, then OTHER's two. The home that opens is OTHER's, and its
        // list puts the later one, moment 3, first.
        SquareTestSupport.addMoments(server, SquareTestSupport.THIRD, 1);
        SquareTestSupport.addMoments(server, SquareTestSupport.OTHER, 2);
        PersonalHomePageActivity page = openAuthorsHome();
        PersonalHomeBinding binding = page.getBinding();

        // User info, block state and moments load separately, so all three are awaited.
        Backend.waitFor(() -> page.userInfo != null && page.isBlocked != null && moments(page).getList().size() == 2);
        assertEquals(SquareTestSupport.OTHER, page.getUserId());
        assertEquals("user" + SquareTestSupport.OTHER, binding.tvNickname.getText().toString());
        assertEquals("moment 3", moments(page).getList().get(0).getContent());
        // tvEdit is hidden on another user's page.
        assertEquals(View.GONE, binding.tvEdit.getVisibility());

        binding.tvFollow.performClick();
        Backend.waitFor(() -> page.requireUserInfo().isAttention());
        assertTrue(server.state.users.of(SquareTestSupport.ME).follows.contains(SquareTestSupport.OTHER));
        assertEquals("已关注", binding.tvFollow.getText().toString());

        // The chat and relation screens are started through the application, so their intents are
        // read from the application's shadow, unlike the report intent below.
        Backend.routeFromThisApp();
        binding.tvChat.performClick();
        Intent chat = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity", chat.getComponent().getClassName());
        // The chat intent carries the author's id as its chatId string.
        assertEquals(String.valueOf(SquareTestSupport.OTHER), chat.getStringExtra("chatId"));

        page.findViewById(R.id.tvRelation).performClick();
        Intent relation = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // userData holds the author's data as JSON, decoded with GsonUtils into UserCenterData.
        assertEquals("user" + SquareTestSupport.OTHER, GsonUtils.fromJson(relation.getStringExtra("userData"), UserCenterData.class).getNickname());

        // the user is gone from the server meanwhile: the block shows the server's reason alone
        State.Account other = server.state.accountsByPhone.remove("1380000" + SquareTestSupport.OTHER);
        binding.moreIcon.performClick();
        // Menu item 2 blocks.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(2);
        Backend.waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The account is put back under its phone so later calls find the user again.
        server.state.accountsByPhone.put(other.phone, other);

        binding.moreIcon.performClick();
        AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
        // After the follow, item 0 offers unfollowing.
        assertEquals("取消关注", sheet.getListView().getAdapter().getItem(0));
        shadowOf(sheet.getListView()).performItemClick(2);
        shadowOf(Looper.getMainLooper()).idle();
        Backend.waitFor(() -> Boolean.TRUE.equals(page.isBlocked));
        assertTrue(server.state.users.of(SquareTestSupport.ME).blacks.contains(SquareTestSupport.OTHER));
        assertEquals("拉黑成功", ShadowToast.getTextOfLatestToast());

        binding.moreIcon.performClick();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        // Once the user is blocked, item 2 offers unblocking; item 1 opens the report page.
        assertEquals("解除拉黑", again.getListView().getAdapter().getItem(2));
        shadowOf(again.getListView()).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent report = shadowOf(page).getNextStartedActivity();
        // The report page URL names the author and type 1.
        assertTrue(report.getStringExtra("url").endsWith("?reportId=" + SquareTestSupport.OTHER + "&type=1"));
    }

    @Test
    public void ownHomePageOffersEditAndCopiesTheNumberAndAPageWithoutAUserCloses() {
        StandInServer server = SquareTestSupport.start(1);
        SquareTestSupport.addMoments(server, SquareTestSupport.ME, 1);
        PersonalHomePageActivity page = openAuthorsHome();
        PersonalHomeBinding binding = page.getBinding();
        Backend.waitFor(() -> page.userInfo != null);
        // On the user's own page the edit button shows and the more menu is hidden.
        assertEquals(View.VISIBLE, binding.tvEdit.getVisibility());
        assertEquals(View.GONE, binding.moreIcon.getVisibility());

        binding.tvUserNumber.performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) page.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // Clicking the number copies the user's own id as text to the clipboard.
        assertEquals(String.valueOf(SquareTestSupport.ME), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Built with no intent extras, the home page has no user and finishes during setup.
        PersonalHomePageActivity nobody = Robolectric.buildActivity(PersonalHomePageActivity.class).setup().get();
        assertTrue(nobody.isFinishing());
    }
}
