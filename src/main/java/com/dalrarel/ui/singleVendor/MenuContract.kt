/*
 * Defines the contract between the single-vendor menu presenter and its view: the presenter starts
 * the menu and banner loads, and the view receives shimmer toggles, banner and menu results, and
 * no-banner or no-internet signals.
 */
package com.dalrarel.ui.singleVendor

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView
import com.dalrarel.ui.storeMainCategory.StoreMainCategoryResponse

interface MenuContract {
    interface MenuPresenter : BasePresenter {
        fun getRestaurantsMenu()
        fun callBanner()
    }


    interface MenuView : BaseView<MenuPresenter> {
        fun showShimmerBanner()
        fun onBannerResponse(modelBanner: BannerSingleVendorModel)
        fun onNoBannerFound()
        fun hideShimmerBanner()
        fun showShimmerMenu()
        fun noInternet()
        fun onMenuResponse(storeMainCategoryResponse: StoreMainCategoryResponse)
        fun hideShimmerMenu()
        fun onMenuFound()
    }
}
