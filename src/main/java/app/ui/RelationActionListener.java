/*
 * Handles the option chosen in the relationship detail action sheet and drives the dissolve flow.
 * Index 0 shows a confirmation dialog built by RelationDialog.Factory. On confirm, it launches
 * RequestDissolveTask and, on success, reveals the status label on the detail screen. Index 1
 * fills a RelationDialog by hand with status 1 and the activity's countdown. On confirm, it
 * launches ForceDissolveTask and, on success, shows a toast and finishes the activity. Both
 * confirmations read the view model, user id and relation status when confirmed, not when the
 * sheet opened.
 */
package app.ui;

import android.widget.TextView;

import app.ui2.BaseBindingActivity;
import app.dialog.RelationDialog;
import app.ui2.ActionSheetDialog;
import mainbinding.RelationshipDetailBinding;
import toast.ToastUtils;
import util.StringFormatter;
import views.ViewUtils;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.main.user.MyRelationshipViewModel;
import com.star.cosmo.main.user.RelationshipDetailActivity;

import java.util.List;

public final class RelationActionListener implements ActionSheetDialog.OptionSelectListener {

    public final RelationshipDetailActivity activity;

    public RelationActionListener(RelationshipDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOptionSelected(int index, List<String> options) {
        RelationshipDetailActivity detailActivity = this.activity;
        // Indexes other than 0 and 1 are ignored; the two checks are separate, but only one can
        // match a given index.
        if (index == 0) {
            // The time text is the formatted remaining time placed after a fixed prefix.
            RelationDialog.Factory.create(detailActivity.getRelationName(), detailActivity.getAvatarUrl(), StringFormatter.concat("剩余", RelationshipDetailActivity.formatRemainingTime(detailActivity.getRemainingTime())), detailActivity.getRelationType(), new RelationDialog.Callback() {
                // Cancelling sends no request.
                @Override
                public final void negativeClick() {
                }

                @Override
                public void positiveClick() {
                    // relationStatus is unboxed through Number, so a null value throws a
                    // NullPointerException here.
                    MyRelationshipViewModel value = (MyRelationshipViewModel) detailActivity.viewModel.getValue();
                    int targetId = detailActivity.getUserId();
                    int status = ((Number) detailActivity.relationStatus.getValue()).intValue();
                    // Only success is handled here; failures are left to LiveRequestCallback.
                    LiveRequestCallback<Integer> callback = new LiveRequestCallback<Integer>() {
                        @Override
                        public final void onSuccessful(BaseResponse<Integer> response) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
                            BaseBindingActivity baseActivity = activity;
                            RelationshipDetailBinding binding = (RelationshipDetailBinding) baseActivity.getMBinding();
                            TextView textView = binding.tvRelationStatus;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvRelationStatus");
                            ViewUtils.setVisible(textView, true);
                            ((RelationshipDetailBinding) baseActivity.getMBinding()).tvRelationStatus.setText("申请解除");
                        }
                    };
                    value.getClass();
                    // The task runs in the view model's scope, using the target id and status
                    // captured just above.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(value), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RequestDissolveTask(value, targetId, status, callback, null));
                }
            }, 3).show(detailActivity.getSupportFragmentManager(), "dialog");
        }
        if (index == 1) {
            String str = StringFormatter.concat("剩余", RelationshipDetailActivity.formatRemainingTime(detailActivity.getRemainingTime()));
            int relationMode = detailActivity.getRelationType();
            RelationDialog.Callback dialogCallback = new RelationDialog.Callback() {
                @Override
                public final void negativeClick() {
                }

                @Override
                public void positiveClick() {
                    MyRelationshipViewModel value = (MyRelationshipViewModel) detailActivity.viewModel.getValue();
                    int targetId = detailActivity.getUserId();
                    int status = ((Number) detailActivity.relationStatus.getValue()).intValue();
                    LiveRequestCallback<Integer> callback = new LiveRequestCallback<Integer>() {
                        @Override
                        public final void onSuccessful(BaseResponse<Integer> response) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
                            // After the success toast the detail screen is finished, so nothing on
                            // it is refreshed.
                            ToastUtils.showSuccess("申请成功,已解除关系");
                            activity.finish();
                        }
                    };
                    value.getClass();
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(value), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ForceDissolveTask(value, targetId, status, callback, null));
                }
            };
            // Status is fixed at 1 here instead of being read from relationStatus; countdown is
            // unboxed, so a null value throws.
            Integer status = 1;
            Integer countdown = ((Number) detailActivity.countdown.getValue()).intValue();
            // Unlike index 0, this dialog is filled field by field and not through the factory.
            RelationDialog relationDialog = new RelationDialog();
            relationDialog.relationName = detailActivity.getRelationName();
            relationDialog.avatarUrl = detailActivity.getAvatarUrl();
            relationDialog.timeText = str;
            relationDialog.relationType = relationMode;
            relationDialog.countdown = countdown;
            relationDialog.status = status;
            relationDialog.callback = dialogCallback;
            relationDialog.show(detailActivity.getSupportFragmentManager(), "dialog");
        }
    }
}
