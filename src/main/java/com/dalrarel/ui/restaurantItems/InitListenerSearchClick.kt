/*
 * Opens SearchRestaurantItemActivity on click, handing over the restaurant model, category id, a
 * copy of listItemMain and isRestaurantOn, with result code 121 returned to onActivityResult.
 */
package com.dalrarel.ui.restaurantItems

import android.content.Intent
import android.view.View
import com.dalrarel.ui.searchItem.SearchRestaurantItemActivity

internal class InitListenerSearchClick(
    private val restaurantActivity: RestaurantItemsActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        val intent = Intent(restaurantActivity, SearchRestaurantItemActivity::class.java)
        intent.putExtra("restaurantModel", restaurantActivity.restaurantModel)
        intent.putExtra("stCategoryId", restaurantActivity.stCategoryId)
        // The extra holds a fresh ArrayList built from listItemMain.
        intent.putExtra("restaurantMenu", ArrayList(restaurantActivity.listItemMain))
        intent.putExtra("restaurantOnOff", restaurantActivity.isRestaurantOn)
        restaurantActivity.startActivityForResult(intent, 121, null)
    }
}
