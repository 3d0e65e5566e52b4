package com.star.cosmo.home.ui

import androidx.lifecycle.MutableLiveData
import app.App
import app.home.api.HomeApi
import app.home.party.ApiHolder
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.home.bean.PartyListBean
import com.star.cosmo.home.bean.QuickMultipleEntity
import dagger.hilt.android.EntryPointAccessors
import di.NetworkEntryPoint
import model.HomeHeader
import org.json.JSONObject
import toast.ToastUtils
import viewmodel.BaseViewModelType

/**
 * The party home's data: the head (banners and categories) and, for one category page, its rooms
 * page by page. page is the next page to load.
 */
class HomeViewModel : BaseViewModelType() {
    @JvmField
    val repository = ApiHolder().also {
        it.mApi = EntryPointAccessors.fromApplication(App.instance, NetworkEntryPoint::class.java).retrofit().create(HomeApi::class.java)
    }

    @JvmField
    val header = MutableLiveData<HomeHeader>()

    /** The banner entry, then the category entry. */
    @JvmField
    val homeData = MutableLiveData<List<QuickMultipleEntity>>()

    @JvmField
    val partyListData = MutableLiveData<PartyListBean>()

    @JvmField
    var page = 1

    /** Loads the banners and the categories; nothing is posted unless both arrive. */
    suspend fun loadHomeData() {
        val api = repository.getMApi()
        val banners = request { api.getRoomBanner(repository.body(JSONObject())) } ?: return
        val categories = request { api.getRoomCategory(repository.body(JSONObject())) } ?: return
        val bannerList = banners.list.orEmpty()
        header.value = HomeHeader(bannerList, categories)
        val bannerEntity = QuickMultipleEntity(0).apply { this.bannerList = bannerList }
        val tabEntity = QuickMultipleEntity(1).apply { tabList = categories }
        homeData.value = listOf(bannerEntity, tabEntity)
    }

    /** Loads page `page` of one category's rooms; on success the next page is the one after. */
    suspend fun loadPartyList(serviceType: Int, categoryId: Int) {
        val params = JSONObject()
            .put("service_type", serviceType)
            .put("category_id", categoryId)
            .put("page", page)
            .put("page_size", PAGE_SIZE)
        val list = request { repository.getMApi().getPartyList(repository.body(params)) } ?: return
        page++
        partyListData.value = list
    }

    /** Runs one request; a failure shows its reason and gives null. */
    private suspend fun <T> request(block: suspend () -> BaseResponse<T>?): T? {
        val response = executeRequest(block)
        if (response?.code == 200 && response.data != null) {
            return response.data
        }
        ToastUtils.show(response?.msg ?: "网络错误")
        return null
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
