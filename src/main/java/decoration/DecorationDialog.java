/*
 * Shows two lists in one dialog, both fed by the host activity's BusinessViewModel. onViewCreated
 * attaches the lists to the model's goods and backpack LiveData and then asks the model to load
 * both, so rows arrive asynchronously and are replaced whenever the model posts a new list. A tap
 * on a goods row goes through the activity's purchase flow, with the actual buy deferred to a
 * callback. A tap on a backpack row switches that item on or off by its status.
 */
package decoration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.business.ui.BusinessActivity;
import com.star.cosmo.business.ui.BusinessViewModel;
import com.star.cosmo.common.bean.GoodsItem;
import com.star.cosmo.mine.bean.DecorationItem;

import app.ui2.TaggedClickListener;
import cn.hainanlexu.cjyy.R;

/**
 * The decoration shop of the mall (BusinessActivity): the goods of v1/goods/index, a tap asks the
 * purchase sheet, whose confirm buys the goods (app.decoration.BuyGoodsCoroutine); below, the
 * backpack's goods (v1/goods/backpack), a tap puts one on or takes it off. Its close is
 * TaggedClickListener kind 1.
 */
public final class DecorationDialog extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Shop rows reuse the pretty-number item layout. For a price of 30 and 7 days the info line
     * reads "30钻石/7天" (diamonds per days).
     */
    public final BaseQuickAdapter<DecorationItem, BaseViewHolder> adapter = new BaseQuickAdapter<DecorationItem, BaseViewHolder>(R.layout.business_item_pretty_number) {
        @Override
        protected void convert(BaseViewHolder holder, DecorationItem item) {
            holder.setText(R.id.tv_number, item.getName());
            holder.setText(R.id.tv_info, item.getPrice() + "钻石/" + item.getDays() + "天");
        }
    };

    /**
     * Backpack rows show the days and append " 使用中" (in use) when status is 1; any other status
     * shows no suffix.
     */
    public final BaseQuickAdapter<GoodsItem, BaseViewHolder> backpack = new BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.business_item_pretty_number) {
        @Override
        protected void convert(BaseViewHolder holder, GoodsItem item) {
            holder.setText(R.id.tv_number, item.getName());
            holder.setText(R.id.tv_info, item.getDays() + "天" + (item.getStatus() == 1 ? " 使用中" : ""));
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.decoration_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog must be shown over a BusinessActivity; any other host throws
        // ClassCastException here.
        BusinessActivity mall = (BusinessActivity) requireActivity();
        BusinessViewModel model = mall.getViewModel();
        view.findViewById(R.id.iv_close).setOnClickListener(new TaggedClickListener(this, 1));
        RecyclerView list = view.findViewById(R.id.rv_goods);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, row, position) -> {
            DecorationItem item = adapter.getItem(position);
            // The price label is passed already formatted, and the buy is a lambda, so nothing is
            // bought unless the purchase sheet invokes it.
            mall.purchase(item.getGoods_id(), item.getIcon(), item.getPrice() + "钻石", item.getName(), () -> model.buyGoods(item.getGoods_id()));
        });
        RecyclerView owned = view.findViewById(R.id.rv_backpack);
        owned.setLayoutManager(new LinearLayoutManager(requireContext()));
        owned.setAdapter(backpack);
        backpack.setOnItemClickListener((a, row, position) -> {
            GoodsItem item = backpack.getItem(position);
            // Status 1 is the in-use state, so the tap takes the item off; any other status puts
            // it on. This handler does not touch the list, and the row changes only when the model
            // posts a new backpack.
            if (item.getStatus() == 1) {
                model.stopGoods(item.getGoods_id());
            } else {
                model.useGoods(item.getGoods_id());
            }
        });
        // Observing with the view's lifecycle owner ends updates when the view is destroyed, even
        // though the dialog object may outlive it.
        model.getGoods().observe(getViewLifecycleOwner(), adapter::setList);
        model.getBackpack().observe(getViewLifecycleOwner(), backpack::setList);
        // Each time the view is created, both lists are requested afresh.
        model.loadGoods();
        model.loadBackpack();
    }
}
