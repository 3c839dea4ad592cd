/*
 * Screen that lists FAQ entries in a shared layout with a header and a recycler view. onCreate
 * binds the layout, then creates the presenter, which requests the FAQ at once. The presenter
 * later calls setFAQ or noData, which switch between the list and the empty-state panel.
 */
package com.dalrarel.ui.faq

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.databinding.CommonRecyclerviewHeaderBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.faq.adapter.FaqAdapter
import com.dalrarel.ui.faq.model.FaqResponse
import com.dalrarel.utility.gone
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.visible

class FaqActivity : BaseActivity(), FaqContract.FaqView {

    lateinit var mBinding: CommonRecyclerviewHeaderBinding
    lateinit var mPresenter: FaqContract.FaqPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mBinding must be assigned here first, because both init methods below use it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.common_recyclerview_header)
        changeStatusBarColor()
        initDependency()
        initUI()
    }

    private fun initDependency() {
        // The presenter starts the FAQ request as soon as it is created, so results reach setFAQ
        // or noData through callbacks rather than in this method.
        mPresenter = FaqPresenter(this, DependenciesProvider.getInstance())
        mPresenter.getFAQ()
        // The refresh gesture is turned off, so the getFAQ call above is the only load for each
        // activity creation.
        mBinding.swipeToRefreshCommon.isEnabled = false
    }

    private fun initUI() {
        mBinding.headerCommonHistory.textViewTitle.text = resources.getString(R.string.faq)
        mBinding.headerCommonHistory.imageViewBack.setSafeOnClickListener { onBackPressed() }
    }

    override fun setFAQ(list: List<FaqResponse.FaqModel>) {
        mBinding.linearCommonNoData.gone()
        mBinding.recyclerViewCommon.visible()
        // A new layout manager and a new adapter replace the old ones on every call, rather than
        // the existing list being updated.
        mBinding.recyclerViewCommon.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerViewCommon.adapter = FaqAdapter(this, list)
    }

    override fun noData() {
        mBinding.linearCommonNoData.visible()
        mBinding.recyclerViewCommon.gone()
    }
}
