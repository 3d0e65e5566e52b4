/*
 * Dispatches a click by mode, casting target to the type that mode needs. Mode 0 starts
 * GameSingingDialog playback with argument 1, and mode 1 dismisses a SeatManagerDialog. Mode 2
 * switches a PandaGameDialog to its guard rule, restyling the panel and loading the guard button
 * images. Any other mode treats target as a guardian item and opens the receiver's home page, or
 * shows a toast when the receiver's id is 0. A target of the wrong type for its mode throws
 * ClassCastException.
 */
package room.dialog;
import com.alibaba.android.arouter.launcher.ARouter;

import android.view.View;
import android.widget.ImageView;

import app.binding.AnimPanelBinding;
import app.panda.PandaGameDialog;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.room.bean.GuardianBean;


import coil.Coil;
import coil.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtils;

import coil.request.ImageRequest;

public final class SwitchClickListener2 implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public SwitchClickListener2(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                GameSingingDialog dialog = (GameSingingDialog) target;
                // Each branch checks its cast target this way and throws if it is null, before
                // acting.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.startPlay(1);
                break;
            }
            case 1: {
                SeatManagerDialog dialog = (SeatManagerDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            }
            case 2: {
                PandaGameDialog dialog = (PandaGameDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.ruleId = 15; // 选中守护
                // Each binding read repeats the null check because binding is a plain field; a
                // dialog whose view was never created throws UninitializedPropertyAccessException
                // here, after ruleId has already been set to 15.
                AnimPanelBinding animPanelBinding = dialog.binding;
                if (animPanelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // ll_bonus is looked up inside the binding's e view rather than held as a binding
                // field.
                animPanelBinding.e.findViewById(R.id.ll_bonus).setBackgroundResource(R.mipmap.room_dialog_panda_guard);
                AnimPanelBinding animPanelBinding2 = dialog.binding;
                if (animPanelBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                animPanelBinding2.animBottom.setBackgroundResource(R.mipmap.room_dialog_guard_bg);
                AnimPanelBinding animPanelBinding3 = dialog.binding;
                if (animPanelBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                animPanelBinding3.ivAdvanced.setBackgroundResource(R.mipmap.room_guard_default);
                // redemption() runs between the background swaps and the button image loads, with
                // ruleId already set to 15.
                dialog.redemption();
                AnimPanelBinding animPanelBinding4 = dialog.binding;
                if (animPanelBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView = animPanelBinding4.iv100;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.iv100");
                Integer valueOf = Integer.valueOf(R.mipmap.room_dialog_panda_guard_100_btn);
                ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                builder.data(valueOf);
                // Coil loads each button image asynchronously, so the three requests can finish in
                // any order and after getRuleBox has been called.
                imageLoader.enqueue(builder.target(imageView).build());
                AnimPanelBinding animPanelBinding5 = dialog.binding;
                if (animPanelBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView2 = animPanelBinding5.iv10;
                Intrinsics.checkNotNullExpressionValue(imageView2, "binding.iv10");
                Integer valueOf2 = Integer.valueOf(R.mipmap.room_dialog_panda_guard_10_btn);
                ImageLoader imageLoader2 = Coil.imageLoader(imageView2.getContext());
                ImageRequest.Builder builder2 = new ImageRequest.Builder(imageView2.getContext());
                builder2.data(valueOf2);
                imageLoader2.enqueue(builder2.target(imageView2).build());
                AnimPanelBinding animPanelBinding6 = dialog.binding;
                if (animPanelBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView3 = animPanelBinding6.iv1;
                Intrinsics.checkNotNullExpressionValue(imageView3, "binding.iv1");
                Integer valueOf3 = Integer.valueOf(R.mipmap.room_dialog_panda_guard_1_btn);
                ImageLoader imageLoader3 = Coil.imageLoader(imageView3.getContext());
                ImageRequest.Builder builder3 = new ImageRequest.Builder(imageView3.getContext());
                builder3.data(valueOf3);
                builder3.target(imageView3);
                imageLoader3.enqueue(builder3.build());
                // getActivity() returns null when the fragment is not attached, and that value is
                // passed on as is.
                dialog.getRuleBox(dialog.getActivity());
                break;
            }
            default: {
                GuardianBean.GuardianBeanItem item = (GuardianBean.GuardianBeanItem) target;
                Intrinsics.checkNotNullParameter(item, "$gb");
                // A receiver user id of 0 shows the toast text 神秘人 instead of opening a profile.
                if (item.getReceiver_user_info().getUser_id() == 0) {
                    ToastUtils.show("神秘人");
                } else {
                    // The receiver's id is passed to the personal home page route as the int extra
                    // extraCommon.
                    ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                            .withInt("extraCommon", item.getReceiver_user_info().getUser_id())
                            .navigation();
                }
                break;
            }
        }
    }
}
