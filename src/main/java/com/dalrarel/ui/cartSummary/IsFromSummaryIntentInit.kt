/*
 * Marks an Intent with the isFrom extra set to "Summary".
 */
package com.dalrarel.ui.cartSummary

import android.content.Intent

object IsFromSummaryIntentInit : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra("isFrom", "Summary")
    }

}
