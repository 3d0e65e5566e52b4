package app.home.party

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import annotation.BindEventBus
import org.greenrobot.eventbus.EventBus

/**
 * The base of the home's binding pages: the binding (mBinding) is made in onCreateView; then the
 * views are set up (initView), the data observed (observeData) and the first load started
 * (loadData). A page marked @BindEventBus hears events while it exists.
 */
abstract class BaseViewBindingFragment<VB : ViewBinding> : Fragment() {
    lateinit var mBinding: VB

    abstract fun inflateBinding(): VB

    abstract fun VB.initView()

    open fun observeData() {}

    open fun loadData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = inflateBinding()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (javaClass.isAnnotationPresent(BindEventBus::class.java) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mBinding.initView()
        observeData()
        loadData()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
