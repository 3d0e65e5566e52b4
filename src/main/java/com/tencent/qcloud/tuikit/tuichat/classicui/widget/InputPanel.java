/*
 * Hosts the "more input" panel inside a chat fragment by adding an InputMoreFragment to that
 * fragment's child fragment manager. The tag "InputFragment" guards against adding a second copy
 * on repeated calls. The new fragment is bound to the InputView before it is committed, so the
 * input is linked to the panel before it appears.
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
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.inputmore.InputMoreFragment;

public class InputPanel extends FrameLayout {
    public InputPanel(Context context) {
        super(context);
    }

    public InputPanel(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public InputPanel(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public void showEmoji(Fragment fragment, InputView inputView) {
        // Found under its tag means the panel was already added, so nothing changes.
        InputMoreFragment inputMoreFragment = (InputMoreFragment) fragment.getChildFragmentManager().findFragmentByTag("InputFragment");
        if (inputMoreFragment == null) {
            InputMoreFragment inputMoreFragment2 = new InputMoreFragment();
            inputView.bindInputFragment(inputMoreFragment2);
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            // Uses the same R.id.emojiContainer id as the emoji panel, so the host fragment's
            // layout must provide that container for this panel too.
            transaction.add(R.id.emojiContainer, inputMoreFragment2, "InputFragment");
            // commit() only schedules the transaction, so the fragment is attached later on the
            // main thread.
            transaction.commit();
        }
    }
}
