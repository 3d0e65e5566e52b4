package com.star.cosmo.mine.ui.settings;

import app.ui2.BaseBindingActivity;

import layoutbinding.MineCareerInputBinding;

import settings.CharacterCountWatcher;
import settings.InputContentConfirmClick;

import viewmodel.BaseViewModelType;

/**
 * A one-field text input page: the typed text is kept to getMaxLength() characters with a
 * "length/max" counter, and confirm hands it back to the caller as the result ("extraContent").
 * Subclasses give the maximum length and their title and hint (initViews).
 */
public abstract class InputContentActivity extends BaseBindingActivity<MineCareerInputBinding, BaseViewModelType> {

   public abstract int getMaxLength();

   public abstract void initViews();

   @Override
   public MineCareerInputBinding createBinding() {
      return MineCareerInputBinding.inflate(getLayoutInflater());
   }

   @Override
   public void initView(MineCareerInputBinding binding) {
      initViews();
      binding.contentEdit.addTextChangedListener(new CharacterCountWatcher(this));
      InputContentConfirmClick confirm = new InputContentConfirmClick(this, binding);
      binding.confirm.setOnClickListener(confirm::invoke);
   }
}
