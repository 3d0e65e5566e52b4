/*
 * Connects the shared RelationListPage to the friends list. The fragment's hooks hand the page its
 * binding, the view model's contact LiveData and the first load, while the page keeps the paging
 * state and the adapter.
 */
package app.relationship

import app.mine.adapter.ContactAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.mine.bean.ContactData
import layoutbinding.FragmentRelationshipBinding
import viewmodel.BaseViewModelType

/** The friends tab of RelationshipActivity (v1/relation/friends, ContactsFetch). */
@Suppress("UNCHECKED_CAST")
class VisitorFragment : BaseHiltFragmentC<FragmentRelationshipBinding, BaseViewModelType>() {
    /**
     * The fetch is awaited inside the coroutine that loadPage launches, so it uses the page number
     * copied when that coroutine was launched.
     */
    val page = RelationListPage(this, ContactAdapter() as BaseQuickAdapter<ContactData, BaseViewHolder>) { model, page ->
        ContactsFetch(model, page)()
    }

    override fun createBinding(): FragmentRelationshipBinding = FragmentRelationshipBinding.inflate(layoutInflater)

    override fun initView(binding: FragmentRelationshipBinding) = page.bind(binding)

    override fun initObserver() = page.observe(page.viewModel.contactList, page.viewModel.contactMessage)

    /**
     * The first load asks for pageIndex as it stands, which is 1 for a new page object.
     */
    override fun initData() = page.loadPage()
}
