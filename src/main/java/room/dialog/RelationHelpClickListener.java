/*
 * On click, opens a FaceVerifyDialog for the H5UrlConfig.tonality2401RecordUrl address, shown
 * through the parent fragment manager of the GameSingingDialog.
 */
package room.dialog;

import android.view.View;

import app.config.H5UrlConfig;

import kotlin.jvm.internal.Intrinsics;

public final class RelationHelpClickListener implements View.OnClickListener {
    public final GameSingingDialog fragment;

    public RelationHelpClickListener(GameSingingDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FaceVerifyDialog faceVerifyDialog = new FaceVerifyDialog(H5UrlConfig.tonality2401RecordUrl);
        // Because the parent manager is used, the new dialog is not a child of this fragment.
        faceVerifyDialog.show(fragment.getParentFragmentManager(), faceVerifyDialog.getTag());
    }
}
