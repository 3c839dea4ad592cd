/*
 * For ItemViewHolderSecond rows, sends "1" only while getTotalQtyFromId over menuItemCount for
 * this item_id is below quantity, and otherwise shows Maximum_item_reached.
 */
package com.dalrarel.ui.restaurantItemsMore.adapter

import android.view.View
import com.dalrarel.R
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel.MenuItemDetail
import com.dalrarel.utility.checkStringValue

internal class ItemViewHolderSecondQuantityClick(private val second: RestaurantMoreItemsAdapter.ItemViewHolderSecond, private val data: MenuItemDetail, private val position: Int) : (View) -> Unit {
    override fun invoke(it: View) {

        // Increment only while below the item's maximum quantity
        if (OrderCalculation.getTotalQtyFromId(data.menuItemCount,data.item_id.checkStringValue("")) < data.quantity.checkStringValue("0").toInt()){
            // Reached only when the total is strictly below the cap: quantity "5" with a total of
            // 4 sends "1", while a total of 5 shows the message.
            second.adapter.listener.onItemClick(position,data,"1")
        }else{
            second.adapter.listener.showMsg(second.adapter.mContext.resources.getString(R.string.Maximum_item_reached))
        }

    }

}
