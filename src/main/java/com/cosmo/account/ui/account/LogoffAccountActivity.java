/*
 * Builds the log-off screen's three texts from string resources, each ending in one or two
 * tappable spans, and wires the log-off button to LogoffConfirmAction. showLogoffRules makes the
 * rules text visible.
 */
package com.cosmo.account.ui.account;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.listeners.HiltLogoffBase;
import app.listeners.LogoffConfirmAction;
import app.listeners.LogoffLinkSpan;
import app.listeners.RedWebLinkSpan;
import app.listeners.RedWebLinkSpanAlt;
import app.listeners.WebLinkSpan;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cosmo.account.ui.verify.SmsViewModel;

import databinding.LogoffBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The log-off page: the rules behind a link, the agreements' links, and the button that, once
 * confirmed, logs the account off.
 */
@Route(path = "/module_account/LogoffAccountActivity")
public final class LogoffAccountActivity extends HiltLogoffBase<LogoffBinding, SmsViewModel> {
   public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(SmsViewModel.class));

   @Override
   public LogoffBinding createBinding() {
      return LogoffBinding.inflate(getLayoutInflater());
   }

   @Override
   public void initView(LogoffBinding binding) {
      String link = getString(R.string.logoff_rules_link);
      SpannableString text = new SpannableString(getString(R.string.logoff_read) + link);
      // The span covers only the appended link: from the total length minus the link's length to
      // the end.
      text.setSpan(new LogoffLinkSpan(this), text.length() - link.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      binding.rulesLink.setText(text);
      // Without a movement method the text view would show the spans but not pass taps to them;
      // the same holds for the two texts below.
      binding.rulesLink.setMovementMethod(LinkMovementMethod.getInstance());
      String agreement = getString(R.string.logoff_user_agreement);
      String privacy = getString(R.string.logoff_privacy_policy);
      SpannableString rules = new SpannableString(getString(R.string.logoff_rules) + agreement);
      rules.setSpan(new WebLinkSpan(this), rules.length() - agreement.length(), rules.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      binding.rules.setText(rules);
      binding.rules.setMovementMethod(LinkMovementMethod.getInstance());
      // The order is lead-in, agreement, privacy policy. With a 10-char lead-in, a 4-char
      // agreement and a 6-char policy the length is 20: the agreement span runs 10 to 14 and the
      // policy span 14 to 20.
      SpannableString consent = new SpannableString(getString(R.string.logoff_consent) + agreement + privacy);
      consent.setSpan(new RedWebLinkSpan(this), consent.length() - agreement.length() - privacy.length(), consent.length() - privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      consent.setSpan(new RedWebLinkSpanAlt(this), consent.length() - privacy.length(), consent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      binding.consent.setText(consent);
      binding.consent.setMovementMethod(LinkMovementMethod.getInstance());
   }

   @Override
   public void initListeners() {
      LogoffConfirmAction confirm = new LogoffConfirmAction(this);
      // The button only forwards the click; the confirmation and the log-off happen in
      // LogoffConfirmAction.
      getBinding().logoffButton.setOnClickListener(confirm::invoke);
   }

   /**
    * Reveals the rules text; nothing in this class hides it again.
    */
   public void showLogoffRules() {
      getBinding().rules.setVisibility(View.VISIBLE);
   }
}
