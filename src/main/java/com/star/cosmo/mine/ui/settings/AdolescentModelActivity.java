package com.star.cosmo.mine.ui.settings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.mmkv.MMKV;

import app.ui2.BaseBindingActivity;
import databinding.MineAdolescentModelBinding;
import viewmodel.BaseViewModelType;

/**
 * The teenager mode page: turns the mode on or off (kept in MMKV); while it is on, the back button
 * only tells that the app can't be used.
 */
@Route(path = "/module_mine/AdolescentModelActivity")
public final class AdolescentModelActivity extends BaseBindingActivity<MineAdolescentModelBinding, BaseViewModelType> {
   public static final int INIT_MARKER = 0;
   public static final String KEY_TEENAGER_MODE = "mmkv.teenager.mode";

   public boolean isTeenagerModeOn() {
      return MMKV.defaultMMKV().decodeBool(KEY_TEENAGER_MODE, false);
   }

   @Override
   public MineAdolescentModelBinding createBinding() {
      return MineAdolescentModelBinding.inflate(getLayoutInflater());
   }

   @Override
   public void initView(MineAdolescentModelBinding binding) {
      showState();
   }

   @Override
   public void initListeners() {
      // The back button is app.listeners.ClickListener's teenager-mode case.
      getBinding().back.setOnClickListener(new app.listeners.ClickListener(this, 1));
      getBinding().toggle.setOnClickListener(v -> {
         MMKV.defaultMMKV().encode(KEY_TEENAGER_MODE, !isTeenagerModeOn());
         showState();
      });
   }

   private void showState() {
      boolean on = isTeenagerModeOn();
      getBinding().state.setText(on ? "青少年模式已开启" : "青少年模式未开启");
      getBinding().toggle.setText(on ? "关闭青少年模式" : "开启青少年模式");
   }
}
