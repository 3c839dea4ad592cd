/*
 * Pairs the offer screen's view and presenter: the presenter fetches offers through callGetOffers,
 * and the view shows shimmer, the results or an empty state.
 */
package com.dalrarel.ui.offer

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView

interface OfferContract {

    interface OfferView: BaseView<OfferPresenter> {
        fun showShimmerBanner()
        fun hideShimmerBanner()
        fun onOfferResponse(offerModel: OfferModel)
        fun noDataOffer()
    }

    interface OfferPresenter: BasePresenter {
        fun callGetOffers()
    }

}
