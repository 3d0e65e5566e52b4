package app.room.giftdialog;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.base.BaseFragment;
import app.binding.MessagePageBinding;
import app.binding.ViewBindingBase2;
import app.message.MessageFragment;

import com.star.cosmo.room.bean.GiftListBean;

import f2.a_2;

import lm.l_2;

import mm.k_2;

import room.dialog.RoomInfoDialogFragment;

import tc.ToastUtils;

import um.i_2;

import yl.n_2;

/**
 * The type picks the cast. 0 expects WishGiftDialog, 1 expects RoomInfoDialogFragment, and any
 * other value expects MessageFragment. A mismatched fragment throws ClassCastException on click.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int type;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int i = type;
        if (i == 0) {
            WishGiftDialog dialog = (WishGiftDialog) fragment;
            k_2.f(dialog, "this$0");
            ViewBindingBase2 binding = dialog.binding;
            if (binding == null) {
                k_2.m("binding");
                throw null;
            }
            CharSequence text = binding.numInput.getText();
            String message;
            // Empty input shows a prompt and leaves the dialog open.
            if (text == null || text.length() == 0) {
                message = "请输入心愿礼物数量";
            } else {
                ViewBindingBase2 countBinding = dialog.binding;
                if (countBinding == null) {
                    k_2.m("binding");
                    throw null;
                }
                Integer count = i_2.c(countBinding.numInput.getText().toString());
                // A null result counts as 0. Zero, negative or null input all get the "cannot be
                // 0" message and the dialog stays open.
                if ((count != null ? count.intValue() : 0) > 0) {
                    GiftListBean.GiftListBeanItem gift = dialog.selectedGift;
                    if (gift != null) {
                        ViewBindingBase2 numBinding = dialog.binding;
                        if (numBinding == null) {
                            k_2.m("binding");
                            throw null;
                        }
                        gift.setNum(Integer.parseInt(numBinding.numInput.getText().toString()));
                    }
                    // The callback runs only when a gift is selected, but the dialog is dismissed
                    // either way.
                    GiftListBean.GiftListBeanItem selectedGift = dialog.selectedGift;
                    if (selectedGift != null) {
                        l_2<? super GiftListBean.GiftListBeanItem, n_2> onSelected = dialog.onSelected;
                        if (onSelected != null) {
                            onSelected.invoke(selectedGift);
                        }
                    }
                    dialog.dismiss();
                    return;
                }
                message = "心愿礼物数量不可以为0";
            }
            ToastUtils.e(message);
        } else if (i == 1) {
            RoomInfoDialogFragment roomInfoDialog = (RoomInfoDialogFragment) fragment;
            int roomInfoType = RoomInfoDialogFragment.defaultType;
            k_2.f(roomInfoDialog, "this$0");
            l_2 callback = roomInfoDialog.callback;
            if (callback != null) {
                // Passes 0 to the callback before dismissing.
                callback.invoke(0);
            }
            roomInfoDialog.dismiss();
        } else {
            BaseFragment baseFragment = (MessageFragment) fragment;
            int messageType = MessageFragment.defaultType;
            k_2.f(baseFragment, "this$0");
            // viewBinding must be set when this runs. The click scrolls the message list back to
            // the top.
            a_2 pageBinding = baseFragment.viewBinding;
            k_2.c(pageBinding);
            ((MessagePageBinding) pageBinding).rvList.smoothScrollToPosition(0);
        }
    }
}
