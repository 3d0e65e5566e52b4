package com.star.cosmo.business.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.business.data.MyPrettyNumberData;
import com.star.cosmo.business.data.PrettyNumberData;
import com.star.cosmo.business.databinding.BusinessActivityBinding;

import app.activity.HiltBaseActivity;
import cn.hainanlexu.cjyy.R;

/**
 * The mall of pretty numbers and noble: the numbers for sale, the user's own numbers (the worn one
 * marked), the noble grade and the two levels.
 */
@Route(path = "/module_business/BusinessActivity")
public class BusinessActivity extends HiltBaseActivity<BusinessActivityBinding, BusinessViewModel> {
   private BusinessViewModel viewModel;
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
         holder.setText(R.id.tv_info, item.getDays() + "天" + (item.getStatus() == 1 ? " 使用中" : ""));
      }
   };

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
      binding.rvPretty.setLayoutManager(new LinearLayoutManager(this));
      binding.rvPretty.setAdapter(forSale);
      binding.rvMine.setLayoutManager(new LinearLayoutManager(this));
      binding.rvMine.setAdapter(mine);
   }

   @Override
   public void initData() {
      getViewModel().loadPrettyNumbers(0, 1);
      getViewModel().loadMyPrettyNumbers(0, 1);
      getViewModel().loadLevels();
   }

   @Override
   public void bindListeners() {
   }

   @Override
   public void observeData() {
      BusinessViewModel model = getViewModel();
      model.getPrettyNumbers().observe(this, forSale::setList);
      model.getMyPrettyNumbers().observe(this, mine::setList);
      model.getNobleGrade().observe(this, grade -> getBinding().tvNoble.setText("贵族 " + grade.getGrade()));
      model.getUserLevel().observe(this, level -> getBinding().tvUserLevel.setText("财富等级 Lv." + level.getLevel()));
      model.getLiveLevel().observe(this, level -> getBinding().tvLiveLevel.setText("主播等级 Lv." + level.getLevel()));
   }
}
