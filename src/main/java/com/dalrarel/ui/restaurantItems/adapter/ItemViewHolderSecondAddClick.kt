/*
 * Click handler for an ItemViewHolderSecond row's add control. It sums the quantity already
 * ordered for this item_id and compares it with the item's quantity limit. It then either sends a
 * "1" change to the listener or shows the maximum-reached message.
 */
package com.dalrarel.ui.restaurantItems.adapter

import android.view.View
import com.dalrarel.R
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel
import com.dalrarel.utility.checkStringValue

class ItemViewHolderSecondAddClick(
    private val holder: RestaurantItemsAdapter.ItemViewHolderSecond,
    private val data: RestaurantItemModel.ItemModel.MenuItemDetail,
    private val position: Int
) : (View) -> Unit {
    override fun invoke(v: View) {
        // Adding is allowed only while the ordered quantity is below the item's limit
        if (OrderCalculation.getTotalQtyFromId(
                data.menuItemCount,
                checkStringValue(data.item_id, "")
            ) < checkStringValue(data.quantity, "0").toInt()
        ) {
            holder.adapter.listener.onItemClick(position, data, "1")
        } else {
            // Example: with quantity "2" and 2 already ordered, 2 < 2 fails, so the listener gets
            // no change and this message appears.
            holder.adapter.listener.showMsg(holder.adapter.mContext.resources.getString(R.string.Maximum_item_reached))
        }
    }
}
