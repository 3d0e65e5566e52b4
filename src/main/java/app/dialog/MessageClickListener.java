/*
 * Another kind-switched click listener. Kind 0 marks the third first-charge card as chosen, 1
 * opens the privacy policy page, 2 closes the purchase-success dialog, 3 may start a chat with the
 * seat's user, 4 shows the panda rules page, and any other kind forwards the click to a message
 * holder's avatar. The target is stored as Object and cast per kind, so a mismatched pair throws
 * ClassCastException on click.
 */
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
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;

import java.util.List;

import room.dialog.GamePurchaseSuccessDialog;
import room.dialog.FaceVerifyDialog;
import room.dialog.SeatManagerDialog;

import app.chat.ChatMode;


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
                // Index 2 is the third card; a null list leaves nothing selected, while a list
                // shorter than three throws IndexOutOfBoundsException. updateSelection runs before
                // the highlight below is applied to this card.
                dialog.selectedItem = dialog.items != null ? (FirstCharge.FirstChargeItem) dialog.items.get(2) : null;
                dialog.updateSelection();
                // 设置封面样式为选中状态
                if (dialog.ivCover2 != null) {
                    Object model = R.mipmap.common_first_charge_select;
                    // Coil loads the selected-state image into the cover view asynchronously;
                    // enqueue returns at once.
                    coil.ImageLoader requestOptions = Coil.imageLoader(dialog.ivCover2.getContext());
                    coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(dialog.ivCover2.getContext());
                    builder.data(model);
                    requestOptions.enqueue(builder.target(dialog.ivCover2).build());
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
                // Opens the web page route with the privacy policy URL under the "url" extra.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_web/WebActivity").withString("url", H5UrlConfig.privacyPolicyUrl).navigation(activity);
                return;
            }
            case 2: {
                GamePurchaseSuccessDialog dialog = (GamePurchaseSuccessDialog) target;
                dialog.dismiss();
                return;
            }
            case 3: {
                SeatManagerDialog dialog = (SeatManagerDialog) target;
                // For a seat number of 1024 the id is "1024", it parses, and a one-element list
                // holding "1024" goes to sendMessage with the default chat mode.
                String userId = String.valueOf(dialog.seatNo);
                Object user = kotlin.text.StringsKt.toIntOrNull(userId);
                // Only a numeric id opens the user's chat (ChatHelper); the dialog is dismissed
                // either way.
                if (user != null) {
                    List users = kotlin.collections.CollectionsKt.listOf(userId);
                    ChatHelper.sendMessage(userId, ChatMode.DEFAULT.value(), users, false);
                }

                dialog.dismiss();
                return;
            }
            case 4: {
                PandaGameDialog pandaDialog = (PandaGameDialog) target;

                // The rule page URL is passed to this dialog, which is shown through the panda
                // dialog's parent fragment manager.
                FaceVerifyDialog faceVerifyDialog = new FaceVerifyDialog(H5UrlConfig.pandaParadiseRuleUrl);
                faceVerifyDialog.show(pandaDialog.getParentFragmentManager(), faceVerifyDialog.getTag());
                return;
            }
            default:
                // The click is handed on to the holder (MessageHeader1Holder): its avatar's own
                // click opens the peer's home page.
                ((MessageBaseHolder) target).itemView.findViewById(R.id.avatarPanel).performClick();
                return;
        }
    }
}
