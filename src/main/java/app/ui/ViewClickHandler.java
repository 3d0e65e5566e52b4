/*
 * Dispatches a click by action code, using a target and an extra object fixed at construction.
 * Code 0 chooses the female option on the first-login screen: it sets gender to 2, swaps the two
 * gender images so the girl image shows as selected, and refreshes the submit state. Every other
 * code treats the target as a one-argument function and calls it with the extra, a top-boss entry
 * from a gift message.
 */
package app.ui;

import android.view.View;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.main.user.FirstLoginInfoSelectActivity;
import com.star.cosmo.room.bean.signalling.GiftMsg;

import mainbinding.FirstLoginBinding;

public final class ViewClickHandler implements View.OnClickListener {
    public final int action;
    public final Object extra;

    public final Object target;

    public ViewClickHandler(Object target, int action, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object extra = this.extra;
        Object target = this.target;
        switch (action) {
            case 0: {
                FirstLoginInfoSelectActivity activity = (FirstLoginInfoSelectActivity) target;
                FirstLoginBinding binding = (FirstLoginBinding) extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_initView");
                // Gender 2 is the value SaveProfileAction later sends for this choice.
                activity.gender = 2;
                binding.ivGirl.setImageResource(R.mipmap.main_log_on_girl_grey_img_select);
                binding.ivBoy.setImageResource(R.mipmap.main_log_on_boy_grey_img);
                // Submit state is refreshed after the change so it reflects the new gender.
                activity.updateSubmitState();
                return;
            }
            default: {
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) target;
                GiftMsg.TopBoss topBoss = (GiftMsg.TopBoss) extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$function");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topBoss, "$topBoss");
                function.invoke(topBoss);
                return;
            }
        }
    }
}
