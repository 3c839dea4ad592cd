package com.dalrarel.commonClass

/**
 * Called by a paged list adapter when the user scrolls near its end and the next page is due.
 */
interface OnLoadMoreListener {
    /**
     * Carries no page number; the listener tracks which page to fetch next.
     */
    fun onLoadMore()
}
