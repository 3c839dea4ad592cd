/*
 * Lets the user choose the delivery location the rest of the app reads, from a saved address, a
 * place found in the location picker, or the device's last known position. Each route ends the
 * same way: the choice becomes a UserLocationInfo, is stored as a string under "user_location" in
 * SharedPref, the dependencies provider is told to refresh its layout, and the screen finishes
 * with RESULT_OK. The presenter reloads saved addresses on every resume and answers through
 * setDeliveryAddress, then through onPrimaryAddressSet after a tapped address is made primary.
 * Leaving without a choice depends on login, stored location and the skip flag.
 */
package com.dalrarel.ui.deliveryDashboardAddress

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OnLastLocationGet
import com.dalrarel.commonClass.UserLocationInfo
import com.dalrarel.databinding.ActivityDeliveryDashboardAddressBinding
import com.dalrarel.pref.SharedPref
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.deliveryAddress.DeliveryAddressAdapter
import com.dalrarel.ui.deliveryAddress.addAddress.AddAddressActivity
import com.dalrarel.ui.deliveryAddress.model.DeliveryAddressMainModel
import com.dalrarel.ui.locationpicker.LocationPickerActivity
import com.dalrarel.ui.locationpicker.model.LocationDataMainModel
import com.dalrarel.ui.splash.SplashActivity
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.convertObjectToString
import com.dalrarel.utility.gone
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.visible
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.widget.Autocomplete

class DeliveryDashboardAddressActivity:
    BaseActivity(), DeliveryDashboardAddressContract.DeliveryDashboardAddressView,
    ActivityCompat.OnRequestPermissionsResultCallback {

    private lateinit var mBinding: ActivityDeliveryDashboardAddressBinding
    private lateinit var presenter: DeliveryDashboardAddressContract.DeliveryDashboardAddressPresenter
    private lateinit var dependenciesProvider: DependenciesProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Places SDK must be initialized before Autocomplete status can be read from a result,
        // and the check skips it when another screen already did so.
        if (!Places.isInitialized()) {
            Places.initialize(applicationContext, this.resources.getString(R.string.google_maps_key))
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_dashboard_address)
        changeStatusBarColor()
        // Must run before setClickEvent, which reads the lateinit dependenciesProvider and would
        // throw if it were still unset.
        instantiateDependencies()
        initHeader()
        setClickEvent()
    }
    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        presenter = DeliveryDashboardAddressPresenter(this, dependenciesProvider)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume, not only in onCreate, makes an address added in
        // AddAddressActivity show up when the user returns.
        presenter.getDeliveryAddress()
    }

    private fun initHeader() {
        mBinding.headerCommonSelectAddress.textViewTitle.text = resources.getString(R.string.delivery_address)
        mBinding.headerCommonSelectAddress.imageViewBack.setSafeOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // Back only closes the screen when a user is logged in and a location is already stored,
        // so the caller always has some location to fall back on.
        if (dependenciesProvider.getUserDetails() != null && dependenciesProvider.getUserLocationInfo() != null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else {
            // A user who skipped sign-in has the flag cleared and is sent back to the splash
            // screen. finishAffinity closes this task's activities, and a negative request code
            // means no result is delivered.
            if (SharedPref.get("user_skip", false)) {
                setResult(Activity.RESULT_CANCELED)
                SharedPref.save("user_skip", false)
                val it = Intent(this, SplashActivity::class.java)
                startActivityForResult(it, -1)
                finishAffinity()
            } else {
                showMessage(this.resources.getString(R.string.must_be_location))
            }
        }
    }

    private fun setClickEvent() {
        mBinding.linearSelectAddressSearch.setSafeOnClickListener {
            // Request code 107 is the one onActivityResult matches to read the picked place.
            startActivityForResult(Intent(this, LocationPickerActivity::class.java), 107)
        }
        mBinding.editTextSearch.setSafeOnClickListener {
            mBinding.linearSelectAddressSearch.performClick()
        }
        mBinding.linearSelectAddressCurrentLocation.setSafeOnClickListener {
            getSingleUpdate()
        }
        // Adding a new address is offered only to logged-in users.
        if (dependenciesProvider.getUserDetails() == null) {
            mBinding.tvAddNewAddress.gone()
        } else {
            mBinding.tvAddNewAddress.visible()
        }
        mBinding.tvAddNewAddress.setSafeOnClickListener {
            startActivityForResult(Intent(this, AddAddressActivity::class.java), -1)
        }
    }

    private fun getSingleUpdate() {
        // The callback may run off the main thread, so the save is posted to the UI thread, and a
        // null location is dropped without any message.
        AppUtils.getLastKnowLocation(this, object : OnLastLocationGet {
            override fun onLocationGet(location: Location?) {
                location?.let {
                    runOnUiThread {
                        saveLocalAddressAndReturn(it.latitude, it.longitude)
                    }
                }
            }
        })
    }

    override fun setDeliveryAddress(list: ArrayList<DeliveryAddressMainModel.DeliveryAddressResult>) {
        mBinding.recyclerViewCommon.layoutManager = LinearLayoutManager(this)
        // Every tap on an item, whatever its action string, asks the presenter to make that
        // address primary. The layout manager and adapter are rebuilt on each call.
        mBinding.recyclerViewCommon.adapter = DeliveryAddressAdapter(this, list, object : DeliveryAddressAdapter.DeliveryAddressClick {
            override fun onDeliveryAddressClick(
                position: Int,
                data: DeliveryAddressMainModel.DeliveryAddressResult,
                action: String
            ) {
                presenter.setPrimaryAddress(data)
            }
        }, true)
    }

    override fun onPrimaryAddressSet(data: DeliveryAddressMainModel.DeliveryAddressResult) {
        // Each part is added only when checkStringValue accepts it, and flat number and house name
        // carry a trailing ", ". For example, "12", "Rose Villa" and "Main St" give "12, Rose
        // Villa, Main St".
        val address = "${if(checkStringValue(data.flat_no)) "${data.flat_no.checkStringValue("")}, " else ""}" +
                "${if(checkStringValue(data.house_name)) "${data.house_name.checkStringValue("")}, " else ""}" +
                "${if(checkStringValue(data.shiping_address)) data.shiping_address.checkStringValue("") else ""}"

        // Coordinates stay strings here, as the address model holds them, with no geocoding as on
        // the other routes.
        val userLocationInfo = UserLocationInfo(address, data.city.checkStringValue(""), data.state.checkStringValue(""),
            data.latitude.checkStringValue(""), data.longitude.checkStringValue(""))
        SharedPref.save("user_location", userLocationInfo.convertObjectToString())
        dependenciesProvider.refreshLayout()
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 107) {
            when (resultCode) {
                RESULT_OK -> {
                    if (data == null) return
                    val placeData = data.getParcelableExtra<LocationDataMainModel.LocationDataResult>("searchLocationData")
                    // A result without geometry falls back to 0.0 for both values, so coordinates
                    // 0,0 are what gets geocoded.
                    val latitude = placeData?.geometry?.location?.lat ?: 0.0
                    val longitude = placeData?.geometry?.location?.lng ?: 0.0
                    saveLocalAddressAndReturn(latitude, longitude)
                }
                // Autocomplete error result
                2 -> {
                    if (data == null) return
                    val status = Autocomplete.getStatusFromIntent(data)
                    showMessage(status.statusMessage!!)
                }
            }
        }
    }

    private fun saveLocalAddressAndReturn(latitude: Double, longitude: Double) {
        // When the coordinates cannot be turned into an address, nothing is saved and the screen
        // stays open.
        val userLocationInfo = AppUtils.getAddressModelFromLocation(this, latitude, longitude)
        userLocationInfo?.let {
            SharedPref.save("user_location", it.convertObjectToString())
            dependenciesProvider.refreshLayout()
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            // Follows the same path as getSingleUpdate once the permission request with code 1
            // completes, reading the last known location without checking grantResults.
            AppUtils.getLastKnowLocation(this, object : OnLastLocationGet {
                override fun onLocationGet(location: Location?) {
                    location?.let {
                        runOnUiThread {
                            saveLocalAddressAndReturn(it.latitude, it.longitude)
                        }
                    }
                }

            })
        }
    }
}
