/*
 * Declares the presenter for the restaurant-items screen. It ties itself to the view's lifecycle
 * and keeps the dependencies provider it receives.
 */
package com.dalrarel.ui.orderDetails.restaurantItemShow

import androidx.lifecycle.LifecycleOwner
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.orderDetails.restaurantItemShow.RestaurantItemsShowContract.RestaurantItemsDetailPresenter
import com.dalrarel.ui.orderDetails.restaurantItemShow.RestaurantItemsShowContract.RestaurantItemsDetailView

  /**
   * The view is cast to LifecycleOwner for the base class, so a view that is not a LifecycleOwner
   * throws ClassCastException here.
   */
  class RestaurantItemsShowPresenter constructor(view: RestaurantItemsDetailView,var dependenciesProvider: DependenciesProvider
    ) : LifecycleAwarePresenter<RestaurantItemsDetailView>(view as LifecycleOwner),
    RestaurantItemsDetailPresenter
