/*
 * Intent configurer that marks a launch with a true FromProfile extra.
 */
package com.dalrarel.ui.restaurantItemsMore

import android.content.Intent

internal object FromProfileExtra : (Intent) -> Unit {

    override fun invoke(it: Intent) {
        it.putExtra("FromProfile", true)
    }
}
