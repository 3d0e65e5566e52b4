/*
 * Handles the buttons of MemberRoleMyGuildActivity's common dialog: the negative button does
 * nothing, and the positive one closes the dialog and launches GuildActionCoroutine with the
 * activity's guild id and action 1.
 */
package guild;

import androidx.fragment.app.DialogFragment;

import com.star.cosmo.mine.ui.guild.GuildViewModel;
import com.star.cosmo.mine.ui.guild.MemberRoleMyGuildActivity;

import app.dialog.CommonDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GuildRoleDialogCallback implements CommonDialogFragment.OnDialogButtonListener
{
    public final MemberRoleMyGuildActivity activity;


    public GuildRoleDialogCallback(MemberRoleMyGuildActivity guildActivity)
    {
        activity = guildActivity;
    }


    @Override
    public final void negativeClick() {}


    @Override
    public final void positiveClick()
    {
        // commonDialog must already be assigned; if it is null, the click throws
        // UninitializedPropertyAccessException and no request is sent.
        MemberRoleMyGuildActivity activity = GuildRoleDialogCallback.this.activity;
        DialogFragment dialog = activity.commonDialog;
        if (dialog != null)
        {
            // dismissNow removes the dialog synchronously, so it is gone before the loading dialog
            // appears.
            dialog.dismissNow();
            activity.getLoadingDialog().show();
            GuildViewModel viewModel = activity.getViewModel();
            int guildId = activity.getGuildInfo().getGuildId();
            viewModel.getClass();
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GuildActionCoroutine(guildId, 1, viewModel, null));
        }
        else
        {
            Intrinsics.throwUninitializedPropertyAccessException("commonDialog");
            throw null;
        }
    }
}
