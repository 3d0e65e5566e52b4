package com.star.cosmo.room.view;

import android.content.Context;

import com.lxj.xpopup.core.BubbleAttachPopupView;

import cn.hainanlexu.cjyy.R;

/**
 * The seat user sheet's "more" popup (room.dialog.DialogClickListener2 kind 1): report the user
 * ("0") or write to them ("1"); the callback hears the picked item.
 */
public class MoreAttachPopup extends BubbleAttachPopupView {
    public interface OnItemSelectListener {
        void onItemSelected(String item);
    }

    private OnItemSelectListener callback;

    public MoreAttachPopup(Context context) {
        super(context);
    }

    public void setCallback(OnItemSelectListener callback) {
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.room_popup_more_attach;
    }

    @Override
    protected void onCreate() {
        findViewById(R.id.tv_more_report).setOnClickListener(v -> select("0"));
        findViewById(R.id.tv_more_input).setOnClickListener(v -> select("1"));
    }

    private void select(String item) {
        if (callback != null) {
            callback.onItemSelected(item);
        }
    }
}
