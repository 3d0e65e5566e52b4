/*
 * Shows the dialog's page tip text only while the pager is on index 4, the fifth page, and hides
 * it on any other page; nothing happens if pageTipView is null.
 */
package room.dialog;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;

import views.ViewUtils;

public final class GiftPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final RoomSelectGiftDialog this$0;

    public GiftPageChangeListener(RoomSelectGiftDialog roomSelectGiftDialog) {
        this.this$0 = roomSelectGiftDialog;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        TextView textView = this.this$0.pageTipView;
        if (textView != null) {
            ViewUtils.setVisible(textView, position == 4);
        }
    }
}
