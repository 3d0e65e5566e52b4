package banner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.home.bean.BannerBean;
import com.youth.banner.listener.OnBannerListener;

/**
 * A click on a home banner opens the page it links to; a banner without a link does nothing.
 */
public final class BannerClickListener implements OnBannerListener<BannerBean> {

    @Override
    public void OnBannerClick(BannerBean data, int position) {
        if (data != null && !data.getUrl().isEmpty()) {
            ARouter.getInstance().build("/module_web/WebActivity").withString("url", data.getUrl()).navigation();
        }
    }
}
