/*
 * Shows each menu of list through data binding and hands a tapped menu, with its index, back to
 * listener; the adapter keeps no selection state of its own.
 */
package com.dalrarel.ui.restaurantItems.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalrarel.commonClass.OnItemClick
import com.dalrarel.databinding.ItemRestaurantMenusBottomsheetBinding
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel
import com.dalrarel.utility.setSafeOnClickListener

/**
 * Menus of a store in the menu bottom sheet; a tap reports the menu and its position.
 */
class MenuBottomSheetAdapter(
    var mContext: Context,
    var list: List<RestaurantItemModel.ItemModel>,
    var listener: OnItemClick<RestaurantItemModel.ItemModel>
) : RecyclerView.Adapter<MenuBottomSheetAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        // attachToParent is false because RecyclerView adds the row itself.
        return ItemViewHolder(
            ItemRestaurantMenusBottomsheetBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The index is captured at bind time, so if list changes without a notify, a tap can
        // report a stale index.
        holder.bind(list[position], position)
    }

    inner class ItemViewHolder(var mBinding: ItemRestaurantMenusBottomsheetBinding) :
        RecyclerView.ViewHolder(
            mBinding.root
        ) {
        fun bind(model: RestaurantItemModel.ItemModel, position: Int) {
            // The layout's fields are filled from model by the binding; nothing else is set by
            // hand.
            mBinding.model = model

            mBinding.linearItemRestaurantMenu.setSafeOnClickListener {
                listener.onItemClick(position, model)
            }
        }
    }
}
