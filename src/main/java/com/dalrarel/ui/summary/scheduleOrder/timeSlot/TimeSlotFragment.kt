/*
 * Shows the selectable time slots for one day of a scheduled order. Once the view exists, it
 * builds a presenter and asks it for that day's timings, using the restaurant model shared through
 * OrderCalculation. The presenter answers through onListingSuccess, which fills the list, or
 * through onNoData, which shows the empty message. For today the list may gain a preselected ASAP
 * entry; for other days the first slot is preselected. The read-only properties let a parent read
 * the chosen slot title, the day title and the date.
 */
package com.dalrarel.ui.summary.scheduleOrder.timeSlot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalrarel.R
import com.dalrarel.base.BaseFragment
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.databinding.FragmentTimeSlotBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.summary.model.DaysModel
import com.dalrarel.ui.summary.model.TimeSlotModel
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.visible

class TimeSlotFragment(private val daysModel: DaysModel = DaysModel("", "", "")) : BaseFragment(), TimeSlotContract.TimeSlotView {
    private lateinit var mBinding: FragmentTimeSlotBinding
    /**
     * Read once when the fragment is constructed; instantiateDependencies asserts it is non-null,
     * so it must be set before this view is created.
     */
    private val restaurantModel = OrderCalculation.restaurantModel
    private var listingTime = ArrayList<TimeSlotModel>()
    private lateinit var presenter: TimeSlotContract.TimeSlotPresenter
    private lateinit var dependenciesProvider: DependenciesProvider
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_slot, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after onCreateView, because the presenter calls onListingSuccess synchronously
        // and that touches mBinding.
        instantiateDependencies()
    }

    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        presenter = TimeSlotPresenter(this, dependenciesProvider)
        presenter.getTiming(activity!!, daysModel, restaurantModel!!)

    }

    override fun onListingSuccess(listing: ArrayList<TimeSlotModel>) {
        listingTime = listing
        // Today is detected by comparing against the localized string, so dayTitle must be built
        // from the same resource.
        if (daysModel.dayTitle == activity!!.resources.getString(R.string.today)) {
            if (listing.size > 0) {
                // Offer "ASAP" as the first, preselected slot for today unless a scheduled order is already set
                if (!AppUtils.SCHEDULE_ORDER.checkStringValue()) listingTime.add(0, TimeSlotModel(context!!.resources.getString(R.string.asap), true))
            }
        } else {
            // Preselecting the first slot means selectedData returns a real slot instead of an
            // empty string.
            if (!listingTime.isEmpty()) listingTime[0].isSelect = true
        }
        if (!listingTime.isEmpty()) {
            mBinding.apply {
                with(recyclerViewTimeSlot) {
                    layoutManager = LinearLayoutManager(context)
                    adapter = TimeSlotAdapter(context, listingTime)
                }
                recyclerViewTimeSlot.visible()
                tvTimeSlotNoData.gone()
            }
        } else {
            onNoData()
        }
    }

    override fun onNoData() {
        mBinding.apply {
            tvTimeSlotNoData.visible()
            recyclerViewTimeSlot.gone()
        }
    }

    /**
     * Returns the title of the first selected entry, or "" when nothing is selected or the list is
     * empty; for example [ASAP (selected), 10:00] gives "ASAP".
     */
    val selectedData: String
        get() {
            for (model in listingTime) {
                if (model.isSelect) {
                    return model.title
                }
            }
            return ""
        }
    val selectedDateTitle: String
        get() = daysModel.dayTitle
    val dateWithFormat: String
        get() = daysModel.date

}
