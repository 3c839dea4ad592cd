/*
 * Shows a bottom-sheet dialog where the user picks a day and a time slot for a scheduled order.
 * When the view is created it reads the restaurant from OrderCalculation, asks TimeUtils for a
 * list of dates, preselects the first one and loads its slots. Picking a day rebuilds the slot
 * list from the restaurant's delivery or pickup timings, chosen by AppUtils.ORDER_TYPE, and
 * CalTimeUtil turns those timings into slots. Confirm sends the selected slot, the day title and
 * the date to the listener and then closes the sheet. OrderCalculation.restaurantModel must be set
 * before the view is created.
 */
package com.dalrarel.ui.summary.scheduleOrderNew

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.CalTimeUtil
import com.dalrarel.commonClass.OnItemClick
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.commonClass.TimeUtils
import com.dalrarel.databinding.BottomsheetScheduleOrderBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.ui.summary.model.DaysModel
import com.dalrarel.ui.summary.model.StartEndModel
import com.dalrarel.ui.summary.model.TimeSlotModel
import com.dalrarel.ui.summary.scheduleOrder.timeSlot.TimeSlotAdapter
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.visible

/**
 * The listener is optional; when it is null, a valid confirm just closes the sheet.
 */
class OrderScheduleNewBottomSheet(var listener: OnTimeSchedule? = null) : DialogFragment() {

    private lateinit var mBinding: BottomsheetScheduleOrderBinding
    /**
     * Holds the slots of the day now shown; getSelectedData scans this list for the chosen slot.
     */
    private var listingTime: ArrayList<TimeSlotModel> = arrayListOf()
    private lateinit var restaurantModel: RestaurantMainModel.RestaurantModel
    /**
     * The dayTitle and date fields track the last day chosen; they stay empty when TimeUtils
     * returns no dates.
     */
    var dayTitle = ""
    var date = ""
    private lateinit var dependenciesProvider: DependenciesProvider
    /**
     * Styles the dialog window: transparent background, full width, wrapped height, anchored to
     * the bottom of the screen.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // copyFrom keeps the window's other attributes while width, height and gravity are
        // overridden.
        val wlp = WindowManager.LayoutParams()
        wlp.copyFrom(window.attributes)
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        wlp.gravity = Gravity.BOTTOM
        window.attributes = wlp
        dialog!!.setCancelable(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottomsheet_schedule_order,
            container,
            false
        )
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        isCancelable = true
        dependenciesProvider = DependenciesProvider.getInstance()
        // A sheet the system recreates has lost its constructor arguments, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! makes this throw if no restaurant was stored in OrderCalculation before the sheet
        // opened.
        restaurantModel = OrderCalculation.restaurantModel!!

        initView()
        setClickEvent()
    }

    private fun initView() {
        val listDates = TimeUtils.getDateWithFormatted(
            activity!!,
            15,
            checkStringValue(
                restaurantModel.is_same_day_delivery,
                "1"
            ) == "1"
        )
        // Preselecting the first date and loading its slots means the sheet opens with content;
        // with no dates, no slots are loaded.
        if (listDates.isNotEmpty()) {
            listDates[0].isSelect = true
            getTiming(listDates[0], restaurantModel)
            dayTitle = listDates[0].dayTitle
            date = listDates[0].date
        }
        with(mBinding.listTimeSlotDate) {
            layoutManager =
                LinearLayoutManager(context)
            adapter =
                DaysAdapter(context, listDates, object : OnItemClick<DaysModel> {
                    override fun onItemClick(position: Int, obj: DaysModel) {
                        // Updates the day fields and reloads the time list for the tapped day.
                        listDates[position].isSelect = true
                        dayTitle = listDates[position].dayTitle
                        date = listDates[position].date
                        getTiming(listDates[position], restaurantModel)
                    }
                })
            adapter?.notifyDataSetChanged()
        }
        // ORDER_TYPE "0" means pickup wording; any other value gets delivery wording, the same
        // split getTiming uses.
        if (AppUtils.ORDER_TYPE != "0") {
            mBinding.tvBusinessCategoryCityName.text =
                activity!!.resources.getString(R.string.timslot_title)
            mBinding.tvTimeSlotConfirm.text =
                activity!!.resources.getString(R.string.set_delivery_time)
        } else {
            mBinding.tvBusinessCategoryCityName.text =
                activity!!.resources.getString(R.string.timslot_title_pickup)
            mBinding.tvTimeSlotConfirm.text =
                activity!!.resources.getString(R.string.set_pick_time)
        }
    }

    private fun setClickEvent() {
        mBinding.viewBottomSheet.setSafeOnClickListener {
            dismiss()
        }
        mBinding.tvTimeSlotConfirm.setSafeOnClickListener {
            // An empty result means no slot is marked selected, so the user gets a toast and the
            // sheet stays open.
            if (checkStringValue(getSelectedData())) {
                listener?.onTimeSelect(dayTitle, getSelectedData(), date)
                dismiss()
            } else {
                Toast.makeText(context, "Please select Date and Time", Toast.LENGTH_SHORT).show()

            }
        }
    }

    /**
     * Gets the day's open ranges for the current order type and turns them into slots; the slot
     * length comes from time_slots, defaulting to "30", and toInt throws on a non-numeric value.
     */
    fun getTiming(daysModel: DaysModel, restaurantModel: RestaurantMainModel.RestaurantModel) {
        val dayTimeList = if (AppUtils.ORDER_TYPE != "0")
            getAllTimeFromDays(daysModel, restaurantModel)
        else
            getAllTimeFromDaysPickup(daysModel, restaurantModel)
        val list: ArrayList<TimeSlotModel> = CalTimeUtil.convertFullTimeSlot(
            context!!,
            dayTimeList,
            daysModel.dayTitle,
            checkStringValue(restaurantModel.time_slots, "30").toInt()
        )
        onListingSuccess(list, daysModel.dayTitle)
    }

    private fun getAllTimeFromDays(
        daysModel: DaysModel,
        restaurantModel: RestaurantMainModel.RestaurantModel
    )
            : ArrayList<StartEndModel> {
        val dayTimeList = arrayListOf<StartEndModel>()
        // Keeps only timing entries for this weekday whose status is "1"; several matches give
        // several ranges, and none gives an empty list.
        for (day in restaurantModel.delivered_timming) {
            if (daysModel.dayName == day.day && day.status == "1") {
                dayTimeList.add(CalTimeUtil.getScheduleDeliverTimeSlots(day, dependenciesProvider.settingModel))
            }
        }
        return dayTimeList
    }

    private fun getAllTimeFromDaysPickup(
        daysModel: DaysModel,
        restaurantModel: RestaurantMainModel.RestaurantModel
    )
            : ArrayList<StartEndModel> {
        val dayTimeList = arrayListOf<StartEndModel>()
        // Same filter as the delivery version, but over pickup_timming and pickup slot rules.
        for (day in restaurantModel.pickup_timming) {
            if (daysModel.dayName == day.day && day.status == "1") {
                dayTimeList.add(CalTimeUtil.getSchedulePickupTimeSlots(day, dependenciesProvider.settingModel))
            }
        }
        return dayTimeList
    }


    /**
     * For today, when slots exist and checkStringValue rejects SCHEDULE_ORDER, an ASAP entry is
     * inserted already selected; e.g. 3 slots become 4 with ASAP at index 0. For other days the
     * first slot is preselected instead. For today with SCHEDULE_ORDER set, nothing is
     * preselected.
     */
    fun onListingSuccess(listing: ArrayList<TimeSlotModel>, dayTitle: String) {
        // This keeps the same list object, so the ASAP insert below also changes the list the
        // caller passed in.
        listingTime = listing
        if (dayTitle == activity!!.resources.getString(R.string.today)) {
            if (listing.size > 0 && !checkStringValue(AppUtils.SCHEDULE_ORDER)) {
                // prepend a preselected ASAP option for today
                listingTime.add(
                    0,
                    TimeSlotModel(context!!.resources.getString(R.string.asap), true)
                )
            }
        } else
            if (listingTime.isNotEmpty())
                listingTime[0].isSelect = true
        // An empty list swaps in the no-data view through onNoData.
        if (listingTime.isNotEmpty()) {
            with(mBinding.listTimeSlotTime) {
                layoutManager =
                    LinearLayoutManager(context)
                adapter = TimeSlotAdapter(
                    context,
                    listingTime
                )
                visible(mBinding.listTimeSlotTime)
                gone(mBinding.llTimeSlotNoData)
            }
        } else {
            onNoData()
        }
    }


    fun onNoData() {
        visible(mBinding.llTimeSlotNoData)
        gone(mBinding.listTimeSlotTime)
    }

    /**
     * Arguments arrive in the order day title, slot title, then date.
     */
    interface OnTimeSchedule {
        fun onTimeSelect(stSelectDate: String, stSelectTime: String, stDate: String)
    }


    /**
     * Returns the title of the first selected slot, or "" when none is selected; when ASAP is
     * selected this is the ASAP string.
     */
    fun getSelectedData(): String {
        for (day in listingTime) {
            if (day.isSelect)
                return day.title
        }
        return ""
    }

}
