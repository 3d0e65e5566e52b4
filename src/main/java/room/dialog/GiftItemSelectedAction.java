/*
 * Responds to picking a gift in RoomSelectGiftDialog. It stores the item as the selection and
 * shows the box image only when the gift has a box, putting that box on the image as its tag.
 */
package room.dialog;

import android.widget.ImageView;

import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GiftItemSelectedAction extends Lambda implements Function1 {
    public GiftItemSelectedAction(RoomSelectGiftDialog roomSelectGiftDialog) {
        super(1);
        this.dialog = roomSelectGiftDialog;
    }

    public final Object invoke(Object object) {
        GiftListBean.GiftListBeanItem giftListBeanItem = (GiftListBean.GiftListBeanItem) object;
        GiftListBean.Box box = giftListBeanItem.getBox();
        // 4 is View.INVISIBLE. n & 0x0 is always 0, which is View.VISIBLE.
        int n = 4;
        RoomSelectGiftDialog dialog = this.dialog;
        if (box != null) {
            ImageView imageView = dialog.ivBox;
            // When ivBox is null the image update is skipped, but the selection is still stored.
            if (imageView != null) {
                imageView.setTag(giftListBeanItem.getBox());
            }
            ImageView imageView2 = dialog.ivBox;
            if (imageView2 != null) {
                imageView2.setVisibility(n & 0x0);
            }
        } else {
            ImageView imageView3 = dialog.ivBox;
            if (imageView3 != null) {
                imageView3.setVisibility(n);
            }
        }
        dialog.selectedItem = giftListBeanItem;
        return Unit.INSTANCE;
    }

    public final RoomSelectGiftDialog dialog;
}
