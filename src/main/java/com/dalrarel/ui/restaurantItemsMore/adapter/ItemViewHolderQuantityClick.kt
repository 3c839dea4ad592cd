/*
 * Forwards "1" to the listener only while getTotalQtyFromId over menuItemCount for this item_id
 * stays below the item's quantity; otherwise it shows Maximum_item_reached.
 */
package com.dalrarel.ui.restaurantItemsMore.adapter

import android.view.View
import com.dalrarel.R
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel.MenuItemDetail
import com.dalrarel.utility.checkStringValue

internal class ItemViewHolderQuantityClick(private val holder: RestaurantMoreItemsAdapter.ItemViewHolder, private val data: MenuItemDetail,private val position :Int) : (View)->Unit {
    override fun invoke(it: View) {

        // Increment only while below the item's maximum quantity
        if (OrderCalculation.getTotalQtyFromId(data.menuItemCount,data.item_id.checkStringValue("")) < data.quantity.checkStringValue("0").toInt()){
            // Example: quantity "3" and a total of 2 give 2 < 3, so "1" is sent; at a total of 3
            // the message shows instead.
            holder.adapter.listener.onItemClick(position,data,"1")
        }else{
            holder.adapter.listener.showMsg(holder.adapter.mContext.resources.getString(R.string.Maximum_item_reached))
        }
    }

}
