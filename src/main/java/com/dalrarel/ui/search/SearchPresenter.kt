/*
 * Runs store and item searches, restaurant timing lookups and a recent-search history kept as one
 * serialized string in SharedPref under recentSearches. Network calls go through apisManager with
 * one callback object per request; each callback hides the progress indicators first, then returns
 * early when isNotSafeToCallViewBack is set, and only otherwise updates the view. The
 * recent-search methods read, rewrite and save the whole list on each call, with the newest text
 * at the end of the stored list. Searches need both a connection and a user location, while timing
 * lookups need only the connection.
 */
package com.dalrarel.ui.search

import androidx.lifecycle.LifecycleOwner
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.pref.SharedPref
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.ui.home.model.RestaurantMainModel.RestaurantModel
import com.dalrarel.ui.home.model.RestaurantTimingMainModel
import com.dalrarel.ui.search.recentsearch.RecentSearchData
import com.dalrarel.ui.search.recentsearch.RecentSearchModel
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.convertObjectToString
import com.dalrarel.utility.convertStringToObject
import java.util.Collections
import java.util.HashMap

/**
 * The view is cast to LifecycleOwner for the base class, so the object passed as view must also be
 * a LifecycleOwner or the cast throws ClassCastException.
 */
class SearchPresenter(view: SearchContract.SearchView, val dependenciesProvider: DependenciesProvider) :
    LifecycleAwarePresenter<SearchContract.SearchView>(view as LifecycleOwner), SearchContract.SearchPresenter {
    /*Search stores or items*/
    override fun searchStore(searchText: String, skip: String, searchType: String) {
        // As in HomePresenter, a search waits for a saved location.
        if (dependenciesProvider.getNetworkStatusService!!.isOnline && dependenciesProvider.userLocationInfo != null) {
            dependenciesProvider.refreshLayout()
            val map: MutableMap<String, String?> = HashMap()
            map["searchtext"] = searchText
            // date and startrime are always sent empty, and the location fields fall back to empty
            // strings through checkStringValue.
            map["date"] = ""
            map["startrime"] = ""
            map["vendor_id"] = AppUtils.VENDOR_ID
            map["cityname"] = checkStringValue(dependenciesProvider.userLocationInfo!!.city, "")
            map["state"] = checkStringValue(dependenciesProvider.userLocationInfo!!.state, "")
            map["latitude"] = checkStringValue(dependenciesProvider.userLocationInfo!!.latitude, "")
            map["longitude"] =
                checkStringValue(dependenciesProvider.userLocationInfo!!.longitude, "")
            map["skip"] = skip
            map["is_langauge"] = AppUtils.stLanguage
            // Both showLoader and showProgress are raised here, and every callback below lowers
            // both.
            view.showLoader()
            view.showProgress()
            // The match ignores case, so items, ITEMS and Items all take the item path; any other
            // text searches stores.
            if (searchType.equals("Items", true))
                dependenciesProvider.apisManager!!.searchItems(
                    map,
                    object : ApiCommonCallback<RestaurantMainModel>() {
                        override fun onSuccess(response: RestaurantMainModel) {
                            view.hideProgress()
                            view.hideLoader()
                            // The indicators are hidden before this check, so they are cleared
                            // even when the view can no longer take results.
                            if (isNotSafeToCallViewBack) return
                            if (response.code == 200)
                                // Item results pass through getDataWithItem so restaurants without
                                // items are dropped; any code other than 200 shows the empty
                                // state.
                                view.setSearchedItemsData(getDataWithItem(response.result))
                            else
                                view.noDataUI()
                        }

                        override fun onError(model: NetworkingError) {
                            view.hideProgress()
                            view.hideLoader()
                            if (isNotSafeToCallViewBack) return
                            view.showError(model)
                        }

                        // An unauthenticated response only clears the indicators; nothing else
                        // reaches the view.
                        override fun onUnauthenticated() {
                            view.hideProgress()
                            view.hideLoader()
                            if (isNotSafeToCallViewBack) return
                        }
                    })
            else
                dependenciesProvider.apisManager!!.searchStore(
                    map,
                    object : ApiCommonCallback<RestaurantMainModel>() {
                        override fun onSuccess(response: RestaurantMainModel) {
                            view.hideProgress()
                            view.hideLoader()
                            if (isNotSafeToCallViewBack) return
                            if (response.code == 200)
                                // Store results go to the view unfiltered, unlike the item path.
                                view.setSearchedStoreData(response.result)
                            else
                                view.noDataUI()
                        }

                        override fun onError(model: NetworkingError) {
                            view.hideProgress()
                            view.hideLoader()
                            if (isNotSafeToCallViewBack) return
                            view.showError(model)
                        }

                        override fun onUnauthenticated() {
                            view.hideProgress()
                            view.hideLoader()
                            if (isNotSafeToCallViewBack) return
                        }
                    })
        } else {
            view.noInternet()
        }
    }

    /*Drops results that have no items*/
    private fun getDataWithItem(list: ArrayList<RestaurantModel?>): ArrayList<RestaurantModel?> {
        // removeIf edits the passed list in place and the same instance is returned; a null entry
        // is also removed, since item?.item is then null. Example: [A with 2 items, null, B with
        // an empty list] becomes [A].
        list.removeIf { item -> item?.item.isNullOrEmpty() }
        return list
    }

    /*Get recent Searched Item*/
    override fun getRecentSearches() {
        var recentSearchModel: RecentSearchModel
        // Without a stored string that passes checkStringValue, decoding is skipped and the view
        // is told nothing was found.
        if (checkStringValue(SharedPref["recentSearches", ""]))
            recentSearchModel =
                convertStringToObject("recentSearches", RecentSearchModel::class.java)
        else {
            view?.recentSearchNotFound()
            return
        }
        // A stored model whose list is null or empty is reported as not found too.
        if (recentSearchModel.recentSearches.isNullOrEmpty()) {
            view?.recentSearchNotFound()
        } else {
            view?.setRecentSearches(recentSearchModel.recentSearches)
        }
    }

    /*Save and Manage Array Search Item*/
    override fun saveRecentSearches(
        arraySearches: ArrayList<RecentSearchData>,
        currentSearchedText: String
    ) {
        val arrayRecentSearches = RecentSearchModel(ArrayList<RecentSearchData>())
        // The argument is reversed before any change, so the stored list runs opposite to it and
        // the newest text sits at its end.
        arrayRecentSearches.recentSearches.addAll(arraySearches.reversed())

        /*if recentSearches has already text then it show to first position otherwise add new item this same search*/
        var isPositiondDone = false
        if (!arrayRecentSearches.recentSearches.isNullOrEmpty()) {
            for (i in arrayRecentSearches.recentSearches.indices) {
                if (arrayRecentSearches.recentSearches[i].searchedText.equals(
                        currentSearchedText,
                        true
                    )
                ) {
                    // A case-insensitive match is swapped with the last entry rather than moved,
                    // so the old last entry takes its slot. Example: stored [c, b, a] with text B
                    // becomes [c, a, b].
                    Collections.swap(
                        arrayRecentSearches.recentSearches,
                        i,
                        arrayRecentSearches.recentSearches.size - 1
                    )
                    isPositiondDone = true
                    break
                }
            }
        }
        if (isPositiondDone)
            SharedPref["recentSearches"] = convertObjectToString(arrayRecentSearches)
        else {
            if (arrayRecentSearches.recentSearches.isNullOrEmpty()) {
                arrayRecentSearches.recentSearches.add(RecentSearchData(currentSearchedText))
            } else {
                // With five or more entries the first, oldest one is removed before appending, so
                // a list of five stays at five; only one entry is removed per call.
                if (arrayRecentSearches.recentSearches.isNotEmpty() && arrayRecentSearches.recentSearches.size > 4) {
                    arrayRecentSearches.recentSearches.removeAt(0)
                }
                arrayRecentSearches.recentSearches.add(RecentSearchData(currentSearchedText))
            }
            SharedPref["recentSearches"] = convertObjectToString(arrayRecentSearches)
        }
    }

    /*Delete arrayRecentSearches item*/
    override fun deleteRecentSearches(position: Int) {
        val arrayRecentSearches = ArrayList<RecentSearchData>()
        var recentSearchModel: RecentSearchModel? = null
        if (checkStringValue(SharedPref["recentSearches", ""])) {
            recentSearchModel =
                convertStringToObject("recentSearches", RecentSearchModel::class.java)
        }
        if (recentSearchModel != null && !recentSearchModel.recentSearches.isNullOrEmpty()) {
            arrayRecentSearches.addAll(recentSearchModel.recentSearches.reversed())
            // position indexes the reversed copy, so 0 removes the newest entry: stored [a, b, c]
            // reverses to [c, b, a], loses c, and is saved back as [a, b]. A position outside the
            // list makes removeAt throw IndexOutOfBoundsException.
            arrayRecentSearches.removeAt(position)
            arrayRecentSearches.reverse()
            SharedPref["recentSearches"] = convertObjectToString(RecentSearchModel(arrayRecentSearches))
        }
        // The view receives the list in stored order; when nothing was stored or the last entry
        // was removed it gets recentSearchNotFound instead.
        if (arrayRecentSearches.isNotEmpty() )
            view.setRecentSearches(arrayRecentSearches)
        else
            view.recentSearchNotFound()
    }

    override fun getRestaurantTiming(restaurantModel: RestaurantModel) {
        // Unlike searchStore, only the connection is checked and only showProgress is raised.
        if (dependenciesProvider.getNetworkStatusService!!.isOnline) {
            view.showProgress()
            val map: MutableMap<String, String?> = HashMap()
            map["restaurant_id"] = checkStringValue(restaurantModel.restaurant_id, "")
            map["vendor_id"] = AppUtils.VENDOR_ID
            map["is_langauge"] = AppUtils.stLanguage
            dependenciesProvider.apisManager!!.getRestaurantTiming(
                map,
                object : ApiCommonCallback<RestaurantTimingMainModel>() {
                    override fun onSuccess(response: RestaurantTimingMainModel) {
                        view.hideProgress()
                        if (isNotSafeToCallViewBack) return
                        if (response.code == 200) {
                            // The passed restaurantModel is updated in place, null timing lists
                            // become empty lists, and that same object is handed to the view.
                            restaurantModel.delivered_timming =
                                response.result!!.delivery_timing ?: ArrayList()
                            restaurantModel.pickup_timming =
                                response.result!!.pickup_timing ?: ArrayList()
                            view.onRestaurantTimingResponse(restaurantModel)
                        } else {
                            // A non-200 response shows the server msg, or an empty string when msg
                            // is missing.
                            view.showMessage(
                                checkStringValue(
                                    response.msg,
                                    ""
                                )
                            )
                        }
                    }

                    override fun onError(model: NetworkingError) {
                        view.hideProgress()
                        if (isNotSafeToCallViewBack) return
                        view.showError(model)
                    }

                    override fun onUnauthenticated() {
                        view.hideProgress()
                        if (isNotSafeToCallViewBack) return
                    }
                })
        } else {
            // Offline, this path reports a NO_INTERNET NetworkingError through showError rather
            // than calling noInternet.
            view.showError(NetworkingError(NetworkingError.ErrorType.NO_INTERNET))
        }
    }
}
