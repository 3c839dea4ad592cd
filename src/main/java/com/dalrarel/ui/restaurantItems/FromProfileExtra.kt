/*
 * Intent modifier that adds a FromProfile boolean extra set to true.
 */
package com.dalrarel.ui.restaurantItems

import android.content.Intent

internal object FromProfileExtra : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("FromProfile", true)
    }
}
