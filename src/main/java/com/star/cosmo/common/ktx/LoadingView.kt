package com.star.cosmo.common.ktx

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.LinearLayout
import android.view.Gravity
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * A loading dialog held weakly, so a screen that is gone is not kept alive by it.
 */
class LoadingWeakReference(dialog: Dialog) {
    private val reference = WeakReference(dialog)

    fun show() {
        reference.get()?.takeIf { !it.isShowing }?.show()
    }

    fun dismiss() {
        reference.get()?.takeIf { it.isShowing }?.dismiss()
    }

    fun isShowing(): Boolean = reference.get()?.isShowing == true

    /** Shows or hides the dialog. */
    fun toggleVisibility(visible: Boolean) {
        if (visible) show() else dismiss()
    }
}

/** A loading dialog with the message, not shown yet. */
fun loadingDialog(activity: Activity, message: String = "加载中..."): LoadingWeakReference {
    val dialog = Dialog(activity)
    val layout = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        setPadding(48, 48, 48, 48)
        addView(ProgressBar(activity))
        addView(TextView(activity).apply { text = message })
    }
    dialog.setContentView(layout)
    dialog.setCancelable(false)
    return LoadingWeakReference(dialog)
}

fun Fragment.loadingDialog(message: String = "加载中..."): LoadingWeakReference = loadingDialog(requireActivity(), message)

/**
 * A full-screen loading overlay over the activity's content, added hidden on first use.
 */
fun loadingView(activity: Activity): View {
    val content = activity.findViewById<FrameLayout>(android.R.id.content)!!
    content.findViewWithTag<View>("loading_view")?.let { return it }
    val overlay = FrameLayout(activity).apply {
        tag = "loading_view"
        isClickable = true
        visibility = View.GONE
        addView(ProgressBar(activity), FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
    content.addView(overlay, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    return overlay
}

/** Shows or hides a view; null is ignored. */
fun View?.toggleVisibility(visible: Boolean) {
    this?.visibility = if (visible) View.VISIBLE else View.GONE
}
