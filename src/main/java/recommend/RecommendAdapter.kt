/*
 * Binds each moment to a row and rebuilds its picture strip on every bind. Taps on follow, like,
 * more and comment, and on any picture, all reach the adapter's child click listener, so a single
 * listener handles every action in a row.
 */
package recommend

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import cn.hainanlexu.cjyy.R
import coil.load
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.square.data.MomentsDetails

/**
 * The rows of a moment list: author, follow button, text, images, likes and comments. On one
 * user's own page (isPersonalPage) the follow button is hidden.
 */
class RecommendAdapter(val activity: AppCompatActivity) :
    BaseQuickAdapter<MomentsDetails, BaseViewHolder>(R.layout.square_item_moments), LoadMoreModule {

    /**
     * A plain field for Java callers; set it before rows are bound, because convert reads it on
     * each bind.
     */
    @JvmField
    var isPersonalPage = false

    init {
        addChildClickViewIds(R.id.tvFollow, R.id.tvLike, R.id.ivMore, R.id.tvComment)
    }

    override fun convert(holder: BaseViewHolder, item: MomentsDetails) {
        holder.setText(R.id.tvNickname, item.simpleUserInfo.nickname)
        holder.setText(R.id.tvContent, item.content)
        holder.setText(R.id.tvFollow, if (item.alreadyAttentionFlag == 1) R.string.square_followed else R.string.square_follow)
        holder.setGone(R.id.tvFollow, isPersonalPage || item.isMine)
        holder.setText(R.id.tvLike, context.getString(R.string.square_like) + " " + item.thumbsupNum)
        holder.setText(R.id.tvComment, context.getString(R.string.square_comment) + " " + item.commentNum)
        val images = holder.getView<LinearLayout>(R.id.llImages)
        // Holders are reused, so the old pictures must be removed first, or a row would also show
        // the previous moment's images.
        images.removeAllViews()
        val size = SizeUtils.dp2px(80f)
        item.imageUrls.forEachIndexed { index, url ->
            val image = ImageView(context)
            image.id = R.id.ivMomentImage
            // The tag carries the picture's index, for example 0, 1 and 2 for three images, so the
            // child click listener can tell which picture was tapped.
            image.tag = index
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            image.load(url) {
                placeholder(R.drawable.square_placeholder)
                error(R.drawable.square_placeholder)
            }
            image.setOnClickListener { getOnItemChildClickListener()?.onItemChildClick(this, it, getItemPosition(item)) }
            images.addView(image, LinearLayout.LayoutParams(size, size).also { it.marginEnd = SizeUtils.dp2px(4f) })
        }
    }
}
