/*
 * Lets the user pick sub-options for one option of a menu item and hands the edited option back to
 * the screen that started it. onCreate reads the option, two row positions and the item detail
 * from the launching intent. initHeader then shows the option's sub-options in a SubChildAdapter,
 * which is given the option's listChild, the list whose size the save check counts. Saving checks
 * that count against the minimum and maximum and, if it fits, returns the option and positions
 * with RESULT_OK.
 */
package com.dalrarel.ui.restaurantItemsDetail.itemSubChild

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.databinding.ActivitySubChildBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.setSafeOnClickListener

class ItemSubChildActivity : BaseActivity(), ItemSubChildContract.ItemSubChildView {
    private lateinit var mBinding: ActivitySubChildBinding
    private lateinit var presenter: ItemSubChildContract.ItemSubChildPresenter
    private lateinit var dependenciesProvider: DependenciesProvider
    private lateinit var itemChildModel: RestaurantItemModel.ItemModel.MenuItemDetail.CustomizeType.Option
    private lateinit var itemDetail: RestaurantItemModel.ItemModel.MenuItemDetail

    /**
     * -1 marks a position the intent did not supply, and it is sent back unchanged on save.
     */
    private var parentPos: Int = -1
    private var childPos: Int = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sub_child)
        changeStatusBarColor()
        // itemChildModel and itemDetail are lateinit and are read by initHeader and the save
        // check, so the screen relies on being started with these extras.
        if (intent != null && intent.hasExtra("sunChildData")) {
            itemChildModel =
                intent.getParcelableExtra("sunChildData") as RestaurantItemModel.ItemModel.MenuItemDetail.CustomizeType.Option
            parentPos = intent.getIntExtra("mainPos", -1)
            childPos = intent.getIntExtra("childPos", -1)
            itemDetail =
                intent.getParcelableExtra("itemDetail") as RestaurantItemModel.ItemModel.MenuItemDetail

        }
        // The binding and intent data must already be set before these calls run, because
        // initHeader reads both.
        instantiateDependencies()
        initHeader()
        setClickEvent()
    }

    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        presenter = ItemSubChildPresenter(this, dependenciesProvider)


    }

    private fun initHeader() {
        mBinding.headerCommonHistory.textViewTitle.text = itemChildModel.selection_name
        val mAdapter: SubChildAdapter =
            SubChildAdapter(
                this,
                itemChildModel.options,
                itemChildModel.is_selection.checkStringValue("0"),
                itemChildModel.listChild,
                itemChildModel.is_min_selection,
                itemChildModel, itemDetail
            )
        mBinding.recyclerViewCommon.apply {
            layoutManager = LinearLayoutManager(this@ItemSubChildActivity)
            adapter = mAdapter
        }
    }

    private fun setClickEvent() {
        mBinding.headerCommonHistory.imageViewBack.setSafeOnClickListener {
            onBackPressed()
        }
        mBinding.tvSubChildSave.setSafeOnClickListener {
            // For example, with is_min_selection 1 and is_selection "3", picking 2 saves, while
            // picking 0 or 4 shows the minimum-selection message.
            val selected = itemChildModel.listChild.size
            val min = itemChildModel.is_min_selection
            val max = (itemChildModel.is_selection.checkStringValue("0")).toInt()
            // A maximum of 0 means there is no upper limit on the selection
            if (selected >= min && (selected <= max || max == 0)) {
                val intent = Intent()
                // The same option object is returned together with the positions that came in at
                // launch.
                intent.putExtra("sunChildData", itemChildModel)
                intent.putExtra("mainPos", parentPos)
                intent.putExtra("childPos", childPos)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                showMessage(
                    resources.getString(
                        R.string.min_item_select, itemChildModel.selection_name,
                        min
                    )
                )
            }
        }
    }
}
