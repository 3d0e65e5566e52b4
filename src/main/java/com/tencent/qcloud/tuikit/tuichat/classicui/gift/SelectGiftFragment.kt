/*
 * One page of the gift picker: it shows list in a four-column grid and reports each tapped gift
 * through onGiftSelected. onCreateView only inflates the page. onViewCreated then finds the
 * RecyclerView, builds the adapter in initRv and only after that hands it list. That order matters
 * because mRecyclerView and adapter are lateinit and must be assigned before use.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.hainanlexu.cjyy.R
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean.GiftListBeanItem

class SelectGiftFragment(
    val list: List<GiftListBeanItem>,
    val index: Int,
    private val onGiftSelected: (GiftListBeanItem) -> Unit
) : Fragment() {

    /** The form the system restores a page in, with its panel, which then closes (RoomSelectGiftDialog). */
    constructor() : this(emptyList(), 0, {})

    private lateinit var mRecyclerView: RecyclerView
    private lateinit var adapter: GiftListAdapter

    /**
     * Lets code outside this fragment reach the same selection callback the grid uses.
     */
    fun getOnGiftSelected(): (GiftListBeanItem) -> Unit {
        return onGiftSelected
    }

    private fun initRv() {
        adapter = GiftListAdapter(R.layout.item_gift, ArrayList())
        mRecyclerView.layoutManager = GridLayoutManager(mRecyclerView.context, 4)
        mRecyclerView.adapter = adapter
        // Selection is single: every item is cleared first, so the toggle on the next lines always
        // sets the tapped item to true, and tapping the selected gift again keeps it selected.
        adapter.setOnItemClickListener { adapter, view, position ->
            val dataX = adapter.data as List<GiftListBeanItem>
            dataX.forEach {
                it.isSelect = false
            }
            dataX[position].isSelect = !dataX[position].isSelect
            adapter.notifyDataSetChanged()
            // The gift is read from list at the tapped position; on page index 4 it is flagged
            // isFromBag before being passed on.
            val beanItem = list[position]
            if (index == 4) {
                beanItem.isFromBag = true
            }
            onGiftSelected(beanItem)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_gift_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRecyclerView = view.findViewById<RecyclerView>(R.id.rv_list)!!
        initRv()
        adapter.setList(list)
    }
}
