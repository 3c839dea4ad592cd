/*
 * Click handler that opens item search for this restaurant. It passes the restaurant model, the
 * category id and the open state, all read from the activity at click time, and waits for a result
 * under request code 121.
 */
package com.dalrarel.ui.restaurantItemsMore

import android.content.Intent
import android.view.View
import com.dalrarel.ui.searchItem.SearchRestaurantItemActivity

internal class SearchItemClickListener(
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
