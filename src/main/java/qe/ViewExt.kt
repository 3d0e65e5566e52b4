package qe

import android.view.View
import views.ViewUtils

/** Shows the view, or takes it out of the layout (views.ViewUtils.setVisible). */
fun View.setVisible(visible: Boolean) = ViewUtils.setVisible(this, visible)
