package com.star.cosmo.room.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lxj.xpopup.core.BubbleAttachPopupView;

import cn.hainanlexu.cjyy.R;

/**
 * The gift count bubble of the room's gift panel, hung from the count label: one row per count of
 * R.array.room_gift_num_select; the picked count goes to the callback as its text.
 */
public final class NumSelectAttachPopup extends BubbleAttachPopupView {
    private OnNumSelectListener callback;

    public NumSelectAttachPopup(Context context) {
        super(context);
    }

    public void setCallback(OnNumSelectListener callback) {
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.room_popup_num_select;
    }

    @Override
    protected void onCreate() {
        ViewGroup list = findViewById(R.id.ll_num_list);
        for (String num : getResources().getStringArray(R.array.room_gift_num_select)) {
            TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.room_item_num_select, list, false);
            row.setText(num);
            row.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onNumSelected(num);
                }
            });
            list.addView(row);
        }
    }

    /** Receives the picked count, as its text. */
    public interface OnNumSelectListener {
        void onNumSelected(String num);
    }
}
