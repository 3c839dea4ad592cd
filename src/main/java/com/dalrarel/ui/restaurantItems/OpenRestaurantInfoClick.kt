/*
 * Click handler that opens RestaurantInfoActivity for the current restaurant's id.
 */
package com.dalrarel.ui.restaurantItems

import android.content.Intent
import android.view.View
import com.dalrarel.ui.restaurantInfo.RestaurantInfoActivity

internal class OpenRestaurantInfoClick(
    private val restaurantActivity: RestaurantItemsActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        val intent = Intent(restaurantActivity, RestaurantInfoActivity::class.java)
        intent.putExtra(
            "restaurantId",
            restaurantActivity.restaurantModel.restaurant_id
        )
        // A negative request code makes this behave like startActivity, so no result comes back.
        restaurantActivity.startActivityForResult(intent, -1, null)
    }
}
