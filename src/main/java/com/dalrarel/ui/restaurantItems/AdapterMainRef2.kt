/*
 * A mutable Kotlin property reference bound to a single RestaurantItemsActivity, whose get and set
 * go straight to that activity's adapterMain field.
 */
package com.dalrarel.ui.restaurantItems

import com.dalrarel.ui.restaurantItems.adapter.RestaurantItemsMainAdapter

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

// Bound property reference to RestaurantItemsActivity.adapterMain
private class AdapterMainRef2(
    receiver: RestaurantItemsActivity
) : MutablePropertyReference0(receiver) {
    override fun get(): Any? = (receiver as RestaurantItemsActivity).adapterMain

    /**
     * The value is cast to RestaurantItemsMainAdapter before it is stored, so any other type fails
     * with ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as RestaurantItemsActivity).adapterMain = value as RestaurantItemsMainAdapter
    }

    override val name: String get() = "adapterMain"

    override fun getOwner() = Reflection.getOrCreateKotlinClass(RestaurantItemsActivity::class.java)

    /**
     * Matches the getter's JVM descriptor, including the adapter's full class path.
     */
    override fun getSignature(): String =
        "getAdapterMain()Lcom/dalrarel/ui/restaurantItems/adapter/RestaurantItemsMainAdapter;"
}
