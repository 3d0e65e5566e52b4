/*
 * Serves clicks for three different fragments through one listener, chosen by type. Type 0 checks
 * the wish-gift quantity typed into a WishGiftDialog, stores it on the selected gift, hands the
 * gift to onSelected and dismisses. Type 1 fires a RoomInfoDialogFragment's onGiftEffectToggle
 * callback and dismisses. Any other type scrolls a RoomMessageFragment's list back to the top.
 * Fragment fields are read only at click time, so their views must already be bound when the click
 * arrives.
 */
package app.room.giftdialog;
import kotlin.text.StringsKt;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.base.BaseFragment;
import app.binding.MessagePageBinding;
import app.binding.AbstractInputNumBinding;
import app.message.RoomMessageFragment;

import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import room.dialog.RoomInfoDialogFragment;

import toast.ToastUtils;
import kotlin.Unit;

/**
 * The type picks the cast. 0 expects WishGiftDialog, 1 expects RoomInfoDialogFragment, and any
 * other value expects RoomMessageFragment. A mismatched fragment throws ClassCastException on click.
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
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            AbstractInputNumBinding binding = dialog.binding;
            // binding is set when the dialog inflates its view. A click before that throws
            // Kotlin's uninitialized-property exception.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CharSequence text = binding.numInput.getText();
            String message;
            // When the field is empty, the prompt asking for a quantity is shown and the dialog
            // stays open.
            if (text == null || text.length() == 0) {
                message = "请输入心愿礼物数量";
            } else {
                AbstractInputNumBinding countBinding = dialog.binding;
                if (countBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // toIntOrNull gives null for text that is not numeric or is beyond int range, and
                // null counts as 0. So "abc", "0" and "-2" all get the second message, while "3"
                // passes.
                Integer count = StringsKt.toIntOrNull(countBinding.numInput.getText().toString());
                if ((count != null ? count.intValue() : 0) > 0) {
                    GiftListBean.GiftListBeanItem gift = dialog.selectedGift;
                    if (gift != null) {
                        AbstractInputNumBinding numBinding = dialog.binding;
                        if (numBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // parseInt cannot fail here, because the same text already parsed to a
                        // positive int above.
                        gift.setNum(Integer.parseInt(numBinding.numInput.getText().toString()));
                    }
                    // With no row picked, the quantity is dropped and onSelected is skipped, but
                    // the dialog still closes.
                    GiftListBean.GiftListBeanItem selectedGift = dialog.selectedGift;
                    if (selectedGift != null) {
                        Function1<? super GiftListBean.GiftListBeanItem, Unit> onSelected = dialog.onSelected;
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
            Intrinsics.checkNotNullParameter(roomInfoDialog, "this$0");
            Function1 callback = roomInfoDialog.onGiftEffectToggle;
            if (callback != null) {
                // The callback receives 0, and the dialog closes whether or not a callback is set.
                callback.invoke(0);
            }
            roomInfoDialog.dismiss();
        } else {
            BaseFragment baseFragment = (RoomMessageFragment) fragment;
            int messageType = RoomMessageFragment.INITIAL_STATE;
            Intrinsics.checkNotNullParameter(baseFragment, "this$0");
            ViewBinding pageBinding = baseFragment.binding;
            // checkNotNull throws if the page binding is null, so this branch needs the message
            // fragment's view to be alive.
            Intrinsics.checkNotNull(pageBinding);
            ((MessagePageBinding) pageBinding).rvList.smoothScrollToPosition(0);
        }
    }
}
