package images;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import cn.hainanlexu.cjyy.R;

/**
 * The publish screen's grid: the picked pictures or video, then the add tile.
 */
public final class LocalImagesAdapter extends BaseQuickAdapter<LocalImageItem, BaseViewHolder> {
    public LocalImagesAdapter() {
        super(R.layout.square_item_local_image);
    }

    /**
     * Adds a new pick (its items, then the add tile) after the pictures chosen before; with nine
     * pictures, the most a moment takes, the add tile goes.
     */
    public void setImages(List<LocalImageItem> images) {
        List<LocalImageItem> all = new ArrayList<>();
        for (LocalImageItem item : getData()) {
            if (!item.isAddButton) {
                all.add(item);
            }
        }
        for (LocalImageItem item : images) {
            if (!item.isAddButton || all.size() < 9) {
                all.add(item);
            }
        }
        setList(all);
    }

    @Override
    protected void convert(BaseViewHolder holder, LocalImageItem item) {
        ImageView image = holder.getView(R.id.ivImage);
        if (item.isAddButton) {
            image.setImageResource(R.drawable.square_add_image);
        } else {
            Glide.with(image).load(item.uri).placeholder(R.drawable.square_placeholder).into(image);
        }
        holder.setGone(R.id.tvVideoMark, !item.isVideo);
    }
}
