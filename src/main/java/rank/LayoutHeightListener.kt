/*
 * Sizes a spacer so that it and the content layout together fill a known background height, then
 * shows the content. Each global layout pass reads the height stored in the shared reference.
 * Nothing happens until some other code has set that height.
 */
package rank

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import databinding.FragmentRankListBinding
import kotlin.jvm.internal.Ref

class LayoutHeightListener(
    private val binding: FragmentRankListBinding,
    private val bgHeight: Ref.ObjectRef<Any?>
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val viewBinding = binding
        val heightRef = bgHeight
        val view: View = viewBinding.bgSpace
        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
        // bgSpace must sit in a LinearLayout, or this cast throws ClassCastException.
        val params = layoutParams as LinearLayout.LayoutParams
        val height = heightRef.element
        if (height != null) {
            val intValue = (height as Number).toInt()
            val contentView: View = viewBinding.contentLayout
            // The spacer takes the height left over: with a stored height of 1200 and content 800
            // pixels tall, the spacer becomes 400.
            params.height = intValue - contentView.height
            view.layoutParams = params
            // 0 is View.VISIBLE, so the content is shown only once the spacer has its height.
            contentView.visibility = 0
        }
    }
}
