/*
 * Defines the contract between the location picker view and its presenter: search text goes in
 * through getNearLocation, predictions come back through setSearchLocationData, and a chosen
 * prediction is resolved through getPlaceFromId.
 */
package com.dalrarel.ui.locationpicker

import android.location.Location
import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView
import com.dalrarel.ui.locationpicker.model.LocationDataMainModel
import com.dalrarel.ui.locationpicker.model.LocationPickerMainModel

interface LocationPickerContract {

    interface LocationPickerPresenter : BasePresenter {
        fun getNearLocation(stSearchText: String, apiKey: String, currentLoc: Location?)
        fun getPlaceFromId(apiKey: String, model: LocationPickerMainModel.LocationPickerPrediction)
    }

    interface LocationPickerView : BaseView<LocationPickerPresenter> {
        fun showLocationProgress()
        fun hideLocationProgress()
        fun setSearchLocationData(arrData: List<LocationPickerMainModel.LocationPickerPrediction>)
        /**
         * The presenter passes null here whenever the details request fails or is rejected.
         */
        fun onLocationDataGet(data: LocationDataMainModel.LocationDataResult?)
    }
}
