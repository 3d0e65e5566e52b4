/*
 * Opens the comment page when a moment in the recommend list is tapped. It serialises the tapped
 * moment to JSON and routes to the comment activity with it.
 */
package app.square;
import com.alibaba.android.arouter.launcher.ARouter;

import android.view.View;

import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.square.data.MomentsDetails;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class MomentsItemClickListener implements OnItemClickListener {
    public final SquareRecommendFragment fragment;

    public MomentsItemClickListener(SquareRecommendFragment squareRecommendFragment) {
        this.fragment = squareRecommendFragment;
    }

    // Opens the comment page for the clicked moment
    @Override
    public final void onItemClick(BaseQuickAdapter localImagesAdapter, View view, int i) {
        int i2 = SquareRecommendFragment.NO_POSITION;
        SquareRecommendFragment squareRecommendFragment = this.fragment;
        // The item is taken from the fragment's recommend adapter at position i, not from the
        // adapter argument. The JSON travels as the string extra extraMomentsDetail, which the
        // comment page must read under that key.
        ARouter.getInstance().build("/module_square/CommentActivity").withString("extraMomentsDetail", MainKt.toJson((MomentsDetails) squareRecommendFragment.getRecommendAdapter().getItem(i))).navigation(squareRecommendFragment.getActivity());
    }
}
