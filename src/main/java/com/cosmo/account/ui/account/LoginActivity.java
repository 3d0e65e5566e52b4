/*
 * Runs the login screen: a two-page ViewPager2 whose adapter inflates the phone page or the
 * account page, with two tab texts that switch between them. The privacy checkbox starts from the
 * flag stored in MMKV and then follows the user's taps. observeData ties the screen to two view
 * models. LoginViewModel's SMS code reply opens the code page with the phone, and its error
 * messages are toasted. SmsViewModel's login result goes through onLoginResult, which
 * SmsVerificationActivity shares. Each observer closes the loading dialog first.
 */
package com.cosmo.account.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelKt;

import app.listeners.AccountSubmitClickListener;
import app.listeners.CanRegisterTask;
import app.listeners.HiltLoginBase;
import app.listeners.LoginResultCallback;
import app.listeners.LoginTabLeftClickListener;
import app.listeners.LoginTabRightClickListener;
import app.listeners.PhoneLoginClickListener;

import cn.hainanlexu.cjyy.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cosmo.account.ui.verify.SmsViewModel;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.main.ui.MainActivity;
import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;
import com.tencent.mmkv.MMKV;

import databinding.LoginBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import login.LoginManager;
import register.RegisterDialog;
import toast.ToastUtils;

/**
 * The login screen: a pager of two pages behind two tabs, the phone and SMS code login (page 0)
 * and the account and password login (page 1), under the privacy agreement.
 */
@Route(path = "/module_account/LoginActivity")
public final class LoginActivity extends HiltLoginBase<LoginBinding, LoginViewModel> {
   public static final int CLASS_INIT = 0;
   /**
    * Starts from the stored flag in initView and then mirrors the checkbox.
    */
   public boolean privacyAgreed;
   /** Whether sign-up is open: the account page then shows its register entry (LoginViewUpdater). */
   public boolean canRegister;
   /** The register dialog while it is open. */
   public RegisterDialog registerDialog;
   /**
    * Built on first use and scoped to this activity, so every call returns the same LoginViewModel
    * that the observers and the register check use.
    */
   public final Lazy loginViewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this).get(LoginViewModel.class));
   public final Lazy smsViewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this).get(SmsViewModel.class));

   @Override
   public LoginBinding createBinding() {
      return LoginBinding.inflate(getLayoutInflater());
   }

   public LoginViewModel getLoginViewModel() {
      return (LoginViewModel) loginViewModelLazy.getValue();
   }

   @Override
   public void initView(LoginBinding binding) {
      // Reads the flag from the "mmkv.config" store, false when it was never written, and shows it
      // on the checkbox.
      privacyAgreed = MMKV.mmkvWithID("mmkv.config").decodeBool("mmkv.privacy", false);
      binding.privacy.setChecked(privacyAgreed);
      // One adapter instance is shared by the pager and both tab listeners.
      LoginPageAdapter adapter = new LoginPageAdapter();
      binding.loginViewPager.setAdapter(adapter);
      binding.leftTabText.setOnClickListener(new LoginTabLeftClickListener(binding.loginViewPager, adapter, this));
      binding.rightTabText.setOnClickListener(new LoginTabRightClickListener(binding.loginViewPager, adapter, this));
   }

   @Override
   public void initListeners() {
      getBinding().privacy.setOnCheckedChangeListener((button, checked) -> privacyAgreed = checked);
   }

   @Override
   public void observeData() {
      LoginViewModel loginViewModel = getLoginViewModel();
      // Any reply closes the loading dialog, but only code 200 opens the code page. It passes the
      // number held by the view model as the "phone" extra, which SmsVerificationActivity reads.
      loginViewModel.smsCodeResponse.observe(this, response -> {
         getLoadingDialog().dismiss();
         if (response.getCode() == 200) {
            ARouter.getInstance().build("/module_account/SmsVerificationActivity").withString("phone", loginViewModel.phone).navigation(this);
         }
      });
      loginViewModel.errorMessage.observe(this, message -> {
         getLoadingDialog().dismiss();
         ToastUtils.show(message);
      });
      ((SmsViewModel) smsViewModelLazy.getValue()).loginResult.observe(this, response -> {
         getLoadingDialog().dismiss();
         onLoginResult(this, response);
      });
   }

   /**
    * A successful login stores the session and opens the main screen on a fresh task (a first
    * login, whose profile has no gender yet, opens the first-login profile page instead); any other
    * reply shows its reason.
    */
   public static void onLoginResult(Activity activity, BaseResponse<LoginUserInfoBean> response) {
      // A null response, a code other than 200 or missing data fails. For example, code 500 with
      // message "busy" toasts "busy"; a null response or a null message toasts the fixed fallback
      // text.
      LoginUserInfoBean info = response == null ? null : response.getData();
      if (response == null || response.getCode() != 200 || info == null) {
         ToastUtils.show(response == null || response.getMsg() == null ? "登录失败" : response.getMsg());
         return;
      }
      // The session is stored before the next screen starts, so that screen opens logged in.
      LoginManager.Companion.getInstance().login(info);
      // A missing user info counts as no first login and goes to the main screen; gender 0 picks
      // the profile page.
      boolean firstLogin = info.getUserInfo() != null && info.getUserInfo().getGender() == 0;
      Intent intent = new Intent(activity, firstLogin ? FirstLoginInfoSelectActivity.class : MainActivity.class);
      // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the next screen can't return
      // to login or the code page.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      activity.startActivity(intent);
      activity.finish();
   }

   /**
    * The pager's two pages; a page's views are looked up once, when its holder is made.
    */
   public final class LoginPageAdapter extends RecyclerView.Adapter<LoginPageHolder> {
      @Override
      public int getItemCount() {
         // Page 0 is the phone login and page 1 the account login; onCreateViewHolder, the holder
         // and the bind logic rely on this count and order.
         return 2;
      }

      @Override
      public int getItemViewType(int position) {
         // The position doubles as the view type so onCreateViewHolder can pick each page's
         // layout; any type other than 0 gets the account layout.
         return position;
      }

      @NonNull
      @Override
      public LoginPageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         int layout = viewType == 0 ? R.layout.login_page_phone : R.layout.login_page_account;
         return new LoginPageHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false), viewType);
      }

      /** Binding the account page asks whether sign-up is open; the reply shows or hides its register entry. */
      @Override
      public void onBindViewHolder(@NonNull LoginPageHolder holder, int position) {
         // Only the account page runs the sign-up check, once per bind, in LoginViewModel's scope,
         // which is cancelled when that model is cleared.
         if (position == 1) {
            LoginResultCallback callback = new LoginResultCallback(getBinding().loginViewPager, LoginActivity.this);
            BuildersKt.launch(ViewModelKt.getViewModelScope(getLoginViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                  (scope, continuation) -> new CanRegisterTask(getLoginViewModel(), callback).run(continuation));
         }
      }
   }

   /**
    * Holds the inputs of the page it was made for; the other page's fields stay null.
    */
   public final class LoginPageHolder extends RecyclerView.ViewHolder {
      public EditText inputNumber;
      public AppCompatEditText accountEditText;
      public AppCompatEditText passwordEditText;

      LoginPageHolder(View view, int page) {
         super(view);
         // ViewPager2 requires each page to fill the pager, so the root is forced to MATCH_PARENT
         // both ways.
         view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
         if (page == 0) {
            inputNumber = view.findViewById(R.id.inputNumber);
            view.findViewById(R.id.phoneLoginButton).setOnClickListener(new PhoneLoginClickListener(LoginActivity.this, 0, this));
         } else {
            accountEditText = view.findViewById(R.id.accountInput);
            passwordEditText = view.findViewById(R.id.passwordInput);
            view.findViewById(R.id.accountLoginButton).setOnClickListener(new AccountSubmitClickListener(LoginActivity.this, this, 0));
         }
      }
   }
}
