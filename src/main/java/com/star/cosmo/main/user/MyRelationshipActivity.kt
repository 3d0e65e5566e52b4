/*
 * Lists the logged-in user's intimate relations. onLoadData asks MainViewModel for that user's
 * couple list, observeData feeds each answer into the RelationAdapter and shows or hides the empty
 * text, and a tapped row opens that relation's detail, passing the other user's id.
 */
package com.star.cosmo.main.user

import adapter.RelationAdapter
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.ui.BaseRelationActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.main.ui.MainViewModel
import databinding.MyRelationshipBinding
import login.LoginManager

/**
 * The own relations (opened by MyRelationClickListener): the logged-in user's intimate relations,
 * or the empty text when there are none.
 */
@Route(path = "/module_main/MyRelationshipActivity")
class MyRelationshipActivity : BaseRelationActivity<MyRelationshipBinding, MainViewModel>() {

    private val mainViewModel by viewModels<MainViewModel>()
    private val adapter = RelationAdapter(ArrayList())

    override fun createBinding(): MyRelationshipBinding {
        return MyRelationshipBinding.inflate(layoutInflater)
    }

    override fun initView(binding: MyRelationshipBinding) {
        binding.rvList.adapter = adapter
        // A row opens that relation's detail (RelationshipDetailActivity), where it can be ended.
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/module_main/RelationshipDetailActivity")
                .withInt("userId", adapter.getItem(position).userId).navigation(this)
        }
    }

    override fun observeData() {
        mainViewModel.coupleList.observe(this, Observer { data ->
            data ?: return@Observer
            // A null value leaves the shown list as it was. Otherwise the rows are replaced by a
            // copy of the server list, and an empty list shows tvEmpty.
            val list = ArrayList(data.list)
            adapter.setList(list)
            mBinding.tvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        })
    }

    override fun onLoadData() {
        // Without a logged-in user nothing is fetched, so the list stays empty.
        val me = LoginManager.instance.loginUserInfo?.userInfo ?: return
        mainViewModel.fetchCoupleList(me.user_id)
    }
}
