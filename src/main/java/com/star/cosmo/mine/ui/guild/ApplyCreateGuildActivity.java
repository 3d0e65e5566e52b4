/*
 * The create-guild form screen. Its submit button is handled by ApplyGuildClickHandler, and the
 * shared GuildViewModel reports back through three LiveData: one hides the loading dialog, one
 * shows a message, and one closes the screen.
 */
package com.star.cosmo.mine.ui.guild;

import com.alibaba.android.arouter.facade.annotation.Route;

import databinding.ApplyCreateGuildBinding;

import guild.ApplyGuildClickHandler;

import toast.ToastUtils;

import views.ViewUtils;

/**
 * The create-guild form; ApplyGuildClickHandler checks it and sends it.
 */
@Route(path = "/module_mine/ApplyCreateGuildActivity")
public final class ApplyCreateGuildActivity extends GuildActivityBase<ApplyCreateGuildBinding> {
   public static final int STABILITY = 0;

   @Override
   public ApplyCreateGuildBinding inflateBinding() {
      return ApplyCreateGuildBinding.inflate(getLayoutInflater());
   }

   @Override
   public void initListeners() {
      ViewUtils.setOnClick(getBinding().btnSubmit, new ApplyGuildClickHandler(this));
      getBinding().back.setOnClickListener(new app.message.ui.ActionClickListener(this, 1));
   }

   @Override
   public void observeData() {
      getViewModel().dismissEvent.observe(this, empty -> getLoadingDialog().dismiss());
      getViewModel().toastData.observe(this, ToastUtils::show);
      // Any createDone value closes the form, whatever its content.
      getViewModel().createDone.observe(this, done -> finish());
   }
}
