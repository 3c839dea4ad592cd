/*
 * Defines the two-way contract between the business-category screen and its presenter. The
 * presenter exposes two fetch calls, and for each one the view receives shimmer show/hide signals,
 * a parsed result, an empty-result signal or a no-connection signal.
 */
package com.dalrarel.ui.businessCategory

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView
import com.dalrarel.ui.home.model.BannerModel

interface BusinessCategoryContract {

    interface BusinessCategoryView:BaseView<BusinessCategoryPresenter> {
        fun noInternet()
        fun showShimmerBusinessCategory()
        fun hideShimmerBusinessCategory()
        fun onBusinessCategoryResponse(modelBusinessCategory: BusinessCategoryModel)
        fun onNoBusinessCategoryFound()
        fun showShimmerBanner()
        fun hideShimmerBanner()
        fun onBannerResponse(modelBanner: BannerModel)
        fun onNoBannerFound()
    }

    interface BusinessCategoryPresenter: BasePresenter {
        fun callBusinessCategory()
        fun callBanner()
    }
}
