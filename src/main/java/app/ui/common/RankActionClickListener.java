/*
 * One click listener class serves three unrelated actions, chosen by the type code given at
 * construction and applied to the data stored with it. Type 0 opens a love-rank sender's home
 * page. Type 1 shows a confirmation dialog inside a MicCountDialog. Every other code opens the
 * wallet screen from a WalletEntryFragment. The data must match its type, since each branch casts
 * it and a mismatch throws ClassCastException.
 */
package app.ui.common;
import com.alibaba.android.arouter.launcher.ARouter;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import room.dialog.MicCountDialog;
import room.dialog.VoiceRoomPresenter;
import room.dialog.WalletEntryFragment;

import com.star.cosmo.room.bean.LoveRankBean;

import app.dialog.CommonDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import toast.ToastUtils;

public final class RankActionClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Kept as Object so each branch can cast it; a null value fails the non-null check in onClick
     * with an exception.
     */
    public final Object data;

    public RankActionClickListener(Object obj, int type) {
        this.type = type;
        this.data = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LoveRankBean.LoveRankBeanItem loveRankBeanItem = (LoveRankBean.LoveRankBeanItem) this.data;
                Intrinsics.checkNotNullParameter(loveRankBeanItem, "$item");
                // User id 0 gets only a toast and no navigation.
                if (loveRankBeanItem.getSender_user_info().getUser_id() == 0) {
                    ToastUtils.show("神秘人");
                    return;
                } else {
                    // Passes the sender's id to the home page route under the key "extraCommon".
                    ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", loveRankBeanItem.getSender_user_info().getUser_id()).navigation();
                    return;
                }
            case 1:
                MicCountDialog micCountDialog = (MicCountDialog) this.data;
                Intrinsics.checkNotNullParameter(micCountDialog, "this$0");
                // The presenter becomes the dialog's listener, so it receives the button choice.
                VoiceRoomPresenter voiceRoomPresenter = new VoiceRoomPresenter(micCountDialog);
                Integer buttonStyle = 1;
                CommonDialogFragment commonDialog = new CommonDialogFragment();
                commonDialog.title = "是否立即清空麦位计数";
                commonDialog.positiveText = "确定";
                commonDialog.negativeText = "取消";
                commonDialog.buttonStyle = buttonStyle;
                commonDialog.listener = voiceRoomPresenter;
                // The new dialog is stored on the MicCountDialog first, so the getDialogHelper
                // read below has a value to return.
                micCountDialog.setDialogHelper(commonDialog);
                FragmentManager childFragmentManager = micCountDialog.getChildFragmentManager();
                Fragment confirmDialog = micCountDialog.getDialogHelper();
                Intrinsics.checkNotNull(confirmDialog);
                // Shown through the MicCountDialog's child fragment manager. The tag comes from
                // the stored helper, which must be non-null or checkNotNull throws.
                commonDialog.show(childFragmentManager, confirmDialog.getTag());
                return;
            default:
                Fragment fragment = (WalletEntryFragment) this.data;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                com.alibaba.android.arouter.launcher.ARouter.getInstance().getClass();
                // Navigation is started with the fragment's context.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(fragment.getContext());
                return;
        }
    }
}
