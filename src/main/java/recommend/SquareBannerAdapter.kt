/*
 * Fills each banner page with its item's image through Coil, cropped to cover the whole page, with
 * the square placeholder shown while loading and in place of an image that fails to load.
 */
package recommend

import android.view.ViewGroup
import android.widget.ImageView
import cn.hainanlexu.cjyy.R
import coil.load
import com.star.cosmo.square.data.BannerListItem
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/** The square's banner: one picture per banner item. */
class SquareBannerAdapter(items: List<BannerListItem>) : BannerImageAdapter<BannerListItem>(items) {
    override fun onBindView(holder: BannerImageHolder, data: BannerListItem, position: Int, size: Int) {
        holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        holder.imageView.load(data.image) {
            placeholder(R.drawable.square_placeholder)
            error(R.drawable.square_placeholder)
        }
    }
}
