/*
 * Marks an Intent with a FromProfile flag set to true.
 */
package com.dalrarel.ui.cartSummary

import android.content.Intent

object OpenLoginIntentInitializer : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra("FromProfile", true)
    }

}
