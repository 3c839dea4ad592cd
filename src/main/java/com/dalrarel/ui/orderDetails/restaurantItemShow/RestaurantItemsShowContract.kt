/*
 * Declares an empty view and presenter pair for the restaurant-items screen; neither adds any
 * method beyond the base interfaces.
 */
package com.dalrarel.ui.orderDetails.restaurantItemShow

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView

/**
 * Contract between the screen and its presenter.
 */
interface RestaurantItemsShowContract {

    interface RestaurantItemsDetailView : BaseView<RestaurantItemsDetailPresenter> {
    }

    interface RestaurantItemsDetailPresenter : BasePresenter {
    }

}
