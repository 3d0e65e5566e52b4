/*
 * Binds each category page row from the entity's room into the home_item_party_room layout.
 * Implementing LoadMoreModule gives the adapter BaseQuickAdapter's load-more module, which the
 * page uses to fetch further pages. Cover images are loaded asynchronously by Coil straight into
 * the row's ImageView.
 */
package app.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;

import java.util.List;

import cn.hainanlexu.cjyy.R;
import coil.Coil;
import coil.request.ImageRequest;

/**
 * The rooms of a category page: cover, name and how many are in the room.
 */
public final class PartyRoomAdapter extends BaseQuickAdapter<QuickMultipleEntity, BaseViewHolder> implements LoadMoreModule {

    public PartyRoomAdapter(List<QuickMultipleEntity> data) {
        super(R.layout.home_item_party_room, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, QuickMultipleEntity item) {
        PartyListBean.Room room = item.getRoom();
        // An entity without a room gets no binding at all.
        if (room == null) {
            return;
        }
        holder.setText(R.id.tv_room_name, room.getRoom_name());
        // The online count is shown as a plain number, so 12 shows as "12".
        holder.setText(R.id.tv_online, String.valueOf(room.getOnline_num()));
        ImageView cover = holder.getView(R.id.iv_cover);
        ImageRequest.Builder builder = new ImageRequest.Builder(cover.getContext()).data(room.getRoom_cover());
        // The request targets the cover view, so Coil sets the image there when it loads.
        builder.target(cover);
        Coil.imageLoader(cover.getContext()).enqueue(builder.build());
    }
}
