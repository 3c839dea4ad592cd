/*
 * Shows the order summary before payment. It reads the restaurant and running totals from the
 * shared OrderCalculation state and switches the layout between pickup (ORDER_TYPE "0") and
 * delivery. The user can pick an address, a schedule time and a promo code. The activity talks to
 * a presenter through SummaryContract: it requests the primary address, store status, store radius
 * and promo validation, and the presenter answers through the callbacks overridden here. Placing
 * an order is a chain: address and time checks, then store open, then the radius check (delivery
 * with an address only), then PaymentActivity. Discount, selected date and selected time are
 * OrderCalculation globals that this screen writes and clears.
 */
package com.dalrarel.ui.summary

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.CalculationResult
import com.dalrarel.commonClass.OnDistanceCalculate
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.commonClass.TimeUtils
import com.dalrarel.databinding.ActivitySummaryBinding
import com.dalrarel.pref.SharedPref
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.deliveryAddress.DeliveryAddressActivity
import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.ui.offer.OfferActivity
import com.dalrarel.ui.offer.OfferModel
import com.dalrarel.ui.payment.PaymentActivity
import com.dalrarel.ui.summary.model.AddressResponse
import com.dalrarel.ui.summary.model.PromoCodeResponse
import com.dalrarel.ui.summary.scheduleOrder.OrderScheduleBottomSheet
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.convertObjectToString
import com.dalrarel.utility.gone
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.showDialog
import com.dalrarel.utility.showToast
import com.dalrarel.utility.visible
import com.google.android.gms.maps.model.LatLng

/**
 * Class is use for calculate total and place order
 */
class SummaryActivity : BaseActivity(), SummaryContract.SummaryView {
    /**
     * Inflated first in onCreate; every other method reads it, so no UI method may run before
     * setContentView.
     */
    private lateinit var mBinding: ActivitySummaryBinding
    private lateinit var presenter: SummaryContract.SummaryPresenter
    /**
     * Taken from OrderCalculation.restaurantModel with !!, so opening this screen without that
     * global set crashes in onCreate.
     */
    private lateinit var restaurantModel: RestaurantMainModel.RestaurantModel
    /**
     * Delivery address from the presenter. Null means none is chosen, which blocks Place Order for
     * delivery and skips the radius check in storeOpen.
     */
    private var addressModelCheck: AddressResponse.AddressModel? = null
    /**
     * Set when the presenter accepts a code, cleared when the coupon is removed or replaced, and
     * passed to PaymentActivity only when non-null.
     */
    private var promoCodeModel: PromoCodeResponse.PromoCodeModel? = null

    private lateinit var dependenciesProvider: DependenciesProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_summary
        )
        changeStatusBarColor()
        // Must be assigned before instantiateDependencies and initHeader, since both read
        // restaurantModel.
        restaurantModel = OrderCalculation.restaurantModel!!
        instantiateDependencies()
        initHeader()
        setClickEvent()
    }

    /**
     * Creates the presenter and shapes the layout by order type. The pickup branch refreshes
     * totals at once, while the delivery branch defers that until the primary address arrives in
     * onSuccessResponse.
     */
    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        presenter = SummaryPresenter(this, dependenciesProvider)
        if (AppUtils.ORDER_TYPE == "0") {
            mBinding.lvSummaryDelivery.gone()
            mBinding.lvSummaryPickup.visible()
            mBinding.tvPickupAddress.text = checkStringValue(restaurantModel.full_address, "")
            // A scheduled pickup shows only when both date and time are non-empty; otherwise the
            // "now" text is used.
            if (OrderCalculation.SELECTED_DATE.isNotEmpty() && OrderCalculation.SELECTED_TIME.isNotEmpty()) {
                mBinding.tvPickupTime.text =
                    getString(
                        R.string.pickupTime,
                        "${OrderCalculation.SELECTED_DATE} - ${OrderCalculation.SELECTED_TIME}"
                    )
            } else {
                mBinding.tvPickupTime.text =
                    getString(R.string.pickupTime, getString(R.string.now))
            }
            mBinding.linearSummeryNoAddress.visible()
            mBinding.tvSummeryAddNewAddress.text = getString(R.string.changeAddress)
            mBinding.tvSummaryPlaceOrder.visible()
            // false refreshes prices and the coupon row without the discount-applied dialog.
            completeCalculatePromoCode(false)
            mBinding.tvSummaryTimeTitle.text = getString(R.string.pickup_time)
        } else {
            mBinding.lvSummaryDelivery.visible()
            mBinding.lvSummaryPickup.gone()
            mBinding.tvSummeryAddNewAddress.visible()
            mBinding.tvSummaryAddressTypeTitle.text = getString(R.string.delivery_address)
            mBinding.tvSummaryTimeTitle.text = getString(R.string.delivery_time)
            // Delivery prices are refreshed later, from onSuccessResponse, once the address (and
            // possibly a distance charge) is known.
            presenter.getPrimaryAddress()
        }
    }

    private fun initHeader() {
        mBinding.layoutSummaryCommonHeader.textViewTitle.text = getString(R.string.summary)
        mBinding.tvSummaryRestaurantName.text = checkStringValue(restaurantModel.name, "")
        if (restaurantModel.cuisine_name.isNullOrEmpty()) {
            mBinding.tvSummaryRestaurantCuisines.text = ""
        } else {
            mBinding.tvSummaryRestaurantCuisines.text =
                AppUtils.getCuisinesName(restaurantModel.cuisine_name)
        }

        // The same placeholder serves while loading and on error; the image is center-cropped,
        // then given rounded corners.
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.ic_place_holder)
            .transform(
                CenterCrop(),
                RoundedCorners(AppUtils.IMAGE_CORNER)
            ).error(R.drawable.ic_place_holder)
            .priority(Priority.HIGH)
        Glide
            .with(this)
            .load(restaurantModel.icon_image)
            .apply(options)
            .into(mBinding.imageSummaryRestaurantDP)
        // Anything not read as "1" leaves the time text empty, which makes Place Order open the
        // schedule sheet instead of ordering.
        if (checkStringValue(restaurantModel.is_same_day_delivery, "1") == "1") {
            mBinding.tvSummaryTimeShow.text = getString(R.string.asap)
        } else {
            mBinding.tvSummaryTimeShow.text = ""
        }
    }

    private fun setClickEvent() {
        mBinding.layoutSummaryCommonHeader.imageViewBack.setSafeOnClickListener { onBackPressed() }

        mBinding.tvSummeryAddNewAddress.setSafeOnClickListener {
            // open delivery address screen
            val intent = Intent(this, DeliveryAddressActivity::class.java)
            intent.putExtra("isFrom", "Summary")
            // Request 105 is handled in onActivityResult by reloading the primary address whatever
            // the result code.
            startActivityForResult(intent, 105)
        }

        // Checks in order: a delivery order needs an address, an empty time text forces
        // scheduling, and only then is store status requested.
        mBinding.tvSummaryPlaceOrder.setSafeOnClickListener {
            if (AppUtils.ORDER_TYPE != "0" && addressModelCheck == null) {
                showToast(
                    this,
                    R.string.plz_select_address
                )
            } else if (mBinding.tvSummaryTimeShow.text.toString().isEmpty()) {
                // Reuses the schedule sheet's listener, so the user must choose a time and tap
                // Place Order again.
                mBinding.linearSummaryScheduleOrder.performClick()
            } else {
                // check restaurant is open or not
                presenter.getStoreStatus(checkStringValue(restaurantModel.restaurant_id, ""))
            }
        }

        mBinding.tvSummaryViewOffer.setSafeOnClickListener {
            val intent = Intent(this, OfferActivity::class.java)
            intent.putExtra("fromSummary", true)
            // Request 106 is acted on only with RESULT_OK and an "offerModel" extra.
            startActivityForResult(intent, 106)
        }
        // Builds a directions request from the user's saved location to the restaurant. A missing
        // user location throws at !!, and the catch below only logs, so the tap does nothing.
        mBinding.lvSummaryPickup.setSafeOnClickListener {
            try {
                val currentlatLong = LatLng(
                    dependenciesProvider.getUserLocationInfo()!!.latitude.toDouble(),
                    dependenciesProvider.getUserLocationInfo()!!.longitude.toDouble()
                )

                // Missing restaurant coordinates fall back to "0", giving 0.0.
                val restaurantlatlog = LatLng(
                    checkStringValue(restaurantModel.latitude, "0").toDouble(),
                    checkStringValue(restaurantModel.longitude, "0").toDouble()
                )

                val uri =
                    "http://maps.google.com/maps?f=d&hl=en&saddr=${currentlatLong.latitude},${currentlatLong.longitude}&daddr=${restaurantlatlog.latitude},${restaurantlatlog.longitude}"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                startActivity(Intent.createChooser(intent, "Select an application"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mBinding.linearSummaryScheduleOrder.setSafeOnClickListener {
            val scheduleDialog = OrderScheduleBottomSheet(object :
                OrderScheduleBottomSheet.OnTimeSchedule {
                override fun onTimeSelect(
                    stSelectDate: String,
                    stSelectTime: String,
                    stDate: String
                ) {
                    // Only a selected date that passes checkStringValue updates anything;
                    // otherwise the sheet's choice is ignored.
                    if (checkStringValue(stSelectDate)) {
                        // A real slot stores API-format values. For example, slot "10:00 - 10:30"
                        // splits on "-", and the trimmed "10:00" goes to getSendableTimeInAPI,
                        // while the label shows "date, 10:00 - 10:30".
                        if (stSelectTime != "" && stSelectTime != resources.getString(R.string.asap)) {
                            mBinding.tvSummaryTimeShow.text = "$stSelectDate, $stSelectTime"
                            OrderCalculation.SELECTED_DATE = TimeUtils.getSendableDateInAPI(stDate)
                            OrderCalculation.SELECTED_TIME =
                                TimeUtils.getSendableTimeInAPI(stSelectTime.split("-")[0].trim())
                        } else {
                            // ASAP or an empty time clears both globals, so the order is treated
                            // as immediate.
                            mBinding.tvSummaryTimeShow.text = stSelectTime
                            OrderCalculation.SELECTED_DATE = ""
                            OrderCalculation.SELECTED_TIME = ""
                        }
                        // Pickup also has its own time line, kept in step with the same globals.
                        if (AppUtils.ORDER_TYPE == "0") {
                            if (OrderCalculation.SELECTED_DATE.isNotEmpty() && OrderCalculation.SELECTED_TIME.isNotEmpty()) {
                                mBinding.tvPickupTime.text = resources.getString(
                                    R.string.pickupTime,
                                    "$stSelectDate, $stSelectTime"
                                )
                            } else {
                                mBinding.tvPickupTime.text = resources.getString(
                                    R.string.pickupTime,
                                    resources.getString(R.string.now)
                                )
                            }
                        }
                    }
                }
            })
            scheduleDialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomDialog)
            scheduleDialog.show(supportFragmentManager, "order")
        }

        // An empty code only shows a validation message. Otherwise the code, restaurant id and
        // current item subtotal are sent, and a valid code comes back through onPromoCodeSuccess.
        mBinding.tvSummaryApply.setSafeOnClickListener {
            if (mBinding.edSummaryPromoCode.text.toString().isEmpty()) {
                showMessage(R.string.validation_promo_code)
            } else {
                val orderCalculationModel: CalculationResult =
                    OrderCalculation.calculateOrderData()
                presenter.applyPromoCode(
                    mBinding.edSummaryPromoCode.text.toString(),
                    checkStringValue(restaurantModel.restaurant_id, ""),
                    orderCalculationModel.itemSubTotal.toString()
                )
            }
        }

        mBinding.imageSummaryRemoveCoupon.setSafeOnClickListener {
            // Acts only when a discount exists: it zeroes the discount, recomputes totals so the
            // coupon row updates, then forgets the model so payment gets no code.
            if (OrderCalculation.discountPrice > 0) {
                OrderCalculation.discountPrice = 0.0
                completeCalculatePromoCode(false)
                promoCodeModel = null
            }
        }
    }

    override fun storeClosed() {
        // The message uses the name in AppUtils.stRestaurantName, not restaurantModel.
        val msg = resources.getString(R.string.Restaurant_Closed_Come_back, AppUtils.stRestaurantName)
        showDialog(msg)
    }

    override fun storeOpen() {
        // The radius check needs a delivery address; for pickup, or with no address, it goes
        // straight to payment.
        if (AppUtils.ORDER_TYPE != "0" && addressModelCheck != null) {
            // The presenter answers through storeRadiusOpen or storeRadiusClosed;
            // addressModelCheck is non-null here because of the condition above.
            presenter.getStoreRadius(
                checkStringValue(restaurantModel.restaurant_id, ""),
                addressModelCheck!!
            )
        } else {
            storeRadiusOpen()
        }
    }

    /**
     * Final step before payment. Notes are always sent, while address and promo extras are added
     * only when present, so PaymentActivity receives either, both or neither.
     */
    override fun storeRadiusOpen() {
        val intent = Intent(this, PaymentActivity::class.java)
        intent.putExtra("notes", mBinding.edSummaryNotes.text.toString())
        if (addressModelCheck != null) {
            intent.putExtra("addressModel", addressModelCheck as Parcelable)
        }
        if (promoCodeModel != null) {
            intent.putExtra("promoCodeModel", promoCodeModel as Parcelable)
        }
        startActivityForResult(intent, -1)
    }

    override fun storeRadiusClosed(msg: String) {
        showDialog(msg)
    }

    /**
     * Use for calculate discount price based on offer
     */
    override fun onPromoCodeSuccess(promoCodeModel: PromoCodeResponse.PromoCodeModel) {
        // Stored before calculating, so storeRadiusOpen can forward the accepted code.
        this.promoCodeModel = promoCodeModel
        presenter.calculatePromoCode(promoCodeModel)
    }

    /**
     * Recomputes totals from OrderCalculation on each call and updates the discount and Place
     * Order labels. isFromPresenter only adds the confirmation dialog showing the discount amount.
     */
    override fun completeCalculatePromoCode(isFromPresenter: Boolean) {
        val orderCalculationModel: CalculationResult = OrderCalculation.calculateOrderData()

        if (isFromPresenter) {
            val msg = resources.getString(
                R.string.discountApplied,
                AppUtils.getAmountWithCurrency(orderCalculationModel.discount)
            )
            showDialog(msg)
        }
        // Need to update price
        mBinding.tvSummaryDiscountPrice.text =
            AppUtils.getAmountWithCurrency(orderCalculationModel.discount)
        mBinding.tvSummaryPlaceOrder.text =
            resources.getString(
                R.string.placeOrder,
                AppUtils.getAmountWithCurrency(orderCalculationModel.totalPrice)
            )

        // With a positive discount, the applied-coupon row and remove icon show and Apply hides.
        // Otherwise the code field is cleared and Apply returns.
        if (orderCalculationModel.discount > 0) {
            mBinding.linearPromoCodeApply.visible()
            mBinding.imageSummaryRemoveCoupon.visible()
            mBinding.tvSummaryApply.gone()
        } else {
            mBinding.linearPromoCodeApply.gone()
            mBinding.edSummaryPromoCode.setText("")
            mBinding.imageSummaryRemoveCoupon.gone()
            mBinding.tvSummaryApply.visible()
        }
    }

    /**
     * Address from API
     */
    override fun onSuccessResponse(addressModel: AddressResponse.AddressModel?) {
        // Stored even when null, so the Place Order and storeOpen checks always see the latest
        // result.
        addressModelCheck = addressModel
        if (addressModel != null) {
            mBinding.linearSummeryNoAddress.visible()
            mBinding.linearSummeryAddressInfo.visible()
            mBinding.tvSummeryAddNewAddress.text =
                resources.getString(R.string.changeAddress)
            mBinding.tvSummaryPlaceOrder.visible()

            showAddressData(addressModel)

            // For delivery with distance-based charging, totals are refreshed only after the
            // distance charge is computed; in every other case they are refreshed at once.
            if (AppUtils.ORDER_TYPE != "0") {
                if (AppUtils.checkDeliveryChargeFromKM(dependenciesProvider.getSettingModel())) {
                    getDeliveryCharge()
                } else {
                    completeCalculatePromoCode(false)
                }
            } else {
                completeCalculatePromoCode(false)
            }
        } else {
            // no address
            mBinding.linearSummeryNoAddress.gone()
            mBinding.linearSummeryAddressInfo.gone()
            mBinding.tvSummeryAddNewAddress.text =
                resources.getString(R.string.addAddress)
            mBinding.tvSummaryPlaceOrder.gone()
        }
    }

    /**
     * Unlike onSuccessResponse(null), this leaves Place Order visibility and addressModelCheck
     * unchanged.
     */
    override fun noAddressFound() {
        mBinding.linearSummeryNoAddress.gone()
        mBinding.linearSummeryAddressInfo.gone()
        mBinding.tvSummeryAddNewAddress.text =
            resources.getString(R.string.addAddress)
    }

    /**
     * Joins the non-empty parts as "flat, house, shipping". For example, "12", "Rose Villa" and
     * "Main St" give "12, Rose Villa, Main St".
     */
    private fun showAddressData(addressModel: AddressResponse.AddressModel) {
        mBinding.tvSummeryAddressType.text =
            checkStringValue(addressModel.adress_clarification, "")
        var summaryAddress = ""
        if (checkStringValue(addressModel.flat_no)) {
            summaryAddress = checkStringValue(addressModel.flat_no, "").plus(", ")
        }
        if (checkStringValue(addressModel.house_name)) {
            summaryAddress = summaryAddress.plus(checkStringValue(addressModel.house_name, ""))
                .plus(", ")
        }

        if (checkStringValue(addressModel.shiping_address)) {
            summaryAddress =
                summaryAddress.plus(checkStringValue(addressModel.shiping_address, ""))
        }

        mBinding.tvSummeryAddress.text = summaryAddress
        // Latitude, longitude and the returned model are all dereferenced with !!. The summary
        // text replaces the looked-up address before it is saved as "user_location" and the layout
        // is refreshed.
        val addressModelFromLocation = AppUtils.getAddressModelFromLocation(
            this,
            addressModel.latitude!!.toDouble(),
            addressModel.longitude!!.toDouble()
        )
        addressModelFromLocation!!.address = summaryAddress
        SharedPref.save("user_location", convertObjectToString(addressModelFromLocation))
        dependenciesProvider.refreshLayout()

        // Exact strings "Home" and "Office" pick their icons; any other value, null included, gets
        // the "other" icon.
        mBinding.imageSummeryAddressType
            .setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    when (addressModel.adress_clarification) {
                        "Home" -> R.drawable.ic_home_unselected
                        "Office" -> R.drawable.ic_office_unselected
                        else -> R.drawable.ic_other_unselected
                    }
                )
            )
    }

    /**
     * Request 105 reloads the address on any result. An accepted offer first drops any applied
     * promo so only one code counts, then fills the field and applies it the same way the Apply
     * button does.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 105) {
            presenter.getPrimaryAddress()
        } else if (resultCode == RESULT_OK && requestCode == 106) {
            if (data != null && data.hasExtra("offerModel")) {
                val resultMain =
                    data.getParcelableExtra<Parcelable>("offerModel") as OfferModel.ResultMain
                if (resultMain != null) {
                    if (promoCodeModel != null) {
                        OrderCalculation.discountPrice = 0.0
                        completeCalculatePromoCode(false)
                        promoCodeModel = null
                    }
                    mBinding.edSummaryPromoCode.setText(resultMain.coupon_code)
                    val orderCalculationModel: CalculationResult =
                        OrderCalculation.calculateOrderData()
                    presenter.applyPromoCode(
                        mBinding.edSummaryPromoCode.text.toString(),
                        checkStringValue(restaurantModel.restaurant_id, ""),
                        orderCalculationModel.itemSubTotal.toString()
                    )
                }
            }
        }
    }

    override fun onBackPressed() {
        // With a discount applied, leaving needs confirmation. "Yes" clears the discount and
        // schedule globals before finishing, while a normal back press leaves the schedule globals
        // as they are.
        if (OrderCalculation.discountPrice > 0) {
            showDialog(
                msg = resources.getString(R.string.promoCodeMsg),
                positiveText = resources.getString(R.string.yes),
                listener = { _, _ ->
                    OrderCalculation.discountPrice = 0.0
                    OrderCalculation.SELECTED_DATE = ""
                    OrderCalculation.SELECTED_TIME = ""
                    finish()
                },
                negativeText = resources.getString(R.string.no),
                negativeListener = { dialog, _ -> dialog.dismiss() }
            )
        } else {
            super.onBackPressed()
        }
    }

    // call for delivery charge based on KM
    private fun getDeliveryCharge() {
        // Progress stays up until the distance callback. addressModelCheck is non-null here
        // because this runs only from onSuccessResponse after a non-null address is stored.
        showProgress()
        val restaurantlatlog = LatLng(
            checkStringValue(restaurantModel.latitude, "0").toDouble(),
            checkStringValue(restaurantModel.longitude, "0").toDouble()
        )
        val currentlatLong = LatLng(
            addressModelCheck!!.latitude!!.toDouble(),
            addressModelCheck!!.longitude!!.toDouble()
        )

        // When the distance-based charge is computed, the callback hides progress and refreshes
        // the totals and Place Order label.
        AppUtils.findDeliveryChargesForDistance(
            this, restaurantlatlog, currentlatLong,
            dependenciesProvider.getSettingModel(),
            object : OnDistanceCalculate {
                override fun onDistanceCalculateCompleted() {
                    hideProgress()
                    completeCalculatePromoCode(false)
                }
            })
    }
}
