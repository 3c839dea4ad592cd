/*
 * Shows a bottom-anchored dialog whose tabs come from getFilterTypes, with one
 * CommonFilterFragment page per filter type in a ViewPager linked to a TabLayout. Before the pages
 * are built, the stored selections in AppUtils (stSortData, stCuisinesData, stOfferMore) are
 * marked on each tab's items. Apply reads the first two pages' selections and passes them to the
 * OnFilterSelected listener. Clear All sends "0" and empty strings instead. onCreate sets the
 * theme before the dialog exists, and onActivityCreated styles the window once it does.
 */
package com.dalrarel.ui.home.filter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.databinding.BottomsheetStoreFilterBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.summary.scheduleOrder.ViewPagerAdapter
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.getFilterTypes
import com.dalrarel.utility.setSafeOnClickListener

/**
 * Bottom-sheet-styled dialog for picking sort and cuisine/tag filters. The constructor arguments
 * are not restored when the system recreates the fragment, so both must be set by whoever creates
 * it, and a recreated sheet closes.
 */
class StoreFilterBottomSheet(
    var dependenciesProvider: DependenciesProvider = DependenciesProvider.getInstance(),
    var listener: OnFilterSelected? = null
) : DialogFragment() {

    private lateinit var viewPagerAdapter: ViewPagerAdapter


    /**
     * By this point the dialog and its window exist. The window is stretched to full width, sized
     * to its content's height and pinned to the bottom, and its background is made transparent so
     * only the layout's own background shows.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window: Window? = dialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The current attributes are copied first so the theme's other window settings stay while
        // only width, height and gravity change.
        val wlp = WindowManager.LayoutParams()
        wlp.copyFrom(window.attributes)
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        wlp.gravity = Gravity.BOTTOM
        window.attributes = wlp
        dialog!!.setCancelable(true)
    }

    private lateinit var mBinding: BottomsheetStoreFilterBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.bottomsheet_store_filter, container, false)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is created, which is why it sits
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        isCancelable = true
        // A sheet the system recreates has lost its constructor arguments, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setClickEvent()
    }

    private fun initView() {
        var cuisinesSelected = listOf<String>()
        // Without this check an empty stored value would split into [""]. A value of "3,7" gives
        // ["3","7"], so the cuisine with id "7" starts selected.
        if (AppUtils.stCuisinesData.isNotEmpty()) {
            cuisinesSelected = AppUtils.stCuisinesData.split(",")
        }
        val listCuisines = arrayListOf<FilterTabModel.FilterData>()
        // Null entries are skipped. isSelect compares the raw cuisine_id against the split ids.
        for (i in AppUtils.listCuisines) {
            i?.let {
                listCuisines.add(
                    FilterTabModel.FilterData(
                        it.cuisine_id.checkStringValue(""),
                        it.cuisine_name.checkStringValue(""),
                        isSelect = cuisinesSelected.contains(it.cuisine_id)
                    )
                )
            }
        }
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager)
        val filterTypes = getFilterTypes(
            requireActivity(),
            dependenciesProvider.settingModel!!.business_category
        )
        // Grocery businesses, matched case-insensitively, use the tags title and others use the
        // cuisines title. This must equal the title getFilterTypes produces, or the cuisine list
        // is never attached to its tab.
        val cuisineStr =
            if (!dependenciesProvider.settingModel!!.business_category.equals(
                    "Grocery",
                    true
                )
            ) {
                requireActivity().resources.getString(R.string.cuisines)
            } else {
                requireActivity().resources.getString(R.string.tags)
            }
        for (i in filterTypes) {
            // Titles are compared by string equality. Any tab that is neither the sort tab nor the
            // cuisine tab falls into the offer branch.
            when (i.title) {
                requireActivity().resources.getString(R.string.sort) -> {
                    if (AppUtils.stSortData.checkStringValue()) {
                        // map is used only for its side effect: items whose ids equal the stored
                        // sort value become selected, and every other item is cleared.
                        i.Result.map { t -> t.isSelect = t.ids == AppUtils.stSortData }
                    }
                }
                cuisineStr -> {
                    i.Result = listCuisines
                }
                else -> {
                    if (AppUtils.stOfferMore.checkStringValue()) {
                        i.Result.map { t -> t.isSelect = t.ids == AppUtils.stOfferMore }
                    }
                }
            }
            // Pages are added in filterTypes order, and the Apply handler relies on that order.
            viewPagerAdapter.addFragment(CommonFilterFragment(i), i.title)
        }
        mBinding.viewPagerFilter.adapter = viewPagerAdapter
        mBinding.tabFilter.setupWithViewPager(mBinding.viewPagerFilter)
    }

    private fun setClickEvent() {
        // Both of these close the sheet without calling the listener, so the stored selections
        // stay as they were.
        mBinding.viewBottomSheetFilter.setSafeOnClickListener {
            dismiss()
        }
        mBinding.imageStoreFilterBack.setSafeOnClickListener {
            dismiss()
        }
        mBinding.tvFilterClearAll.setSafeOnClickListener {
            // Clearing sends "0" as the sort value and empty cuisine and offer strings.
            listener?.onFilterSelected("0", "", "")
            dismiss()
        }
        mBinding.tvFilterApply.setSafeOnClickListener {
            // The first tab holds the sort options, the second one the cuisines/tags
            val frgSort: CommonFilterFragment =
                this.viewPagerAdapter.getItem(0) as CommonFilterFragment
            val frgCuisine: CommonFilterFragment =
                this.viewPagerAdapter.getItem(1) as CommonFilterFragment
            // The offer argument is always sent empty here, whatever the offer tab shows.
            listener?.onFilterSelected(
                frgSort.getSelectedString(0),
                frgCuisine.getSelectedString(1),
                ""
            )
            dismiss()
        }
    }

    /**
     * Receives the chosen sort, the cuisine or tag selection, and the offer string, in that order.
     */
    interface OnFilterSelected {
        fun onFilterSelected(stSort: String, stCuisines: String, stOffer: String)
    }
}
