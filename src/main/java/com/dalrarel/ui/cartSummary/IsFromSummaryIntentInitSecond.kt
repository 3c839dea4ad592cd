/*
 * Sets an Intent's isFrom extra to "Summary", like IsFromSummaryIntentInit.
 */
package com.dalrarel.ui.cartSummary

import android.content.Intent

object IsFromSummaryIntentInitSecond : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra("isFrom", "Summary")
    }

}
