package com.star.cosmo.room.ui.create

import androidx.lifecycle.MutableLiveData
import com.star.cosmo.room.bean.RoomBgBeanItem
import com.star.cosmo.room.bean.RoomSettingBean
import room.api.RoomApi
import toast.ToastUtils
import viewmodel.BaseViewModel

/**
 * The form of the create-room screens: cover, background, category, name and notice; the
 * categories and backgrounds to choose from; the id of the room once v1/room/createRoom made it.
 */
class CreateRoomViewModel(@JvmField val api: RoomApi) : BaseViewModel() {
    @JvmField val coverUrl = MutableLiveData<String>()
    @JvmField val backgroundUrl = MutableLiveData<String>()
    @JvmField val categoryId = MutableLiveData<Int>()
    @JvmField val categories = MutableLiveData<List<RoomSettingBean.RoomSetting.Category>>()
    @JvmField val backgrounds = MutableLiveData<List<RoomBgBeanItem>>()
    @JvmField val createdRoomId = MutableLiveData<Int>()
    @JvmField var roomName = ""
    @JvmField var notice = ""

    /** A room needs a name and a cover; the first thing missing is told. */
    fun isInputValid(): Boolean {
        if (roomName.isBlank()) {
            ToastUtils.show("请输入房间名称")
            return false
        }
        if (coverUrl.value.isNullOrEmpty()) {
            ToastUtils.show("请上传房间封面")
            return false
        }
        return true
    }
}
