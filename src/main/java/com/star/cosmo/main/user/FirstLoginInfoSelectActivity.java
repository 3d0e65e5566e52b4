package com.star.cosmo.main.user;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseHiltActivity;
import app.ui.BirthdayPickerAction;
import app.ui.SaveProfileAction;
import app.ui.ViewClickHandler;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.mine.ui.settings.MineGeneralViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import mainbinding.FirstLoginBinding;
import toast.ToastUtils;

/**
 * The profile a first login fills in: the birthday (with its zodiac) and the gender, saved
 * together; then the main screen, which asks a new account for its channel code.
 */
@Route(path = "/module_main/FirstLoginInfoSelectActivity")
public final class FirstLoginInfoSelectActivity extends BaseHiltActivity<FirstLoginBinding, MineGeneralViewModel> {
   /** The picked birthday as four digits, month then day. */
   public String monthDay = "";
   public int birthYear;
   /** The picked month and day, null until a date is picked. */
   public Pair birthday;
   /** 1 boy, 2 girl, 0 not chosen. */
   public int gender;
   public final Lazy generalViewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(MineGeneralViewModel.class));

   @Override
   public FirstLoginBinding createBinding() {
      return FirstLoginBinding.inflate(getLayoutInflater());
   }

   @Override
   public void initView(FirstLoginBinding binding) {
      binding.tvBirthday.setOnClickListener(v -> new BirthdayPickerAction(this).invoke(v));
      binding.ivBoy.setOnClickListener(v -> {
         gender = 1;
         binding.ivBoy.setImageResource(R.mipmap.main_log_on_boy_grey_img_select);
         binding.ivGirl.setImageResource(R.mipmap.main_log_on_girl_grey_img);
         updateSubmitState();
      });
      binding.ivGirl.setOnClickListener(new ViewClickHandler(this, 0, binding));
      binding.submit.setOnClickListener(v -> new SaveProfileAction(this).invoke(v));
      updateSubmitState();
   }

   /** Submitting needs both a birthday and a gender. */
   public void updateSubmitState() {
      getMBinding().submit.setEnabled(birthday != null && gender != 0);
   }

   @Override
   public void observeData() {
      ((MineGeneralViewModel) generalViewModel.getValue()).getUpdateUserInfoResult().observe(this, response -> {
         LoadingViewKt.toggleVisibility(getLoadingView(), false);
         if (response == null || response.getCode() != 200) {
            ToastUtils.show(response == null || response.getMsg() == null ? "保存失败" : response.getMsg());
            return;
         }
         Intent intent = new Intent(this, MainActivity.class);
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
         intent.putExtra(MainActivity.EXTRA_BIND_CHANNEL, true);
         startActivity(intent);
         finish();
      });
   }
}
