/*
 * Shows a refreshable list of offers, which it loads through the presenter when the screen is
 * created and again on each pull-to-refresh. The presenter reports back through the view
 * callbacks: a shimmer placeholder while loading, then either the list or an empty-state message.
 * Tapping an offer, or confirming it in its detail sheet, does one of two things. If the screen
 * was opened with the "fromSummary" flag, it returns the offer to the caller and closes; otherwise
 * it copies the coupon code and shows a confirmation.
 */
package com.dalrarel.ui.offer

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.databinding.CommonRecyclerviewHeaderBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.invisible
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.visible
import com.dalrarel.commonClass.AppUtils

class OfferActivity : BaseActivity(), OfferContract.OfferView {

    lateinit var mBinding: CommonRecyclerviewHeaderBinding
    private lateinit var mPresenter: OfferContract.OfferPresenter
    // When opened from the order summary, a chosen offer is returned to the caller instead of copied
    private var isFromSummary = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this, R.layout.common_recyclerview_header
        )
        // A missing extra leaves the flag false, so the screen defaults to copy mode.
        if(intent!=null && intent.hasExtra("fromSummary")){
            isFromSummary = intent.getBooleanExtra("fromSummary",false)
        }
        changeStatusBarColor()
        initDependency()
        initHeaderData()
    }

    private fun initDependency() {
        // The first offers request is sent here, during onCreate, so the header is filled in after
        // loading has already started.
        mPresenter = OfferPresenter(this, DependenciesProvider.getInstance())
        mPresenter.callGetOffers()
        // Pull-to-refresh repeats the same request; hideShimmerBanner later clears the spinner.
        mBinding.swipeToRefreshCommon.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                mPresenter.callGetOffers()
            }
        })
    }

    private fun initHeaderData(){
        mBinding.headerCommonHistory.textViewTitle.text = resources.getString(R.string.offer)
        mBinding.headerCommonHistory.imageViewBack.visible()
        mBinding.headerCommonHistory.imageViewBack.setSafeOnClickListener(onSafeClick = { onBackPressed() })
    }


    override fun onOfferResponse(offerModel: OfferModel) {
        // A null result and an empty result both lead to the empty state, so the result!! below
        // only runs on a non-empty list.
        if (offerModel.result.isNullOrEmpty()) {
            noDataOffer()
        } else {
            mBinding.recyclerViewCommon.visible()
            mBinding.linearCommonNoData.gone()
            // A new layout manager and adapter are attached on every response, so a refresh
            // replaces the whole list rather than appending to it.
            mBinding.recyclerViewCommon.layoutManager = LinearLayoutManager(this)
            mBinding.recyclerViewCommon.adapter =
                OfferAdapter(this, offerModel.result!!, object : OfferAdapter.OnItemClick<OfferModel.ResultMain> {
                    override fun onItemClick(position: Int, model: OfferModel.ResultMain) {
                        // The chosen model goes back under the "offerModel" key with RESULT_OK;
                        // the caller reads it from the result intent.
                        if(isFromSummary){
                            val intent = Intent()
                            intent.putExtra("offerModel",model)
                            setResult(RESULT_OK,intent)
                            finish()
                        } else {
                            AppUtils.clipToCopy(this@OfferActivity,checkStringValue(model.coupon_code,""))
                            showMessage(R.string.coupon_code_copied)
                        }
                    }

                    override fun onItemDetail(model: OfferModel.ResultMain) {
                        // The detail sheet gets the same flag and a callback that repeats the tap
                        // branch, so the offer is returned or copied the same way from either
                        // place.
                        OfferDetailBottomSheet(model, object : OfferDetailBottomSheet.OnOfferCopy {
                            override fun onOfferCopy() {
                                if(isFromSummary){
                                    val intent = Intent()
                                    intent.putExtra("offerModel",model)
                                    setResult(RESULT_OK,intent)
                                    finish()
                                } else {
                                    AppUtils.clipToCopy(this@OfferActivity,checkStringValue(model.coupon_code,""))
                                    showMessage(R.string.coupon_code_copied)
                                }
                            }

                        },isFromSummary).show(supportFragmentManager, "offerDetail")
                    }
                },isFromSummary)
        }
    }

    override fun noDataOffer() {
        mBinding.recyclerViewCommon.gone()
        mBinding.linearCommonNoData.visible()
        mBinding.tvCommonNoData.text = resources.getString(R.string.no_offers_available)
    }


    override fun showShimmerBanner() {
        // Invisible rather than gone, so the list keeps its layout space while the shimmer runs.
        mBinding.recyclerViewCommon.invisible()
        mBinding.shimmerOffer.shimmerCommon.visible()
        mBinding.shimmerOffer.shimmerCommon.startShimmer()
    }

    override fun hideShimmerBanner() {
        // Only a pull-to-refresh sets the spinner, so it is cleared only when it is showing.
        if (mBinding.swipeToRefreshCommon.isRefreshing)
            mBinding.swipeToRefreshCommon.isRefreshing = false
        mBinding.recyclerViewCommon.visible()
        mBinding.shimmerOffer.shimmerCommon.gone()
        mBinding.shimmerOffer.shimmerCommon.stopShimmer()
    }
}
