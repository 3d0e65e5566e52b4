/*
 * Drives the guild screens under Robolectric against a StandInServer whose state the tests seed
 * and inspect directly. setUp registers four accounts with sessions, and the helpers write guilds,
 * members and applications straight into GuildState. loginAs makes the client send one of the
 * seeded session tokens, and open resolves an ARouter path to its activity and starts it. Each
 * test then clicks through a screen and uses Backend.waitFor until the asynchronous reply has
 * landed. It then checks both the views and the server state the action changed.
 */
package guild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.mine.ui.guild.GuildApplyActivity;
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;

import android.content.Intent;
import android.widget.PopupMenu;

import app.dialog.CommonDialogFragment;

import login.LoginManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import server.GuildState;
import server.StandInServer;
import server.State;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class GuildTest {
   private StandInServer server;
   /**
    * Shortcut to the server's guild store; guilds, members, applications and room categories are
    * all read and written through it.
    */
   private GuildState guilds;

   @Before
   public void setUp() {
      server = Backend.start();
      guilds = server.state.guild;
      // Users 1 to 4 get phones 13800000001 to 13800000004 and nicknames U1 to U4; session token
      // t1 maps to user 1 and so on, which is the token loginAs hands the client.
      for (int id = 1; id <= 4; id++) {
         State.Account account = new State.Account();
         account.userId = id;
         account.phone = "1380000000" + id;
         account.nickname = "U" + id;
         server.state.accountsByPhone.put(account.phone, account);
         server.state.sessions.put("t" + id, id);
      }
   }

   /**
    * Builds the client login from the same token, nickname and phone the server was seeded with,
    * so requests carry token tN and the server resolves them to user N.
    */
   private void loginAs(int id) {
      LoginManager.Companion.getInstance().login(new LoginUserInfoBean("t" + id, "sig", new UserInfoBean(id, "U" + id, "", 1, 0, 0, 0, "1380000000" + id)));
   }

   /** Opens the screen the route names, as ARouter would. */
   private Activity open(String path) {
      return open(path, 0);
   }

   /**
    * Resolves the route to its destination class with LogisticsCenter, then starts that class with
    * an explicit intent carrying guildId (0 from the one-argument overload). It runs the activity
    * through create, start and resume, and settles the backend so the first requests have been
    * answered.
    */
   private Activity open(String path, int guildId) {
      Postcard postcard = ARouter.getInstance().build(path);
      LogisticsCenter.completion(postcard);
      Class<? extends Activity> type = postcard.getDestination().asSubclass(Activity.class);
      Intent intent = new Intent().setClassName("cn.hainanlexu.cjyy", type.getName()).putExtra("guildId", guildId);
      ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
      Backend.settle();
      return controller.get();
   }

   /**
    * Enrols the owner first, then the other members; members is keyed by user id, so putting a
    * user in a second guild replaces that user's earlier membership entry.
    */
   private GuildState.Guild guild(String name, int owner, int... members) {
      GuildState.Guild guild = new GuildState.Guild();
      // Guild ids and application ids are drawn from the same nextId counter.
      guild.guildId = guilds.nextId++;
      guild.name = name;
      guild.ownerId = owner;
      guilds.guilds.put(guild.guildId, guild);
      for (int id : concat(owner, members)) {
         GuildState.Member member = new GuildState.Member();
         member.guildId = guild.guildId;
         member.userId = id;
         guilds.members.put(id, member);
      }
      return guild;
   }

   /**
    * Prepends first to rest: concat(1, {2, 3}) gives {1, 2, 3}, and an empty rest gives just
    * {first}.
    */
   private static int[] concat(int first, int[] rest) {
      int[] all = new int[rest.length + 1];
      all[0] = first;
      System.arraycopy(rest, 0, all, 1, rest.length);
      return all;
   }

   /**
    * Queues a pending application; the tests seed type 0 to join and read type 1 back for a
    * request to leave.
    */
   private void apply(int guildId, int userId, int type) {
      GuildState.Application application = new GuildState.Application();
      application.id = guilds.nextId++;
      application.guildId = guildId;
      application.userId = userId;
      application.type = type;
      guilds.applications.add(application);
   }

   /**
    * Lays the list out on a 1080 by 20000 pixel area so that every row, not only the first
    * screenful, gets a view holder; findViewHolderForAdapterPosition returns null for rows that
    * were not laid out.
    */
   private static RecyclerView list(Activity activity) {
      RecyclerView list = activity.findViewById(R.id.recyclerView);
      list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 1080, 20000);
      return list;
   }

   /**
    * Counts zero while no adapter is set yet, so the waitFor polls keep waiting instead of failing
    * before the first reply.
    */
   private static int rows(Activity activity) {
      RecyclerView.Adapter<?> adapter = list(activity).getAdapter();
      return adapter == null ? 0 : adapter.getItemCount();
   }

   /**
    * Needs list(...) to have run first so the row at position has a view holder.
    */
   private static String text(RecyclerView list, int position, int id) {
      return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
   }

   @Test
   public void squareListsTheGuildsAndAnApplicationReachesTheOwner() {
      // Alpha holds owner 1 and member 2, hence the member count of 2; user 4 belongs to neither
      // guild and can apply.
      guild("Alpha", 1, 2);
      GuildState.Guild beta = guild("Beta", 3);
      loginAs(4);

      Activity square = open("/module_mine/GuildSqaureActivity");
      Backend.waitFor(() -> rows(square) == 2);
      RecyclerView list = list(square);
      assertEquals("Alpha", text(list, 0, R.id.title));
      assertTrue(text(list, 0, R.id.content).contains("成员:2"));

      // Row 1 is Beta, so the resulting application must name Beta's id and user 4.
      list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.join).performClick();
      Backend.waitFor(() -> guilds.applications.size() == 1);
      assertEquals(beta.guildId, guilds.applications.get(0).guildId);
      assertEquals(4, guilds.applications.get(0).userId);
      Backend.waitFor(() -> "申请已提交".equals(ShadowToast.getTextOfLatestToast()));
   }

   @Test
   public void createGuildChecksTheFormThenSendsItWithTheUserId() {
      loginAs(1);
      Activity form = open("/module_mine/ApplyCreateGuildActivity");
      ((EditText) form.findViewById(R.id.edtId)).setText("10001");
      ((EditText) form.findViewById(R.id.edtNumber)).setText("5");
      ((EditText) form.findViewById(R.id.edtContact)).setText("13900000000");
      // With the name left empty the form stops on the client with a toast, and the create request
      // never shows up among the server's recorded paths.
      form.findViewById(R.id.btnSubmit).performClick();
      assertEquals("公会名称有误", ShadowToast.getTextOfLatestToast());
      assertFalse(server.paths().contains("v1/guild/applyCreateGuild"));

      ((EditText) form.findViewById(R.id.edtName)).setText("Gamma");
      form.findViewById(R.id.btnSubmit).performClick();
      Backend.waitFor(form::isFinishing);
      // This test seeds no guild, so the first guild in the store is the one just created; the
      // number field arrives parsed, 5 as anchorNum.
      GuildState.Guild created = guilds.guilds.values().iterator().next();
      assertEquals("Gamma", created.name);
      assertEquals("10001", created.userNumber);
      assertEquals(5, created.anchorNum);
      // The creator, user 1, is enrolled in the new guild.
      assertEquals(created.guildId, guilds.members.get(1).guildId);
   }

   @Test
   public void myGuildShowsItsFiguresAndForceQuitChargesTheFeeFirst() {
      // Members 1, 2 and 3 plus one pending application give the figures 3 members, 0 rooms and 1
      // application; user 2 is a plain member.
      GuildState.Guild alpha = guild("Alpha", 1, 2, 3);
      apply(alpha.guildId, 4, 0);
      loginAs(2);

      Activity mine = open("/module_mine/GuildDataActivity");
      TextView stats = mine.findViewById(R.id.tvStats);
      Backend.waitFor(() -> stats.getText().length() > 0);
      assertEquals("成员:3  房间:0  待处理申请:1", stats.getText().toString());
      assertEquals("成员", ((TextView) mine.findViewById(R.id.tvRole)).getText().toString());

      mine.findViewById(R.id.btnQuit).performClick();
      Backend.waitFor(() -> ShadowDialog.getLatestDialog() != null);
      AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
      // The confirmation quotes the quit fee of 1000.
      assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("1000"));
      assertTrue(guilds.members.containsKey(2));
      // with no diamonds the fee is refused and the member stays
      dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      Backend.waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
      assertTrue(guilds.members.containsKey(2));

      // 1500 diamonds cover the fee: after quitting, 1500 - 1000 = 500 remain.
      server.state.wallet.diamonds.put(2, 1500L);
      mine.findViewById(R.id.btnQuit).performClick();
      // Waits for a new dialog, since the refused one is still recorded as the latest.
      Backend.waitFor(() -> ShadowDialog.getLatestDialog() != dialog);
      ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      Backend.waitFor(() -> "暂未加入公会".equals(((TextView) mine.findViewById(R.id.tvName)).getText().toString()));
      // nothing of the member's role or figures is left on the page
      assertEquals("", ((TextView) mine.findViewById(R.id.tvRole)).getText().toString());
      assertEquals("", stats.getText().toString());
      assertFalse(guilds.members.containsKey(2));
      assertEquals(500L, server.state.wallet.balance(2));
   }

   @Test
   public void ownerPagesThroughApplicationsAndAgreesOrRejects() {
      // Join applications from users 1000 to 1020 (21 of them) fill one page of 20 and spill one
      // over; U2 and U3 apply last, landing at positions 21 and 22 once the second page is loaded.
      GuildState.Guild alpha = guild("Alpha", 1);
      for (int i = 0; i < 21; i++) {
         apply(alpha.guildId, 1000 + i, 0);
      }
      apply(alpha.guildId, 2, 0);
      apply(alpha.guildId, 3, 0);
      loginAs(1);

      Activity host = open("/module_mine/GuildApplyActivity");
      GuildApplyFragment fragment = (GuildApplyFragment) ((GuildApplyActivity) host).getSupportFragmentManager().findFragmentById(R.id.container);
      Backend.waitFor(() -> fragment.items.size() == 20);
      // Triggers the adapter's load-more directly, which fetches the remaining 3.
      fragment.adapter.getLoadMoreModule().loadMoreToLoading();
      Backend.waitFor(() -> fragment.items.size() == 23);
      assertEquals(1020, fragment.items.get(20).getUserId());
      assertEquals(2, fragment.items.get(21).getUserId());

      RecyclerView list = list(host);
      assertEquals("U2", text(list, 21, R.id.title));
      // Agreeing removes the row and makes U2 a member of Alpha.
      list.findViewHolderForAdapterPosition(21).itemView.findViewById(R.id.agree).performClick();
      Backend.waitFor(() -> fragment.items.size() == 22);
      assertEquals(alpha.guildId, guilds.members.get(2).guildId);

      // Lays the list out again after the removal, so position 21 now holds U3's row.
      list = list(host);
      assertEquals("U3", text(list, 21, R.id.title));
      // Rejecting removes the row without adding a member; of the 23 applications, the two handled
      // are gone and 21 remain.
      list.findViewHolderForAdapterPosition(21).itemView.findViewById(R.id.object).performClick();
      Backend.waitFor(() -> fragment.items.size() == 21);
      assertNull(guilds.members.get(3));
      assertEquals(21, guilds.applications.size());
   }

   @Test
   public void noticesTellTheApplicantTheOutcome() {
      GuildState.Guild alpha = guild("Alpha", 1);
      guild("Beta", 3);
      apply(alpha.guildId, 2, 0);
      loginAs(1);
      Activity host = open("/module_mine/GuildApplyActivity");
      GuildApplyFragment fragment = (GuildApplyFragment) ((GuildApplyActivity) host).getSupportFragmentManager().findFragmentById(R.id.container);
      Backend.waitFor(() -> fragment.items.size() == 1);
      // The owner rejects U2, which must leave U2 a notice naming Alpha.
      list(host).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.object).performClick();
      Backend.waitFor(() -> fragment.items.isEmpty());

      // After switching login to U2, the notices page shows that single rejection.
      loginAs(2);
      Activity notices = open("/module_mine/GuildMessageActivity");
      Backend.waitFor(() -> rows(notices) == 1);
      assertTrue(text(list(notices), 0, R.id.content).startsWith("您申请加入公会「Alpha」被拒绝"));
   }

   /**
    * Opens a row's overflow menu and calls the popup's listener with the chosen item, as a tap on
    * that entry would.
    */
   private void pickMenu(RecyclerView list, int position, int item) {
      list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.more).performClick();
      PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
      org.robolectric.Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
   }

   @Test
   public void ownerManagesMembersChatRemovalAndRoomType() {
      GuildState.Guild alpha = guild("Alpha", 1, 2, 3);
      // U3's room is the one U3 created
      int room = server.state.voiceRooms.open(3, "U3 room").roomId;
      loginAs(1);

      // This page takes the guild id from the intent extra; U2 is row 1 and U3 row 2.
      GuildMemberSearchActivity page = (GuildMemberSearchActivity) open("/module_mine/GuildMemberSearchActivity", alpha.guildId);
      Backend.waitFor(() -> rows(page) == 3);
      RecyclerView list = list(page);
      assertEquals("U2", text(list, 1, R.id.title));

      // allow private chat with U2
      list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.chat).performClick();
      Backend.waitFor(() -> guilds.members.get(2).permitPrivateChat == 1);

      // U2 has no room: the type change is refused on the spot
      pickMenu(list, 1, R.id.menu_item2);
      assertEquals("该用户暂无可修改类型的房间，请通知ta先创建房间", ShadowToast.getTextOfLatestToast());

      // U3's room takes the second category
      pickMenu(list, 2, R.id.menu_item2);
      Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
      AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
      assertEquals(4, types.getListView().getAdapter().getCount());
      // Picking list position 1 of the 4 categories stores category 2 for U3's room.
      types.getListView().performItemClick(null, 1, 1);
      Backend.waitFor(() -> Integer.valueOf(2).equals(guilds.roomCategories.get(room)));

      // U2 is removed after the confirmation
      pickMenu(list, 1, R.id.menu_item1);
      Backend.waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("dialog") != null);
      CommonDialogFragment confirm = (CommonDialogFragment) page.getSupportFragmentManager().findFragmentByTag("dialog");
      // Confirming removes U2, so the list shrinks to 2 rows and U3 moves up to row 1.
      confirm.getView().findViewById(R.id.positiveButton).performClick();
      Backend.waitFor(() -> rows(page) == 2);
      assertFalse(guilds.members.containsKey(2));
      assertEquals("U3", text(list(page), 1, R.id.title));
   }

   @Test
   public void memberAsksToLeaveAfterConfirmingAndReportsTheGuild() {
      GuildState.Guild alpha = guild("Alpha", 1, 2);
      loginAs(2);
      Activity page = open("/module_mine/MemberRoleMyGuildActivity");
      Backend.waitFor(() -> "Alpha".equals(((TextView) page.findViewById(R.id.tvName)).getText().toString()));
      page.findViewById(R.id.btnQuit).performClick();
      Backend.waitFor(() -> ((androidx.fragment.app.FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("dialog") != null);
      CommonDialogFragment confirm = (CommonDialogFragment) ((androidx.fragment.app.FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("dialog");
      // Leaving is not immediate: confirming files an application of type 1 for the owner to
      // handle, and U2 stays a member meanwhile.
      confirm.getView().findViewById(R.id.positiveButton).performClick();
      Backend.waitFor(() -> guilds.applications.size() == 1);
      assertEquals(1, guilds.applications.get(0).type);
      assertEquals(alpha.guildId, guilds.applications.get(0).guildId);
      assertTrue(guilds.members.containsKey(2));

      // The report sheet's 举报 opens the guild's report page.
      page.findViewById(R.id.btnMore).performClick();
      androidx.appcompat.app.AlertDialog sheet = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
      // Item 0 of the sheet is the report entry; idling the main looper lets its click start the
      // next activity.
      org.robolectric.Shadows.shadowOf(sheet.getListView()).performItemClick(0);
      org.robolectric.shadows.ShadowLooper.idleMainLooper();
      android.content.Intent report = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
      // The report page's url extra ends with this guild's id as reportId.
      assertTrue(report.getStringExtra("url").endsWith("?reportId=" + alpha.guildId));
   }
}
