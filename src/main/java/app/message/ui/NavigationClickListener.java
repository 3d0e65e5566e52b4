/*
 * One click listener serves several screens and dialogs: the code given at construction picks a
 * switch branch, and the target is cast to the type that branch expects. The branches open a web
 * page for headline news, fill an amount field with its capped maximum, close a search screen,
 * swap a seat-owner dialog for a time chooser, or validate a text and price pair and submit it for
 * a room. The submit branch starts a coroutine in the dialog's lifecycle scope and returns at
 * once.
 */
package app.message.ui;
import androidx.lifecycle.LifecycleOwnerKt;

import android.app.Activity;
import android.view.View;

import room.dialog.ChooseTimeDialog;
import room.dialog.SeatOwnerDialog;
import room.input.PriceInputDialog;
import room.input.PriceSubmitTask;

import app.binding.InputFormBinding;
import app.box.dialog.ContributionClickListener;
import app.config.H5UrlConfig;
import com.star.cosmo.message.ui.global.GlobalMessageActivity;
import com.star.cosmo.mine.bean.BoxItemBean;
import com.star.cosmo.mine.ui.settings.GuildSearchActivity;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import layoutbinding.InputNumDialogBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import toast.ToastUtils;

public final class NavigationClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public NavigationClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        int number = 0;
        Object target = this.target;
        switch (type) {
            case 0:
                GlobalMessageActivity activity = (GlobalMessageActivity) target;
                int activityInit = GlobalMessageActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The activity is passed to navigation() as the context that starts the web route.
                ARouter.getInstance().build("/module_web/WebActivity").withString("url", H5UrlConfig.headlineNewsUrl).navigation(activity);
                return;
            case 1:
                ContributionClickListener numDialog = (ContributionClickListener) target;
                int numDialogInit = ContributionClickListener.$r8$clinit;
                Intrinsics.checkNotNullParameter(numDialog, "this$0");
                BoxItemBean.Item item = numDialog.item;
                if (item != null) {
                    // number stays 0 when the item is null.
                    number = item.getItem_num();
                }
                // At most 999 can be entered at once
                Integer maxCount = number > 999 ? Integer.valueOf(999) : item != null ? Integer.valueOf(item.getItem_num()) : null;
                InputNumDialogBinding inputNumDialogBinding = numDialog.binding;
                if (inputNumDialogBinding != null) {
                    // maxCount is null only when the item is null, and then the field is left
                    // alone; item_num 1500 writes 999 and 40 writes 40.
                    if (maxCount != null) {
                        inputNumDialogBinding.etInputNum.setText(String.valueOf(maxCount));
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                GuildSearchActivity searchActivity = (GuildSearchActivity) target;
                int searchInit = GuildSearchActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                searchActivity.finish();
                return;
            case 3:
                SeatOwnerDialog seatOwnerDialog = (SeatOwnerDialog) target;
                int seatOwnerInit = SeatOwnerDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(seatOwnerDialog, "this$0");
                // The time chooser gets the same room and seat and is shown through the parent
                // fragment manager, so it does not belong to this dialog, which is dismissed next.
                ChooseTimeDialog chooseTimeDialog = new ChooseTimeDialog(seatOwnerDialog.roomInfo, seatOwnerDialog.seatIndex);
                chooseTimeDialog.show(seatOwnerDialog.getParentFragmentManager(), chooseTimeDialog.getTag());
                seatOwnerDialog.dismiss();
                return;
            default:
                // Every code outside 0 to 3 ends here, so the target must then be a
                // PriceInputDialog.
                PriceInputDialog priceDialog = (PriceInputDialog) target;
                int priceInit = PriceInputDialog.$r8$clinit;
                Intrinsics.checkNotNullParameter(priceDialog, "this$0");
                InputFormBinding inputFormBinding = priceDialog.binding;
                if (inputFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String content = inputFormBinding.etFirst.getText().toString();
                InputFormBinding inputFormBinding2 = priceDialog.binding;
                if (inputFormBinding2 != null) {
                    // toIntOrNull yields null for empty or non-numeric text, which leaves number
                    // at 0 and leads to the price toast.
                    Integer price = StringsKt.toIntOrNull(inputFormBinding2.etSecond.getText().toString());
                    if (price != null) {
                        number = price.intValue();
                    }
                    // Content is checked first: content "" with price "5" gives the content toast,
                    // while content "x" with price "abc" gives the price toast.
                    if (!(content == null || content.length() == 0)) {
                        if (number > 0) {
                            int roomId = priceDialog.roomInfo.getRoom_id();
                            // Room id, content and price go to the submit task, which runs in the
                            // dialog's lifecycle scope and is cancelled along with it.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(priceDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PriceSubmitTask(priceDialog, roomId, content, number, null));
                            return;
                        } else {
                            ToastUtils.show("请输入价格");
                            return;
                        }
                    }
                    ToastUtils.show("请输入内容");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
