/*
 * Shows one filter tab's options in a list and reports which ones the user picked. onViewCreated
 * builds the presenter and then runs initData. initData either attaches a CommonFilterAdapter over
 * filterModel.Result or shows a no-data message. The adapter edits that same Result list, so
 * getSelectedString reads the user's current choices straight from filterModel and reflects every
 * tap made in the list.
 */
package com.dalrarel.ui.home.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrarel.R
import com.dalrarel.base.BaseFragment
import com.dalrarel.databinding.FragmentTimeSlotBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.utility.gone
import com.dalrarel.utility.visible

/**
 * With the default empty model, initData takes the no-data branch.
 */
class CommonFilterFragment(private var filterModel: FilterTabModel = FilterTabModel("", false)) : BaseFragment(),
    CommonFilterContract.CommonFilterView {

    private lateinit var mBinding: FragmentTimeSlotBinding
    private lateinit var presenter: CommonFilterContract.CommonFilterPresenter
    private lateinit var dependenciesProvider: DependenciesProvider


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_time_slot, container, false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        instantiateDependencies()
        initData()
    }

    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        presenter = CommonFilterPresenter(this, dependenciesProvider)
    }

    private fun initData() {
        // An empty Result list hides the RecyclerView and shows the no-data text, and no adapter
        // is attached.
        if (filterModel.Result.isNotEmpty()){
            mBinding.recyclerViewTimeSlot.layoutManager = LinearLayoutManager(activity!!)
            // The adapter receives the model's own Result list object, so toggling rows updates
            // filterModel.
            mBinding.recyclerViewTimeSlot.adapter = CommonFilterAdapter(activity!!,filterModel.Result,filterModel.isSingleSelect)
            gone(mBinding.tvTimeSlotNoData)
            visible(mBinding.recyclerViewTimeSlot)
        }else{
            mBinding.tvTimeSlotNoData.text = activity!!.resources.getString(R.string.no_data_found)
            visible(mBinding.tvTimeSlotNoData)
            gone(mBinding.recyclerViewTimeSlot)
        }

    }

    // 0: last selected id or "0"; 1: all selected ids joined by ","; otherwise: first selected id
    fun getSelectedString(winningFilter: Int): String {

        var selInfo = ""

        if(winningFilter == 0){
            selInfo = "0"
            // The loop does not stop at a match, so mode 0 keeps the id of the last selected item
            // in list order.
            for (model in filterModel.Result){
                if(model.isSelect){
                    selInfo = model.ids
                }
            }
            return selInfo
        }


        val sel: MutableList<String> = ArrayList()

        // Selected ids are gathered in list order for both remaining modes. For example, with "3"
        // and "7" selected, mode 1 returns "3,7" and any other mode returns "3".
        for (model in filterModel.Result){
            if(model.isSelect){
                sel.add(model.ids)
            }
        }

        if(winningFilter == 1){

            // With nothing selected this returns an empty string, unlike mode 0, which falls back
            // to "0".
            if(sel.size == 0){
                selInfo = ""
            }else{
                selInfo = sel.joinToString(",")
            }
        }else{
            if(sel.isEmpty()){
                selInfo = ""
            }else{
                selInfo = sel[0]
            }
        }

        return selInfo
    }


}
