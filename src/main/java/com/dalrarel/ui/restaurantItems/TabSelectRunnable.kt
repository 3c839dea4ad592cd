/*
 * Runnable that selects the given tab, or does nothing if it is null.
 */
package com.dalrarel.ui.restaurantItems

import com.google.android.material.tabs.TabLayout

internal class TabSelectRunnable(private val tab: TabLayout.Tab?) : Runnable {
    override fun run() {
        tab?.select()
    }
}
