/*
 * Runnable whose type picks the work done on its view with its payload. Type 0 replaces the
 * StickerView adapter's items with the Stickers list and refreshes the adapter. Any other type
 * sets a String URL as the avatar of an AvatarPaipaiView. The view and payload must match the
 * type's casts, or a ClassCastException results.
 */
package app.ui2;

import android.view.View;

import com.star.cosmo.common.bean.Stickers;
import com.star.cosmo.common.ui.StickerView;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.view.avatar.AvatarPaipaiView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import stickerlist.StickerAdapter;

public final class TaggedRunnable implements Runnable {
    public final int type;
    public final View view;
    public final Object payload;

    public TaggedRunnable(View view, int type, Object payload) {
        this.type = type;
        this.view = view;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object payload = this.payload;
        View view = this.view;
        switch (type) {
            case 0: {
                StickerView stickerView = (StickerView) view;
                Stickers stickers = (Stickers) payload;
                Intrinsics.checkNotNullParameter(stickerView, "this$0");
                Intrinsics.checkNotNullParameter(stickers, "$it");
                List<Stickers.Sticker> list = stickers.getList();
                StickerAdapter adapter = stickerView.adapter;
                // getClass here only forces a NullPointerException when the adapter field is null.
                adapter.getClass();
                Intrinsics.checkNotNullParameter(list, "data");
                ArrayList<Stickers.Sticker> items = adapter.items;
                // Clearing before addAll replaces the list instead of appending; for example,
                // three old stickers and two new ones leave two.
                items.clear();
                items.addAll(list);
                // notifyDataSetChanged rebinds every row, since no narrower change range is
                // reported.
                adapter.notifyDataSetChanged();
                break;
            }
            default: {
                String url = (String) payload;
                int defaultValue = RoomBaseFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(view, "$it");
                Intrinsics.checkNotNullParameter(url, "$url");
                ((AvatarPaipaiView) view).setAvatarUrl(url);
                break;
            }
        }
    }
}
