/*
 * Loads a store's menu list, pages through the items of one menu, searches items, checks whether
 * the store is open, and decides what a cart add or remove on an item should do. Every network
 * method follows the same path: check connectivity, build a string-keyed parameter map starting
 * with vendor id and language, show a loading indicator, call one apisManager endpoint, and pass
 * the callback result to the view only after isNotSafeToCallViewBack allows it. manageItem reads
 * and changes cart state through OrderCalculation and may continue into getItemDetail, which
 * updates the caller's item object before handing it back to the view. The presenter keeps no
 * state of its own beyond the view and dependenciesProvider.
 */
package com.dalrarel.ui.restaurantItemsMore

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
import com.dalrarel.ui.restaurantItemsMore.model.StoreItemsResponse
import com.dalrarel.ui.restaurantItemsMore.model.StoreMenuResponse
import com.dalrarel.utility.checkStringValue

/**
 * The view is cast to LifecycleOwner for the base class, so any view passed in must also be a
 * LifecycleOwner or construction throws ClassCastException.
 */
class RestaurantItemsMorePresenter(view: RestaurantItemsMoreContract.RestaurantItemsMoreView, var dependenciesProvider:  DependenciesProvider) :
    LifecycleAwarePresenter<RestaurantItemsMoreContract.RestaurantItemsMoreView>(view as LifecycleOwner), RestaurantItemsMoreContract.RestaurantItemsMorePresenter {

    /**
     * Fetches the menus for one restaurant and category, using the shimmer placeholder rather than
     * the progress dialog while the request runs.
     */
    override fun getRestaurantsMenu(stRestaurantId: String, stCategoryId: String) {
        if (dependenciesProvider.getNetworkStatusService.isOnline()) {
            val params: MutableMap<String, Any> = HashMap()
            params["vendor_id"] = AppUtils.VENDOR_ID
            params["is_langauge"] = AppUtils.stLanguage
            params["date"] = ""
            params["restaurant_id"] = stRestaurantId
            params["starttime"] = ""
            params["menu_category_id"] = stCategoryId

            view.showShimmer()

            dependenciesProvider.apisManager. getRestaurantMenu(params, object : ApiCommonCallback<StoreMenuResponse>() {
                override fun onSuccess(response: StoreMenuResponse) {
                    // Each callback returns here before touching the view, so nothing, not even
                    // hideShimmer, runs once the view can no longer be called.
                    if (isNotSafeToCallViewBack()) return

                    view.hideShimmer()
                    // Only code 200 counts as success; any other code ends in onNoItemFound even
                    // if the body has data.
                    if (response.code == 200) {
                        view.onMenuResponse(response)
                    } else {
                        view.onNoItemFound()
                    }
                }

                override fun onError(model: NetworkingError) {
                    if (isNotSafeToCallViewBack()) return

                    view.hideShimmer()
                    view.showError(model)
                    view.onNoItemFound()
                }

                override fun onUnauthenticated() {
                    if (isNotSafeToCallViewBack()) return

                    view.hideShimmer()
                    view.onNoItemFound()
                }
            })
        } else {
            // When offline, only a message is shown: no shimmer, no request and no onNoItemFound,
            // so the view keeps whatever it already displays.
            view.showMessage(R.string.no_internet_connection)
        }
    }

    /**
     * Loads one page of a menu's items, where skip is the offset and the page size is fixed at 25;
     * for example, the third page is requested with skip = 50.
     */
    override fun getItemsFromMenu(stRestaurantId: String, menuMode: StoreMenuResponse.MenuModel, skip: Int) {
        if (dependenciesProvider.getNetworkStatusService.isOnline()) {
            val params: MutableMap<String, Any> = HashMap()
            params["vendor_id"] = AppUtils.VENDOR_ID
            params["is_langauge"] = AppUtils.stLanguage
            params["date"] = ""
            params["restaurant_id"] = stRestaurantId
            params["starttime"] = ""
            params["menu_id"] = checkStringValue(menuMode.id, "")
            params["skip"] = skip.toString()
            params["total_record"] = "25"
            // The shimmer is shown only for the first page (skip == 0); later pages load without
            // it and are appended by the view, which receives skip back.
            if (skip == 0) {
                view.showShimmer()
            }
            dependenciesProvider.apisManager. getRestaurantMenuItems(params, object :
                ApiCommonCallback<StoreItemsResponse>() {
                override fun onSuccess(response: StoreItemsResponse) {
                    if (isNotSafeToCallViewBack()) return

                    if (skip == 0) {
                        view.hideShimmer()
                    }
                    if (response.code == 200) {
                        view.onItemResponse(response, skip)
                    } else {
                        view.onNoItemFound(skip)
                    }
                }

                override fun onError(model: NetworkingError) {
                    if (isNotSafeToCallViewBack()) return

                    // Errors are shown to the user only for the first page; a failed later page
                    // only reports onNoItemFound(skip), so the view can tell which page failed.
                    if (skip == 0) {
                        view.hideShimmer()
                        view.showError(model)
                    }
                    view.onNoItemFound(skip)
                }

                override fun onUnauthenticated() {
                    if (isNotSafeToCallViewBack()) return

                    if (skip == 0) {
                        view.hideShimmer()
                    }
                    view.onNoItemFound(skip)
                }
            })
        } else {
            view.showMessage(R.string.no_internet_connection)
        }
    }

    /**
     * isAdd is a string code: "-1" removes one, "0" opens the item's details, and any other value
     * adds. Items with is_customization > 0 and plain items take separate branches.
     */
    override fun manageItem(subPosition: Int, item: RestaurantItemModel.ItemModel.MenuItemDetail, isAdd: String) {
        if (item.is_customization > 0) {
            if (isAdd == "-1") {
                // For a customizable item whose total count across all its cart entries is above 1
                // (for example 2), the view shows a removal popup instead of removing; with a
                // count of 1, the single entry is removed and its row refreshed.
                if (OrderCalculation.getSingleItemTotalCounts(checkStringValue(item.item_id, "")) > 1) {
                    view.showPopupForRemoveItem()
                } else {
                    OrderCalculation.addAndRemoveItem(isAdd, item)
                    view.updatePriceAndItem(subPosition)
                }
            } else if (isAdd == "0") {
                getItemDetail(item, subPosition)
            } else {
                // When adding a customizable item, the view offers to repeat the last
                // customization if checkStringValue accepts the stored ids; otherwise fresh item
                // details are fetched so the customization can be chosen.
                val itemSelectedIds = OrderCalculation.getSelectedCustomIds(item)
                val ids = OrderCalculation.getLastCustomizeItemIds(item)
                if (checkStringValue(ids)) {
                    view.showPopupForSameItemAdded(isAdd, itemSelectedIds, item, subPosition)
                } else {
                    getItemDetail(item, subPosition)
                }
            }
        } else {
            // Plain items go straight through addAndRemoveItem for any code except "0", then the
            // row at subPosition is redrawn with the new price and count.
            if (isAdd == "0") {
                getItemDetail(item, subPosition)
            } else {
                OrderCalculation.addAndRemoveItem(isAdd, item)
                view.updatePriceAndItem(subPosition)
            }
        }
    }

    /**
     * Refreshes one item from the server; userLocationInfo must be set, since the !! on latitude
     * and longitude throws before the request is made.
     */
    override fun getItemDetail(item: RestaurantItemModel.ItemModel.MenuItemDetail, childPos: Int) {
        if (dependenciesProvider.getNetworkStatusService.isOnline()) {
            val params: MutableMap<String, Any?> = HashMap()
            params["vendor_id"] = AppUtils.VENDOR_ID
            params["is_langauge"] = AppUtils.stLanguage
            params["date"] = ""
            params["latitude"] = dependenciesProvider.userLocationInfo!!.latitude
            params["longitude"] = dependenciesProvider.userLocationInfo!!.longitude
            params["restaurant_id"] = checkStringValue(item.restaurant_id, "")
            params["item_id"] = checkStringValue(item.item_id, "")
            params["starttime"] = ""

            view.showProgress()

            dependenciesProvider.apisManager. getItemDetail(params, object : ApiCommonCallback<ItemDetailModel>() {
                override fun onSuccess(response: ItemDetailModel) {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack()) return

                    if (response.code == 200) {
                        // Only the first result is used, and it overwrites five fields on the
                        // caller's item object. With a null or empty result, the item is left
                        // unchanged but is still passed to onItemDetailResponse.
                        if (response.result != null && response.result.isNotEmpty()) {
                            item.is_sold_out = response.result[0].is_sold_out
                            item.time_slot = response.result[0].time_slot
                            item.quantity = response.result[0].quantity
                            item.customize_type = response.result[0].customize_type
                            item.discount = response.result[0].discount
                        }
                        view.onItemDetailResponse(item, childPos)
                    } else {
                        // A non-200 response shows the server's msg text and does not call
                        // onItemDetailResponse.
                        view.showMessage(response.msg)
                    }
                }

                override fun onError(model: NetworkingError) {
                    if (isNotSafeToCallViewBack()) return

                    view.hideProgress()
                    view.showError(model)
                }

                override fun onUnauthenticated() {
                    if (isNotSafeToCallViewBack()) return

                    view.hideProgress()
                }
            })
        } else {
            view.showMessage(R.string.no_internet_connection)
        }
    }

    /**
     * Asks whether the store is open for the current order type; status "1" means open.
     */
    override fun getStoreStatus(stRestaurantId: String) {
        if (dependenciesProvider.getNetworkStatusService.isOnline()) {
            val params: MutableMap<String, Any?> = HashMap()
            params["vendor_id"] = AppUtils.VENDOR_ID
            params["is_langauge"] = AppUtils.stLanguage
            params["restaurant_id"] = stRestaurantId
            params["date"] = ""
            params["delivery_type_time_slots"] = AppUtils.ORDER_TYPE
            params["starttime"] = ""

            view.showProgress()

            dependenciesProvider.apisManager. getStoreStatus(params, object : ApiCommonCallback<StoreStatusModel>() {
                override fun onSuccess(response: StoreStatusModel) {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack()) return

                    // A non-200 code is treated the same as a closed store, so the view always
                    // gets either storeOpen or storeClosed when a response arrives.
                    if (response.code == 200) {
                        if (response.result.status == "1") {
                            view.storeOpen()
                        } else {
                            view.storeClosed()
                        }
                    } else view.storeClosed()
                }

                // On error or an unauthenticated response, neither storeOpen nor storeClosed is
                // called; the error path only shows the error, and the unauthenticated path only
                // hides progress.
                override fun onError(model: NetworkingError) {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack()) return

                    view.showError(model)
                }

                override fun onUnauthenticated() {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack()) return

                }
            })
        } else {
            view.showMessage(R.string.no_internet_connection)
        }
    }

    /**
     * Searches items by keyword within a restaurant and category, also sending the user's city and
     * coordinates; like getItemDetail, it needs userLocationInfo to be non-null.
     */
    override fun getRestaurantsItemsSearch(stRestaurantId: String, stCategoryId: String, searchKeyword: String) {
        if (dependenciesProvider.getNetworkStatusService.isOnline()) {
            val params: MutableMap<String, Any?> = HashMap()
            params["vendor_id"] = AppUtils.VENDOR_ID
            params["is_langauge"] = AppUtils.stLanguage
            params["cityname"] = dependenciesProvider.userLocationInfo!!.city
            params["date"] = ""
            params["delivery_type_time_slots"] = AppUtils.ORDER_TYPE
            params["latitude"] = dependenciesProvider.userLocationInfo!!.latitude
            params["longitude"] = dependenciesProvider.userLocationInfo!!.longitude
            params["restaurant_id"] = stRestaurantId
            params["starttime"] = ""
            params["menu_category_id"] = stCategoryId
            params["search_text"] = searchKeyword

            view.showProgress()

            dependenciesProvider.apisManager. getRestaurantItems(params, object : ApiCommonCallback<RestaurantItemModel>() {
                override fun onSuccess(response: RestaurantItemModel) {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack()) return

                    // Search results go to onItemResponseSearch rather than onItemResponse, so
                    // they are kept apart from the paged menu items. A non-200 code, an error or
                    // an unauthenticated response all end in onNoItemFound.
                    if (response.code == 200) {
                        view.onItemResponseSearch(response)
                    } else {
                        view.onNoItemFound()
                    }
                }

                override fun onError(model: NetworkingError) {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack()) return

                    view.showError(model)
                    view.onNoItemFound()
                }

                override fun onUnauthenticated() {
                    view.hideProgress()
                    if (isNotSafeToCallViewBack()) return

                    view.onNoItemFound()
                }
            })
        } else {
            view.showMessage(R.string.no_internet_connection)
        }
    }

}
