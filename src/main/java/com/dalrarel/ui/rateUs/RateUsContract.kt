/*
 * The presenter takes an order id plus a rating and a review for the store and for the driver, all
 * as strings; the view's only own call is closePage.
 */
package com.dalrarel.ui.rateUs

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView

/**
 * Contract between the screen and its presenter.
 */
interface RateUsContract {

    interface RateUsView : BaseView<RateUsPresenter> {
        fun closePage()
    }

    interface RateUsPresenter : BasePresenter {
        fun addRating(orderId: String, ratingStore: String, reviewStore: String, ratingDriver: String, reviewDriver: String)
    }

}
