/*
 * Click handler that opens the restaurant info screen. It passes the current restaurant's
 * restaurant_id as the restaurantId extra, read from the activity at each click.
 */
package com.dalrarel.ui.restaurantItemsMore

import android.content.Intent
import android.view.View
import com.dalrarel.ui.restaurantInfo.RestaurantInfoActivity

internal class RestaurantInfoClickListener(
    private val activity: RestaurantItemsMoreActivity
) : (View) -> Unit {

    override fun invoke(it: View) {
        val intent = Intent(activity, RestaurantInfoActivity::class.java).apply {
            putExtra("restaurantId", activity.restaurantModel.restaurant_id)
        }
        // a negative request code starts the screen without expecting a result
        activity.startActivityForResult(intent, -1, null)
    }
}
