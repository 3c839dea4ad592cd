/*
 * Shows menu models as selectable rows, binding each to a data-binding layout and coloring its
 * title by the model's isSelect flag. The holder's bind sets the model, picks the color and wires
 * a click that passes position and model to the OnItemClick listener. The adapter never changes
 * isSelect itself, so a new selection only shows after the caller updates the models and the rows
 * are bound again.
 */
package com.dalrarel.ui.restaurantItemsMore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalrarel.R
import com.dalrarel.commonClass.OnItemClick
import com.dalrarel.databinding.ItemRestaurantMoreMenusBinding
import com.dalrarel.ui.restaurantItemsMore.model.StoreMenuResponse
import com.dalrarel.utility.setSafeOnClickListener

class RestaurantItemMoreMenusAdapter(
    var mContext: Context,
    var list: List<StoreMenuResponse.MenuModel>,
    var listener: OnItemClick<StoreMenuResponse.MenuModel>
) : RecyclerView.Adapter<RestaurantItemMoreMenusAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemRestaurantMoreMenusBinding.inflate(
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
        holder.bind(list[position], position)
    }

    inner class ItemViewHolder(var mBinding: ItemRestaurantMoreMenusBinding) :
        RecyclerView.ViewHolder(
            mBinding.root
        ) {
        fun bind(model: StoreMenuResponse.MenuModel, position: Int) {
            mBinding.model = model
            // Both branches set a color because holders are recycled, so a row that once showed
            // black must be reset to gray when it binds an unselected model.
            if (model.isSelect) {
                mBinding.tvItemRestaurantMenuTitle.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.textBlack
                    )
                )
            } else {
                mBinding.tvItemRestaurantMenuTitle.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.textGray
                    )
                )
            }
            // The listener gets the index this holder was bound at, not one looked up again at tap
            // time.
            mBinding.linearItemRestaurantMenu.setSafeOnClickListener {
                listener.onItemClick(position, model)
            }
        }
    }
}
