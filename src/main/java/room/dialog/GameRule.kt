package room.dialog

import androidx.fragment.app.FragmentManager
import app.config.H5UrlConfig

/** Shows a room game's rule page (the wish box's rule page, with the game and its parameters). */
fun gameRuleClick(fragmentManager: FragmentManager, game: String, params: String) {
    val dialog = FaceVerifyDialog(H5UrlConfig.rabbitWishBoxRuleUrl + "?game=" + game + "&" + params)
    dialog.show(fragmentManager, dialog.tag)
}
