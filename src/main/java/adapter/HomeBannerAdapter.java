/*
 * Feeds the banner widget one picture per BannerBean. The library hands each page's holder and
 * item to onBindView, which sets the crop mode and has Coil load the banner's image address into
 * the holder's ImageView.
 */
package adapter;

import android.widget.ImageView;

import com.star.cosmo.home.bean.BannerBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import coil.Coil;
import coil.request.ImageRequest;

/**
 * The home page's banner: one picture per banner.
 */
public final class HomeBannerAdapter extends BannerImageAdapter<BannerBean> {

    public HomeBannerAdapter(List<BannerBean> banners) {
        super(banners);
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
        ImageView imageView = holder.imageView;
        // The crop mode is set on every bind so the picture covers the whole view, cutting off
        // what overflows rather than leaving empty bands.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext()).data(data.getImage());
        builder.target(imageView);
        Coil.imageLoader(imageView.getContext()).enqueue(builder.build());
    }
}
