/*
 * Contract between the order-status screen and its presenter. The presenter loads an order by id,
 * builds the list of steps for a delivery or a pickup order, and checks whether the order can be
 * rated. The view gets the details with an isRefresh flag, and a show or hide decision for the
 * rate button.
 */
package com.dalrarel.ui.orderStatus

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView
import android.content.Context
import com.dalrarel.ui.orderStatus.model.OrderDetailsMainModel
import com.dalrarel.ui.orderStatus.model.OrderStatusModel

/**
 * Contract between the screen and its presenter.
 */
interface OrderStatusContract {

    interface OrderStatusView : BaseView<OrderStatusPresenter> {
        fun setOrderDetails(model: OrderDetailsMainModel.OrderDetailsResult, isRefresh: Boolean)
        fun showRatingButton(isShow: Boolean)
    }

    interface OrderStatusPresenter : BasePresenter {
        fun getOrderDetails(orderId: String, isRefresh: Boolean)
        /**
         * OrderStatusActivity uses this builder unless delivery_pickup_types equals "Pickup",
         * ignoring case, in which case it uses the pickup builder.
         */
        fun generateOrderStatusList(context: Context, model: OrderDetailsMainModel.OrderDetailsResult): List<OrderStatusModel>
        fun generateOrderStatusListPickup(context: Context, model: OrderDetailsMainModel.OrderDetailsResult): List<OrderStatusModel>
        fun callCheckRating(orderId: String)
    }

}
