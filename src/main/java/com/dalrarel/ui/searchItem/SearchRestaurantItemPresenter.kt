/*
 * Presenter for a screen that searches one restaurant's menu: it handles cart add and remove taps
 * on found items, and fetches search results, store status and single-item details from the API.
 * manageItem either changes the cart in OrderCalculation's shared state and asks the view to
 * refresh a row, or hands off to a view popup or to getItemDetail when the item has customizations
 * or the tap code is "0". Each network method first checks connectivity, builds a parameter map
 * from AppUtils values and the user's location, shows progress, then reports through the view in
 * an ApiCommonCallback.
 */
package com.dalrarel.ui.searchItem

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
 * The view is cast to LifecycleOwner for the base presenter, so a view that does not implement
 * LifecycleOwner fails here with a ClassCastException.
 */
class SearchRestaurantItemPresenter(view: SearchRestaurantItemContract.SearchRestaurantItemView, val dependenciesProvider: DependenciesProvider) :
    LifecycleAwarePresenter<SearchRestaurantItemContract.SearchRestaurantItemView>(view as LifecycleOwner),
    SearchRestaurantItemContract.SearchRestaurantItemPresenter {

    /**
     * isAdd is a string code: "-1" removes, "0" opens item details, and any other value adds. The
     * positions are only passed back to the view; note that updatePriceAndItem takes them
     * sub-first while getItemDetail takes main-first.
     */
    override fun manageItem(subPosition: Int, mainPosition: Int, item: RestaurantItemModel.ItemModel.MenuItemDetail, isAdd: String) {
        if (item.is_customization>0) {
            if (isAdd == "-1") {
                // When OrderCalculation counts more than one unit for this item id, nothing is
                // removed here; the view shows its remove popup instead. With a count of 1 or 0
                // the removal goes straight through.
                if (OrderCalculation.getSingleItemTotalCounts(item.item_id.checkStringValue("")) > 1) {
                    getView().showPopupForRemoveItem()
                } else {
                    OrderCalculation.addAndRemoveItem(isAdd,item)
                    getView().updatePriceAndItem(subPosition,mainPosition)
                }
            } else if (isAdd == "0") {
                getItemDetail(item, mainPosition, subPosition)
            } else {
                val isCustomizeSelected =
                    OrderCalculation.getSelectedCustomIds(item)
                // If the last customization ids pass checkStringValue, the view shows its
                // same-item popup, receiving the tap code and the selected ids computed above.
                // Otherwise details are fetched first.
                if (OrderCalculation.getLastCustomizeItemIds(item).checkStringValue()) {
                    getView().showPopupForSameItemAdded(
                        isAdd, isCustomizeSelected,
                        item, mainPosition, subPosition
                    )
                } else {
                    getItemDetail(item, mainPosition, subPosition)
                }
            }

        } else {
            // For items without customization, only "0" makes a request; "-1" and every other code
            // go directly to addAndRemoveItem.
            if (isAdd == "0") {
                getItemDetail(item, mainPosition, subPosition)
            } else {
                OrderCalculation.addAndRemoveItem(isAdd,item)
                getView().updatePriceAndItem(subPosition,mainPosition)
            }
        }
    }

    override fun getItemDetail(item: RestaurantItemModel.ItemModel.MenuItemDetail,parentPos:Int,childPos:Int) {
        if (dependenciesProvider.getNetworkStatusService.isOnline()) {
            val mParams = HashMap<String, Any>()
            mParams["vendor_id"] = AppUtils.VENDOR_ID
            mParams["is_langauge"] =
                AppUtils.stLanguage
            mParams["date"] = ""
            // userLocationInfo is force-unwrapped, so a missing location throws before progress is
            // shown or any request is made.
            mParams["latitude"] = dependenciesProvider.userLocationInfo!!.latitude
            mParams["longitude"] = dependenciesProvider.userLocationInfo!!.longitude
            mParams["restaurant_id"] = item.restaurant_id.checkStringValue("")
            mParams["item_id"] = item.item_id.checkStringValue("")
            mParams["starttime"] = ""
            getView().showProgress()
            dependenciesProvider.apisManager.getItemDetail(mParams, object :
                ApiCommonCallback<ItemDetailModel>() {

                override fun onSuccess(response: ItemDetailModel) {
                    getView().hideProgress()
                    if (isNotSafeToCallViewBack()) return
                    if (response.code == 200) {
                        // Only result[0] is read. With an empty result list the item goes to the
                        // view unchanged.
                        if (response.result.isNotEmpty()) {
                            // The fields are written onto the same item object the caller passed,
                            // so the caller's list entry sees the fresh sold-out, time slot,
                            // quantity and customize type values.
                            item.is_sold_out= response.result[0].is_sold_out
                            item.time_slot= response.result[0].time_slot
                            item.quantity= response.result[0].quantity
                            item.customize_type= response.result[0].customize_type
                        }
                        getView().onItemDetailResponse(item,parentPos,childPos)
                    } else {
                        // A non-200 code shows the server's msg, and onItemDetailResponse is not
                        // called.
                        getView().showMessage(response.msg)
                    }
                }

                override fun onError(model: NetworkingError) {
                    if (isNotSafeToCallViewBack()) return
                    getView().hideProgress()
                    getView().showError(model)
                }

                override fun onUnauthenticated() {
                    getView().hideProgress()
                    if (isNotSafeToCallViewBack()) return
                }
            })
        } else {
            // Offline, no request is sent and no progress is shown; only this message appears.
            getView().showMessage(R.string.no_internet_connection)
        }
    }

    /**
     * Reports the store as open only when the code is 200 and result.status is exactly "1". Any
     * other status, or any non-200 code, calls storeClosed. A network error calls showError and
     * neither open nor closed.
     */
    override fun getStoreStatus(stRestaurantId: String) {
        if (dependenciesProvider.getNetworkStatusService.isOnline()) {
            val mParams = HashMap<String, Any>()
            mParams["vendor_id"] = AppUtils.VENDOR_ID
            mParams["is_langauge"] =
                AppUtils.stLanguage
            mParams["restaurant_id"] = stRestaurantId
            mParams["date"] = ""
            // The current order type from AppUtils is sent as the time-slot delivery type, so the
            // answer depends on the mode selected elsewhere.
            mParams["delivery_type_time_slots"] = AppUtils.ORDER_TYPE
            mParams["starttime"] = ""
            getView().showProgress()
            dependenciesProvider.apisManager.getStoreStatus(mParams, object :
                ApiCommonCallback<StoreStatusModel>() {

                override fun onSuccess(response: StoreStatusModel) {
                    getView().hideProgress()
                    if (isNotSafeToCallViewBack()) return
                    if (response.code == 200) {

                        if (response.result.status == "1") {
                            getView().storeOpen()
                        } else {
                            getView().storeClosed()
                        }
                    } else {
                        getView().storeClosed()
                    }
                }

                override fun onError(model: NetworkingError) {
                    getView().hideProgress()
                    if (isNotSafeToCallViewBack()) return
                    getView().showError(model)
                }

                override fun onUnauthenticated() {
                    getView().hideProgress()
                    if (isNotSafeToCallViewBack()) return
                }
            })
        } else {
            getView().showMessage(R.string.no_internet_connection)
        }
    }

    /**
     * Unlike getItemDetail, each location field here goes through checkStringValue(""), but
     * userLocationInfo itself is still force-unwrapped and throws if null.
     */
    override fun getSearchItem(
        restaurantId: String,
        menuCategoryId: String,
        searchText: String
    ) {
        if (dependenciesProvider.getNetworkStatusService.isOnline()) {
            val mParams = HashMap<String, Any>()
            mParams["restaurant_id"] = restaurantId
            mParams["latitude"] = dependenciesProvider.userLocationInfo!!.latitude.checkStringValue("")
            mParams["cityname"] = dependenciesProvider.userLocationInfo!!.city.checkStringValue("")
            mParams["state"] = dependenciesProvider.userLocationInfo!!.state.checkStringValue("")
            mParams["longitude"] = dependenciesProvider.userLocationInfo!!.longitude.checkStringValue("")
            mParams["delivery_type_time_slots"] = AppUtils.ORDER_TYPE
            mParams["starttime"] = ""
            mParams["date"] = ""
            mParams["menu_category_id"] = menuCategoryId
            mParams["search_text"] = searchText
            mParams["vendor_id"] = AppUtils.VENDOR_ID
            mParams["is_langauge"] = AppUtils.stLanguage
            getView().showProgress()
            dependenciesProvider.apisManager.searchRestaurantMenu(mParams, object :
                ApiCommonCallback<RestaurantItemModel>() {

                // A 200 response is passed to the view whole, with no check on whether it holds
                // any items. Any other code is reported as no items found rather than as an error
                // message.
                override fun onSuccess(response: RestaurantItemModel) {
                    getView().hideProgress()
                    if (isNotSafeToCallViewBack()) return
                    if (response.code == 200) {
                        getView().onSearchItemResponse(response)
                    } else {
                       getView().onNoItemFound()
                    }
                }

                override fun onError(model: NetworkingError) {
                    getView().hideProgress()
                    if (isNotSafeToCallViewBack()) return
                    getView().showError(model)
                }

                // On an unauthenticated response only the progress is hidden; no message or view
                // state change follows.
                override fun onUnauthenticated() {
                    getView().hideProgress()
                    if (isNotSafeToCallViewBack()) return
                }
            })
        } else {
            getView().showMessage(R.string.no_internet_connection)
        }
    }
}
