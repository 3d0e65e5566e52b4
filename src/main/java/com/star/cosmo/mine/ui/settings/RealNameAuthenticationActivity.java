/*
 * Drives a four-step chain through RealNameViewModel's LiveData: certification decides whether the
 * form shows, a verify tap asks for a face-check order, that order's reply starts the face SDK,
 * and a passed check asks the server for its record, whose success reloads certification. Each
 * observer checks its reply for code 200 and otherwise toasts the server's message, which stops
 * the chain there. The view model is made lazily with the app container's factory and shared by
 * every step.
 */
package com.star.cosmo.mine.ui.settings;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseBindingActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.star.cosmo.mine.bean.FaceAuthData;
import com.star.cosmo.mine.bean.UserCertification;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceContant;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;

import di.AppContainer;
import layoutbinding.MineRealNameBinding;
import toast.ToastUtils;

/**
 * Real-name verification (reached from the publish and recharge gates): shows the verified name
 * and number, or takes a name and an ID number, has the server open a face-check order for them,
 * runs the face-verify SDK on it and then asks the server for the check's record, which verifies
 * the user.
 */
@Route(path = "/module_mine/RealNameAuthenticationActivity")
public final class RealNameAuthenticationActivity extends BaseBindingActivity<MineRealNameBinding, RealNameViewModel> {
   private RealNameViewModel realNameViewModel;

   public RealNameViewModel getRealNameViewModel() {
      if (realNameViewModel == null) {
         realNameViewModel = new ViewModelProvider(this, AppContainer.holder.get().getViewModelFactory()).get(RealNameViewModel.class);
      }
      return realNameViewModel;
   }

   @Override
   public MineRealNameBinding createBinding() {
      return MineRealNameBinding.inflate(getLayoutInflater());
   }

   @Override
   public void initListeners() {
      getBinding().back.setOnClickListener(new app.dialog.ActionClickListener(this, 2));
      getBinding().verify.setOnClickListener(v -> {
         // Both inputs are trimmed, so spaces alone count as empty and never reach the server.
         String name = getBinding().realName.getText().toString().trim();
         String idCard = getBinding().idCard.getText().toString().trim();
         if (name.isEmpty()) {
            ToastUtils.show("请输入真实姓名");
            return;
         }
         if (idCard.isEmpty()) {
            ToastUtils.show("请输入身份证号");
            return;
         }
         // Only the request is sent here; the SDK starts later, from the faceAuth observer.
         getRealNameViewModel().getAdvFaceId(name, idCard);
      });
   }

   @Override
   public void refreshData() {
      getRealNameViewModel().loadCertification();
   }

   @Override
   public void observeData() {
      getRealNameViewModel().getCertification().observe(this, response -> {
         UserCertification data = response.getData();
         if (response.getCode() != 200 || data == null) {
            ToastUtils.show(response.getMsg());
            return;
         }
         // Only 1 counts as verified; 0 or any other value keeps the form visible and shows the
         // unverified text.
         boolean verified = data.is_certification() == 1;
         getBinding().form.setVisibility(verified ? View.GONE : View.VISIBLE);
         // Example: real_name A and id_card B show the verified text followed by A, a space and B.
         getBinding().status.setText(verified ? "已实名认证 " + data.getReal_name() + " " + data.getId_card() : "未实名认证");
      });
      getRealNameViewModel().getFaceAuth().observe(this, response -> {
         FaceAuthData data = response.getData();
         if (response.getCode() != 200 || data == null) {
            ToastUtils.show(response.getMsg());
            return;
         }
         // Data is non-null here, so its face_id, order_no and user_id can feed the SDK.
         startFaceVerify(data);
      });
      getRealNameViewModel().getFaceRecord().observe(this, response -> {
         if (response.getCode() != 200) {
            ToastUtils.show(response.getMsg());
            return;
         }
         ToastUtils.showSuccess("实名认证成功");
         // Reloading certification, rather than changing the view directly, lets its observer hide
         // the form and show the name.
         getRealNameViewModel().loadCertification();
      });
   }

   /** Runs the face check of the server's order; a passed check is recorded on the server. */
   private void startFaceVerify(FaceAuthData data) {
      Bundle input = new Bundle();
      input.putSerializable(WbCloudFaceContant.INPUT_DATA, new WbCloudFaceVerifySdk.InputData(data.getFace_id(), data.getOrder_no(), data.getUser_id()));
      // initAdvSdk logs in first; the face check itself starts only in onLoginSuccess.
      WbCloudFaceVerifySdk.getInstance().initAdvSdk(this, input, new WbCloudFaceVerifyLoginListener() {
         @Override
         public void onLoginSuccess() {
            WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(RealNameAuthenticationActivity.this, result -> {
               if (result.isSuccess()) {
                  // The order number comes from the SDK's result, not from the earlier reply.
                  getRealNameViewModel().queryFaceRecord(result.getOrderNo());
               } else {
                  ToastUtils.show("人脸认证失败");
               }
            });
         }

         @Override
         public void onLoginFailed(WbFaceError error) {
            // No retry is made; a new tap on verify asks the server for a fresh order.
            ToastUtils.show(error.getDesc());
         }
      });
   }
}
