package manager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.star.cosmo.home.bean.FootMarkBean
import com.tencent.mmkv.MMKV

/**
 * The user's footmarks (the rooms last been in, newest first), kept as JSON under
 * "user_footmark_list".
 */
class FootMarkCache private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()

    fun getFootMarkList(): MutableList<FootMarkBean> {
        val json = mmkv.decodeString("user_footmark_list") ?: return ArrayList()
        return Gson().fromJson(json, object : TypeToken<ArrayList<FootMarkBean>>() {}.type) ?: ArrayList()
    }

    companion object {
        @JvmStatic
        val instance: FootMarkCache by lazy { FootMarkCache() }
    }
}
