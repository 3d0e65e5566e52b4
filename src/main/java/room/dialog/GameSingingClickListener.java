/*
 * One click-listener class serves two screens, and the type given at construction picks which.
 * Type 0 treats the fragment as a GameSingingDialog. It sets selectedLevel, swaps the three option
 * images and the background to fixed resources, and then lets the dialog update its selection. Any
 * other type treats the fragment as a RankFragment and hands it a new RankFragmentAction. The
 * fragment must match the type, because each branch casts it without checking.
 */
package room.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.hainanlexu.cjyy.R;

import app.binding.GameSingingBinding;
import coil.ImageLoader;
import imageload.PictureLoaders;
import imagerequest.PictureRequest;
import imagetarget.PictureTargets;
import kotlin.jvm.internal.Intrinsics;
import rank.RankFragment;
import rank.RankFragmentAction;

public final class GameSingingClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 means the singing dialog, and any other value means the
     * rank fragment.
     */
    public final int type;
    public final Fragment fragment;

    public GameSingingClickListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        switch (type) {
            case 0:
                GameSingingDialog dialog = (GameSingingDialog) fragment;
                int initialState = GameSingingDialog.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Every click through this listener sets the same level, 5, whatever was selected
                // before.
                dialog.selectedLevel = 5;
                GameSingingBinding binding = dialog.binding;
                // binding is read again before each use. If the dialog's binding was never set,
                // the Kotlin helper throws UninitializedPropertyAccessException naming "binding",
                // so the throw after it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView iv1 = binding.iv1;
                Intrinsics.checkNotNullExpressionValue(iv1, "binding.iv1");
                Integer image1 = R.mipmap.room_game_singing_7;
                // Each of the three images gets its own request. The loader and builder come from
                // the view's context, the mipmap id becomes the request data, and enqueueInto
                // joins the request to the view and loader.
                ImageLoader loader1 = PictureLoaders.of(iv1.getContext());
                PictureRequest.Builder builder1 = new PictureRequest.Builder(iv1.getContext());
                builder1.data = image1;
                PictureTargets.enqueueInto(builder1, iv1, loader1);
                GameSingingBinding binding2 = dialog.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView iv10 = binding2.iv10;
                Intrinsics.checkNotNullExpressionValue(iv10, "binding.iv10");
                Integer image10 = R.mipmap.room_game_singing_70;
                ImageLoader loader10 = PictureLoaders.of(iv10.getContext());
                PictureRequest.Builder builder10 = new PictureRequest.Builder(iv10.getContext());
                builder10.data = image10;
                PictureTargets.enqueueInto(builder10, iv10, loader10);
                GameSingingBinding binding3 = dialog.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView iv100 = binding3.iv100;
                Intrinsics.checkNotNullExpressionValue(iv100, "binding.iv100");
                Integer image100 = R.mipmap.room_game_singing_700;
                ImageLoader loader100 = PictureLoaders.of(iv100.getContext());
                PictureRequest.Builder builder100 = new PictureRequest.Builder(iv100.getContext());
                builder100.data = image100;
                PictureTargets.enqueueInto(builder100, iv100, loader100);
                GameSingingBinding binding4 = dialog.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.ivBackground.setImageResource(R.mipmap.room_game_normal_bg);
                // Runs last, after all three option images and the background have been set.
                dialog.updateSelection();
                return;
            default:
                // Any type other than 0 ends up here, so the fragment must then be a RankFragment
                // or the cast throws ClassCastException.
                RankFragment rankFragment = (RankFragment) fragment;
                int stable = RankFragment.$stable;
                Intrinsics.checkNotNullParameter(rankFragment, "this$0");
                RankFragmentAction action = new RankFragmentAction(rankFragment);
                rankFragment.perform(action);
        }
    }
}
