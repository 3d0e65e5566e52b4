/*
 * Handles clicks on child views inside guild member search result rows, dispatching on the clicked
 * view's id. The avatar opens the member's personal home page. The chat control changes that
 * member's private chat setting locally, refreshes the row and asks the guild view model to save
 * it. The chat panel opens a one-to-one chat with the member. Each branch reads the member from
 * the activity's members list at the clicked position, so that list must match the adapter's rows.
 */
package settings;
import com.alibaba.android.arouter.launcher.ARouter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.GuildItem;
import com.star.cosmo.mine.bean.GuildMemberInfo;
import com.star.cosmo.mine.ui.guild.GuildViewModel;
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;

import guild.AltGuildMemberSettingTask;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class GuildMemberItemClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {
    public final GuildMemberSearchActivity activity;

    public GuildMemberItemClickListener(GuildMemberSearchActivity guildMemberSearchActivity) {
        this.activity = guildMemberSearchActivity;
    }

    @Override
    public final void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // Ids other than the three handled below are ignored.
        int id = view.getId();
        ArrayList<GuildMemberInfo> obj = this.activity.members;
        if (id == R.id.avatar) {
            // get throws IndexOutOfBoundsException if the position is outside the members list.
            Object obj2 = obj.get(position);
            Intrinsics.checkNotNullExpressionValue(obj2, "list[position]");
            GuildMemberInfo guildMemberInfo = (GuildMemberInfo) obj2;
            // The user id travels under the extra key "extraCommon", with the activity as the
            // navigation context.
            ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", guildMemberInfo.getUserId()).navigation(this.activity);
        } else if (id == R.id.chat) {
            Object obj3 = obj.get(position);
            Intrinsics.checkNotNullExpressionValue(obj3, "list[position]");
            GuildMemberInfo guildMemberInfo2 = (GuildMemberInfo) obj3;
            // The loading view is shown here, and this listener never hides it.
            LoadingViewKt.toggleVisibility(this.activity.getLoadingView(), true);
            // The member is changed before the row is refreshed, so the adapter redraws the new
            // state.
            guildMemberInfo2.updateChat();
            RecyclerView.Adapter memberAdapter = this.activity.adapter;
            // An unset adapter field throws instead of skipping the refresh.
            if (memberAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            memberAdapter.notifyItemChanged(position);
            GuildViewModel viewModel = this.activity.getViewModel();
            // The guild id comes from the activity's current guild LiveData value, which must
            // already be set; a null value fails the check below.
            Object value = this.activity.guildItemLiveData.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-guildItem>(...)");
            int guildId = ((GuildItem) value).getGuildId();
            int userId = guildMemberInfo2.getUserId();
            // Read after updateChat, so it carries whatever value that call left on the member.
            int permitPrivateChat = guildMemberInfo2.getPermitPrivateChat();
            // The task runs in the view model's scope, so it is cancelled if the view model is
            // cleared.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AltGuildMemberSettingTask(guildId, userId, permitPrivateChat, viewModel, null));
        } else if (id == R.id.chatPanel) {
            Object obj4 = obj.get(position);
            Intrinsics.checkNotNullExpressionValue(obj4, "list[position]");
            GuildMemberInfo guildMemberInfo3 = (GuildMemberInfo) obj4;
            com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
            // The user id is passed as a string under "chatId", and navigation is started without
            // a context.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/tuichat/TUIC2CChatActivity").withInt("chatType", 1).withString("chatId", String.valueOf(guildMemberInfo3.getUserId())).navigation();
        }
    }
}
