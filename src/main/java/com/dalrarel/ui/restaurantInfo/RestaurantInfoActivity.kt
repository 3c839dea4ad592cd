/*
 * Shows a restaurant's detail screen (address, licence number, delivery and pickup hours, a map
 * marker and reviews) as the view side of a presenter that loads the data. onCreate reads the
 * restaurant id from the intent, builds the presenter with it and asks for the store detail, then
 * wires the tab clicks and starts loading the map. The presenter answers through
 * storeDetailSuccess, reviewResponse, noData and noInternet. Store detail and the map arrive
 * independently, so both are kept in fields and the marker is placed once both exist. Two tabs
 * switch between the info scroll view and the review list, which is requested again on every tap
 * of its tab.
 */
package com.dalrarel.ui.restaurantInfo

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.CalTimeUtil
import com.dalrarel.databinding.ActivityRestaurantInfoBinding
import com.dalrarel.pref.SharedPref
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.deliveryAddress.support.MySupportMapFragment
import com.dalrarel.ui.home.model.RestaurantMainModel.RestaurantModel
import com.dalrarel.ui.home.model.RestaurantMainModel.RestaurantModel.Rating
import com.dalrarel.ui.restaurantInfo.adapter.DeliveryTimeAdapter
import com.dalrarel.ui.restaurantInfo.adapter.ReviewAdapter
import com.dalrarel.ui.restaurantInfo.model.StoreRatingModel
import com.dalrarel.ui.restaurantInfo.model.TimeModel
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.invisible
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.visible
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import androidx.recyclerview.widget.LinearLayoutManager

class RestaurantInfoActivity : BaseActivity(), RestaurantInfoContract.RestaurantInfoView,
    OnMapReadyCallback {

    /**
     * Canonical day order, Sunday first; the hour lists are sorted by walking this array, and an
     * index here selects the matching entry in dayNameSpanish.
     */
    private val dayName =
        arrayOf("SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY")
    /**
     * Must stay index-aligned with dayName, since the translation looks up the same position.
     */
    private val dayNameSpanish =
        arrayOf("Domingo", "Lunes", "Martes", "Miercoles", "Jueves", "Viernes", "Sabado")

    private lateinit var mBinding: ActivityRestaurantInfoBinding
    private lateinit var presenter: RestaurantInfoContract.RestaurantInfoPresenter
    private lateinit var dependenciesProvider: DependenciesProvider
    private lateinit var restaurantId: String
    private var mMap: GoogleMap? = null
    /**
     * Kept so addRestaurantLocationMarker can run later from onMapReady if the map loads after the
     * detail.
     */
    var storeDetail: RestaurantModel? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_restaurant_info)

        changeStatusBarColor()

        // restaurantId is lateinit, so it has to be assigned here before instantiateDependencies
        // passes it to the presenter.
        if (intent != null && intent.hasExtra("restaurantId")) {
            restaurantId = checkStringValue(intent.getStringExtra("restaurantId"), "")
        }
        // Dependencies come first because the review tab click handler calls into the presenter.
        instantiateDependencies()
        setClickEvent()
        initMap()
    }

    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        // Fetching starts immediately; the result comes back asynchronously through the view
        // callbacks.
        presenter = RestaurantInfoPresenter(this, dependenciesProvider, restaurantId)
        presenter.callGetStoreDetail()
    }

    private fun setClickEvent() {

        mBinding.layoutRestaurantInfoCommonHeader.imageViewBack.setSafeOnClickListener {
            onBackPressed()
        }

        mBinding.tvStoreInfoRatingAll.setSafeOnClickListener {

        }

        // Info tab: shows the info scroll view and hides both the review list and any no-data
        // panel left over from the review tab.
        mBinding.lvMoreInfo.setSafeOnClickListener {
            mBinding.viewMoreInfo.visible()
            mBinding.viewReview.invisible()

            mBinding.layoutNoData.lvNoDataMain.gone()
            mBinding.nestedScrollViewStoreInfo.visible()
            mBinding.recyclerViewReviewList.gone()
        }

        // Review tab: hides the info view and asks the presenter again for reviews;
        // reviewResponse, noData or noInternet then decides what is shown.
        mBinding.lvReview.setSafeOnClickListener {
            mBinding.viewMoreInfo.invisible()
            mBinding.viewReview.visible()
            mBinding.nestedScrollViewStoreInfo.gone()
            presenter.callReviewList()
        }
    }

    /**
     * Fills the info sections and hides each optional section whose data is absent, then places
     * the marker if the map is already ready.
     */
    override fun storeDetailSuccess(storeDetail: RestaurantModel) {
        this.storeDetail = storeDetail
        mBinding.tvStoreInfoAddress.text = checkStringValue(storeDetail.address, "")
        mBinding.layoutRestaurantInfoCommonHeader.textViewTitle.text =
            checkStringValue(storeDetail.name, "")

        if (checkStringValue(storeDetail.business_licence_number)) {
            mBinding.tvStoreInfoBusiness.text = storeDetail.business_licence_number
            mBinding.linearBusinessNumber.visible()
        } else {
            mBinding.linearBusinessNumber.gone()
        }

        // Pickup and delivery hours are built separately, each into its own RecyclerView.
        if (storeDetail.delivered_timming.isNotEmpty()) {
            mBinding.lvStoreInfoDeliveryTime.visible()
            initDeliveryTime(storeDetail.delivered_timming)
        } else {
            mBinding.lvStoreInfoDeliveryTime.gone()
        }

        if (storeDetail.pickup_timming.isNotEmpty()) {
            mBinding.lvStoreInfoPickupTime.visible()
            initPickupTime(storeDetail.pickup_timming)
        } else {
            mBinding.lvStoreInfoPickupTime.gone()
        }

        addRestaurantLocationMarker()
    }

    /**
     * Groups slots by day, then sorts the days. For example, days monday, sunday, monday become
     * Sunday with one row and Monday with two rows in input order, shown as Domingo and Lunes when
     * the language is es.
     */
    private fun initDeliveryTime(listDeliveryTime: List<RestaurantModel.DeliveredTimming>) {

        // Collects distinct day strings; HashSet order is arbitrary, so the result is sorted by
        // dayName further down.
        val set: MutableSet<String> = HashSet()
        for (timming in listDeliveryTime) {
            set.add(checkStringValue(timming.day, ""))
        }

        val datesStatusesMap: MutableList<TimeModel> = ArrayList()
        for (eachDate in set) {
            val listItemValues = ArrayList<String>()
            for (timming in listDeliveryTime) {
                // Compared against the raw day rather than the checked one, so every slot with the
                // same day string lands under that day's entry.
                if (eachDate == timming.day) {

                    // A status of "1" (case-insensitive) means open and gives a formatted
                    // open-close range; any other status gives the localized closed text.
                    if (checkStringValue(timming.status, "").equals("1", true)) {
                        listItemValues.add(
                            "${CalTimeUtil.getRestaurantTime(
                                checkStringValue(
                                    timming.open_time, ""
                                )
                            )} - ${
                                CalTimeUtil.getRestaurantTime(
                                    checkStringValue(timming.close_time, "")
                                )
                            }"
                        )
                    } else {
                        listItemValues.add(
                            resources.getString(
                                R.string.closed
                            )
                        )
                    }
                }
            }

            datesStatusesMap.add(TimeModel(eachDate, listItemValues))
        }

        // Only days whose name matches one of the seven entries in dayName, ignoring case, survive
        // into sortMapList; any other day string is dropped.
        val sortMapList = ArrayList<TimeModel>()

        // Order the days from Sunday to Saturday, translating names for Spanish users
        for (dayNames in dayName) {
            for (i in 0 until datesStatusesMap.size) {
                if (dayNames.lowercase().equals(datesStatusesMap[i].stDate, true)) {
                    // The language preference defaults to es when unset, so days are translated
                    // unless another language was saved.
                    if (SharedPref.get("user_language", "es") == "es") {
                        datesStatusesMap[i].stDate =
                            dayNameSpanish[dayName.indexOf(dayNames)]
                    }
                    sortMapList.add(datesStatusesMap[i])
                }
            }
        }

        val buyerTimeSlotAdapter = DeliveryTimeAdapter(this, sortMapList)
        mBinding.recyclerViewInfoDeliveryTime.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerViewInfoDeliveryTime.adapter = buyerTimeSlotAdapter
    }

    /**
     * Same grouping, sorting and translation as initDeliveryTime, applied to pickup slots.
     */
    private fun initPickupTime(listPickupTime: List<RestaurantModel.PickupTimming>) {

        val set: MutableSet<String> = HashSet()
        for (timming in listPickupTime) {
            set.add(checkStringValue(timming.day, ""))
        }

        val datesStatusesMap: MutableList<TimeModel> = ArrayList()
        for (eachDate in set) {
            val listItemValues = ArrayList<String>()
            for (timming in listPickupTime) {
                if (eachDate == timming.day) {

                    if (checkStringValue(timming.status, "").equals("1", true)) {
                        listItemValues.add(
                            "${CalTimeUtil.getRestaurantTime(
                                checkStringValue(
                                    timming.open_time, ""
                                )
                            )} - ${
                                CalTimeUtil.getRestaurantTime(
                                    checkStringValue(timming.close_time, "")
                                )
                            }"
                        )
                    } else {
                        listItemValues.add(
                            resources.getString(
                                R.string.closed
                            )
                        )
                    }
                }
            }

            datesStatusesMap.add(TimeModel(eachDate, listItemValues))
        }

        val sortMapList = ArrayList<TimeModel>()

        // Order the days from Sunday to Saturday, translating names for Spanish users
        for (dayNames in dayName) {
            for (i in 0 until datesStatusesMap.size) {
                if (dayNames.lowercase().equals(datesStatusesMap[i].stDate, true)) {
                    if (SharedPref.get("user_language", "es") == "es") {
                        datesStatusesMap[i].stDate =
                            dayNameSpanish[dayName.indexOf(dayNames)]
                    }
                    sortMapList.add(datesStatusesMap[i])
                }
            }
        }

        // The delivery adapter is reused for pickup rows, so both lists render TimeModel the same
        // way.
        val buyerTimeSlotAdapter = DeliveryTimeAdapter(this, sortMapList)
        mBinding.recyclerViewInfoTakeAwayTime.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerViewInfoTakeAwayTime.adapter = buyerTimeSlotAdapter
    }

    /**
     * Fills the single-rating header fields from one Rating; the score goes through
     * AppUtils.getRatings before being shown as text.
     */
    private fun setRatingData(ratingData: Rating) {
        mBinding.tvStoreInfoRate.text = "" + AppUtils.getRatings(ratingData.rating)
        mBinding.tvStoreInfoUser.text = checkStringValue(ratingData.user_name, "")
        mBinding.tvStoreInfoTime.text = checkStringValue(ratingData.created_at, "")
    }

    /**
     * Assumes the layout hosts a MySupportMapFragment under this id; the cast fails otherwise.
     */
    private fun initMap() {

        val mapFragment = supportFragmentManager.findFragmentById(
            R.id.mapAddressStoreInfo
        ) as MySupportMapFragment
        mapFragment.getMapAsync(this)

        // Keep the scroll view from stealing touches meant for the map
        mapFragment.setListener(object : MySupportMapFragment.OnTouchListener {
            // When the map is touched, the parent nested scroll view is told not to intercept, so
            // panning the map does not scroll the page.
            override fun onTouch() {
                mBinding.nestedScrollViewStoreInfo.requestDisallowInterceptTouchEvent(true)
            }
        })
    }

    /**
     * Can arrive before or after storeDetailSuccess; either order ends with one marker, because
     * both paths call the same guarded method.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        mMap = googleMap
        addRestaurantLocationMarker()
    }

    /**
     * Puts one marker at the store's coordinates, titled with its address, and animates the camera
     * to it at zoom level 14.
     */
    private fun addRestaurantLocationMarker() {

        // Acts only after both the map and the store detail exist, so the first of the two
        // callbacks to arrive does nothing here.
        if (mMap != null && storeDetail != null) {
            val restaurantMarker = ArrayList<Marker>()

            val latitude = checkStringValue(storeDetail!!.latitude, "0")
            val longitude = checkStringValue(storeDetail!!.longitude, "0")
            val storeAddress = checkStringValue(storeDetail!!.address, "")

            val resturrantLatLatLng = LatLng(latitude.toDouble(), longitude.toDouble())
            restaurantMarker.add(
                mMap!!.addMarker(
                    MarkerOptions().position(resturrantLatLatLng)
                        .icon(AppUtils.getMarkerIconFromDrawable(this, R.drawable.ic_restaurant_marker))
                        .title(storeAddress)
                )
            )

            val cp = CameraUpdateFactory.newLatLngZoom(
                resturrantLatLatLng,
                14f
            )
            mMap!!.animateCamera(cp)
        }
    }

    /**
     * Used for the review tab when there are no reviews: shows the no-data panel in place of the
     * review list.
     */
    override fun noData() {
        mBinding.layoutNoData.tvNoDataTitle.text = resources.getString(R.string.no_data_found)
        mBinding.layoutNoData.tvNoDataMsg.text = resources.getString(R.string.no_result_internet)
        mBinding.layoutNoData.lvNoDataMain.visible()
        mBinding.layoutNoData.tvNoDataMsg.gone()
        mBinding.recyclerViewReviewList.gone()
    }

    /**
     * Swaps in the no-internet image and texts on the shared no-data panel; the review list's
     * visibility is left as it was.
     */
    override fun noInternet() {
        mBinding.layoutNoData.imageNoDataDP.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_no_internet
            )
        )
        mBinding.layoutNoData.tvNoDataTitle.text = resources.getString(R.string.no_internet)
        mBinding.layoutNoData.tvNoDataMsg.text = resources.getString(R.string.no_result_internet)
        mBinding.layoutNoData.lvNoDataMain.visible()
    }

    /**
     * An empty result falls through to noData; otherwise a fresh adapter replaces any previous
     * list on each tab tap.
     */
    override fun reviewResponse(response: StoreRatingModel) {
        if (response.result.isNotEmpty()) {
            mBinding.recyclerViewReviewList.layoutManager = LinearLayoutManager(this)
            mBinding.recyclerViewReviewList.adapter = ReviewAdapter(this, response.result)
            mBinding.layoutNoData.lvNoDataMain.gone()
            mBinding.recyclerViewReviewList.visible()
        } else {
            noData()
        }
    }
}
