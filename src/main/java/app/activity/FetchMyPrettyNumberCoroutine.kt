/*
 * Builds a paged backpack query for the logged-in user's pretty numbers and emits the single
 * response, so anonymous callers still send a user_id of 0.
 */
package app.activity

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import login.LoginManager

suspend fun FlowCollector<BaseResponse<*>>.fetchMyPrettyNumber(category: Int, page: Int, repository: ApiHolder) {
    val params = JSONObject().apply {
        put("category", category)
        put("page", page)
        put("status", 0)
        // The logged-in user's id, or 0 when nobody is logged in
        val userId = if (LoginManager.getInstance().getLoginUserInfo()?.userInfo != null) {
            LoginManager.getInstance().getLoginUserInfo()?.userInfo?.user_id!!
        } else 0
        put("user_id", userId)
        // Page size is fixed at 20, the same value fetchPrettyNumber uses for the catalogue.
        put("page_size", 20)
    }
    emit(repository.api.getPrettyNumberBackpack(repository.body(params)))
}
