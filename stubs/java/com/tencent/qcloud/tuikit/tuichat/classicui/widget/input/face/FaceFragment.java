// Stand-in for TUIKit TUIChat's FaceFragment (the face picker of the chat input, of the app's
// modified TUIChat source module, not served here; TUIKit draws its faces from its own assets): a
// grid of faces, as emoji characters; a tap hands the face to the listener the input view set.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.face;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class FaceFragment extends Fragment {
    public static final String[] FACES = {"😀", "😂", "😍", "😭", "😡", "👍", "👏", "🌹", "❤", "🎉"};

    public interface OnFaceClickListener {
        void onFaceClick(String face);
    }

    private OnFaceClickListener listener;

    public void setListener(OnFaceClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridLayout grid = new GridLayout(inflater.getContext());
        grid.setColumnCount(5);
        for (String face : FACES) {
            TextView cell = new TextView(inflater.getContext());
            cell.setText(face);
            cell.setTextSize(24f);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(16, 16, 16, 16);
            cell.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onFaceClick(face);
                }
            });
            grid.addView(cell);
        }
        return grid;
    }
}
