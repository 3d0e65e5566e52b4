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
import androidx.lifecycle.viewModelScope
import com.star.cosmo.home.bean.BannerBean
import com.star.cosmo.home.bean.RandomRoomBean
import com.star.cosmo.home.bean.TopMsgBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import manager.FootMarkCache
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

    /*
     * The recommend page (RecommendPageFragment): its head (banners, the message bar, the quick
     * entry with the footmarks and the user's own room), then the open rooms page by page.
     */
    @JvmField
    val bannerData = MutableLiveData<List<BannerBean>>()

    /** The head entries on a refresh: banners (0), the message bar (3), the quick entry (1). */
    @JvmField
    val roomListData = MutableLiveData<List<QuickMultipleEntity>>()

    @JvmField
    val quickEntryData = MutableLiveData<List<QuickMultipleEntity>>()

    @JvmField
    val myRoomIdData = MutableLiveData<Int>()

    @JvmField
    val createRoomData = MutableLiveData<Int>()

    @JvmField
    val randomRoomData = MutableLiveData<RandomRoomBean>()

    @JvmField
    val topMsgData = MutableLiveData<TopMsgBean>()

    /**
     * The kind of the recommend page's rooms being loaded: 2 the first page, whose first room
     * stands under the title, 1 a later page, which goes on under it.
     */
    @JvmField
    var currentType = 2

    fun getBannerList() {
        viewModelScope.launch {
            val banners = request { repository.getMApi().getRoomBanner(repository.body(JSONObject())) } ?: return@launch
            bannerData.value = banners.list.orEmpty()
        }
    }

    fun getQuickEntries() {
        val entity = QuickMultipleEntity(1)
        entity.withTitle = true
        entity.footmarkList = FootMarkCache.instance.getFootMarkList()
        quickEntryData.value = listOf(entity)
    }

    /** A refresh posts the head and the top message, then the first page of rooms; else the next page. */
    fun getRecommend(isRefresh: Boolean) {
        viewModelScope.launch {
            if (isRefresh) {
                roomsJob?.cancel()
                page = 1
                refreshing = true
                val banners = request { repository.getMApi().getRoomBanner(repository.body(JSONObject())) }
                if (banners == null) {
                    refreshing = false
                    return@launch
                }
                val quickEntry = QuickMultipleEntity(1)
                quickEntry.footmarkList = FootMarkCache.instance.getFootMarkList()
                // the own room the page already knows stays on the fresh entry (as the myRoomIdData observer sets it)
                myRoomIdData.value?.takeIf { it > 0 }?.let { quickEntry.myRoomId = it; quickEntry.isAlive = true }
                roomListData.value = listOf(
                    QuickMultipleEntity(0).apply { bannerList = banners.list.orEmpty() },
                    QuickMultipleEntity(3),
                    quickEntry,
                )
                val top = executeRequest { repository.getMApi().getTopMsg(repository.body(JSONObject())) }
                top?.data?.let { topMsgData.value = it }
                refreshing = false
            }
            loadRecommendRooms(isRefresh)
        }
    }

    private var roomsJob: Job? = null

    /** While a refresh waits for its head, the list's own asks for more are not taken. */
    private var refreshing = false

    /**
     * Loads the recommend page's next page of rooms, unless one is on its way already (the list
     * asks for more as soon as its end shows); restart cancels that one and loads from page 1.
     */
    fun loadRecommendRooms(restart: Boolean) {
        if (restart) {
            roomsJob?.cancel()
            page = 1
        } else if (refreshing || roomsJob?.isActive == true) {
            return
        }
        currentType = if (page == 1) 2 else 1
        roomsJob = viewModelScope.launch { loadPartyList(0, 0) }
    }

    fun getMyRoomId() {
        viewModelScope.launch {
            val room = request { repository.getMApi().getUserIsLiveRoom(repository.body(JSONObject())) } ?: return@launch
            myRoomIdData.value = room.room_id
        }
    }

    fun startRandomRoom() {
        viewModelScope.launch {
            randomRoomData.value = request { repository.getMApi().getRandPartyRoom(repository.body(JSONObject())) } ?: return@launch
        }
    }

    /** The user's open room (roomId when known, else asked of the server), or 0 when none is open. */
    fun createRoom(roomId: Int) {
        if (roomId > 0) {
            createRoomData.value = roomId
            return
        }
        viewModelScope.launch {
            val room = request { repository.getMApi().getUserIsLiveRoom(repository.body(JSONObject())) } ?: return@launch
            createRoomData.value = room.room_id
        }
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
