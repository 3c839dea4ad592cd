/*
 * Implements the search presenter against a lifecycle-bound view and a DependenciesProvider. A
 * store search is sent only when the network service reports online. Its request map combines the
 * text, the skip value, the vendor id, the language and the user's stored location. Its callback
 * hides the loaders and then routes the response to results, the empty state or an error. Recent
 * searches are kept as one serialized RecentSearchModel under the "recentSearches" preference key,
 * stored oldest first, and every read, save or delete reloads or rewrites that whole value.
 */
package com.dalrarel.ui.searchSingleVendor

import androidx.lifecycle.LifecycleOwner
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.pref.SharedPref
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.ui.search.recentsearch.RecentSearchData
import com.dalrarel.ui.search.recentsearch.RecentSearchModel
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.convertObjectToString
import com.dalrarel.utility.convertStringToObject
import java.util.Collections

/**
 * The view must also be a LifecycleOwner, or this cast throws ClassCastException at construction.
 */
class SearchSingleVendorPresenter(
    view: SearchSingleVendorContract.SearchSingleVendorView,
    val dependenciesProvider: DependenciesProvider
) : LifecycleAwarePresenter<SearchSingleVendorContract.SearchSingleVendorView>(view as LifecycleOwner),
    SearchSingleVendorContract.SearchSingleVendorPresenter {

    override fun searchStore(searchText: String, skip: String) {
        if (dependenciesProvider.getGetNetworkStatusService().isOnline) {
            dependenciesProvider.refreshLayout()
            val map: HashMap<String, String> = HashMap()
            map["searchtext"] = searchText
            map["date"] = ""
            map["startrime"] = ""
            map["vendor_id"] = AppUtils.VENDOR_ID
            // getUserLocationInfo() must be non-null here; each !! throws NullPointerException
            // before any request is sent.
            map["cityname"] = dependenciesProvider.getUserLocationInfo()!!.city.checkStringValue("")
            map["state"] = dependenciesProvider.getUserLocationInfo()!!.state.checkStringValue("")
            map["latitude"] = dependenciesProvider.getUserLocationInfo()!!.latitude.checkStringValue("")
            map["longitude"] = dependenciesProvider.getUserLocationInfo()!!.longitude.checkStringValue("")
            map["skip"] = skip
            map["is_langauge"] = AppUtils.stLanguage
            view.showLoader()

            view.showProgress()
            dependenciesProvider.getApisManager()
                .searchItemsSingleVendor(map, object : ApiCommonCallback<SearchSingleVendorResponse>() {
                    override fun onSuccess(response: SearchSingleVendorResponse) {
                        view.hideProgress()
                        view.hideLoader()
                        // Progress and loader are hidden first on every outcome; the check only
                        // decides whether the result is still delivered to the view.
                        if (isNotSafeToCallViewBack()) return
                        // Any response code other than 200 shows the empty state instead of
                        // results, whatever the body holds.
                        if (response.code != 200) {
                            view.noDataUI()
                        } else {
                            view.setSearchedItemsData(response)
                        }


                    }

                    override fun onError(model: NetworkingError) {
                        view.hideProgress()
                        view.hideLoader()
                        if (isNotSafeToCallViewBack()) return
                        view.showError(model)
                    }

                    override fun onUnauthenticated() {

                        view.hideProgress()
                        view.hideLoader()

                        if (isNotSafeToCallViewBack()) return
                    }
                })
        } else {
            view.noInternet()
        }
    }

    override fun getRecentSearches() {
        if (SharedPref.get("recentSearches", "").checkStringValue()) {
            // convertStringToObject reads the preference by key itself, so the string fetched
            // above only decides whether anything is stored.
            val model = convertStringToObject("recentSearches", RecentSearchModel::class.java)

            if (model.recentSearches != null && model.recentSearches.size > 0) {
                view?.setRecentSearches(model.recentSearches)
            } else {
                view?.recentSearchNotFound()
            }
        } else {
            view?.recentSearchNotFound()
        }
    }

    override fun saveRecentSearches(arraySearches: ArrayList<RecentSearchData>, currentSearchedText: String) {
        // Stored oldest first: an existing match is moved to the end, otherwise the oldest entry is dropped
        val addSearches: ArrayList<RecentSearchData> = ArrayList()
        // The caller's list is in displayed order, newest first; reversing gives the stored
        // oldest-first order, e.g. shown [e,d,c,b,a] becomes [a,b,c,d,e].
        addSearches.addAll(arraySearches.reversed())
        var notFound = true
        if (addSearches.isNotEmpty()) {
            for (i in addSearches.indices)
                if (addSearches[i].searchedText.equals(currentSearchedText, ignoreCase = true)) {
                    // Collections.swap exchanges two entries rather than shifting them: searching
                    // "b" in [a,b,c,d,e] gives [a,e,c,d,b]. The entry keeps its stored casing
                    // because the match ignores case.
                    Collections.swap(addSearches, i, addSearches.size - 1)
                    notFound = false
                    break
                }
        }
        if (!notFound) {
            SharedPref.save("recentSearches", convertObjectToString(RecentSearchModel(addSearches)))
        } else {
            if (addSearches.isNotEmpty()) {
                // Caps the list at five: [a,b,c,d,e] plus "f" drops a and yields [b,c,d,e,f]; with
                // four or fewer entries nothing is removed.
                if (addSearches.size > 4) {
                    addSearches.removeAt(0)
                }
                addSearches.add(RecentSearchData(currentSearchedText))
            } else
                addSearches.add(RecentSearchData(currentSearchedText))
            SharedPref.save("recentSearches", convertObjectToString(RecentSearchModel(addSearches)))
        }
    }

    override fun deleteRecentSearches(position: Int) {
        val addSearches: ArrayList<RecentSearchData> = ArrayList()
        if (SharedPref.get("recentSearches", "").checkStringValue()) {
            val model = convertStringToObject("recentSearches", RecentSearchModel::class.java)

            if (model.recentSearches != null && model.recentSearches.size > 0) {
                // position refers to the displayed (newest first) order
                addSearches.addAll(model.recentSearches.reversed())
                // position must lie within the stored list's bounds, or removeAt throws
                // IndexOutOfBoundsException.
                addSearches.removeAt(position)
                // Reversing back restores oldest-first order, which is both what gets saved and
                // what the view receives, the same order getRecentSearches passes.
                addSearches.reverse()
                SharedPref.save("recentSearches", convertObjectToString(RecentSearchModel(addSearches)))
            }
        }
        // Deleting the last entry saves an empty list and shows the not-found state; having
        // nothing stored at all also lands here.
        if (addSearches.isNotEmpty()) {
            view.setRecentSearches(addSearches)
        } else {
            view.recentSearchNotFound()
        }
    }

}
