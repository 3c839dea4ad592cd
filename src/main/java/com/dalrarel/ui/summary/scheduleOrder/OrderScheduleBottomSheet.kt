/*
 * Shows a bottom-anchored dialog where the user picks a day and a time slot for an order, then
 * reports the choice to a listener. onCreate applies the sheet style, onActivityCreated stretches
 * the window to full width at the screen bottom, and onViewCreated reads the restaurant from the
 * shared OrderCalculation.restaurantModel to build one TimeSlotFragment page per day. That shared
 * model must be set before the view is created, or the non-null assertion throws. Confirm reads
 * the visible page's selection, passes it on and closes.
 */
package com.dalrarel.ui.summary.scheduleOrder

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.commonClass.TimeUtils
import com.dalrarel.databinding.BottomsheetScheduleOrderBinding
import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.ui.summary.scheduleOrder.timeSlot.TimeSlotFragment
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.visible

/**
 * The listener is optional; when it is null, confirm still closes the sheet but reports nothing.
 */
class OrderScheduleBottomSheet(var listener: OnTimeSchedule? = null): DialogFragment() {

    interface OnTimeSchedule {
        /**
         * Arguments come from the shown page in this order: its selectedDateTitle, its
         * selectedData, then its dateWithFormat.
         */
        fun onTimeSelect(stSelectDate: String, stSelectTime: String, stDate: String)
    }

    private lateinit var mBinding: BottomsheetScheduleOrderBinding
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    private lateinit var restaurantModel: RestaurantMainModel.RestaurantModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Copying the current attributes first keeps every other window setting while only size
        // and gravity change.
        val wlp = WindowManager.LayoutParams()
        wlp.copyFrom(window.attributes)
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        wlp.gravity = Gravity.BOTTOM
        window.attributes = wlp
        dialog!!.setCancelable(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_schedule_order,
            container, false)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because a DialogFragment reads it when it builds its dialog, which
        // happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        isCancelable = true
        // A sheet the system recreates has lost its constructor arguments, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if no restaurant has been stored in OrderCalculation before the sheet opens.
        restaurantModel = OrderCalculation.restaurantModel!!
        initView()
        setClickEvent()
    }

    private fun initView() {
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager)

        // Asks for 3 days; the flag is true only when the restaurant's same-day field, passed
        // through checkStringValue("1"), equals "1".
        val listDays = TimeUtils.getDateWithFormatted(activity!!, 3,
            restaurantModel.is_same_day_delivery.checkStringValue("1") == "1")

        for (i in 0 until listDays.size) {
            // Pages and their tab titles follow the order of listDays, so tab position equals list
            // index.
            viewPagerAdapter.addFragment(TimeSlotFragment(listDays[i]), listDays[i].dayTitle)
        }
        // The day pages, under their tabs, stand in place of the day and slot lists.
        mBinding.viewPagerTimeSlot.adapter = viewPagerAdapter
        mBinding.tabTimeSlot.setupWithViewPager(mBinding.viewPagerTimeSlot)
        mBinding.tabTimeSlot.visible()
        mBinding.viewPagerTimeSlot.visible()
        mBinding.lvTimeSlotLists.gone()

        // Only "0" selects the pickup wording; every other order type gets the delivery texts.
        if (AppUtils.ORDER_TYPE == "0") {
            mBinding.tvBusinessCategoryCityName.text = activity!!.resources.getString(R.string.timslot_title_pickup)
            mBinding.tvTimeSlotConfirm.text = activity!!.resources.getString(R.string.set_pick_time)
        } else {
            mBinding.tvBusinessCategoryCityName.text = activity!!.resources.getString(R.string.timslot_title)
            mBinding.tvTimeSlotConfirm.text = activity!!.resources.getString(R.string.set_delivery_time)
        }
    }

    private fun setClickEvent() {
        // Tapping this view closes the sheet without calling the listener.
        mBinding.viewBottomSheet.setSafeOnClickListener {
            dismiss()
        }
        // Confirm reports the day and slot chosen on the page shown.
        mBinding.tvTimeSlotConfirm.setSafeOnClickListener {
            // The cast holds because initView adds only TimeSlotFragment pages.
            val page = viewPagerAdapter.getItem(mBinding.viewPagerTimeSlot.currentItem) as TimeSlotFragment
            listener?.onTimeSelect(page.selectedDateTitle, page.selectedData, page.dateWithFormat)
            dismiss()
        }
    }
}
