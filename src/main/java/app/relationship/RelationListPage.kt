/*
 * Holds the paging state that the load-more and pull listeners share with the LiveData observers.
 * A listener moves or resets pageIndex before loadPage, and the observers read it to decide
 * whether a reply replaces the list or extends it. Replies arrive through the view model's
 * LiveData rather than from loadPage, so loadPage only launches the fetch.
 */
package app.relationship

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel
import kotlinx.coroutines.launch
import layoutbinding.FragmentRelationshipBinding

/**
 * The list of a RelationshipActivity tab other than the follow tab (friends, fans): 20 a page from
 * [fetch], the next page on load-more, page 1 again on a pull; a failed request stops the spinners.
 */
class RelationListPage<T>(
    private val fragment: Fragment,
    private val adapter: BaseQuickAdapter<T, BaseViewHolder>,
    private val fetch: suspend (RelationshipViewModel, Int) -> Unit,
) {
    /**
     * Pages start at 1, and an observer treats page 1 as a fresh list.
     */
    var pageIndex = 1
    /**
     * The view model is scoped to the fragment, so the fetch and the observed LiveData share one
     * instance across reloads.
     */
    val viewModel: RelationshipViewModel by lazy { ViewModelProvider(fragment)[RelationshipViewModel::class.java] }
    private lateinit var binding: FragmentRelationshipBinding

    fun bind(binding: FragmentRelationshipBinding) {
        this.binding = binding
        binding.recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
        binding.recyclerView.adapter = adapter
        // pageIndex is raised before the load. On failure the message observer lowers it again: if
        // page 3 fails, pageIndex returns to 2 and the next load-more asks for page 3 again.
        adapter.loadMoreModule.setOnLoadMoreListener { pageIndex++; loadPage() }
        binding.refreshLayout.setOnRefreshListener { pageIndex = 1; loadPage() }
    }

    fun observe(list: LiveData<ArrayList<T>>, message: LiveData<String>) {
        list.observe(fragment.viewLifecycleOwner) { items ->
            binding.refreshLayout.isRefreshing = false
            if (pageIndex == 1) adapter.setList(items) else adapter.addData(items)
            // A page shorter than 20 ends load-more, so 7 items mean no next page. A full page of
            // 20 keeps it open, and a later empty page then ends it.
            if (items.size < 20) adapter.loadMoreModule.loadMoreEnd(false) else adapter.loadMoreModule.loadMoreComplete()
            // The check uses all of the adapter's data, so an empty later page still leaves the
            // content shown.
            if (adapter.data.isEmpty()) binding.stateLayout.showEmpty() else binding.stateLayout.showContent()
        }
        message.observe(fragment.viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = false
            // Only a failed load-more rolls the page back, and the guard keeps it at least 1. A
            // failed pull or first load only stops the refresh spinner.
            if (adapter.loadMoreModule.isLoading) {
                adapter.loadMoreModule.loadMoreFail()
                if (pageIndex > 1) pageIndex--
            }
        }
    }

    fun loadPage() {
        // The page number is copied before the launch, so a listener that changes pageIndex in the
        // meantime does not change this request.
        val page = pageIndex
        fragment.lifecycleScope.launch { fetch(viewModel, page) }
    }
}
