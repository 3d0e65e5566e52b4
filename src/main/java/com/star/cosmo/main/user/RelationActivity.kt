/*
 * Shows a user's relationship screen: the user passed in as a JSON extra fills the left side,
 * while the partner and the list come from MainViewModel. initView styles the system bars and
 * fills the left avatar and name. onLoadData asks the view model for the couple list and the
 * couple check. observeData renders their results, putting the list into the adapter and the
 * partner into the right side, and ignores null emissions.
 */
package com.star.cosmo.main.user
import com.blankj.utilcode.util.SizeUtils

import adapter.RelationAdapter
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.ui.BaseRelationActivityAlt
import base.PurchaseCallback
import cn.hainanlexu.cjyy.R
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.star.cosmo.common.bean.UserCenterData
import com.star.cosmo.main.ui.MainViewModel
import com.blankj.utilcode.util.GsonUtils
import databinding.RelationBinding
import login.LoginManager

@Route(path = "/module_main/RelationActivity")
class RelationActivity : BaseRelationActivityAlt<RelationBinding, MainViewModel>() {

    /**
     * Parsed lazily from the userData extra, on first access.
     */
    private val userData by lazy {
        GsonUtils.fromJson(intent?.getStringExtra("userData"), UserCenterData::class.java)
    }
    private val mainViewModel by viewModels<MainViewModel>()
    /**
     * Starts empty; the couple list observer replaces its contents.
     */
    private val adapter = RelationAdapter(ArrayList())

    override fun createBinding(): RelationBinding {
        return RelationBinding.inflate(layoutInflater)
    }

    override fun initView(binding: RelationBinding) {
        with(binding) {
            with(ImmersionBar.with(this@RelationActivity)) {
                fitsSystemWindows(true)
                navigationBarColor(R.color.main_relation_bg)
                statusBarDarkFont(true)
                init()
            }

            titleBar.setTitle("亲密关系")
            // INVISIBLE hides the menu but keeps its space in the title bar.
            titleBar.menu.setVisibility(View.INVISIBLE)
            val imageLeft = ivImageLeft
            imageLeft.load(userData.avatar)
            imageLeft.setBorderColor(Color.rgb(253, 225, 246))
            imageLeft.setBorderWidth(SizeUtils.dp2px(2f))
            val nickName = userData.nickname
            tvLeft.text = nickName

            rvList.adapter = adapter
            adapter.purchaseCallback = PurchaseCallback(this@RelationActivity)
        }
    }

    override fun observeData() {
        mainViewModel.coupleList.observe(this, Observer { data ->
            data ?: return@Observer
            // This cast throws if the list is not an ArrayList.
            val list = data.list as ArrayList
            LoginManager.instance.loginUserInfo
            adapter.setList(list)
        })
        mainViewModel.checkCouple.observe(this, Observer { data ->
            data ?: return@Observer
            // The right side keeps its laid-out content until a couple check arrives.
            with(mBinding.ivImageRight) {
                load(data.avatar)
                setBorderColor(Color.rgb(253, 225, 246))
                setBorderWidth(SizeUtils.dp2px(2f))
            }
            mBinding.tvRight.text = data.nickname
            mBinding.tvRight.setTextColor(Color.BLACK)
            mBinding.tvRelation.text = data.name
        })
    }

    override fun onLoadData() {
        // Both requests use the id of the user from the intent extra.
        mainViewModel.fetchCoupleList(userData.userId)
        mainViewModel.fetchCheckCouple(userData.userId)
    }
}
