package app.ui2;

import com.star.cosmo.common.bean.Stickers;

/**
 * Callback taking the Stickers.Sticker of a clicked item.
 */
public interface StickerClickListener {
    void onItemClick(Stickers.Sticker sticker);
}
