/*
 * Shows a rating form for one order and sends the user's store and driver ratings through the
 * presenter. onCreate reads an optional order from the intent, then builds the presenter and sets
 * up the header, labels, rating bars and submit button in that order. On submit, the order id,
 * both star values as strings and both review texts go to RateUsPresenter.addRating. The presenter
 * calls closePage after a response with code 200.
 */
package com.dalrarel.ui.rateUs

import android.os.Bundle
import android.widget.RatingBar
import androidx.databinding.DataBindingUtil
import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.databinding.ActivityRateUsBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.history.HistoryNewModel
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.visible

class RateUsActivity : BaseActivity(), RateUsContract.RateUsView {
    /**
     * Holds the status labels for one to five stars, indexed by star count minus one.
     */
    private var startStatus = arrayOf(
        R.string.star_one, R.string.star_two, R.string.star_three, R.string.star_four, R.string.star_five
    )
    private lateinit var dependenciesProvider: DependenciesProvider
    private lateinit var mBinding: ActivityRateUsBinding
    private lateinit var presenter: RateUsContract.RateUsPresenter
    private var orderModel: HistoryNewModel.OrderModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first, because every later step reads views through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_rate_us)

        changeStatusBarColor()

        // orderModel stays null unless the "OrderData" extra is present. initHeader then falls
        // back to the default store name and hides the driver section.
        if (intent.hasExtra("OrderData")) {
            orderModel = intent.getParcelableExtra("OrderData")
        }

        // Creates the presenter before initHeader attaches the submit listener that calls it.
        instantiateDependencies()

        initHeader()
    }

    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        presenter = RateUsPresenter(this, dependenciesProvider)
    }

    private fun initHeader() {
        mBinding.layoutRateUsHeader.textViewTitle.text = resources.getString(R.string.rate_title)
        mBinding.layoutRateUsHeader.imageViewBack.setSafeOnClickListener { onBackPressed() }

        // The title uses the order's restaurant name when an order was passed, and
        // AppUtils.stRestaurantName otherwise.
        if (orderModel != null) mBinding.tvRateUsStoreTitle.text = resources.getString(R.string.rate_store,
            orderModel!!.restaurant_name) else mBinding.tvRateUsStoreTitle.text = resources.getString(R.string.rate_store,
            AppUtils.stRestaurantName)

        // The driver name always comes from AppUtils.stDriverName, even when an order was passed.
        mBinding.tvRateUsDriverTitle.text = resources.getString(R.string.rate_delivery_boy, AppUtils.stDriverName)

        mBinding.tvRateUsSubmit.setSafeOnClickListener {
            // With no order, orderModel?.id is null and an empty fallback is passed to
            // checkStringValue. The presenter sends no request for an empty id. Star values go as
            // float text, for example 4 stars becomes "4.0".
            presenter.addRating(orderModel?.id.checkStringValue(""),
                mBinding.ratingStore.rating.toString(),
                mBinding.edRateUsReviewStore.text.toString(),
                mBinding.ratingDriver.rating.toString(),
                mBinding.edRateUsReviewDriver.text.toString())
        }

        mBinding.ratingStore.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                val showRating = rating.toInt()
                if (showRating > 0) {
                    mBinding.tvRateUsStoreStatus.text = resources.getString(startStatus[showRating - 1])
                } else {
                    // Zero stars still shows the one-star label.
                    mBinding.tvRateUsStoreStatus.text = resources.getString(startStatus[0])
                }
            }

        mBinding.ratingDriver.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                val showRating = rating.toInt()
                if (showRating > 0) {
                    mBinding.tvRateUsDriverStatus.text = resources.getString(startStatus[showRating - 1])
                } else {
                    mBinding.tvRateUsDriverStatus.text = resources.getString(startStatus[0])
                }
            }

        // The comparison ignores case, so "delivery" also shows the driver section.
        if (orderModel?.delivery_pickup_types.equals("Delivery", ignoreCase = true)) {
            mBinding.layoutDriverRate.visible()
        } else {
            mBinding.layoutDriverRate.gone()
        }
    }

    /**
     * Called by the presenter only after a response with code 200.
     */
    override fun closePage() {
        finish()
    }
}
