/*
 * Turns a tap on a banner slide into navigation: it takes the banner at the tapped position from
 * the list given at construction and passes that banner's navigation target, with the fragment's
 * host activity, to the shared navigation helper.
 */
package app.square;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.common.ktx.CommonKt;
import com.star.cosmo.common.ktx.Navi;
import com.star.cosmo.square.data.BannerList;
import com.star.cosmo.square.data.BannerListItem;
import com.youth.banner.listener.OnBannerListener;

public final class BannerClickListener implements OnBannerListener {
    public final SquareRecommendFragment fragment;
    public final BannerList bannerList;

    public BannerClickListener(BannerList bannerList, SquareRecommendFragment squareRecommendFragment) {
        this.bannerList = bannerList;
        this.fragment = squareRecommendFragment;
    }

    // Follows the navigation target of the clicked banner
    @Override
    public final void OnBannerClick(Object obj, int i) {
        BannerList bannerList = this.bannerList;
        int i2 = SquareRecommendFragment.NO_POSITION;
        Fragment fragment = this.fragment;
        // The banner library's position is used directly as an index into bannerList, so the list
        // must be the same one the slides were built from.
        Navi navi = ((BannerListItem) bannerList.get(i)).getNavi();
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // tap arrives.
        FragmentActivity requireActivity = fragment.requireActivity();
        CommonKt.byNavi(navi, requireActivity);
    }
}
