/*
 * Wraps the adapterMain field of one RestaurantItemsActivity as a mutable Kotlin property
 * reference, so reading or writing through it reads or writes that field on the activity given at
 * construction.
 */
package com.dalrarel.ui.restaurantItems

import com.dalrarel.ui.restaurantItems.adapter.RestaurantItemsMainAdapter

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

// Bound property reference to RestaurantItemsActivity.adapterMain
private class AdapterMainRef(
    receiver: RestaurantItemsActivity
) : MutablePropertyReference0(receiver) {
    override fun get(): Any? = (receiver as RestaurantItemsActivity).adapterMain

    /**
     * The base class keeps the receiver untyped, so it is cast back, and a value that is not a
     * RestaurantItemsMainAdapter throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as RestaurantItemsActivity).adapterMain = value as RestaurantItemsMainAdapter
    }

    override val name: String get() = "adapterMain"

    override fun getOwner() = Reflection.getOrCreateKotlinClass(RestaurantItemsActivity::class.java)

    /**
     * JVM descriptor of the getter for adapterMain.
     */
    override fun getSignature(): String =
        "getAdapterMain()Lcom/dalrarel/ui/restaurantItems/adapter/RestaurantItemsMainAdapter;"
}
