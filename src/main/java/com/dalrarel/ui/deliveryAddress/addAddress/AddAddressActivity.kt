/*
 * Lets the user add a new delivery address, or edit one passed in the intent, using form fields
 * and a map whose center is turned into address text. onCreate reads the intent, builds the
 * presenter and wires the UI. When the map is ready it centers on the saved address or on the last
 * known location. Camera-idle events, picker results and presenter replies then meet in
 * setAddress, and the shared isLocationMoveFromAddress flag coordinates them. Saving passes the
 * fields, userLocationInfo and the chosen tag to the presenter's add or edit call; on success the
 * screen returns RESULT_OK and finishes.
 */
package com.dalrarel.ui.deliveryAddress.addAddress

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OnItemClick
import com.dalrarel.commonClass.OnLastLocationGet
import com.dalrarel.commonClass.UserLocationInfo
import com.dalrarel.databinding.ActivityAddAddressBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.deliveryAddress.model.DeliveryAddressMainModel
import com.dalrarel.ui.deliveryAddress.support.MySupportMapFragment
import com.dalrarel.ui.locationpicker.LocationPickerActivity
import com.dalrarel.ui.locationpicker.model.LocationDataMainModel
import com.dalrarel.utility.ValidationUtils
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.setSafeOnClickListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity

/**
 * Acts as the view for the presenter and as the map callback, so presenter results arrive through
 * the overridden view methods below.
 */
class AddAddressActivity : BaseActivity(), AddAddressContract.AddAddressView, OnMapReadyCallback {

    private var place: Place? = null
    private lateinit var mContext: Context
    private lateinit var mActivity: Activity
    private lateinit var mBinding: ActivityAddAddressBinding
    private var currentLocation: Location? = null
    private var centerLatLng: LatLng? = LatLng(0.0, 0.0)
    lateinit var mMap: GoogleMap
    /**
     * Tag name sent on save; setAddressTag sets it first and each tag click then overwrites it.
     */
    private var addressClarification: String = ""
    /**
     * Only emptiness matters: a non-empty value means the next camera-idle event comes from code
     * moving to an address that is already known.
     */
    private var isLocationMoveFromAddress: String = ""
    /**
     * Non-null means edit mode, which decides the titles, the button text, which save call runs
     * and where the map starts.
     */
    private var mAddressData: DeliveryAddressMainModel.DeliveryAddressResult? = null

    private var userLocationInfo: UserLocationInfo? = null
    private lateinit var presenter: AddAddressContract.AddAddressPresenter
    private lateinit var dependenciesProvider: DependenciesProvider

    /**
     * Order matters: the binding must exist before getIntentData fills the fields, and
     * mAddressData must be read before instantiateDependencies and initUI use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_address)
        mContext = this@AddAddressActivity
        mActivity = this
        changeStatusBarColor()
        getIntentData()
        instantiateDependencies()
        initUI()
        setClickEvent()
    }

    private fun getIntentData() {
        // Absent extra leaves mAddressData null, so the screen runs in add mode with empty fields.
        mAddressData = intent.getParcelableExtra("AddressData")
        if (mAddressData != null) {
            mBinding.editAddressHouseName.setText(mAddressData!!.house_name)
            mBinding.editAddressFlat.setText(mAddressData!!.flat_no)
            mBinding.editAddressLandmark.setText(mAddressData!!.landmark)
        }
    }

    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        presenter = AddAddressPresenter(this, dependenciesProvider)
        // Places is initialized only once per process with the maps key, because later screens may
        // find it already set up.
        if (!Places.isInitialized()) {
            Places.initialize(applicationContext, resources.getString(R.string.google_maps_key))
        }
        // The presenter replies through setAddressTag with the tag list and the tag to preselect,
        // using the edited record if there is one.
        presenter.getAddressTag(mAddressData)
    }

    private fun initUI() {
        mBinding.layoutAddAddressCommonHeader.textViewTitle.text =
            if (mAddressData == null) resources.getString(R.string.add_address) else resources.getString(R.string.edit_address)

        mBinding.tvAddAddress.text =
            if (mAddressData == null) resources.getString(R.string.save_address) else resources.getString(R.string.update_address)

        mBinding.txtAddressHeader.text =
            if (mAddressData == null) resources.getString(R.string.search_location) else resources.getString(R.string.edit_location)

        mBinding.layoutAddAddressCommonHeader.imageViewBack.setSafeOnClickListener {
            onBackPressed()
        }

        // The layout must host MySupportMapFragment under mapAddress, otherwise this cast throws.
        val mapFragment: MySupportMapFragment =
            supportFragmentManager.findFragmentById(R.id.mapAddress) as MySupportMapFragment
        mapFragment.getMapAsync(this)
        // Touching the map stops the nested scroll view from taking the gesture, so drags pan the
        // map instead of scrolling the page.
        mapFragment.setListener(object : MySupportMapFragment.OnTouchListener {
            override fun onTouch() {
                mBinding.nestedAddAddress.requestDisallowInterceptTouchEvent(true)
            }
        })
    }

    private fun setClickEvent() {
        // The house, flat and landmark fields are trimmed but the address text is sent as shown;
        // rejected input comes back through showValidationError.
        mBinding.tvAddAddress.setSafeOnClickListener {
            if (mAddressData == null) {
                presenter.addAddress(
                    userLocationInfo,
                    mBinding.txtAddress.text.toString(),
                    mBinding.editAddressHouseName.text.toString().trim(),
                    mBinding.editAddressFlat.text.toString().trim(),
                    mBinding.editAddressLandmark.text.toString().trim(),
                    addressClarification
                )
            } else {
                // Edit mode passes the original record along with the new values.
                presenter.editAddress(
                    mAddressData!!,
                    userLocationInfo,
                    mBinding.txtAddress.text.toString(),
                    mBinding.editAddressHouseName.text.toString().trim(),
                    mBinding.editAddressFlat.text.toString().trim(),
                    mBinding.editAddressLandmark.text.toString().trim(),
                    addressClarification
                )
            }
        }
        mBinding.txtAddressChange.setSafeOnClickListener {
            // Delegates to the address field's click so both controls open the same picker.
            mBinding.txtAddress.performClick()
        }
        mBinding.txtAddress.setSafeOnClickListener {
            Intent(mActivity, LocationPickerActivity::class.java).also {
                // Request code 107 is matched in onActivityResult.
                startActivityForResult(it, 107)
            }
        }
        mBinding.imageCurrentLocation.setSafeOnClickListener {
            getCurrentLoc()
        }
    }


    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.setOnCameraMoveListener {

        }
        // Each time the camera settles, the presenter looks up the address at the map center and
        // replies through setAddress.
        mMap.setOnCameraIdleListener {
            // Skip one reverse lookup after the camera was moved to an already known address
            if (isLocationMoveFromAddress.isEmpty()) {
                presenter.getAddressFromLatlang(mMap, mContext)
            } else {
                isLocationMoveFromAddress = ""
            }
        }
        mAddressData?.let { data ->

            isLocationMoveFromAddress = "location"
            val latLng =
                LatLng(data.latitude!!.toDouble(), data.longitude!!.toDouble())
            // Requires the saved latitude, longitude and shiping_address to be non-null, or the !!
            // operators throw.
            presenter.getAddressFromPlacePicker(mContext, latLng, data.shiping_address!!)

            getMapCameraPos(
                LatLng(
                    data.latitude?.toDouble() ?: 0.0,
                    data.longitude?.toDouble() ?: 0.0
                )
            )
        } ?: run {
            // Add mode: start from the device's last known location.
            getCurrentLoc()
        }
    }

    private fun getCurrentLoc() {
        // A null location leaves the camera where it is.
        AppUtils.getLastKnowLocation(mActivity, object : OnLastLocationGet {
            override fun onLocationGet(location: Location?) {
                location?.let {
                    this@AddAddressActivity.currentLocation = it
                    getMapCameraPos(LatLng(it.latitude, it.longitude))
                }
            }
        })
    }

    /**
     * Zooms to 17 on the given point; if the map is not ready yet, for example when a location
     * arrives before onMapReady, nothing moves.
     */
    private fun getMapCameraPos(latLng: LatLng) {

        val cameraPosition =
            CameraPosition.Builder().target(LatLng(latLng.latitude, latLng.longitude)).zoom(17f)
                .build()
        if (::mMap.isInitialized) {
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

    /**
     * The list is shown horizontally, and tag is the initial value until the user taps another
     * item.
     */
    override fun setAddressTag(list: List<AddressTagModel>, tag: String) {
        addressClarification = tag
        mBinding.recyclerAddressTag.apply {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = AddressTagAdapter(mContext, list, object : OnItemClick<AddressTagModel> {
                override fun onItemClick(position: Int, model: AddressTagModel) {
                    addressClarification = model.tagName
                }
            })
        }
    }

    /**
     * Null info clears the address text and resets centerLatLng to 0,0.
     */
    override fun setAddress(locationInfo: UserLocationInfo?) {
        userLocationInfo = locationInfo
        mBinding.txtAddress.text = locationInfo?.address ?: ""
        // Missing or unparsable latitude or longitude falls back to 0.0 through the elvis operator
        // only when the value is null.
        centerLatLng = LatLng(locationInfo?.latitude?.toDouble() ?: 0.0, locationInfo?.longitude?.toDouble() ?: 0.0)
    }

    /**
     * Each validation state maps to one message; any other state shows nothing.
     */
    override fun showValidationError(state: ValidationUtils.AddAddressState) {
        when (state) {
            ValidationUtils.AddAddressState.ENTER_HOUSE_NAME -> showMessage(R.string.enter_house_building_name)
            ValidationUtils.AddAddressState.ENTER_FLAT_NUMBER -> showMessage(R.string.enter_flat_floor_number)
            ValidationUtils.AddAddressState.ENTER_LANDMARK -> showMessage(R.string.enter_landmark)
            ValidationUtils.AddAddressState.LOCATION_NOT_GET -> showMessage(R.string.enter_address)
            else -> {}
        }
    }

    /**
     * Only request 107 is handled here; a cancelled picker matches neither branch, so the address
     * stays as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 107) {
            when {
                resultCode == Activity.RESULT_OK && data != null -> {
                    val searchLocationData: LocationDataMainModel.LocationDataResult? =
                        data.getParcelableExtra("searchLocationData")

                    // The picked address is shown at once, before the presenter's lookup returns.
                    mBinding.txtAddress.text = checkStringValue(
                        searchLocationData?.formatted_address,
                        "Address"
                    )
                    // Makes the idle event from the camera move below skip its lookup, so the
                    // picked address is kept.
                    isLocationMoveFromAddress = "location"
                    val latLng = LatLng(
                        searchLocationData?.geometry?.location?.lat ?: 0.0,
                        searchLocationData?.geometry?.location?.lng ?: 0.0
                    )

                    // Requires the picked result to carry formatted_address, or the !! throws.
                    presenter.getAddressFromPlacePicker(
                        mContext,
                        latLng,
                        searchLocationData?.formatted_address!!
                    )

                    getMapCameraPos(
                        LatLng(
                            searchLocationData.geometry?.location?.lat ?: 0.0,
                            searchLocationData.geometry?.location?.lng ?: 0.0
                        )
                    )
                }

                // On an error result the address text is cleared and the status message is shown.
                resultCode == AutocompleteActivity.RESULT_ERROR && data != null -> {
                    val status = Autocomplete.getStatusFromIntent(data)
                    mBinding.txtAddress.text = ""
                    showMessage(status.statusMessage!!)
                }
            }
        }
    }

    /**
     * Tells the calling screen the address was saved or updated, then closes.
     */
    override fun addOrUpdateAddressSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when {
            // For request code 1 the last known location is fetched again, as in getCurrentLoc;
            // grantResults is not checked.
            requestCode == 1 -> {
                AppUtils.getLastKnowLocation(mActivity, object : OnLastLocationGet {
                    override fun onLocationGet(location: Location?) {
                        location?.let {
                            this@AddAddressActivity.currentLocation = it
                            getMapCameraPos(LatLng(it.latitude, it.longitude))
                        }
                    }
                })
            }
        }
    }


}
