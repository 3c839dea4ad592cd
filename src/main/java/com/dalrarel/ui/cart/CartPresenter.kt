/*
 * Cart presenter with no behaviour of its own. It hands the view to the lifecycle-aware base, so
 * the view must also be a LifecycleOwner or the cast throws.
 */
package com.dalrarel.ui.cart

import androidx.lifecycle.LifecycleOwner
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.provider.DependenciesProvider

class CartPresenter(
    view: CartContract.CartView,
    var dependenciesProvider: DependenciesProvider
) : LifecycleAwarePresenter<CartContract.CartView>(view as LifecycleOwner), CartContract.CartPresenter
