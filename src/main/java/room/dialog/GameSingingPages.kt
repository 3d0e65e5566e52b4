package room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.config.H5UrlConfig

// The game singing dialog's H5 pages (the tonality2401 pages of H5UrlConfig), each shown over the
// room as a FaceVerifyDialog sheet.

private fun showPage(activity: FragmentActivity?, url: String) {
    val manager = activity?.supportFragmentManager ?: return
    val page = FaceVerifyDialog(url)
    page.show(manager, page.tag)
}

/** The rules of the singing game. */
object GameSingingRuleDialog {
    fun showDialog(activity: FragmentActivity?, rankType: Int) = showPage(activity, H5UrlConfig.tonality2401RuleUrl)
}

/** The singing billboard. */
object RankingDialog {
    fun showDialog(activity: FragmentActivity?, rankType: Int) = showPage(activity, H5UrlConfig.tonality2401BillboardUrl)
}

/** The task rewards of the singing game. */
object TaskCenterDialog {
    fun showDialog(activity: FragmentActivity?) = showPage(activity, H5UrlConfig.tonality2401RewardUrl)
}

/** All records of the singing game. */
object GameSingingSettingDialog {
    fun showDialog(activity: FragmentActivity?) = showPage(activity, H5UrlConfig.tonality2401AllRecordUrl)
}

/** The prize pool of the singing game, as a page in a dialog. */
class GameSingingHelpDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            webViewClient = WebViewClient()
            loadUrl(H5UrlConfig.tonality2401JackpotUrl)
        }
}
