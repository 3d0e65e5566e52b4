/*
 * Checks the create-guild form when its button is clicked and, if every field passes, starts the
 * application request. invoke reads the name, user id, anchor count and contact from the
 * activity's binding and checks them in that order. It stops at the first failure with a single
 * toast. Only a fully valid form shows the activity's loading dialog and launches
 * ApplyGuildCoroutine in the GuildViewModel scope, and nothing here dismisses that dialog again.
 */
package guild;

import android.view.View;

import com.star.cosmo.mine.bean.ApplyGuildParam;
import com.star.cosmo.mine.ui.guild.ApplyCreateGuildActivity;
import com.star.cosmo.mine.ui.guild.GuildViewModel;

import databinding.ApplyCreateGuildBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import toast.ToastUtils;

public final class ApplyGuildClickHandler extends Lambda implements Function1
{
    public final ApplyCreateGuildActivity activity;


    public ApplyGuildClickHandler(ApplyCreateGuildActivity createGuildActivity)
    {
        super(1);
        activity = createGuildActivity;
    }


    /**
     * Returns Unit for every input; the View argument is only null-checked, so any clicked view
     * runs the same checks.
     */
    @Override
    public final Object invoke(Object value)
    {
        Intrinsics.checkNotNullParameter((View)value, "it");
        ApplyCreateGuildActivity activity = ApplyGuildClickHandler.this.activity;
        String name = String.valueOf(((ApplyCreateGuildBinding)activity.getBinding()).edtName.getText());
        String userId = String.valueOf(((ApplyCreateGuildBinding)activity.getBinding()).edtId.getText());
        String number = String.valueOf(((ApplyCreateGuildBinding)activity.getBinding()).edtNumber.getText());
        String contact = String.valueOf(((ApplyCreateGuildBinding)activity.getBinding()).edtContact.getText());
        String message;

        // The name and user id only have to be non-empty; their content is not inspected.
        if (name.length() == 0)
        {
            message = "公会名称有误";
            ToastUtils.showToast(message);
        }
        else if (userId.length() == 0)
        {
            message = "用户ID有误";
            ToastUtils.showToast(message);
        }
        else if (number.length() == 0 || !isInt(number))
        {
            // The count must parse as a Java int: "12" and "-3" pass, while "1.5", " 5" or
            // anything above 2147483647 fail isInt and get this toast.
            message = "主播数量有误";
            ToastUtils.showToast(message);
        }
        else if (contact.length() == 0 || contact.length() != 11)
        {
            // The contact must be exactly 11 characters; only the length is checked, so any 11
            // characters pass.
            message = "联系方式有误";
            ToastUtils.showToast(message);
        }
        else
        {
            // The loading dialog opens before the ApplyGuildCoroutine request is handed off with
            // the contact, name, anchor count and user id.
            activity.getLoadingDialog().show();
            GuildViewModel viewModel = (GuildViewModel)activity.viewModel.getValue();
            // parseInt cannot throw here because isInt already accepted the same string.
            ApplyGuildParam param = new ApplyGuildParam(contact, name, Integer.parseInt(number), userId);
            viewModel.getClass();
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ApplyGuildCoroutine(viewModel, param, null));
        }

        return Unit.INSTANCE;
    }

    /**
     * Reports whether Integer.parseInt accepts s, by trying the parse and catching
     * NumberFormatException.
     */
    private static boolean isInt(String s)
    {
        try
        {
            Integer.parseInt(s);
            return true;
        }
        catch (NumberFormatException e)
        {
            return false;
        }
    }
}
