/*
 * Builds a day's time slots. getTiming picks the pickup or delivery opening hours, keeps the
 * entries whose day matches and whose status is "1", and turns them into start/end pairs. It then
 * hands those pairs and the slot length to CalTimeUtil.convertFullTimeSlot and passes the result
 * straight to the view in the same call.
 */
package com.dalrarel.ui.summary.scheduleOrder.timeSlot

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.CalTimeUtil
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.ui.summary.model.DaysModel
import com.dalrarel.ui.summary.model.StartEndModel
import com.dalrarel.utility.checkStringValue

/**
 * The view is cast to LifecycleOwner for the base class, so passing a view that is not one throws
 * ClassCastException.
 */
class TimeSlotPresenter(view: TimeSlotContract.TimeSlotView, var dependenciesProvider: DependenciesProvider) : LifecycleAwarePresenter<TimeSlotContract.TimeSlotView>(view as LifecycleOwner), TimeSlotContract.TimeSlotPresenter {
    override fun getTiming(mContext: Context, daysModel: DaysModel, restaurantModel: RestaurantMainModel.RestaurantModel) {
        val getTimeFromDay: ArrayList<StartEndModel>
        // Order type "0" uses the pickup timings, anything else the delivery timings
        getTimeFromDay = if (AppUtils.ORDER_TYPE == "0") getAllTimeFromDaysPickup(daysModel,
                restaurantModel) else getAllTimeFromDays(daysModel, restaurantModel)
        // A time_slots value that is not numeric makes toInt throw NumberFormatException.
        val timeSlot = CalTimeUtil.convertFullTimeSlot(mContext, getTimeFromDay, daysModel.dayTitle, restaurantModel.time_slots.checkStringValue("30").toInt())
        view.onListingSuccess(timeSlot)
    }

    private fun getAllTimeFromDays(daysModel: DaysModel, restaurantModel: RestaurantMainModel.RestaurantModel): ArrayList<StartEndModel> {
        val startEndList = ArrayList<StartEndModel>()
        for (timming in restaurantModel.delivered_timming) {
            // Several active entries for the same day each add a pair; for example, Monday
            // 09:00–12:00 and 17:00–22:00 give two pairs.
            if (daysModel.dayName == timming.day && timming.status == "1") {
                startEndList.add(StartEndModel(timming.open_time.checkStringValue(""), timming.close_time.checkStringValue("")))
            }
        }
        return startEndList
    }

    /**
     * Same filtering as getAllTimeFromDays, but it reads pickup_timming.
     */
    private fun getAllTimeFromDaysPickup(daysModel: DaysModel, restaurantModel: RestaurantMainModel.RestaurantModel): ArrayList<StartEndModel> {
        val startEndList = ArrayList<StartEndModel>()
        for (timming in restaurantModel.pickup_timming) {
            if (daysModel.dayName == timming.day && timming.status == "1") {
                startEndList.add(StartEndModel(timming.open_time.checkStringValue(""), timming.close_time.checkStringValue("")))
            }
        }
        return startEndList
    }
}
