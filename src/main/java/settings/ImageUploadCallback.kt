package settings

import android.net.Uri
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.mine.bean.ImageUrlEntity
import com.star.cosmo.mine.bean.UpdateUserInfoParam
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity
import toast.ToastUtils
import upload.UploadListener

/**
 * Told how the upload of one picked album picture ended. The access url is kept on the picture;
 * once every picture of the pick has its url, the album (the urls of all the editor's pictures,
 * comma-joined) is saved in the profile and the loading view hidden. A failure hides it at once.
 */
class ImageUploadCallback(
    private val entity: ImageUrlEntity,
    private val picked: ArrayList<ImageUrlEntity>,
    private val activity: EditPersonalProfileActivity,
) : UploadListener {
    override fun onSuccess(originPath: Uri?, accessUrl: String) {
        entity.url = accessUrl
        if (picked.any { it.url.isEmpty() }) {
            return
        }
        val albums = activity.images.map { it.url }.filter { it.isNotEmpty() }.joinToString(",")
        activity.profileViewModel.updateUserInfo(UpdateUserInfoParam(null, null, albums, null, null, null, null, null, null, null, null, null))
        activity.loadingView.toggleVisibility(false)
    }

    override fun onError(th: Throwable?, msg: String?) {
        activity.loadingView.toggleVisibility(false)
        ToastUtils.showToast(msg)
    }
}
