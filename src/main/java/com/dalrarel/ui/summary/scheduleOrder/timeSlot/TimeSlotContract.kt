/*
 * Declares the time slot screen's view and presenter. The view has two outcomes, a slot list or no
 * data, and getTiming takes a context, a day and a restaurant.
 */
package com.dalrarel.ui.summary.scheduleOrder.timeSlot

import android.content.Context
import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView
import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.ui.summary.model.DaysModel
import com.dalrarel.ui.summary.model.TimeSlotModel

interface TimeSlotContract {

    interface TimeSlotView: BaseView<TimeSlotPresenter> {
        fun onListingSuccess(listing: ArrayList<TimeSlotModel>)
        fun onNoData()
    }

    interface TimeSlotPresenter: BasePresenter {
        fun getTiming(mContext: Context, daysModel: DaysModel,
            restaurantModel: RestaurantMainModel.RestaurantModel
        )
    }
}
