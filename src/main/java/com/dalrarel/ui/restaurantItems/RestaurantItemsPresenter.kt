/*
 * Drives the restaurant item screen by turning view requests into network calls and routing each
 * reply back to the view. Each of the three network flows (item list, one item's detail, store
 * open/closed status) first checks connectivity and shows a no-internet message instead of calling
 * when offline. Request maps are built from the vendor id, current language, order type and the
 * stored user location, then handed to the API manager with an inline callback. manageItem sits
 * between the view's add and remove taps and OrderCalculation: it decides whether a change applies
 * at once, needs a confirmation popup, or first needs getItemDetail. Callbacks check
 * isNotSafeToCallViewBack from the lifecycle-aware base before updating the view.
 */
package com.dalrarel.ui.restaurantItems

import androidx.lifecycle.LifecycleOwner

import com.dalrarel.R
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.ui.restaurantItems.model.ItemDetailModel
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel
import com.dalrarel.ui.restaurantItems.model.StoreStatusModel
import com.dalrarel.utility.checkStringValue

/**
 * The view is cast to LifecycleOwner for the base class, so any view passed in must also implement
 * LifecycleOwner or construction throws ClassCastException.
 */
class RestaurantItemsPresenter(
    view: RestaurantItemsContract.RestaurantItemsView,
    var dependenciesProvider: DependenciesProvider
) :
    LifecycleAwarePresenter<RestaurantItemsContract.RestaurantItemsView>(view as LifecycleOwner),
    RestaurantItemsContract.RestaurantItemsPresenter {

    /**
     * API call to get restaurant items.
     * @param stRestaurantId used to identify restaurant, required param
     * @param stCategoryId used to identify particular category id's items
     *
     */
    override fun getRestaurantsItems(stRestaurantId: String, stCategoryId: String) {
        if (dependenciesProvider.getNetworkStatusService.isOnline) {
            val params = HashMap<String, Any>()
            params["vendor_id"] = AppUtils.VENDOR_ID
            params["is_langauge"] = AppUtils.getStLanguage()
            // Requires userLocationInfo to be set before this is called; the !! throws
            // NullPointerException when it is null, here and for latitude and longitude below.
            params["cityname"] = dependenciesProvider.userLocationInfo!!.city
            params["date"] = ""
            params["delivery_type_time_slots"] = AppUtils.ORDER_TYPE
            params["latitude"] = dependenciesProvider.userLocationInfo!!.latitude
            params["longitude"] = dependenciesProvider.userLocationInfo!!.longitude
            params["restaurant_id"] = stRestaurantId
            params["starttime"] = ""
            // The category id narrows the requested list to that category's items.
            params["menu_category_id"] = stCategoryId

            // The shimmer shown here is hidden in every callback that passes the safety check.
            view.showShimmer()
            dependenciesProvider.apisManager.getRestaurantItems(
                params,
                object : ApiCommonCallback<RestaurantItemModel>() {
                    override fun onSuccess(response: RestaurantItemModel) {
                        // Skip view updates once the view can no longer be called back safely
                        if (isNotSafeToCallViewBack) {
                            return
                        }
                        view.hideShimmer()
                        response.let {
                            // Only code 200 counts as success; any other code leads to the same
                            // empty state as a failed call, even when a body arrived.
                            if (it.code == 200) {
                                view.onItemResponse(it)
                            } else {
                                view.onNoItemFound()
                            }
                        }
                    }

                    // On a network error the view gets both the error and the empty-item state.
                    override fun onError(model: NetworkingError) {
                        if (isNotSafeToCallViewBack) {
                            return
                        }
                        view.hideShimmer()
                        view.showError(model)
                        view.onNoItemFound()
                    }

                    // An unauthenticated reply shows the empty state without any error message.
                    override fun onUnauthenticated() {
                        if (isNotSafeToCallViewBack) {
                            return
                        }
                        view.hideShimmer()
                        view.onNoItemFound()
                    }
                })
        } else {
            view.showMessage(R.string.no_internet_connection)
        }
    }

    /**
     * isAdd is a string code: "-1" removes one unit, "0" loads the item detail, and any other
     * value adds. Positions are passed on unchanged so the view can refresh the touched row.
     */
    override fun manageItem(
        subPosition: Int,
        mainPosition: Int,
        item: RestaurantItemModel.ItemModel.MenuItemDetail,
        isAdd: String
    ) {
        // A positive is_customization selects the customizable path; zero or negative uses the
        // plain path.
        if (item.is_customization > 0) {
            when (isAdd) {
                "-1" -> //remove the item
                    if (OrderCalculation.getSingleItemTotalCounts(checkStringValue(item.item_id, "")) > 1) {
                        view.showPopupForRemoveItem()
                    } else {
                        OrderCalculation.addAndRemoveItem(isAdd, item)
                        // updatePriceAndItem takes the sub position first and the main position
                        // second, the reverse of getItemDetail's argument order.
                        view.updatePriceAndItem(subPosition, mainPosition)
                    }
                "0" -> getItemDetail(item, mainPosition, subPosition)
                else -> {
                    // The currently selected customization ids are passed to the popup along with
                    // the add code and positions.
                    val parity: String = OrderCalculation.getSelectedCustomIds(item)
                    // When checkStringValue accepts this item's last customization ids, the view
                    // asks the user to confirm adding the same item; otherwise the item detail is
                    // fetched.
                    if (checkStringValue(
                            OrderCalculation.getLastCustomizeItemIds(
                                item
                            )
                        )
                    ) {
                        view.showPopupForSameItemAdded(
                            isAdd,
                            parity,
                            item,
                            mainPosition,
                            subPosition
                        )
                    } else {
                        getItemDetail(item, mainPosition, subPosition)
                    }
                }
            }
        } else {
            // Without customization, "0" still loads the detail. Every other code, including "-1",
            // goes straight to OrderCalculation, and the row is then refreshed.
            if (isAdd == "0") {
                getItemDetail(item, mainPosition, subPosition)
            } else {
                OrderCalculation.addAndRemoveItem(isAdd, item)
                view.updatePriceAndItem(subPosition, mainPosition)
            }
        }
    }


    /**
     * API call to get item detail.
     * @param item model for item
     *
     */
    override fun getItemDetail(
        item: RestaurantItemModel.ItemModel.MenuItemDetail,
        parentPos: Int,
        childPos: Int
    ) {
        if (dependenciesProvider.getNetworkStatusService.isOnline) {
            val params = HashMap<String, Any>()
            params["vendor_id"] = AppUtils.VENDOR_ID
            params["is_langauge"] = AppUtils.getStLanguage()
            params["date"] = ""
            params["latitude"] = dependenciesProvider.userLocationInfo!!.latitude
            params["longitude"] = dependenciesProvider.userLocationInfo!!.longitude
            // Restaurant and item ids are read from the item itself through checkStringValue with
            // a fallback argument.
            params["restaurant_id"] = checkStringValue(item.restaurant_id, "")
            params["item_id"] = checkStringValue(item.item_id, "")
            params["starttime"] = ""
            // A progress indicator is used here rather than the list shimmer.
            view.showProgress()

            dependenciesProvider.apisManager.getItemDetail(
                params,
                object : ApiCommonCallback<ItemDetailModel>() {
                    override fun onSuccess(response: ItemDetailModel) {
                        view.hideProgress()
                        if (isNotSafeToCallViewBack) {
                            return
                        }
                        response.let {
                            if (it.code == 200) {
                                // Only the first result entry is copied onto the passed item,
                                // changing the caller's model in place. A null or empty result
                                // leaves the item's fields as they were, but onItemDetailResponse
                                // is still called.
                                if (!it.result.isNullOrEmpty()) {
                                    item.is_sold_out = response.result[0].is_sold_out
                                    item.time_slot = response.result[0].time_slot
                                    item.quantity = response.result[0].quantity
                                    item.discount = response.result[0].discount
                                    item.customize_type = response.result[0].customize_type
                                }
                                // parentPos and childPos come back exactly as received, so the
                                // view can locate the row that asked.
                                view.onItemDetailResponse(item, parentPos, childPos)
                            } else {
                                // A non-200 code shows the server's message, and the view gets no
                                // item callback.
                                view.showMessage(it.msg)
                            }
                        }
                    }

                    override fun onError(model: NetworkingError) {
                        if (isNotSafeToCallViewBack) {
                            return
                        }
                        view.hideProgress()
                        view.showError(model)
                    }

                    // An unauthenticated reply only hides the progress indicator and shows no
                    // message.
                    override fun onUnauthenticated() {
                        if (isNotSafeToCallViewBack) {
                            return
                        }
                        view.hideProgress()
                    }
                })
        } else {
            view.showMessage(R.string.no_internet_connection)
        }
    }

    /**
     * API call to get store close/open status
     *
     */
    override fun getStoreStatus(stRestaurantId: String) {
        // This request sends no location or category, only the restaurant, language, vendor and
        // order type.
        if (dependenciesProvider.getNetworkStatusService.isOnline) {
            val params = HashMap<String, Any>()
            params["vendor_id"] = AppUtils.VENDOR_ID
            params["is_langauge"] = AppUtils.getStLanguage()
            params["restaurant_id"] = stRestaurantId
            params["date"] = ""
            params["delivery_type_time_slots"] = AppUtils.ORDER_TYPE
            params["starttime"] = ""
            view.showProgress()
            dependenciesProvider.apisManager.getStoreStatus(
                params,
                object : ApiCommonCallback<StoreStatusModel>() {
                    override fun onSuccess(response: StoreStatusModel) {
                        view.hideProgress()
                        if (isNotSafeToCallViewBack) {
                            return
                        }
                        response.let {
                            if (it.code == 200) {
                                // Only status "1" means open. For example, status "0", or any
                                // non-200 code, calls storeClosed.
                                if (it.result.status == "1") {
                                    view.storeOpen()
                                } else {
                                    view.storeClosed()
                                }
                            } else {
                                view.storeClosed()
                            }
                        }
                    }

                    // An error shows the message but calls neither storeOpen nor storeClosed, so
                    // the view keeps whatever store state it last had.
                    override fun onError(model: NetworkingError) {
                        view.hideProgress()
                        if (isNotSafeToCallViewBack) {
                            return
                        }
                        view.showError(model)
                    }

                    override fun onUnauthenticated() {
                        view.hideProgress()
                        if (isNotSafeToCallViewBack) {
                            return
                        }
                    }
                })
        } else {
            // Offline, no request is made and the progress indicator is never shown.
            view.showMessage(R.string.no_internet_connection)
        }
    }
}
