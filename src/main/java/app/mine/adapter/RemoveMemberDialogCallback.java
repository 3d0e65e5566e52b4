/*
 * Runs the two buttons of the member-removal confirmation that GuildMemberMenuListener opens. The
 * negative button does nothing. The positive button dismisses the dialog stored in the adapter and
 * then finds the host through getActivity. For MyGuildActivity or GuildMemberSearchActivity it
 * shows that screen's loading view, records the member as removedMember and launches
 * RemoveMemberBlock with the member's guild id and user id in the GuildViewModel's scope. For any
 * other host only the dismissal happens.
 */
package app.mine.adapter;


import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.GuildMemberInfo;
import com.star.cosmo.mine.ui.guild.GuildViewModel;
import com.star.cosmo.mine.ui.guild.MyGuildActivity;
import com.star.cosmo.mine.ui.settings.GuildMemberSearchActivity;

import app.dialog.CommonDialogFragment;

import guild.RemoveMemberBlock;

public final class RemoveMemberDialogCallback implements CommonDialogFragment.OnDialogButtonListener {
    public final GuildMemberAdapter adapter;
    public final GuildMemberInfo member;

    public RemoveMemberDialogCallback(GuildMemberAdapter guildMemberAdapter, GuildMemberInfo guildMemberInfo) {
        this.adapter = guildMemberAdapter;
        this.member = guildMemberInfo;
    }

    /**
     * Cancelling neither dismisses the dialog through this callback nor starts a removal.
     */
    @Override
    public final void negativeClick() {
    }

    @Override
    public final void positiveClick() {
        GuildMemberAdapter guildMemberAdapter = this.adapter;
        GuildMemberInfo guildMemberInfo = this.member;
        // The field may still be null, and it refers to whichever removal dialog was created last.
        CommonDialogFragment commonDialogFragment = guildMemberAdapter.dialog;
        if (commonDialogFragment != null) {
            // dismissNow removes the dialog at once, before the loading view appears below.
            commonDialogFragment.dismissNow();
        }
        // getActivity throws if the adapter's activity was never assigned.
        androidx.appcompat.app.AppCompatActivity activity = guildMemberAdapter.getActivity();
        MyGuildActivity myGuildActivity = null;
        if (activity instanceof MyGuildActivity) {
            myGuildActivity = (MyGuildActivity) activity;
        }
        // The two host checks are independent, and at most one of them matches a given activity.
        if (myGuildActivity != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(guildMemberInfo, "item");
            LoadingViewKt.toggleVisibility(myGuildActivity.getLoadingView(), true);
            // removedMember is set before the launch, so it is already on the activity whenever
            // the launched block starts.
            myGuildActivity.removedMember = guildMemberInfo;
            GuildViewModel model = myGuildActivity.getViewModel();
            int userId = guildMemberInfo.getUserId();
            int guildId = guildMemberInfo.getGuildId();
            // Called only for its null check: a null view model fails here with
            // NullPointerException before the launch.
            model.getClass();
            // The guild id comes before the user id in the block's arguments. Because the block
            // runs in viewModelScope, it is cancelled when the view model is cleared.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RemoveMemberBlock(guildId, userId, model, null));
        }
        androidx.appcompat.app.AppCompatActivity activity2 = guildMemberAdapter.getActivity();
        GuildMemberSearchActivity guildMemberSearchActivity = null;
        if (activity2 instanceof GuildMemberSearchActivity) {
            guildMemberSearchActivity = (GuildMemberSearchActivity) activity2;
        }
        if (guildMemberSearchActivity != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(guildMemberInfo, "item");
            LoadingViewKt.toggleVisibility(guildMemberSearchActivity.getLoadingView(), true);
            // The search screen records the removed member on its own field, separately from the
            // guild screen.
            guildMemberSearchActivity.removedMember = guildMemberInfo;
            GuildViewModel model = guildMemberSearchActivity.getViewModel();
            int userId = guildMemberInfo.getUserId();
            int guildId = guildMemberInfo.getGuildId();
            model.getClass();
            // Same launch as the guild screen, using the search screen's view model.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RemoveMemberBlock(guildId, userId, model, null));
        }
    }
}
