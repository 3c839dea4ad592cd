/*
 * Presenter for the add and edit delivery address screen: it builds the Home/Office/Other tag list
 * with the right tag preselected and turns a map center or a picked place into an address model
 * for the view. It also validates the form and submits it to the add or update endpoint. Both
 * submits run in the same order: house name check, location check, connectivity and user check,
 * request map, then progress shown until a callback hides it.
 */
package com.dalrarel.ui.deliveryAddress.addAddress

import android.content.Context
import android.graphics.Point

import androidx.lifecycle.LifecycleOwner

import com.dalrarel.R
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.UserLocationInfo
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.ui.deliveryAddress.addAddress.model.AddAddressResponse
import com.dalrarel.ui.deliveryAddress.model.DeliveryAddressMainModel
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.ValidationUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

/**
 * The view is cast to LifecycleOwner for the base class, so any view passed in must also implement
 * LifecycleOwner or construction fails with a ClassCastException.
 */
class AddAddressPresenter(
    view: AddAddressContract.AddAddressView, var dependenciesProvider: DependenciesProvider
) :
    LifecycleAwarePresenter<AddAddressContract.AddAddressView>(view as LifecycleOwner),
    AddAddressContract.AddAddressPresenter {

    /**
     * Address tag set
     * @param addressData if From Edit address then set model data
     */
    override fun getAddressTag(addressData: DeliveryAddressMainModel.DeliveryAddressResult?) {
        // Defaults to "Home" for a new address, matching the entry below that starts selected; the
        // view receives this value as the current type.
        var stAddressType = "Home"

        // List order is display order; tagName is the value later sent as address_clarification,
        // while tagShowName is a string resource for the label.
        val list = mutableListOf(
            AddressTagModel(
                tagShowName = R.string.home_address,
                tagName = "Home",
                isSelected = true
            ), AddressTagModel(tagShowName = R.string.office, tagName = "Office"),
            AddressTagModel(tagShowName = R.string.other, tagName = "Other")
        )

        // When editing, every tag is deselected except the one whose tagName equals the stored
        // clarification ignoring case, so "office" selects Office and a value matching none leaves
        // no tag selected.
        if (addressData != null) {
            for (tag in list) {
                // The same value is assigned on each pass, so the type handed to the view is the
                // stored clarification through checkStringValue, not the matched tagName.
                stAddressType = checkStringValue(addressData.adress_clarification, "")
                tag.isSelected = addressData.adress_clarification.equals(tag.tagName, true)
            }
        }

        view.setAddressTag(list, stAddressType)
    }

    /**
     * Get the LatLng at the center of the map and set the address from it
     */
    override fun getAddressFromLatlang(mMap: GoogleMap, mContext: Context) {
        // The visible region corners are projected to screen pixels to find the map size: farRight
        // gives the right edge x and nearLeft gives the bottom edge y.
        val visibleRegion = mMap.projection.visibleRegion
        val x = mMap.projection.toScreenLocation(visibleRegion.farRight)
        val y = mMap.projection.toScreenLocation(visibleRegion.nearLeft)
        // Halving those edges gives the pixel center; for example farRight at (1080, 0) and
        // nearLeft at (0, 1920) yield (540, 960), which is projected back to the LatLng under the
        // map center.
        val centerOfMap = Point(x.x / 2, y.y / 2)
        val centerLatLng = mMap.projection.fromScreenLocation(centerOfMap)
        // The model can be null, as the safe call in getAddressFromPlacePicker shows, and it is
        // passed to the view unchanged either way.
        val mAddressResModel = AppUtils.getAddressModelFromLocation(mContext, centerLatLng.latitude,
            centerLatLng.longitude)
        view.setAddress(mAddressResModel)

    }

    /**
     * Get Selected Latlong and address from PlacePicker
     */
    override fun getAddressFromPlacePicker(mContext: Context, latLng: LatLng, address: String) {
        val mAddressResModel =
            AppUtils.getAddressModelFromLocation(mContext, latLng.latitude, latLng.longitude)
        // The picker's address text overrides the geocoded one while other fields keep the lookup
        // result; if the lookup gives null, the view gets null and the picker text is dropped.
        mAddressResModel?.address = address
        view.setAddress(mAddressResModel)

    }

    /**
     * api call for add address
     */
    override fun addAddress(
        userLocationInfo: UserLocationInfo?,
        stAddress: String,
        houseName: String,
        flatNumber: String,
        landmark: String,
        addressClarification: String
    ) {
        // Validation stops at the first failure: a house name failing checkStringValue is reported
        // even when the location is also missing, and no request is made in either case.
        if (!houseName.checkStringValue()) {
            view.showValidationError(ValidationUtils.AddAddressState.ENTER_HOUSE_NAME)
        } else if (userLocationInfo == null) {
            view.showValidationError(ValidationUtils.AddAddressState.LOCATION_NOT_GET)
        } else {

            // Being offline or having no stored user details both end in the no-internet message
            // in the else branch.
            if (dependenciesProvider.getNetworkStatusService.isOnline && dependenciesProvider.userDetails != null) {

                // Every field is sent as a string, and each form and location value falls back to
                // "" through checkStringValue.
                val mParam = HashMap<String, String>()
                mParam["vendor_id"] = AppUtils.VENDOR_ID
                mParam["is_langauge"] = AppUtils.stLanguage
                mParam["user_id"] = dependenciesProvider.userDetails?.user_id ?: ""
                mParam["address_clarification"] =
                    checkStringValue(addressClarification,"") //Home,Office,Other
                mParam["address"] = checkStringValue(stAddress, "") //street address
                mParam["house_name"] = checkStringValue(houseName, "") //house name
                mParam["flat_no"] = checkStringValue(flatNumber, "") //flat number
                mParam["landmark"] =
                    checkStringValue(landmark, "") //land mark  is not required
                mParam["latitude"] = checkStringValue(userLocationInfo.latitude, "")
                mParam["longitude"] = checkStringValue(userLocationInfo.longitude, "")
                mParam["city"] = checkStringValue(userLocationInfo.city, "")
                mParam["state"] = checkStringValue(userLocationInfo.state, "")

                view.showProgress()
                dependenciesProvider.apisManager
                    .addShippingAddress(mParam, object : ApiCommonCallback<AddAddressResponse>() {
                        override fun onSuccess(response: AddAddressResponse) {
                            // Progress is hidden before the lifecycle guard, so the spinner is
                            // dismissed even when the rest of the callback is skipped because the
                            // view may no longer be called.
                            view.hideProgress()
                            if (isNotSafeToCallViewBack()) {
                                return
                            }

                            // The server message is shown for every code; then 200 finishes
                            // through addOrUpdateAddressSuccess, 401 opens the session-expired
                            // dialog, and other codes leave the form open.
                            view.showMessage(response.msg)

                            if (response.code == 200) {
                                view.addOrUpdateAddressSuccess()
                            } else if (response.code == 401) {
                                view.showSessionExpiredDialog()
                            }
                        }

                        override fun onError(model: NetworkingError) {
                            view.hideProgress()
                            if (isNotSafeToCallViewBack()) {
                                return
                            }
                            view.showError(model)
                        }

                        // An unauthenticated result leads to the same session-expired dialog as a
                        // 401 code inside a successful response.
                        override fun onUnauthenticated() {
                            view.hideProgress()
                            if (isNotSafeToCallViewBack()) {
                                return
                            }
                            view.showSessionExpiredDialog()
                        }
                    })

            } else {
                view.showMessage(R.string.no_internet_connection)
            }
        }
    }

    /**
     * api call for update address
     */
    override fun editAddress(
        addressData: DeliveryAddressMainModel.DeliveryAddressResult,
        userLocationInfo: UserLocationInfo?,
        stAddress: String,
        houseName: String,
        flatNumber: String,
        landmark: String,
        addressClarification: String
    ) {
        // As when adding, the location is checked for null before it is dereferenced below.
        if (!houseName.checkStringValue()) {
            view.showValidationError(ValidationUtils.AddAddressState.ENTER_HOUSE_NAME)
        } else if (userLocationInfo == null) {
            view.showValidationError(ValidationUtils.AddAddressState.LOCATION_NOT_GET)
        } else {

            if (dependenciesProvider.getNetworkStatusService.isOnline && dependenciesProvider.userDetails != null) {

                val mParam = HashMap<String, String>()
                mParam["vendor_id"] = AppUtils.VENDOR_ID
                mParam["is_langauge"] = AppUtils.stLanguage
                mParam["user_id"] = dependenciesProvider.userDetails?.user_id ?: ""

                //shiping_id identifies the address being updated
                mParam["shiping_id"] = checkStringValue(addressData.shiping_id, "")
                // Unlike the add request, these form and location values go into the map as given,
                // without the checkStringValue fallback; only shiping_id gets it.
                mParam["address_clarification"] = addressClarification //Home,Office,Other
                mParam["address"] = stAddress //street address
                mParam["house_name"] = houseName //house name
                mParam["flat_no"] = flatNumber //flat number
                mParam["landmark"] = landmark //land mark  is not required
                // The location is known to be non-null here.
                mParam["latitude"] = userLocationInfo.latitude
                mParam["longitude"] = userLocationInfo.longitude
                mParam["city"] = userLocationInfo.city
                mParam["state"] = userLocationInfo.state

                view.showProgress()

                dependenciesProvider.apisManager
                    .updateShippingAddress(mParam,
                        object : ApiCommonCallback<AddAddressResponse>() {
                            override fun onSuccess(response: AddAddressResponse) {
                                view.hideProgress()
                                if (isNotSafeToCallViewBack()) {
                                    return
                                }

                                view.showMessage(response.msg)

                                if (response.code == 200) {
                                    view.addOrUpdateAddressSuccess()
                                } else if (response.code == 401) {
                                    view.showSessionExpiredDialog()
                                }
                            }

                            override fun onError(model: NetworkingError) {
                                view.hideProgress()
                                if (isNotSafeToCallViewBack()) {
                                    return
                                }
                                view.showError(model)
                            }

                            override fun onUnauthenticated() {
                                view.hideProgress()
                                if (isNotSafeToCallViewBack()) {
                                    return
                                }
                                view.showSessionExpiredDialog()
                            }
                        })

            } else {
                view.showMessage(R.string.no_internet_connection)
            }
        }
    }

}
