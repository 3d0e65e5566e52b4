package imageadapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cn.hainanlexu.cjyy.R;
import coil.Coil;
import coil.request.ImageRequest;
import subsampling.SubsamplingUtils;
import viewer.ImageTransitions;

/**
 * A moment's pictures on its comment page, by url; a tap on one is a child click on ivImage. Each
 * picture is recorded as the view the viewer opens from and closes to (id: the url's hashCode).
 */
public final class StringImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public StringImageAdapter() {
        super(R.layout.square_item_local_image);
        addChildClickViewIds(R.id.ivImage);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView image = holder.getView(R.id.ivImage);
        Coil.imageLoader(image.getContext()).enqueue(new ImageRequest.Builder(image.getContext()).data(item).placeholder(R.drawable.square_placeholder).target(image).build());
        ImageTransitions.TransitionBinder.bind(item.hashCode(), image);
        holder.setGone(R.id.tvVideoMark, !SubsamplingUtils.fromUrl(item));
    }
}
