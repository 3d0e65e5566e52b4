package com.star.cosmo.mine.ui.settings;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.mine.bean.ImageUrlEntity;

import java.util.List;

import cn.hainanlexu.cjyy.R;

/**
 * The profile editor's album grid over the editor's own picture list (not a copy, so the list's
 * changes show on notifyDataSetChanged): each picture, then the add cell while there is room.
 */
public final class AlbumImageAdapter extends BaseQuickAdapter<ImageUrlEntity, BaseViewHolder> {
   public AlbumImageAdapter(List<ImageUrlEntity> images) {
      super(R.layout.mine_item_album_image, images);
   }

   @Override
   protected void convert(BaseViewHolder holder, ImageUrlEntity item) {
      ImageView image = holder.getView(R.id.albumImage);
      if (item.isAddCell()) {
         image.setImageResource(R.drawable.square_add_image);
      } else {
         Glide.with(image).load(item.getUrl().isEmpty() ? item.getPath() : item.getUrl()).placeholder(R.drawable.square_placeholder).into(image);
      }
   }
}
