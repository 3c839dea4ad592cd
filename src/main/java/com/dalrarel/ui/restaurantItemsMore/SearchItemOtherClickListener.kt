/*
 * Starts the same item search launch as SearchItemClickListener, with the restaurant model,
 * category id and open state. It uses request code 121, so results from either handler arrive
 * under the same code.
 */
package com.dalrarel.ui.restaurantItemsMore

import android.content.Intent
import android.view.View
import com.dalrarel.ui.searchItem.SearchRestaurantItemActivity

internal class SearchItemOtherClickListener(
    private val activity: RestaurantItemsMoreActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        val intent = Intent(activity, SearchRestaurantItemActivity::class.java).apply {
            putExtra("restaurantModel", activity.restaurantModel)
            putExtra("stCategoryId", activity.stCategoryId)
            putExtra("restaurantOnOff", activity.isRestaurantOn)
        }
        activity.startActivityForResult(intent, 121, null)
    }
}
