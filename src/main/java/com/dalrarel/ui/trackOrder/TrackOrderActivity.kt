/*
 * Shows a delivery order's driver, pickup point and drop-off point on a Google Map, along with the
 * driver's name, photo and a call button. On create it reads the order from the "OrderData" intent
 * extra and asks the presenter for the order details. It also loads the map asynchronously and
 * binds to UserAppService. When the map is ready it requests the driver location, and
 * setDriverLocation redraws every marker and fits the camera. resetData re-requests the location
 * every 10 seconds until the first socket message arrives; from then on, socket messages animate
 * the driver marker directly.
 */
package com.dalrarel.ui.trackOrder

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.databinding.ActivityTrackOrderBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.service.UserAppService
import com.dalrarel.ui.history.HistoryNewModel
import com.dalrarel.ui.orderStatus.model.OrderDetailsMainModel
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.setSafeOnClickListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import org.json.JSONException
import org.json.JSONObject

class TrackOrderActivity : BaseActivity(), TrackOrderContract.TrackOrderView,
    OnMapReadyCallback,UserAppService.UserServiceCallback {
    /**
     * Empty until setOrderDetails fills it; onMessageReceived compares it case-insensitively with
     * each message's "driverid", so no marker moves before the details arrive.
     */
    private var driverID: String = ""
    private lateinit var mBinding: ActivityTrackOrderBinding
    private lateinit var presenter: TrackOrderContract.TrackOrderPresenter
    private lateinit var dependenciesProvider: DependenciesProvider
    /**
     * Set by the first socket message and never cleared, so from then on resetData cancels polling
     * instead of scheduling it.
     */
    private var isReceivingSocket: Boolean = false
    private var stDriverNumber: String = ""
    /**
     * onMapReady, setOrderDetails and the polling runnable all dereference this with !!, so they
     * rely on the "OrderData" extra being present.
     */
    private var orderModel: HistoryNewModel.OrderModel? = null
    private var mMap: GoogleMap? = null
    private var mServiceBinder: UserAppService.UserServiceBinder? = null
    /**
     * Assigned only when a location response carries parseable driver coordinates;
     * onMessageReceived checks isInitialized before animating it.
     */
    lateinit var driverMarker: Marker
    private val handler: Handler = Handler()
    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // Registering this activity as the service callback is what routes socket messages
            // into onMessageReceived.
            mServiceBinder = service as UserAppService.UserServiceBinder
            mServiceBinder?.initServiceCallback(this@TrackOrderActivity)
        }

        override fun onServiceDisconnected(name: ComponentName?) {

        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_track_order)
        changeStatusBarColor()
        orderModel = intent.getParcelableExtra("OrderData")
        instantiateDependencies()
        setClickEvent()
        initMap()
        // The connection completes asynchronously, so mServiceBinder can still be null when the
        // first callbacks arrive.
        bindService(Intent(this, UserAppService::class.java), mServiceConnection, Context.BIND_AUTO_CREATE)
    }
    /////////////////////////////// region for instantiate Dependencies ///////////////////////////////
    @SuppressLint("SetTextI18n")
    private fun instantiateDependencies() {

        this.dependenciesProvider = DependenciesProvider.getInstance()
        this.presenter = TrackOrderPresenter(this, this.dependenciesProvider)
        // The details request is sent only when the intent supplied an order model.
        this.orderModel?.let { presenter.getOrderDetails(checkStringValue(it.id, "")) }
        mBinding.layoutTrackOrderCommonHeader.textViewTitle.text = resources.getString(R.string.trackOrder)
    }
    /*========================End of region==========================*/
    /////////////////////////////// region for set the click event ///////////////////////////////
    private fun setClickEvent() {
        mBinding.layoutTrackOrderCommonHeader.imageViewBack.setSafeOnClickListener { onBackPressed() }
        mBinding.btnTrackCallDriver.setSafeOnClickListener {
            // The call is placed only when checkStringValue accepts the number stored by
            // setOrderDetails; before that, the number is empty.
            if (checkStringValue(stDriverNumber))
                AppUtils.makeCall(stDriverNumber, this)
        }
    }
    /*========================End of region====================================*/



    override fun setOrderDetails(model: OrderDetailsMainModel.OrderDetailsResult) {
        model.let { orderModel ->
            driverID = checkStringValue(orderModel.driverid,"")
            // The room is created only if the service is already connected at this point; nothing
            // retries it later.
            mServiceBinder?.creatRoomWithDriver(orderModel.driverid)
            stDriverNumber = checkStringValue(orderModel.contactno, "")
            mBinding.tvTrackDriverName.text = checkStringValue(orderModel.drivername, "")
            mBinding.tvTrackOrderId.text =
                resources.getString(R.string.order_no_detail, checkStringValue(this.orderModel!!.id, ""))
            // When there is no image, the avatar already set in the layout is left as it is.
            if (checkStringValue(orderModel.driver_image)) {
                val options = RequestOptions()
                    .centerCrop()
                  .placeholder(R.drawable.avatar)
                    .transform(CenterCrop(), RoundedCorners(AppUtils.IMAGE_CORNER))
                    .error(R.drawable.avatar)
                    .priority(Priority.HIGH)
                Glide.with(this)
                    .load(checkStringValue(orderModel.driver_image, "")).apply(options)
                    .into(mBinding.imageTrackDriverDP)

            }
        }
    }
    private fun initMap(){
        val supportMapFragment = this.supportFragmentManager.findFragmentById(
            R.id.mapTrackOrder) as SupportMapFragment
        supportMapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        mMap =googleMap
        // The first location request waits for the map, because addTrackLocationMarker
        // dereferences mMap with !!.
        presenter.getDriverLocation(checkStringValue(orderModel!!.id, ""))
    }
    override fun setDriverLocation(model: DriverLocationResponse.DriverLocationModel) {
        addTrackLocationMarker(model)
    }
    override fun resetData() {
        when {
            // Each call schedules at most one further location request 10 seconds later; once a
            // socket message has been received, any pending request is removed instead.
            isReceivingSocket.not() -> { handler.postDelayed(runnable, 10000) }
            else -> { handler.removeCallbacks(runnable) }
        }
    }
    override fun onDestroy() {
        // The service is unbound only when a binder was received and its process is still alive.
        mServiceBinder?.let { mServiceBinder ->
            if (mServiceBinder.isBinderAlive) {
                unbindService(mServiceConnection)
            }
        }
        super.onDestroy()
        // Removing the pending runnable stops a delayed location request from firing after
        // destruction.
        handler.removeCallbacks(runnable)
    }
    private var markerPins: ArrayList<Marker> = ArrayList()
    /**
     * Clears the map and the pin list, then adds the drop-off, pickup and driver markers in that
     * order. Each marker is added only when both of its coordinate strings parse as doubles; for
     * example, "12.5" with "abc" gives null and that marker is skipped.
     */
    private fun addTrackLocationMarker(locationModel: DriverLocationResponse.DriverLocationModel) {
        mMap!!.clear()
        markerPins = ArrayList()
        mMap?.clear()
        val dropLat = checkStringValue(locationModel.destination_latitude,"")
        val dropLng = checkStringValue(locationModel.destination_longitude,"")
        val dropAddress = checkStringValue(locationModel.destination_address,"")
        val dropLatLng = toLatLng(dropLat, dropLng)
        val dropMarker = MarkerOptions().position(dropLatLng ?: LatLng(0.0, 0.0))
        if (dropLatLng != null) mMap?.let { googleMap->
            googleMap.addMarker(dropMarker.icon(AppUtils.getMarkerIconFromDrawable(this,R.drawable.group_4))
                .title(dropAddress)).also {mark-> markerPins.add(mark)}
        }
        val pickUpLat = checkStringValue(locationModel.pickup_latitude,"")
        val pickUpLng = checkStringValue(locationModel.pickup_longitude,"")
        val pickUpAddress = checkStringValue(locationModel.pickup_address,"")
        val pickupLatLng = toLatLng(pickUpLat, pickUpLng)
        val pickUpMarker = MarkerOptions().position(pickupLatLng ?: LatLng(0.0, 0.0))
        if (pickupLatLng != null) mMap?.let { googleMap->
            googleMap.addMarker(pickUpMarker.icon(AppUtils.getMarkerIconFromDrawable(this,R.drawable.ic_restaurant_marker))
                .title(pickUpAddress)).also {mark-> markerPins.add(mark)}
        }
        val driverLat = checkStringValue(locationModel.driverlatitude,"")
        val driverLng = checkStringValue(locationModel.driverlongitude,"")
        val driverTitle = checkStringValue(locationModel.firstname,"")
        val driverLatLng = toLatLng(driverLat, driverLng)
        val driverMC = MarkerOptions().position(driverLatLng ?: LatLng(0.0, 0.0))
        if (driverLatLng != null) mMap?.let { googleMap->
            driverMarker = googleMap.addMarker(driverMC.icon(AppUtils.getMarkerIconFromDrawable(this,R.drawable.ic_delivery))
                .title(driverTitle))
            markerPins.add(driverMarker)
        }
        val builder = LatLngBounds.Builder()
        // If no coordinates parsed, the camera is left untouched, because building empty bounds
        // would throw.
        if (markerPins.isEmpty()) return
        for (m in markerPins) builder.include(m.position)
        val bounds: LatLngBounds = builder.build()
        // The padding is in pixels and is kept between the bounds and the map edges.
        val padding = 250
        val cu = CameraUpdateFactory.newLatLngBounds(bounds, padding)
        mMap?.let { googleMap->
            googleMap.animateCamera(cu)
            googleMap.uiSettings.isScrollGesturesEnabled = true
            googleMap.uiSettings.isZoomControlsEnabled = true
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
        }
    }
    /**
     * Returns null when either string is empty or non-numeric, so callers skip the marker instead
     * of placing it at 0,0.
     */
    private fun toLatLng(lat: String, lng: String): LatLng? {
        val latitude = lat.toDoubleOrNull() ?: return null
        val longitude = lng.toDoubleOrNull() ?: return null
        return LatLng(latitude, longitude)
    }
    /**
     * Reading "latitude", "longitude" and "driverid" throws JSONException if any key is missing,
     * and then the whole message is ignored. isReceivingSocket is still set in that case, because
     * it is assigned before parsing.
     */
    override fun onMessageReceived(obj: JSONObject) {
        isReceivingSocket = true
        try {
            val latitude = obj.getString("latitude")
            val longitude = obj.getString("longitude")
            val driverId = obj.getString("driverid")
            // Map markers must be changed on the main thread, so the marker update is posted
            // there.
            runOnUiThread {
                if (driverID.equals(driverId,true) && ::driverMarker.isInitialized) {
                    // Moves the existing marker along a spherical interpolation instead of
                    // redrawing the map, so the drop-off and pickup pins stay in place.
                    MarkerAnimation.animateMarkerToGB(driverMarker, LatLng(checkStringValue(latitude, "0").toDouble(),checkStringValue(longitude, "0").toDouble()), LatLngInterpolator.Spherical())
                }
            }
        } catch (e: JSONException) {
        }
    }
    /**
     * Posted only by resetData; each run re-requests the driver location for the same order id.
     */
    private val runnable: Runnable = Runnable {
        this.presenter.getDriverLocation(checkStringValue(orderModel!!.id, ""))
    }
}
