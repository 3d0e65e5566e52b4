// Stand-in for TUIKit TUIChat's InputView (the chat screen's input bar, of the app's modified
// TUIChat source module, not served here): the text field with its face and more buttons. The face
// fragment bound to it types the picked face into the field; the more fragment bound to it shows
// the bar's more actions and runs the one tapped.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.face.FaceFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.inputmore.InputMoreFragment;

import java.util.ArrayList;
import java.util.List;

public class InputView extends LinearLayout {
    public final EditText textInput;
    public final Button faceBtn;
    public final Button moreBtn;
    /** The more panel's actions, in the order they show. */
    public final List<InputMoreFragment.Action> moreActions = new ArrayList<>();

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        faceBtn = new Button(context);
        faceBtn.setText("表情");
        addView(faceBtn);
        textInput = new EditText(context);
        addView(textInput, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        moreBtn = new Button(context);
        moreBtn.setText("更多");
        addView(moreBtn);
    }

    public void bindFaceFragment(FaceFragment faceFragment) {
        faceFragment.setListener(face -> {
            int start = Math.max(textInput.getSelectionStart(), 0);
            int end = Math.max(textInput.getSelectionEnd(), 0);
            textInput.getText().replace(Math.min(start, end), Math.max(start, end), face);
        });
    }

    public void bindInputFragment(InputMoreFragment inputMoreFragment) {
        inputMoreFragment.setActions(moreActions);
    }
}
