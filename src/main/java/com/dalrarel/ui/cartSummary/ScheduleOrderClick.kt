/*
 * Opens the order scheduling bottom sheet when the schedule view is clicked, then applies the
 * chosen slot. The callback writes the displayed time and stores the API-formatted date and time
 * in OrderCalculation's shared SELECTED_DATE and SELECTED_TIME. For order type "0" it also
 * rewrites the pickup label from those stored values.
 */
package com.dalrarel.ui.cartSummary

import android.view.View
import androidx.fragment.app.DialogFragment

import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.commonClass.TimeUtils
import com.dalrarel.ui.summary.scheduleOrderNew.OrderScheduleNewBottomSheet
import com.dalrarel.utility.checkStringValue

class ScheduleOrderClick constructor(
    activity: CartSummaryActivity
) : ((View) -> Unit) {

    private val activity: CartSummaryActivity = activity

    override fun invoke(view: View) {
        val orderScheduleNewBottomSheet =
            OrderScheduleNewBottomSheet(object : OrderScheduleNewBottomSheet.OnTimeSchedule {
                override fun onTimeSelect(
                    stSelectDate: String,
                    stSelectTime: String,
                    stDate: String
                ) {

                    // Nothing changes unless stSelectDate passes checkStringValue.
                    if (stSelectDate.checkStringValue()) {

                        // An empty time or the ASAP string clears both stored values and shows the
                        // picked text as it is.
                        if (stSelectTime == "" || stSelectTime == activity.resources.getString(
                                R.string.asap
                            )
                        ) {
                            activity.mBinding.tvSummaryTimeShow.text = stSelectTime
                            OrderCalculation.SELECTED_DATE = ""
                            OrderCalculation.SELECTED_TIME = ""
                        } else {
                            activity.mBinding.tvSummaryTimeShow.text =
                                "$stSelectDate, $stSelectTime"
                            OrderCalculation.SELECTED_DATE =
                                TimeUtils.getSendableDateInAPI(stDate)
                            // Only the slot's start is stored: "10:00 - 10:30" splits on "-" to
                            // "10:00", which is then converted for the API.
                            OrderCalculation.SELECTED_TIME =
                                TimeUtils.getSendableTimeInAPI(
                                    stSelectTime.split("-")[0].trim())
                        }

                        if (AppUtils.ORDER_TYPE == "0") {
                            // The label follows the stored values rather than the raw picks, so an
                            // empty conversion result also falls back to the now text.
                            if (OrderCalculation.SELECTED_DATE.isNotEmpty() && OrderCalculation.SELECTED_TIME.isNotEmpty()) {
                                activity.mBinding.tvPickupTime.text =
                                    (activity.resources.getString(
                                        R.string.pickupTime,
                                        "$stSelectDate, $stSelectTime"
                                    ))
                            } else {
                                activity.mBinding.tvPickupTime.text =
                                    activity.resources.getString(
                                        R.string.pickupTime,
                                        activity.resources.getString(
                                            R.string.now
                                        )
                                    )
                            }
                        }
                    }
                }
            })

        // The sheet is styled without a frame using CustomDialog and shown under the tag "order".
        orderScheduleNewBottomSheet.setStyle(
            DialogFragment.STYLE_NO_FRAME,
            R.style.CustomDialog
        )
        orderScheduleNewBottomSheet.show(
            activity.supportFragmentManager, "order"
        )
    }
}
