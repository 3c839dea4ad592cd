/*
 * Marks an Intent with a fromSummary flag set to true.
 */
package com.dalrarel.ui.cartSummary

import android.content.Intent

object FromSummaryFlagInitializer : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra("fromSummary", true)
    }

}
