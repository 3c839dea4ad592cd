/*
 * A presenter for the sub-option screen that adds no behaviour. It binds to the view's lifecycle,
 * so the view passed in must be a LifecycleOwner.
 */
package com.dalrarel.ui.restaurantItemsDetail.itemSubChild

import androidx.lifecycle.LifecycleOwner

import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.provider.DependenciesProvider

class ItemSubChildPresenter(
    view: ItemSubChildContract.ItemSubChildView, var dependenciesProvider: DependenciesProvider
) : LifecycleAwarePresenter<ItemSubChildContract.ItemSubChildView>(view as LifecycleOwner),
    ItemSubChildContract.ItemSubChildPresenter {

}
