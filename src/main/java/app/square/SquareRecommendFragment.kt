/*
 * Shows a paged feed of moments in a RecyclerView, with an optional banner header, inside a
 * StateLayout and a SwipeRefreshLayout. onViewCreated calls onLazyLoad, which leads to
 * requestData: it shows the loading state, resets to page 1, and asks the view model for moments
 * and banners. The LiveData observers then fill the shared `list` behind the adapter, switch
 * load-more on or off, and pick the content, empty or error state. pageIndex is shared by the
 * load-more listener, refresh and these observers. headerCount shifts adapter positions past the
 * banner row, SquareEvents from EventBus keep follow states and single moments in step, and a
 * delayed check rebinds the avatars of the visible rows.
 */
package app.square

import androidx.viewbinding.ViewBindings

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.statelayout.StateLayout
import com.star.cosmo.common.ktx.toggleVisibility
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import com.star.cosmo.common.view.svga.AvatarPanel
import com.star.cosmo.common.view.svga.SvgaManager
import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.data.MomentsDetails
import com.star.cosmo.square.data.SquareEvent
import com.star.cosmo.square.ui.SquareRecommondViewModel
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import cn.hainanlexu.cjyy.R
import app.binding.SquareRecommendBinding
import annotation.BindEventBus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import recommend.AvatarFollowCallback
import recommend.RecommendAdapter
import recommend.SquareBannerAdapter
import refresh.RefreshListener
import toast.ToastUtils
import viewer.ImageTransitions
import viewer.ViewerImageLoader
import viewer.ViewerUtils
import com.github.iielse.imageviewer.ImageViewerBuilder
import com.github.iielse.imageviewer.core.SimpleDataProvider
import com.star.cosmo.common.imageviewer.SimpleViewerCustomizer

/**
 * Receives SquareEvent messages through onSquareMessageUpdate, and posts events 1 and 3 itself
 * from its observers.
 */
@BindEventBus
open class SquareRecommendFragment : HiltBaseListFragment<SquareRecommendBinding, SquareRecommondViewModel>() {

    /** 动态列表适配器 */
    lateinit var recommendAdapter: RecommendAdapter

    /** 存储当前显示的动态列表 */
    lateinit var list: ArrayList<MomentsDetails>
    
    /** 用于处理延迟任务的Handler */
    val handler = Handler(Looper.getMainLooper())
    
    /** SVGA动画监听器 */
    var svgaListener: SvgaChangeObserver? = null
    
    /** 标记轮播图是否已显示 */
    var bannerShown:Boolean = false
    
    /** 头部视图数量 */
    var headerCount:Int = 0

    /** 当前页码 */
    var pageIndex = 1

    /** 待操作的动态详情 */
    var momentsDetails:MomentsDetails? = null

    /** 主ViewModel，负责数据加载和业务逻辑 */
    val viewModel: SquareRecommondViewModel by viewModels()

    /**
     * 创建布局绑定
     */
    override fun createBinding(): SquareRecommendBinding {
        // Inflated without a parent, and the root is cast to FrameLayout below, so the layout's
        // root must be a FrameLayout.
        val view = layoutInflater.inflate(R.layout.square_recommend_fragment, null, false)
        // id always holds the view being looked up, so the exception names the first one missing;
        // if the state layout is absent, id is R.id.stateLayout when the lookup fails.
        var id = R.id.recyerview
        val recyclerView = ViewBindings.findChildViewById(view, R.id.recyerview) as RecyclerView?
        if (recyclerView != null) {
            id = R.id.stateLayout
            val stateLayout = ViewBindings.findChildViewById(view, R.id.stateLayout) as StateLayout?
            if (stateLayout != null) {
                id = R.id.swipeRefreshLayout
                val swipeRefreshLayout = ViewBindings.findChildViewById(view, R.id.swipeRefreshLayout) as SwipeRefreshLayout?
                if (swipeRefreshLayout != null) {
                    return SquareRecommendBinding(view as FrameLayout, recyclerView, stateLayout, swipeRefreshLayout)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
    
    /**
     * 初始化数据方法
     * 供子类重写以自定义数据初始化逻辑
     */
    override fun initData() {

    }


    /**
     * 初始化视图和适配器
     * 设置列表、下拉刷新、上拉加载等
     */
    override fun initView(binding: SquareRecommendBinding) {
        //设置默认stateLayout
        setupStateLayouts()
        //适配器
        recommendAdapter = RecommendAdapter(activity as AppCompatActivity)
        // The header state is reset along with the new adapter, so the banner can be added again
        // when banner data arrives for this view.
        bannerShown = false
        headerCount = 0
        val linearLayoutManager = LinearLayoutManager(activity)
        //RecyclerView
        binding.recyerview.apply {
            //设置管理器
            layoutManager = linearLayoutManager

            // The observers change this list and then only notify the adapter, so they rely on the
            // adapter keeping this same instance as its data.
            list = arrayListOf()
            //绑定适配器
            adapter = recommendAdapter
            recommendAdapter.setNewInstance(list)
            //刷新适配器
            recommendAdapter.notifyDataSetChanged()
            //设置动态点击监听器
            recommendAdapter.apply {
                setOnItemChildClickListener(MomentsChildClickListener(this@SquareRecommendFragment))
                setOnItemClickListener(MomentsItemClickListener(this@SquareRecommendFragment))
            }
            //禁用动画
            (itemAnimator as SimpleItemAnimator).apply {
                // With change animations off, notifyItemChanged in the event handler rebinds a row
                // without a cross-fade.
                supportsChangeAnimations = false
            }
        }
        //下拉刷新
        val refreshListener = RefreshListener(this)
        binding.swipeRefreshLayout.setOnRefreshListener(refreshListener)
        //上拉加载
        recommendAdapter.apply {
            // Load-more stays off after a short page; the moments observer switches it on once a
            // first page brings 20 rows.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            //设置上拉加载更多
            addLoadMoreModule(recommendAdapter)

            loadMoreModule.setOnLoadMoreListener {
                // The page is advanced before the request; the error observer steps it back if
                // that page fails.
                pageIndex++
                loadMoments()
            }

        }
        mBinding.stateLayout.onError(ErrorTextBinder.INSTANCE)

        // Hook for subclasses; it is empty here.
        initData()

        //监听RecyclerView滑动
        mBinding.recyerview.addOnScrollListener(ScrollIdleListener(this))

        // 初始加载
        scheduleVisibleCheck()
    }


    /**
     * 数据观察
     * 观察ViewModel中的各种数据变化
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeData() {
        // 动态列表数据加载结果
        viewModel.momentsData.observe(this) {
            // Image URLs are built for each moment before any row is shown; a null moment list
            // counts as empty.
            it?.let {
                it.momentsDetailsList?.forEach{
                    it.buildImageUrls()
                }
                val tempList = it.momentsDetailsList ?: listOf()
                
                //刷新动画隐藏
                if (mBinding.swipeRefreshLayout.isRefreshing) mBinding.swipeRefreshLayout.isRefreshing = false


                recommendAdapter.loadMoreModule.loadMoreView = SimpleLoadMoreView()

                // Ends the load-more spinner of the page that just arrived.
                if (recommendAdapter.loadMoreModule.isLoading) recommendAdapter.loadMoreModule.loadMoreComplete()

                // Page 1 replaces the list. For example, a refresh that returns 20 rows turns
                // load-more on and shows content; one that returns 5 rows also shows content but
                // ends load-more below.
                if (pageIndex == 1) //刷新
                {
                    //不为空
                    if (tempList.isNotEmpty()) {
                        //达到20条则开启加载更多
                        if (tempList.size >= 20) recommendAdapter.loadMoreModule.isEnableLoadMore =true
                        //显示内容
                        mBinding.stateLayout.showContent()

                        // 刷新完成后重新调度检查
                        scheduleVisibleCheck()
                    } else {
                        //显示空布局
                        mBinding.stateLayout.showEmpty()
                    }
                    
                    // The list is cleared only after the state is chosen, so the new rows are
                    // added to an empty list below.
                    list.clear()
                }
                //小于20条数据则结束加载更多
                if (tempList.size < 20) recommendAdapter.loadMoreModule.loadMoreEnd(false)
                //集合不为空
                if (tempList.isNotEmpty()) {
                    list.addAll(tempList)
                    //列表刷新
                    if (pageIndex == 1)//  如果是第一页  就刷新整个RecyclerView
                        recommendAdapter.notifyDataSetChanged()
                    else
                        recommendAdapter.notifyItemRangeInserted(list.size - tempList.size + headerCount, tempList.size)
                }
            }
        }
        
        // 数据加载错误处理
        viewModel.momentsError.observe(this, {
            // If a pull-to-refresh was running, only its spinner is hidden and the old rows stay;
            // otherwise page 1 shows the error layout and later pages toast, step pageIndex back
            // and mark load-more failed.
            it?.let {

                //刷新动画隐藏
                if (mBinding.swipeRefreshLayout.isRefreshing) mBinding.swipeRefreshLayout.isRefreshing = false
                else
                    if (pageIndex == 1) {
                        mBinding.stateLayout.showError(it)
                    }
                    else {
                        ToastUtils.show(it)
                        pageIndex--
                        recommendAdapter.loadMoreModule.loadMoreFail()
                    }
            }

        })

        
        viewModel.operateResult.observe(this) { 
            it?.let {
                // The server took the like of momentsDetails (set by the like's tap): the moment is
                // read again, and momentsDetails of the view model below shows its likes.
                momentsDetails?.let { viewModel.refreshMoments(it.momentsId) }
                // Cleared so a later result of another operation does not refresh this moment
                // again.
                momentsDetails = null
            }
        }

        // A moment read again replaces its row in the moment lists (event 1).
        viewModel.momentsDetails.observe(this) {
            it?.let {
                it.buildImageUrls()
                // This fragment's own handler takes event 1 in its last branch and replaces the
                // matching row.
                EventBus.getDefault().post(SquareEvent(1, it.momentsId, it))
            }
        }
        
        viewModel.operateError.observe(this, {
            it?.let {

            }
        })
        
        // 横幅数据加载结果处理
        viewModel.bannerList.observe(this, {
            it?.let {
                // bannerShown keeps the banner to a single header per view, even when banner data
                // arrives again after another requestData.
                if(!bannerShown)
                {
                    if(it.isNotEmpty())
                    {
                        bannerShown =true
                        val bannerAdapt = SquareBannerAdapter(it)
                        val bannerLayout = View.inflate(activity,R.layout.square_banner_panel,null)
                        (bannerLayout.findViewById<View>(R.id.banner) as Banner<Any?, BannerAdapter<Any?, *>>)
                            .setAdapter(bannerAdapt as BannerAdapter<Any?, *>)
                            .addBannerLifecycleObserver(this)
                            .setIndicator(CircleIndicator(requireContext()))
                            .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                            .setIndicatorSelectedColorRes(R.color.base_colorAccent_2)
                            .setIndicatorWidth(SizeUtils.dp2px(0f), SizeUtils.dp2px(7f))
                            .setBannerRound(SizeUtils.dp2px(16f).toFloat())
                            .setIndicatorNormalColorRes(R.color.color_50_4E4B4B)
                            .setOnBannerListener(BannerClickListener(it, this))
                        // Each header shifts every moment's adapter position by one, which
                        // headerCount records for the position arithmetic elsewhere.
                        recommendAdapter.addHeaderView(bannerLayout)
                        headerCount++
                    }
                }


            }
        })
        
        viewModel.bannerError.observe(this, {
            it?.let {

            }
        })
        
        // 关注结果处理
        viewModel.attentionResult.observe(this, {
            it?.let {
                // Posts event 3 with the pending moment; the handler below then copies its follow
                // flag onto every row by the same user, here and in other lists.
                momentsDetails?.let {
                    val squareEvent = SquareEvent(3, it.userId, it)
                    EventBus.getDefault().post(squareEvent)
                }
                loadingView.toggleVisibility(false)
                momentsDetails = null
            }
        })
        
        // 关注失败时隐藏加载框
        viewModel.attentionError.observe(this, {
            it?.let {
                // Only the loading view is hidden; the rows keep their follow state.
                loadingView.toggleVisibility(false)
            }
        })
        
        // 删除动态结果处理
        viewModel.deletedMomentsId.observe(this, {
            it?.let { momentsId ->
                loadingView.toggleVisibility(false)
                // Linear search of the adapter data for the deleted id; position stays -1 when the
                // moment is not shown.
                var position = -1
                recommendAdapter.let {

                    for (index in it.data.indices) {
                        if (it.data[index].momentsId == momentsId) {
                            position = index
                            break
                        }
                    }

                    if (position >= 0) {
                        // removeAt adds the header rows itself, and drops the load-more row when the
                        // last moment goes
                        it.removeAt(position)
                    }

                    // The toast is shown whether or not a row was found.
                    ToastUtils.show("动态已删除")

                }
            }
        })
        
        // 操作失败提示
        viewModel.deleteError.observe(this, {
            it?.let {
                loadingView.toggleVisibility(false)
                ToastUtils.show(it)
            }
        })

        svgaListener = SvgaChangeObserver(this)
        // Registered here and removed in onDestroyView, so avatar effects stop updating this view
        // after it is destroyed.
        SvgaManager.observe(this, svgaListener!!)
    }

    /**
     * 数据
     * 执行实际的数据加载操作
     */
    open fun requestData() {
        // Loading state first, then page 1 of moments and the banners; refresh, unlike this, does
        // not ask for banners again.
        mBinding.stateLayout.showLoading()
        pageIndex = 1
        loadMoments()
        viewModel.listBanner()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        svgaListener?.let {
            // Observer removed so SVGA changes no longer reach this fragment's views.
            SvgaManager.removeObserver(it)
        }
        
        // 清除所有待执行的Handler任务
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Each resume posts another delayed avatar check.
        scheduleVisibleCheck()
    }

    /**
     * EventBus事件处理
     * 处理动态相关的更新操作
     * 
     * @param message 动态事件消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSquareMessageUpdate(message : SquareEvent) {
        // Event 4 carries a Pair: its first value is matched against each row's userId, and its
        // second sets the flag to 1 when true and 2 when false; Pair(42, true) sets 1 on every row
        // by user 42.
        if(message.eventId == 4)
        {
            val factoryId = (message.any as Pair<Int,Boolean>).first
            val userId = (message.any as Pair<Int,Boolean>).second
            recommendAdapter.let {

                for(item in it.data.withIndex())
                {
                    if(item.value.userId == factoryId)
                    {
                        item.value.also {
                            it.alreadyAttentionFlag = if(userId)1 else 2
                        }
                    }
                }
                // The whole list is notified because any number of rows, at any positions, may
                // have changed.
                recommendAdapter.notifyDataSetChanged()
            }
        }
        //同步关注状态
        else if (message.eventId == 3)
        {
            recommendAdapter.let {

                // Event 3 carries a whole moment; only its userId and follow flag are used.
                val item = message.any as MomentsDetails
                val userId = item.userId
                for(user in it.data.withIndex())
                {
                    if(user.value.userId == userId)
                    {
                        user.value.also {
                            it.alreadyAttentionFlag = item.alreadyAttentionFlag
                        }
                    }
                }
                recommendAdapter.notifyDataSetChanged()
            }
        }
        // Event 0: a moment was published; the list loads its first page again.
        else if (message.eventId == 0)
        {
            // Loads page 1 again without showing the loading state.
            refresh()
        }
        // Event 2: the moment was deleted on its comment page; it leaves the list as a delete here does.
        else if (message.eventId == 2)
        {
            // Setting the LiveData runs the delete observer, so the row is removed as if deleted
            // here; ThreadMode.MAIN keeps this setter on the main thread.
            viewModel.deletedMomentsId.value = message.momentsId
        }
        else
        {
            //更新对应的动态
            recommendAdapter.let {

                for (item in it.data.withIndex()) {
                    if (item.value.momentsId == message.momentsId) {
                        // Every other event id, 1 included, replaces the row with the same
                        // momentsId by the moment it carries; the adapter position adds
                        // headerCount.
                        it.data[item.index] = message.any as MomentsDetails
                        it.notifyItemChanged(item.index + headerCount)
                    }
                }
            }
        }
    }

    fun showImageViewer(
        index: Int,
        moment: MomentsDetails
    ) {
        val context = requireActivity()
        val value = moment.imageUrls
        val transitions = ImageTransitions()
        val factory = MomentsIdAssigner(moment)

        // Returns without showing anything when the tapped index is past the moment's image list.
        if(index>=value.size) return
        val pair = ViewerUtils.buildViewerData(index, value)
        factory.invoke(pair.second)
        val photoList = SimpleDataProvider(pair.first, pair.second)
        val viewerImageLoader = ViewerImageLoader()
        val viewer = ImageViewerBuilder(context, viewerImageLoader, photoList, transitions)
        SimpleViewerCustomizer().customize(context, viewer)
        viewer.show()
    }



    open fun loadMoments() {
        // Page size 20 matches the threshold the moments observer uses to decide whether more
        // pages exist.
        val param = MomentListParam(pageIndex,20,0)
        viewModel.listMomentsDetails(param)
    }

    /**
     * 回到第一页重新加载
     */
    open fun refresh() {
        pageIndex = 1
        loadMoments()
    }

    fun loadVisibleAvatars() {
        // Runs only while resumed and not scrolling, and only when there are rows and a layout
        // manager.
        if(!isResumed) return
        // 未滚动时才加载
        if (mBinding.recyerview.scrollState != RecyclerView.SCROLL_STATE_IDLE)
            return

        if (list.isEmpty() || mBinding.recyerview.layoutManager == null)
            return

        val layoutManager = mBinding.recyerview.layoutManager as LinearLayoutManager
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()

        // Visible positions are adapter positions: with a banner, position 0 is the header, which
        // has no userAvatar and is skipped, and position 1 maps to item 0 through i minus
        // headerCount.
        for(i in firstVisible..lastVisible){
            val holder = recommendAdapter.let {
                mBinding.recyerview.findViewHolderForLayoutPosition(i) as BaseViewHolder?
            }

            if(holder != null){
                val view = holder.itemView
                val userAvatar = view.findViewById<AvatarPanel>(R.id.userAvatar)

                if(userAvatar != null){
                    val item = recommendAdapter.getItem(i-headerCount) as MomentsDetails
                    // Loads the avatar and binds the user with an AvatarFollowCallback for this
                    // moment.
                    holder.getView<AvatarPanel>(R.id.userAvatar).loadAvatar(item.simpleUserInfo.avatar)

                    holder.getView<AvatarPanel>(R.id.userAvatar)
                        .bindUser(item.userId, true, AvatarFollowCallback(item))
                }
            }
        }
    }

    /** The first load of the page, once its views and observers are set up. */
    open fun onLazyLoad() = requestData()

    /** Loads the first page again. */
    open fun reload() = refresh()

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load runs each time the view is created, after the superclass has set it up.
        onLazyLoad()
    }

    /** An avatar effect changed: binds the visible avatars again. */
    fun handleSvgaEvent() = loadVisibleAvatars()

    companion object {
        const val NO_POSITION = -1
    }

    fun scheduleVisibleCheck() {
        // Each call posts a new check 2000 ms later; earlier pending checks are kept, so several
        // can run one after another.
        handler.postDelayed({ loadVisibleAvatars() }, 2000)
    }

    /**
     * StateLayout配置
     * 配置StateLayout的加载、空内容和错误状态
     */
    open fun setupStateLayouts() {
        mBinding.stateLayout.apply {
            // These layouts back showEmpty, showError and showLoading on the state layout.
            emptyLayout = R.layout.common_layout_empty
            errorLayout = R.layout.common_layout_error
            loadingLayout = R.layout.common_layout_loading
        }
    }
}
