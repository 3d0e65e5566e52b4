/*
 * Dispatches one click listener to one of five owners chosen by kind: 0 opens a one-item action
 * sheet on MemberRoleMyGuildActivity, 1 calls startPlay(10) on GameSingingDialog, 2 launches
 * SeatManagerCoroutine for SeatManagerDialog, 3 restyles PandaGameDialog, and every other value
 * goes to GiftDialog. Each branch casts target to its owner type, so a kind that does not match
 * the target's class throws ClassCastException on the first click.
 */
package guild;
import androidx.lifecycle.LifecycleOwnerKt;
import coil.Coil;
import kotlinx.coroutines.BuildersKt;

import android.view.View;
import android.widget.ImageView;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.mine.ui.guild.MemberRoleMyGuildActivity;

import gift.GiftDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.panda.PandaGameDialog;

import app.binding.AnimPanelBinding;

import room.dialog.GameSingingDialog;
import roomdialog.SeatManagerCoroutine;
import room.dialog.SeatManagerDialog;

import app.ui2.ActionSheetDialog;

// kind tells which owner type target holds
public final class ClickDispatcher implements View.OnClickListener
{
    /**
     * kind is fixed at construction, so one instance takes the same branch on every click.
     */
    public final int kind;
    public final Object target;


    public ClickDispatcher(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onClick(View v)
    {
        int kind = this.kind;
        final Object target = this.target;
        switch (kind)
        {
            // Any kind outside 0 to 3 lands here; the dialog's current selection goes to its
            // listener, and an unset listener makes the click a no-op.
            default:
                final GiftDialog dialog = (GiftDialog)target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Function1 listener = dialog.listener;
                if (listener != null) {
                    listener.invoke(dialog.selected);
                    return;
                }
                return;
            // Sets ruleId to 16, then swaps the bottom, advanced and bonus backgrounds, calls
            // redemption() and loads the three button images.
            case 3:
                final PandaGameDialog pandaDialog = (PandaGameDialog)target;
                Intrinsics.checkNotNullParameter(pandaDialog, "this$0");
                pandaDialog.ruleId = 16;
                // binding is read again before each use, and an unset binding throws
                // UninitializedPropertyAccessException, so this branch needs the dialog's view to
                // exist.
                AnimPanelBinding binding = pandaDialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.animBottom.setBackgroundResource(R.mipmap.room_dialog_panda_kunfu_bg);
                binding = pandaDialog.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.ivAdvanced.setBackgroundResource(R.mipmap.room_kunfu_default);
                binding = pandaDialog.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.e.findViewById(R.id.ll_bonus).setBackgroundResource(R.mipmap.room_dialog_panda_kunfu);
                pandaDialog.redemption();
                binding = pandaDialog.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ImageView it = binding.iv100;
                Intrinsics.checkNotNullExpressionValue(it, "binding.iv100");
                // Coil takes the drawable resource id as request data; enqueue returns without
                // waiting, and the image is set on iv100 when the load completes.
                Integer num = Integer.valueOf(R.mipmap.room_dialog_panda_kunfu_100_btn);
                coil.ImageLoader imageLoader = Coil.imageLoader(it.getContext());
                coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(it.getContext());
                builder.data(num);
                imageLoader.enqueue(builder.target(it).build());
                binding = pandaDialog.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                it = binding.iv10;
                Intrinsics.checkNotNullExpressionValue(it, "binding.iv10");
                num = Integer.valueOf(R.mipmap.room_dialog_panda_kunfu_10_btn);
                imageLoader = Coil.imageLoader(it.getContext());
                builder = new coil.request.ImageRequest.Builder(it.getContext());
                builder.data(num);
                imageLoader.enqueue(builder.target(it).build());
                binding = pandaDialog.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                it = binding.iv1;
                Intrinsics.checkNotNullExpressionValue(it, "binding.iv1");
                num = Integer.valueOf(R.mipmap.room_dialog_panda_kunfu_1_btn);
                imageLoader = Coil.imageLoader(it.getContext());
                builder = new coil.request.ImageRequest.Builder(it.getContext());
                builder.data(num);
                builder.target(it);
                imageLoader.enqueue(builder.build());
                // getRuleBox runs right after the three loads are queued, not after they finish.
                pandaDialog.getRuleBox(pandaDialog.getActivity());
                return;
            case 2:
                final SeatManagerDialog seatDialog = (SeatManagerDialog)target;
                Intrinsics.checkNotNullParameter(seatDialog, "this$0");
                // lifecycleScope ties the coroutine to the dialog's lifecycle, so it is cancelled
                // if the dialog is destroyed first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(seatDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SeatManagerCoroutine(seatDialog, null));
                return;
            case 1:
                GameSingingDialog gameSingingDialog = (GameSingingDialog)target;
                Intrinsics.checkNotNullParameter(gameSingingDialog, "this$0");
                gameSingingDialog.startPlay(10);
                return;
            case 0:
                final MemberRoleMyGuildActivity activity = (MemberRoleMyGuildActivity)target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The sheet lists a single entry and ReportListener handles its selection; the
                // listener is set before show() so the sheet is complete when it appears.
                ActionSheetDialog sheet = new ActionSheetDialog(activity);
                sheet.setItems(kotlin.collections.CollectionsKt.listOf("举报"));
                sheet.listener = new MemberRoleMyGuildActivity.ReportListener(activity);
                sheet.show();
        }
    }
}
