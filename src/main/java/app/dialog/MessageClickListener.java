package app.dialog;
import coil.Coil;

import android.graphics.Color;
import android.view.View;

import app.config.H5UrlConfig;

import app.panda.PandaGameDialog;

import app.listeners.ChatHelper;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.common.bean.FirstCharge;
import com.star.cosmo.mine.ui.settings.SettingsActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageHeader1Holder;

import java.util.List;

import room.dialog.GamePurchaseSuccessDialog;
import room.dialog.FaceVerifyDialog;
import room.dialog.SeatManagerDialog;

import chat.ChatMode;

import user.UserStore;

/**
 * Same kind-dispatch scheme. Any kind not listed falls to MessageHeader1Holder, so target must be
 * that type there.
 */
public final class MessageClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public MessageClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Object target = this.target;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                FirstChargeDialog dialog = (FirstChargeDialog) target;
                // Picks the third item, so a non-null list needs at least three entries.
                dialog.selectedItem = dialog.items != null ? (FirstCharge.FirstChargeItem) dialog.items.get(2) : null;
                dialog.updateSelection();
                // 设置封面样式为选中状态
                if (dialog.ivCover2 != null) {
                    Object model = R.mipmap.common_first_charge_select;
                    coil.ImageLoader requestOptions = Coil.imageLoader(dialog.ivCover2.getContext());
                    u2.g_2.a_2 builder = new u2.g_2.a_2(dialog.ivCover2.getContext());
                    builder.c = model;
                    h5.j_2.b(builder, dialog.ivCover2, requestOptions);
                }
                // 设置文字颜色为选中状态
                if (dialog.tvName2 != null) {
                    dialog.tvName2.setTextColor(Color.parseColor("#AB70FF"));
                }
                if (dialog.tvPrice2 != null) {
                    dialog.tvPrice2.setTextColor(Color.parseColor("#AB70FF"));
                }

                return;
            }
            case 1: {
                SettingsActivity activity = (SettingsActivity) target;
                com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
                com.alibaba.android.arouter.launcher.ARouter.a("/module_web/WebActivity").withString("url", H5UrlConfig.privacyPolicyUrl).navigation(activity);
                return;
            }
            case 2: {
                GamePurchaseSuccessDialog dialog = (GamePurchaseSuccessDialog) target;
                dialog.dismiss();
                return;
            }
            case 3: {
                SeatManagerDialog dialog = (SeatManagerDialog) target;
                // The seat number is used as the user id string; for example, seat 3 gives "3".
                String userId = String.valueOf(dialog.seatNo);
                Object user = UserStore.getUser(userId);
                // Users are notified only when UserStore knows the id; the dialog is dismissed
                // either way.
                if (user != null) {
                    List users = b6.g_2.h(userId);
                    ChatHelper.notifyUsers(userId, ChatMode.Companion.current(), users, false);
                }

                dialog.dismiss();
                return;
            }
            case 4: {
                PandaGameDialog pandaDialog = (PandaGameDialog) target;

                // Unlike the billboard and record pages, the rules URL takes no act suffix.
                FaceVerifyDialog faceVerifyDialog = new FaceVerifyDialog(H5UrlConfig.pandaParadiseRuleUrl);
                faceVerifyDialog.show(pandaDialog.getParentFragmentManager(), faceVerifyDialog.getTag());
                return;
            }
            default:
                // The clicked view is handed on to the holder.
                MessageHeader1Holder.a((MessageHeader1Holder) target, v);
                return;
        }
    }
}
