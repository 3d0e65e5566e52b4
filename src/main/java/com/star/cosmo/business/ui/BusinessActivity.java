/*
 * A screen that wires two lists and three labels to BusinessViewModel's LiveData. initData asks
 * the model for the first page of both number lists and for the levels. observeData hands each
 * result to an adapter or a text view. Click handlers send purchases and wear toggles back to the
 * model. The model reloads whatever an action changed, so these observers repaint the lists
 * without the screen refreshing anything itself. Both adapters share one row layout and fill its
 * info line differently.
 */
package com.star.cosmo.business.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.business.data.MyPrettyNumberData;
import com.star.cosmo.business.data.PrettyNumberData;
import com.star.cosmo.business.databinding.BusinessActivityBinding;

import app.activity.HiltBaseActivity;
import app.dialog.PurchaseBottomSheet;
import cn.hainanlexu.cjyy.R;
import decoration.DecorationDialog;

/**
 * The mall of pretty numbers and noble: the numbers for sale, the user's own numbers (the worn one
 * marked), the noble grade and the two levels. A number for sale is bought for PURCHASE_DAYS days
 * through the purchase sheet; a tap on an own number wears it or takes it off; the decoration shop
 * opens from here.
 */
@Route(path = "/module_business/BusinessActivity")
public class BusinessActivity extends HiltBaseActivity<BusinessActivityBinding, BusinessViewModel> {
   /**
    * The sheet's price is the daily price times this, so a number at 12 diamonds a day shows 360钻石
    * and is bought for 30 days.
    */
   public static final int PURCHASE_DAYS = 30;
   /**
    * Filled on the first getViewModel call and reused by every callback after that.
    */
   private BusinessViewModel viewModel;
   /**
    * Rows for sale show the number and its daily price in diamonds.
    */
   public final BaseQuickAdapter<PrettyNumberData, BaseViewHolder> forSale = new BaseQuickAdapter<PrettyNumberData, BaseViewHolder>(R.layout.business_item_pretty_number) {
      @Override
      protected void convert(BaseViewHolder holder, PrettyNumberData item) {
         holder.setText(R.id.tv_number, item.getNumber());
         holder.setText(R.id.tv_info, item.getPrice() + "钻石/天");
      }
   };
   public final BaseQuickAdapter<MyPrettyNumberData, BaseViewHolder> mine = new BaseQuickAdapter<MyPrettyNumberData, BaseViewHolder>(R.layout.business_item_pretty_number) {
      @Override
      protected void convert(BaseViewHolder holder, MyPrettyNumberData item) {
         holder.setText(R.id.tv_number, item.getNumber());
         // Status 1 marks the worn number, so 5 days worn shows "5天 使用中" and otherwise just "5天".
         holder.setText(R.id.tv_info, item.getDays() + "天" + (item.getStatus() == 1 ? " 使用中" : ""));
      }
   };

   /**
    * Lazily asks ViewModelProvider for the activity-scoped model, which hands back the same
    * instance while the activity's ViewModelStore lives.
    */
   public BusinessViewModel getViewModel() {
      if (viewModel == null) {
         viewModel = new ViewModelProvider(this).get(BusinessViewModel.class);
      }
      return viewModel;
   }

   @Override
   public BusinessActivityBinding createBinding() {
      return BusinessActivityBinding.inflate(getLayoutInflater());
   }

   @Override
   public void initView(BusinessActivityBinding binding) {
      // A RecyclerView lays out no rows until it has a layout manager, so each list gets one
      // before its adapter.
      binding.rvPretty.setLayoutManager(new LinearLayoutManager(this));
      binding.rvPretty.setAdapter(forSale);
      binding.rvMine.setLayoutManager(new LinearLayoutManager(this));
      binding.rvMine.setAdapter(mine);
   }

   @Override
   public void initData() {
      // Category 0, page 1: only the first page of each list is loaded, here and after every
      // action.
      getViewModel().loadPrettyNumbers(0, 1);
      getViewModel().loadMyPrettyNumbers(0, 1);
      getViewModel().loadLevels();
   }

   @Override
   public void bindListeners() {
      forSale.setOnItemClickListener((adapter, view, position) -> {
         PrettyNumberData number = forSale.getItem(position);
         // The number text is passed in the sheet's icon slot and the day count in its name slot;
         // the lambda buys only once the sheet is confirmed.
         purchase(number.getId(), number.getNumber(), number.getPrice() * PURCHASE_DAYS + "钻石", String.valueOf(PURCHASE_DAYS),
               () -> getViewModel().buyPrettyNumber(number.getId(), PURCHASE_DAYS));
      });
      mine.setOnItemClickListener((adapter, view, position) -> {
         MyPrettyNumberData number = mine.getItem(position);
         // Status 1 means the number is worn, so a tap takes it off and any other status wears it;
         // the model then reloads this list, and its observer redraws the 使用中 marker.
         if (number.getStatus() == 1) {
            getViewModel().stopPrettyNumber(number.getId());
         } else {
            getViewModel().usePrettyNumber(number.getId());
         }
      });
      getBinding().tvBuyNoble.setOnClickListener(v -> getViewModel().buyNoble());
      getBinding().tvDecorations.setOnClickListener(v -> new DecorationDialog().show(getSupportFragmentManager(), "decorations"));
   }

   /** Shows the purchase sheet for goods; its confirm runs buy and closes the sheet. */
   public void purchase(int goodsId, String icon, String price, String name, PurchaseBottomSheet.PurchaseListener buy) {
      PurchaseBottomSheet sheet = new PurchaseBottomSheet();
      Bundle arguments = new Bundle();
      // Every sheet argument is a string, the numeric id included.
      arguments.putString("goodsId", String.valueOf(goodsId));
      arguments.putString("goodsIconUrl", icon);
      arguments.putString("goodsPrice", price);
      arguments.putString("goodsName", name);
      sheet.setArguments(arguments);
      // The wrapper dismisses only after buy.confirm() returns, so the purchase request has been
      // started before the sheet closes.
      sheet.listener = () -> {
         buy.confirm();
         sheet.dismiss();
      };
      sheet.show(getSupportFragmentManager(), "purchase");
   }

   @Override
   public void observeData() {
      BusinessViewModel model = getViewModel();
      // setList replaces the whole adapter contents rather than appending, which matches loading
      // only page 1 each time.
      model.getPrettyNumbers().observe(this, forSale::setList);
      model.getMyPrettyNumbers().observe(this, mine::setList);
      // These labels re-render whenever a level reply arrives, including the reload that follows
      // buyNoble.
      model.getNobleGrade().observe(this, grade -> getBinding().tvNoble.setText("贵族 " + grade.getGrade()));
      model.getUserLevel().observe(this, level -> getBinding().tvUserLevel.setText("财富等级 Lv." + level.getLevel()));
      model.getLiveLevel().observe(this, level -> getBinding().tvLiveLevel.setText("主播等级 Lv." + level.getLevel()));
   }
}
