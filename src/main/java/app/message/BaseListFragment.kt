package app.message

import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.star.cosmo.room.bean.MessageEntity
import com.star.cosmo.room.ui.message.RoomMessageViewModel
import oh.MessageAdapter
import java.lang.reflect.ParameterizedType

/**
 * The base of the room's world page (GlobalMessageFragment): its binding (inflated from the type
 * argument), the public screen's adapter, the room's message view model, which holds the world
 * chat's history, and the history page. The first page loads through the load-more listener that
 * initListener sets.
 */
abstract class BaseListFragment<VB : ViewBinding> : BaseMessageFragment<VB>() {
    val adapter = MessageAdapter()
    val viewModel: RoomMessageViewModel by viewModels()
    var page = 1

    /** A line the room's input hands to this page. */
    abstract fun showMessage(message: MessageEntity)

    @Suppress("UNCHECKED_CAST")
    override fun createBinding(): VB {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        return type.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
    }

    override fun observeData() {
        if (adapter.data.isEmpty()) adapter.loadMoreModule.loadMoreToLoading()
    }
}
