package com.star.cosmo.room.view;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BubbleAttachPopupView;

import cn.hainanlexu.cjyy.R;

/**
 * The period picker of a room's rank pages, hung from the period label: 今日, 本周, 本月, 昨日 and
 * 上周 report the server's time periods 2 to 6 to the callback.
 */
public final class RankSelectAttachPopup extends BubbleAttachPopupView {
    private OnRankSelectListener callback;

    public RankSelectAttachPopup(Context context) {
        super(context);
    }

    public void setCallback(OnRankSelectListener callback) {
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.room_popup_rank_select;
    }

    @Override
    protected void onCreate() {
        int[] rows = {R.id.tv_rank_today, R.id.tv_rank_week, R.id.tv_rank_month, R.id.tv_rank_yesterday, R.id.tv_rank_last_week};
        for (int i = 0; i < rows.length; i++) {
            int period = i + 2;
            findViewById(rows[i]).setOnClickListener((View v) -> {
                if (callback != null) {
                    callback.onClick(period);
                }
            });
        }
    }

    /** Receives the picked period (2 today, 3 this week, 4 this month, 5 yesterday, 6 last week). */
    public interface OnRankSelectListener {
        void onClick(int period);
    }
}
