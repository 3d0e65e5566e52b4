/*
 * Connects the shared RelationListPage to the fans list. The fragment's hooks hand the page its
 * binding, the view model's fans LiveData and the first load, while the page keeps the paging
 * state and the adapter.
 */
package app.relationship

import app.mine.adapter.FansAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.mine.bean.FansData
import layoutbinding.FragmentRelationshipBinding
import viewmodel.BaseViewModelType

/** The fans tab of RelationshipActivity (v1/user/fansList, FetchFansContinuation). */
@Suppress("UNCHECKED_CAST")
class ContributionClickListener : BaseHiltFragmentD<FragmentRelationshipBinding, BaseViewModelType>() {
    /**
     * The fetch lambda receives the view model and the page number from RelationListPage.loadPage.
     * The unchecked cast lets FansAdapter serve as the adapter of FansData rows.
     */
    val page = RelationListPage(this, FansAdapter() as BaseQuickAdapter<FansData, BaseViewHolder>) { model, page ->
        FetchFansContinuation(model, page).invoke()
    }

    override fun createBinding(): FragmentRelationshipBinding = FragmentRelationshipBinding.inflate(layoutInflater)

    override fun initView(binding: FragmentRelationshipBinding) = page.bind(binding)

    /**
     * The LiveData callbacks use the binding stored by initView, so a value delivered before
     * page.bind would hit an uninitialized lateinit.
     */
    override fun initObserver() = page.observe(page.viewModel.fansList, page.viewModel.fansMessage)

    override fun initData() = page.loadPage()
}
