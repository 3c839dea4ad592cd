/*
 * Shows cart line items in a RecyclerView, one row per MenuItemDetail, and forwards row taps to an
 * OnItemClick listener. Each row shows the item name, its count, and a price that OrderCalculation
 * computes for that count. A row can also show a veg or non-veg marker and a customisation info
 * link. The minus and plus taps call onAddAndRemoveItem with flag "0" or "1". The adapter only
 * reads the list it is given and never changes it.
 */
package com.dalrarel.ui.cart

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.databinding.ItemCartItemsBinding
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel.MenuItemDetail
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.visible

class CartItemsAdapter(
    var mContext: Context,
    var list: List<MenuItemDetail>,
    var listener: OnItemClick<MenuItemDetail>
) : RecyclerView.Adapter<CartItemsAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemCartItemsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The position given to bind is captured by the row's click handlers, so listeners receive
        // the index from the last bind.
        holder.bind(list[position], position)
    }

    inner class ItemViewHolder(var mBinding: ItemCartItemsBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(data: MenuItemDetail, position: Int) {
            mBinding.tvItemCartItemsName.text = checkStringValue(data.item_name, "")
            // The price is the result of passing the item and its menuItemCount to
            // OrderCalculation, formatted with the app currency.
            mBinding.tvItemCartItemsViewPrice.text =
                AppUtils.getAmountWithCurrency(OrderCalculation.calculateSingleItemWithCustomisation(data, data.menuItemCount))
            mBinding.tvItemCount.text = data.menuItemCount.toString()
            // The info view appears only for customised items (is_customization > 0). Because it
            // also carries the onItemClick handler, rows without customisation offer no details
            // tap.
            if (data.is_customization > 0)
                mBinding.tvItemCartItemsViewInfo.visible()
            else
                mBinding.tvItemCartItemsViewInfo.gone()
            when {
                // The type marker shows only when checkStringValue accepts item_type and the value
                // is "0" (veg icon) or "1" (non-veg icon). Any other value hides the marker.
                checkStringValue(data.item_type) -> {
                    when (data.item_type) {
                        "0" -> {
                            mBinding.imageItemCartItemsType.setImageDrawable(
                                ContextCompat.getDrawable(
                                    mContext,
                                    R.drawable.ic_veg
                                )
                            )
                            mBinding.imageItemCartItemsType.visible()
                        }
                        "1" -> {
                            mBinding.imageItemCartItemsType.setImageDrawable(
                                ContextCompat.getDrawable(
                                    mContext,
                                    R.drawable.ic_non_veg
                                )
                            )
                            mBinding.imageItemCartItemsType.visible()
                        }
                        else -> {
                            mBinding.imageItemCartItemsType.gone()
                        }
                    }
                }
                else -> {
                    mBinding.imageItemCartItemsType.gone()
                }
            }

            // Minus sends flag "0" and plus sends flag "1". The listener decides how the count
            // changes.
            mBinding.linearItemMinus.setSafeOnClickListener {
                listener.onAddAndRemoveItem("0", position, data)
            }
            mBinding.linearItemPlus.setSafeOnClickListener {
                listener.onAddAndRemoveItem("1", position, data)
            }
            mBinding.tvItemCartItemsViewInfo.setSafeOnClickListener {
                listener.onItemClick(position, data)
            }
        }
    }

    /**
     * T is the row model type. onAddAndRemoveItem receives the "0"/"1" flag from the row buttons,
     * and onItemClick fires from the customisation info view.
     */
    interface OnItemClick<T> {
        fun onAddAndRemoveItem(stFlag: String, position: Int, model: T)
        fun onItemClick(position: Int, model: T)
    }
}
