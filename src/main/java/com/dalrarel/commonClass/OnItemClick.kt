package com.dalrarel.commonClass

/**
 * Row click of a list: the position in the adapter and the model of that row.
 */
interface OnItemClick<T> {
    /**
     * position indexes the adapter at click time; model is that row's item.
     */
    fun onItemClick(position: Int, model: T)
}
