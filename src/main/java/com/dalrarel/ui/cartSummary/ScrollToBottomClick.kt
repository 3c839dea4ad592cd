/*
 * Scrolls the cart summary's scroll view to the bottom on click, posting the scroll so it runs on
 * a later pass of the UI thread.
 */
package com.dalrarel.ui.cartSummary

import android.view.View

class ScrollToBottomClick constructor(
    activity: CartSummaryActivity
) : ((View) -> Unit) {

    private val activity: CartSummaryActivity = activity

    override fun invoke(view: View) {
        activity.mBinding.nestedScrollViewCartSummary.post {
            activity.mBinding.nestedScrollViewCartSummary.fullScroll(
                View.FOCUS_DOWN
            )
        }
    }
}
