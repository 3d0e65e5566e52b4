/*
 * Shows the CP kinds as rows in the room_item_cp_conf layout, and convert fills each row with only
 * the item's name. The adapter registers no click handling of its own, so whoever owns it must add
 * any.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.CpConfBean;

import java.util.List;

import cn.hainanlexu.cjyy.R;

/**
 * The rows of the CP kind picker (CpConfSelectDialog): the kind's name.
 */
public final class CpConfAdapter extends BaseQuickAdapter<CpConfBean.CpConfBeanItem, BaseViewHolder> {
    public CpConfAdapter(List<CpConfBean.CpConfBeanItem> data) {
        super(R.layout.room_item_cp_conf, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CpConfBean.CpConfBeanItem item) {
        holder.setText(R.id.tv_name, item.getName());
    }
}
