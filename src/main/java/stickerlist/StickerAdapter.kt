/*
 * Adapter over a sticker list that callers fill directly. Each row is a plain ImageView sized in
 * code, with no layout file, and the sticker's url is loaded with Coil.
 */
package stickerlist

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.star.cosmo.common.bean.Stickers

/** The stickers of a StickerView, one picture each. */
class StickerAdapter : RecyclerView.Adapter<StickerAdapter.Holder>() {
    /**
     * The adapter never notifies itself, so code that changes items must call a notify method for
     * the list to update.
     */
    @JvmField
    val items = ArrayList<Stickers.Sticker>()

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // 64 dp converted to pixels; at density 3.0 this gives 192 px, and toInt truncates
        // fractions, so 1.75 gives 112.
        val size = parent.resources.displayMetrics.density * 64
        return Holder(ImageView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(size.toInt(), size.toInt()) })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.image.load(items[position].url)
    }

    override fun getItemCount() = items.size
}
