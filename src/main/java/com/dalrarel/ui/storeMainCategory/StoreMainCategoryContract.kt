/*
 * Loads a store's main categories by store id; the view gets shimmer on and off, the response, an
 * empty result or noInternet, each through its own call.
 */
package com.dalrarel.ui.storeMainCategory

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView

/**
 * Contract between the screen and its presenter.
 */
interface StoreMainCategoryContract {

    interface StoreMainCategoryView : BaseView<StoreMainCategoryPresenter> {
        fun showShimmerStoreCategory()
        fun hideShimmerStoreCategory()
        fun onStoreCategoryResponse(storeMainCategoryResponse: StoreMainCategoryResponse)
        fun onNoStoreCategoryFound()
        fun noInternet()
    }

    interface StoreMainCategoryPresenter : BasePresenter {
        fun callGetStoreCategory(stRestaurantId: String)
    }

}
