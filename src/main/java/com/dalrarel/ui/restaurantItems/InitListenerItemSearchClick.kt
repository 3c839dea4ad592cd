/*
 * Click handler that opens SearchRestaurantItemActivity with the activity's restaurant model,
 * category id, menu items and open state, and asks for a result under request code 121.
 */
package com.dalrarel.ui.restaurantItems

import android.content.Intent
import android.view.View
import com.dalrarel.ui.searchItem.SearchRestaurantItemActivity

internal class InitListenerItemSearchClick(
    private val restaurantActivity: RestaurantItemsActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        val intent = Intent(restaurantActivity, SearchRestaurantItemActivity::class.java)
        intent.putExtra("restaurantModel", restaurantActivity.restaurantModel)
        intent.putExtra("stCategoryId", restaurantActivity.stCategoryId)
        // A new ArrayList copy of listItemMain is what gets placed in the extra.
        intent.putExtra("restaurantMenu", ArrayList(restaurantActivity.listItemMain))
        intent.putExtra("restaurantOnOff", restaurantActivity.isRestaurantOn)
        restaurantActivity.startActivityForResult(intent, 121, null)
    }
}
