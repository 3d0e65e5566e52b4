/*
 * Handles taps on child views of a moment row, and picks the action by the tapped view's id.
 * Before a follow or like request goes out, the tapped moment is stored on the fragment with
 * setMomentsDetails. A tap on the comment button reuses MomentsItemClickListener. The more button
 * builds an ActionSheetDialog whose options and listener depend on whether the moment is the
 * user's own.
 */
package app.square;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.square.data.MomentsDetails;

import app.ui2.ActionSheetDialog;
import cn.hainanlexu.cjyy.R;
import kotlin.collections.CollectionsKt;

/**
 * Clicks inside a moment row: follow its author, like it, open its comments, or the more sheet
 * (delete for one's own moment, report or block for another's).
 */
public final class MomentsChildClickListener implements OnItemChildClickListener {
    public final SquareRecommendFragment fragment;

    public MomentsChildClickListener(SquareRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MomentsDetails details = (MomentsDetails) adapter.getItem(position);
        int id = view.getId();
        if (id == R.id.tvFollow) {
            // Follows only when the flag is not already 1. The flag is set to 1 before the request
            // goes out, so a second tap on the same row does nothing while the request runs.
            if (details.getAlreadyAttentionFlag() != 1) {
                LoadingViewKt.toggleVisibility(fragment.getLoadingView(), true);
                details.setAlreadyAttentionFlag(1);
                fragment.setMomentsDetails(details);
                fragment.getViewModel().attention(details.getUserId());
            }
        } else if (id == R.id.tvLike) {
            fragment.setMomentsDetails(details);
            fragment.getViewModel().requestThumbsup(details.getMomentsId());
        } else if (id == R.id.ivMomentImage) {
            // The tapped image's tag must hold an Integer, and it is passed to showImageViewer
            // together with the moment.
            fragment.showImageViewer((Integer) view.getTag(), details);
        } else if (id == R.id.tvComment) {
            // Tapping the comment button acts the same as tapping the whole row.
            new MomentsItemClickListener(fragment).onItemClick(adapter, view, position);
        } else if (id == R.id.ivMore) {
            ActionSheetDialog sheet = new ActionSheetDialog(fragment.requireActivity());
            // Own moments offer only delete. Other moments offer report and block, and that
            // listener needs the host activity cast to AppCompatActivity.
            if (details.isMine()) {
                sheet.setItems(CollectionsKt.listOf("删除"));
                sheet.optionSelectListener = new MomentsDeleteListener(fragment, details);
            } else {
                sheet.setItems(CollectionsKt.listOf("举报", "拉黑"));
                sheet.optionSelectListener = new ReportOrBlockListener(details, (AppCompatActivity) fragment.requireActivity(), fragment);
            }
            sheet.show();
        }
    }
}
