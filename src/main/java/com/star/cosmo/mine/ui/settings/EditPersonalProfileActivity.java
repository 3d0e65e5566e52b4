package com.star.cosmo.mine.ui.settings;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseBindingActivity;

import binding.EditProfileBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.mine.bean.UpdateUserInfoParam;
import com.star.cosmo.mine.bean.UserInfoBean;

import di.AppContainer;
import toast.ToastUtils;

/**
 * The own profile editor: shows the profile and saves a career typed on the career input page.
 */
@Route(path = "/module_mine/EditPersonalProfileActivity")
public final class EditPersonalProfileActivity extends BaseBindingActivity<EditProfileBinding, MineGeneralViewModel> {
   private static final int REQUEST_CAREER = 1;
   private MineGeneralViewModel profileViewModel;

   public MineGeneralViewModel getProfileViewModel() {
      if (profileViewModel == null) {
         profileViewModel = new ViewModelProvider(this, AppContainer.holder.get().getViewModelFactory()).get(MineGeneralViewModel.class);
      }
      return profileViewModel;
   }

   @Override
   public EditProfileBinding createBinding() {
      return EditProfileBinding.inflate(getLayoutInflater());
   }

   @Override
   public void initListeners() {
      getBinding().careerItem.setOnClickListener(v ->
            ARouter.getInstance().build("/module_mine/CareerInputActivity").navigation(this, REQUEST_CAREER));
   }

   @Override
   public void refreshData() {
      getProfileViewModel().loadUserInfo();
   }

   @Override
   public void observeData() {
      getProfileViewModel().getUserInfo().observe(this, response -> {
         UserInfoBean info = response.getData();
         if (response.getCode() != 200 || info == null) {
            ToastUtils.show(response.getMsg());
            return;
         }
         getBinding().nickname.setText(info.getNickname());
         getBinding().hometown.setText(info.getHometown());
         getBinding().career.setText(info.getJob());
      });
      getProfileViewModel().getUpdateUserInfoResult().observe(this, response -> {
         if (response.getCode() != 200) {
            ToastUtils.show(response.getMsg());
            return;
         }
         getProfileViewModel().loadUserInfo();
      });
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (requestCode == REQUEST_CAREER && resultCode == RESULT_OK && data != null) {
         String job = data.getStringExtra("extraContent");
         getProfileViewModel().updateUserInfo(new UpdateUserInfoParam(null, null, null, null, job, null, null, null, null, null, null, null));
      }
   }
}
