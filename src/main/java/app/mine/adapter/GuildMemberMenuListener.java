/*
 * Handles the item picked from a guild member's popup menu. The first item builds a confirmation
 * dialog for removing the member, stores it in the adapter's dialog field and shows it;
 * RemoveMemberDialogCallback does the removal. The second item, when the member has a room,
 * records the member on the hosting screen, shows its loading view and launches
 * RoomTypeRequestBlock in the GuildViewModel's scope, with a callback written for that kind of
 * screen. Only MyGuildActivity and GuildMemberSearchActivity hosts get this work; for any other
 * activity the room-type choice does nothing.
 */
package app.mine.adapter;

import android.view.MenuItem;
import android.widget.PopupMenu;


import cn.hainanlexu.cjyy.R;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.GuildMemberInfo;
import com.star.cosmo.mine.ui.guild.GuildViewModel;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;

import app.dialog.CommonDialogFragment;

import guild.MyGuildRoomTypeCallback;
import guild.RoomTypeRequestBlock;

import settings.SearchRoomTypeCallback;

import toast.ToastUtils;

public final class GuildMemberMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final GuildMemberAdapter adapter;
    public final GuildMemberInfo member;

    public GuildMemberMenuListener(GuildMemberAdapter guildMemberAdapter, GuildMemberInfo guildMemberInfo) {
        this.adapter = guildMemberAdapter;
        this.member = guildMemberInfo;
    }

    // menu_item1 asks to remove the member, menu_item2 changes the type of the member's room.
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        GuildMemberAdapter guildMemberAdapter = this.adapter;
        GuildMemberInfo guildMemberInfo = this.member;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(guildMemberAdapter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(guildMemberInfo, "$item0");
        // The adapter and member are captured at construction; only the clicked MenuItem is new on
        // each call.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        // Item ids other than menu_item1 and menu_item2 fall through to the return without any
        // effect.
        if (itemId == R.id.menu_item1) {
            // The cancel label comes from string resources, while the confirm label and the
            // question are fixed text in the call below.
            String string = guildMemberAdapter.getActivity().getResources().getString(R.string.common_cancel);
            CommonDialogFragment dialog = CommonDialogFragment.Builder.create("是否将该成员移出公会？", "确认", string, new RemoveMemberDialogCallback(guildMemberAdapter, guildMemberInfo));
            // Stored before show so RemoveMemberDialogCallback can dismiss this dialog. Any
            // earlier dialog reference is replaced.
            guildMemberAdapter.dialog = dialog;
            dialog.show(guildMemberAdapter.getActivity().getSupportFragmentManager(), "dialog");
        } else if (itemId == R.id.menu_item2) {
            // A roomId of 0 or below only shows a toast: no loading view and no request.
            if (guildMemberInfo.getRoomId() <= 0) {
                ToastUtils.show("该用户暂无可修改类型的房间，请通知ta先创建房间");
            } else {
                androidx.appcompat.app.AppCompatActivity activity = guildMemberAdapter.getActivity();
                MyGuildActivity myGuildActivity = null;
                // Both instanceof checks run one after the other, and at most one of them matches
                // a given activity.
                if (activity instanceof MyGuildActivity) {
                    myGuildActivity = (MyGuildActivity) activity;
                }
                if (myGuildActivity != null) {
                    // Assigned before the loading view and the launch, so the member is already
                    // recorded whenever the launched block starts.
                    myGuildActivity.selectedMember = guildMemberInfo;
                    LoadingViewKt.toggleVisibility(myGuildActivity.getLoadingView(), true);
                    GuildViewModel model = myGuildActivity.getViewModel();
                    MyGuildRoomTypeCallback callback = new MyGuildRoomTypeCallback(myGuildActivity);
                    // getClass() here only forces a null check, so a null view model fails with
                    // NullPointerException before anything is launched.
                    model.getClass();
                    // Launched in viewModelScope with an empty context and DEFAULT start, so the
                    // request is cancelled when the view model is cleared.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RoomTypeRequestBlock(model, myGuildActivity, callback, null));
                }
                androidx.appcompat.app.AppCompatActivity activity2 = guildMemberAdapter.getActivity();
                GuildMemberSearchActivity guildMemberSearchActivity = null;
                if (activity2 instanceof GuildMemberSearchActivity) {
                    guildMemberSearchActivity = (GuildMemberSearchActivity) activity2;
                }
                if (guildMemberSearchActivity != null) {
                    guildMemberSearchActivity.selectedMember = guildMemberInfo;
                    LoadingViewKt.toggleVisibility(guildMemberSearchActivity.getLoadingView(), true);
                    GuildViewModel model = guildMemberSearchActivity.getViewModel();
                    // The search screen gets its own callback type but the same
                    // RoomTypeRequestBlock, so both screens use one request path.
                    SearchRoomTypeCallback callback = new SearchRoomTypeCallback(guildMemberSearchActivity);
                    model.getClass();
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RoomTypeRequestBlock(model, guildMemberSearchActivity, callback, null));
                }
            }
        }
        // Returns true for every item id, including ones it ignores, so the menu always treats the
        // click as consumed.
        return true;
    }
}
