/*
 * Runs the two location picker requests against the Google Maps place endpoints and passes the
 * results to the view. getNearLocation sends the search text and current position to the
 * autocomplete endpoint and fills the suggestion list. getPlaceFromId resolves a picked prediction
 * through the details endpoint. Both methods check connectivity first and then show a progress
 * indicator. Each failure path hands the view an empty list or null, and the callbacks stop early
 * when isNotSafeToCallViewBack() is true.
 */
package com.dalrarel.ui.locationpicker

import android.location.Location
import androidx.lifecycle.LifecycleOwner
import com.dalrarel.R
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.ui.locationpicker.model.LocationDataMainModel
import com.dalrarel.ui.locationpicker.model.LocationPickerMainModel
import com.dalrarel.utility.checkStringValue

/**
 * The view is cast to LifecycleOwner for the base class, so any view passed in must also implement
 * LifecycleOwner, or construction throws ClassCastException.
 */
class LocationPickerPresenter(view: LocationPickerContract.LocationPickerView, val dependenciesProvider: DependenciesProvider) :
    LifecycleAwarePresenter<LocationPickerContract.LocationPickerView>(view as LifecycleOwner), LocationPickerContract.LocationPickerPresenter {

    override fun getNearLocation(stSearchText: String, apiKey: String, currentLoc: Location?) {
        // When offline, no request is made and only the no-connection message is shown; progress
        // is never started, so nothing needs hiding.
        if (dependenciesProvider.getNetworkStatusService.isOnline) {
            val stLanguage: String = AppUtils.getStLanguage()
            // "lat,lng" of the current position; "null" parts when it is unknown
            val stLoc = "${currentLoc?.latitude},${currentLoc?.longitude}"
            view.showLocationProgress()
            // The host comes from the maps.url system property when it is set, otherwise from the
            // public Google Maps host, and the autocomplete path is appended to it.
            dependenciesProvider.apisManager.getNearestPlace((System.getProperty("maps.url") ?: "https://maps.googleapis.com/") + "maps/api/place/autocomplete/json", stSearchText, "establishment|geocode", "500", stLanguage, apiKey, stLoc, object : ApiCommonCallback<LocationPickerMainModel>() {
                override fun onSuccess(response: LocationPickerMainModel) {
                    if (isNotSafeToCallViewBack()) return
                    view.hideLocationProgress()
                    // status is nullable, and Kotlin's equals returns false for a null receiver,
                    // so a missing status takes the else branch; "ok" in any case still matches
                    // because case is ignored.
                    if (response.status.equals("OK", ignoreCase = true)) {
                        view.setSearchLocationData(response.predictions)
                    } else {
                        view.setSearchLocationData(emptyList())
                        // The list is cleared before any message, so old suggestions are not left
                        // on screen beside an error. The message is shown only when
                        // checkStringValue accepts error_message.
                        if (checkStringValue(response.error_message)) view.showMessage(checkStringValue(response.error_message, "Please try again later"))
                    }
                }

                override fun onError(model: NetworkingError) {
                    if (isNotSafeToCallViewBack()) return
                    view.hideLocationProgress()
                    view.setSearchLocationData(emptyList())
                    view.showError(model)
                }

                override fun onUnauthenticated() {
                    view.hideLocationProgress()
                    if (isNotSafeToCallViewBack()) return
                    view.setSearchLocationData(emptyList())
                }
            })
        } else {
            view.showMessage(R.string.no_internet_connection)
        }
    }

    override fun getPlaceFromId(apiKey: String, model: LocationPickerMainModel.LocationPickerPrediction) {
        if (dependenciesProvider.getNetworkStatusService.isOnline) {
            // Uses the general BaseView progress indicator, unlike getNearLocation, which uses the
            // list-specific showLocationProgress and hideLocationProgress.
            view.showProgress()
            // Only the prediction's place_id is sent; the other prediction fields play no part in
            // the request.
            dependenciesProvider.apisManager.getPlaceDetails((System.getProperty("maps.url") ?: "https://maps.googleapis.com/") + "maps/api/place/details/json", apiKey, checkStringValue(model.place_id, ""), object : ApiCommonCallback<LocationDataMainModel>() {
                override fun onSuccess(response: LocationDataMainModel) {
                    if (isNotSafeToCallViewBack()) return
                    view.hideProgress()
                    if (response.status.equals("OK", ignoreCase = true)) {
                        view.onLocationDataGet(response.result)
                    } else {
                        // Null tells the view that no place was resolved. It is delivered before
                        // any message, mirroring the empty list sent by the search.
                        view.onLocationDataGet(null)
                        if (checkStringValue(response.error_message)) view.showMessage(checkStringValue(response.error_message, "Please try again later"))
                    }
                }

                override fun onError(model: NetworkingError) {
                    if (isNotSafeToCallViewBack()) return
                    view.hideProgress()
                    view.onLocationDataGet(null)
                    view.showError(model)
                }

                override fun onUnauthenticated() {
                    if (isNotSafeToCallViewBack()) return
                    view.hideProgress()
                    view.onLocationDataGet(null)
                }
            })
        } else {
            view.showMessage(R.string.no_internet_connection)
        }
    }
}
