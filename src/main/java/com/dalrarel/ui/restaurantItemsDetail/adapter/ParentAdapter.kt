/*
 * Renders the customization groups of one menu item, one row per group, where each row shows a
 * title, an optional maximum-selection caption and its own nested ChildAdapter list of options.
 * Data moves from the list passed in, through onBindViewHolder, into ItemViewHolder.bind, which
 * builds a fresh ChildAdapter for that group. When a child adapter fires its own AllItemCalculate
 * callback, the row forwards it to this adapter's listener, so a single listener hears about
 * changes in every group.
 */
package com.dalrarel.ui.restaurantItemsDetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalrarel.R
import com.dalrarel.databinding.ItemRestaurantMainItemsBinding
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.visible

class ParentAdapter(
    var mContext: Context,
    var list: List<RestaurantItemModel.ItemModel.MenuItemDetail.CustomizeType>,
    var listener: AllItemCalculate,
    val itemDetail: RestaurantItemModel.ItemModel.MenuItemDetail
) : RecyclerView.Adapter<ParentAdapter.ItemViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The host implements this, and it is invoked whenever any nested ChildAdapter calls its own
     * onCalculationOfItems.
     */
    interface AllItemCalculate {
        fun onCalculationOfItems()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view: ItemRestaurantMainItemsBinding =
            ItemRestaurantMainItemsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: ParentAdapter.ItemViewHolder,
        position: Int
    ) {
        holder.bind(list[position], position)
    }

    inner class ItemViewHolder(var mBinding: ItemRestaurantMainItemsBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Refreshes one option row inside this group's nested list; it only works after bind has
         * attached a ChildAdapter, because the cast fails if any other adapter or none is set.
         */
        fun notifyItemSelection(childPosition: Int) {
            (mBinding.recyclerViewItemRestaurantMainItems.adapter as ChildAdapter).notifyItemChanged(
                childPosition
            )
        }

        fun bind(data: RestaurantItemModel.ItemModel.MenuItemDetail.CustomizeType, position: Int) {
            mBinding.tvItemRestaurantItemMainTitle.text = data.name.checkStringValue("")
            // is_selection holds the maximum count as a string, and checkStringValue is given "0"
            // as its fallback; for example "3" shows the caption with the plural label, "1" with
            // the singular label and "0" hides the caption.
            if ((data.is_selection.checkStringValue("0")).toInt() > 0) {
                val lableItem = if ((data.is_selection.checkStringValue("0")).toInt() > 1)
                    mContext.resources.getString(R.string.lable_items) else
                    mContext.resources.getString(R.string.lable_item)
                mBinding.tvItemRestaurantItemMainMaximum.text = mContext.resources.getString(
                    R.string.maxItems,
                    data.is_selection,
                    lableItem
                )
                mBinding.tvItemRestaurantItemMainMaximum.visible()
            } else {
                mBinding.tvItemRestaurantItemMainMaximum.gone()
            }


            // A new ChildAdapter is built on every bind, so a recycled row takes on the options,
            // limits and listParent selection list of the group it now shows, along with that
            // group's row position.
            val mAdapter = ChildAdapter(
                mContext,
                data.option,
                data.is_selection.checkStringValue("0"),
                data.listParent,
                position,
                object : ChildAdapter.AllItemCalculate {
                    // Relays the child's change signal unchanged to the outer listener.
                    override fun onCalculationOfItems() {
                        listener.onCalculationOfItems()
                    }

                },
                data.is_min_selection,
                itemDetail
            )
            mBinding.recyclerViewItemRestaurantMainItems.apply {
                layoutManager = LinearLayoutManager(mContext)
                adapter = mAdapter
            }
        }
    }
}
