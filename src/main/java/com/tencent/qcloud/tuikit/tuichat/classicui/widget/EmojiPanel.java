/*
 * Hosts the emoji picker inside a chat fragment by adding a FaceFragment to that fragment's child
 * fragment manager. The tag "FaceFragment" acts as a guard, so repeated calls reuse the existing
 * picker instead of stacking new ones. The new fragment is bound to the InputView before it is
 * added, so the input is wired to it before it goes on screen.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.hainanlexu.cjyy.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.face.FaceFragment;

public class EmojiPanel extends FrameLayout {
    public EmojiPanel(Context context) {
        super(context);
    }

    public EmojiPanel(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public EmojiPanel(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public void showEmoji(Fragment fragment, InputView inputView) {
        // A non-null result means the picker was already added, and the method then does nothing.
        FaceFragment faceFragment = (FaceFragment) fragment.getChildFragmentManager().findFragmentByTag("FaceFragment");
        if (faceFragment == null) {
            FaceFragment faceFragment2 = new FaceFragment();
            inputView.bindFaceFragment(faceFragment2);
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            // R.id.emojiContainer must exist in the host fragment's view, or the add fails when
            // the transaction runs.
            transaction.add(R.id.emojiContainer, faceFragment2, "FaceFragment");
            // commit() runs asynchronously, so a second call before it executes would not yet find
            // the tag.
            transaction.commit();
        }
    }
}
