/*
 * For ItemViewHolderThird rows, forwards "1" while the item_id's total from getTotalQtyFromId
 * stays below quantity, and otherwise shows the Maximum_item_reached string via showMsg.
 */
package com.dalrarel.ui.restaurantItemsMore.adapter

import android.view.View
import com.dalrarel.R
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel.MenuItemDetail
import com.dalrarel.utility.checkStringValue

internal class ItemViewHolderThirdQuantityClick(private val third: RestaurantMoreItemsAdapter.ItemViewHolderThird, private val data: MenuItemDetail, private val position: Int) : (View) -> Unit {
    override fun invoke(it: View) {

        // Increment only while below the item's maximum quantity
        if (OrderCalculation.getTotalQtyFromId(data.menuItemCount,data.item_id.checkStringValue("")) < data.quantity.checkStringValue("0").toInt()){
           // Example: quantity "2" and a total of 1 give 1 < 2, so this sends "1"; once the total
           // is 2 the else branch runs.
           third.adapter.listener.onItemClick(position,data,"1")
        }else{
            third.adapter.listener.showMsg(third.adapter.mContext.resources.getString(R.string.Maximum_item_reached))
        }

    }

}
