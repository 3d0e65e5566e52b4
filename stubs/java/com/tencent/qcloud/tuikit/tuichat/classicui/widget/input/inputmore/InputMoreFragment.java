// Stand-in for TUIKit TUIChat's InputMoreFragment (the chat input's "more" panel, of the app's
// modified TUIChat source module, not served here): one button per action the input view hands it;
// a tap runs that action.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.inputmore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class InputMoreFragment extends Fragment {
    /** One entry of the panel: its title and what a tap does. */
    public static final class Action {
        public final String title;
        public final Runnable onClick;

        public Action(String title, Runnable onClick) {
            this.title = title;
            this.onClick = onClick;
        }
    }

    private final List<Action> actions = new ArrayList<>();

    public void setActions(List<Action> actions) {
        this.actions.clear();
        this.actions.addAll(actions);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout row = new LinearLayout(inflater.getContext());
        for (Action action : actions) {
            Button button = new Button(inflater.getContext());
            button.setText(action.title);
            button.setOnClickListener(v -> action.onClick.run());
            row.addView(button);
        }
        return row;
    }
}
