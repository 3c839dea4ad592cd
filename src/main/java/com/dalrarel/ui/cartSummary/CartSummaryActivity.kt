/*
 * Builds the checkout summary for the cart kept in the shared OrderCalculation state, first
 * reloading that cart from saved preferences and showing an empty-cart view when there is nothing
 * to show. Once a cart exists, initData wires the presenter, renders tax, pickup or delivery, and
 * notice rows from the DependenciesProvider settings, and starts a chain in which the restaurant
 * timing response triggers the primary address request, and the address response triggers pricing.
 * Prices are always drawn from OrderCalculation.calculateOrderData(). When delivery charges depend
 * on distance, a distance calculation runs before the totals are drawn. Checkout passes through
 * the minimum-order, login, address and time checks, and then through presenter callbacks
 * (storeOpen, storeRadiusOpen) before PaymentActivity opens. Promo codes, offers, address screens
 * and login return through onActivityResult by request code.
 */
package com.dalrarel.ui.cartSummary

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.os.Vibrator
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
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
import com.dalrarel.databinding.ActivityCartSummaryBinding
import com.dalrarel.pref.SharedPref
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.cart.CartItemsAdapter
import com.dalrarel.ui.deliveryAddress.DeliveryAddressActivity
import com.dalrarel.ui.deliveryAddress.addAddress.AddAddressActivity
import com.dalrarel.ui.home.model.RestaurantMainModel.RestaurantModel
import com.dalrarel.ui.offer.OfferActivity
import com.dalrarel.ui.offer.OfferModel.ResultMain
import com.dalrarel.ui.payment.PaymentActivity
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel.MenuItemDetail
import com.dalrarel.ui.splash.SplashActivity
import com.dalrarel.ui.summary.model.AddressResponse.AddressModel
import com.dalrarel.ui.summary.model.PromoCodeResponse.PromoCodeModel
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.convertObjectToString
import com.dalrarel.utility.convertStringToObject
import com.dalrarel.utility.gone
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.showDialog
import com.dalrarel.utility.showToast
import com.dalrarel.utility.visible
import com.google.android.gms.maps.model.LatLng

class CartSummaryActivity : BaseActivity(), CartSummaryContract.CartSummaryView {
    /**
     * Latest address delivered by the presenter through onSuccessResponse; null means none is
     * chosen. While null, checkout is blocked for non-"0" order types, storeOpen skips the radius
     * check, and the address button opens the add screen instead of the address list.
     */
    private var addressModelCheck: AddressModel? = null

    internal lateinit var presenter: CartSummaryContract.CartSummaryPresenter
    internal lateinit var mBinding: ActivityCartSummaryBinding
    private lateinit var dependenciesProvider: DependenciesProvider
    internal lateinit var restaurantModel: RestaurantModel

    internal lateinit var adapterCart: CartItemsAdapter
    /**
     * Starts as the same list object as OrderCalculation.listCartItems and is reassigned in
     * onCreate when a saved cart is reloaded, so the adapter, edits by position in
     * onActivityResult and price calculation all work on one list.
     */
    internal var listItems: ArrayList<MenuItemDetail> = OrderCalculation.listCartItems
    /**
     * Set by onPromoCodeSuccess and cleared when the coupon is removed or replaced. While non-null
     * it is re-validated after item edits and passed to the payment screen.
     */
    internal var promoCodeModel: PromoCodeModel? = null
    /**
     * Recomputed on each checkout click and on every non-empty price render, from subtotal plus
     * discount against the restaurant minimum.
     */
    private var minOrderCheck = false
    private lateinit var vibrate: Vibrator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_cart_summary
            )

        changeStatusBarColor()

        vibrate = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // A non-empty item list stored under "cart_items" overrides the in-memory cart, restoring
        // both the restaurant and the items, and points listItems at the restored list.
        if (convertStringToObject("cart_items").isNotEmpty()) {
            OrderCalculation.restaurantModel = convertStringToObject("cart_restaurant",
                RestaurantModel::class.java)
            OrderCalculation.listCartItems =
                convertStringToObject("cart_items")
            listItems = OrderCalculation.listCartItems
        }
        // Both a restaurant and at least one item are needed. Otherwise only the header and empty
        // state are set up and initData never runs, so presenter, dependenciesProvider and
        // restaurantModel stay uninitialized.
        if (OrderCalculation.restaurantModel != null && OrderCalculation.listCartItems.isNotEmpty()) {
            gone(mBinding.layoutNoData.lvNoDataMain)
            initData()
        } else {
            initHeader()
            mBinding.layoutNoData.imageNoDataDP.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_no_cart
                )
            )
            mBinding.layoutNoData.tvNoDataTitle.text = resources.getString(R.string.no_cart_title)
            gone(mBinding.layoutNoData.tvNoDataMsg)
            visible(mBinding.layoutNoData.lvNoDataMain)
        }
    }

    /**
     * Order matters: instantiateDependencies creates the presenter and assigns restaurantModel,
     * which initStoreData, the click handlers and showBottomPrice all read.
     */
    private fun initData() {
        instantiateDependencies()
        initHeader()
        initStoreData()
        setClickEvent()
        showBottomPrice()
    }

    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        presenter =
            CartSummaryPresenter(
                this,
                dependenciesProvider
            )

        // Tax label rule: a positive restaurant-specific rate wins, so restaurant_service_tax "5"
        // gives "<tax name>(5.0%)" because the Float prints as 5.0. Otherwise the global rate from
        // the settings is shown if present, else the tax name alone. The name falls back to
        // R.string.tax when no terminology entry exists.
        dependenciesProvider.settingModel
            ?.let { serviceTax ->
                val restaurantTax =
                    checkStringValue(
                        OrderCalculation.restaurantModel!!.restaurant_service_tax,
                        "0"
                    ).toFloat()
                if (restaurantTax > 0) {
                    mBinding.tvCartTaxTitle.text =
                        "${checkStringValue(
                            dependenciesProvider.settingModel!!.terminology?.getOrNull(0)?.tax_name,
                            resources.getString(R.string.tax)
                        )}(${restaurantTax}%)"
                } else {

                    mBinding.tvCartTaxTitle.text =
                        if (checkStringValue(
                                dependenciesProvider.settingModel!!.restaurant_service_tax
                            )
                        ) {
                            "${checkStringValue(
                                dependenciesProvider.settingModel!!.terminology?.getOrNull(0)?.tax_name,
                                resources.getString(R.string.tax)
                            )}(${checkStringValue(
                                dependenciesProvider.settingModel!!.restaurant_service_tax,
                                "0"
                            ).toFloat()}%)"
                        } else {
                            checkStringValue(
                                dependenciesProvider.settingModel!!.terminology?.getOrNull(0)?.tax_name,
                                resources.getString(R.string.tax)
                            )
                        }
                }

                // A missing included_tax defaults to "1", which hides the tax row. Only an
                // explicit value other than "1" shows it.
                if (checkStringValue(dependenciesProvider.settingModel!!.included_tax, "1") == "1"
                ) {
                    gone(mBinding.linearCartTax)
                    gone(mBinding.viewCartSummaryTax)
                } else {
                    visible(mBinding.linearCartTax)
                    visible(mBinding.viewCartSummaryTax)
                }
            }

        // The cart info message shows only for non-"0" order types with non-empty cart_info_text,
        // and is placed in the hint rather than the text.
        if (!AppUtils.ORDER_TYPE.equals("0") &&
            checkStringValue(
                dependenciesProvider.settingModel?.terminology?.getOrNull(0)
                    ?.cart_info_text
            )
        ) {
            visible(mBinding.tvSummaryDelivryIssueMeesage)
            visible(mBinding.viewCartDeliveryIssue)

            mBinding.tvSummaryDelivryIssueMeesage.hint =
                checkStringValue(
                    dependenciesProvider.settingModel?.terminology?.getOrNull(0)
                        ?.cart_info_text, ""
                )
        } else {
            gone(mBinding.tvSummaryDelivryIssueMeesage)
            gone(mBinding.viewCartDeliveryIssue)
        }


        // The contactless option needs a non-"0" order type and the setting equal to exactly "1".
        // Its description row is shown only when descriptive text exists.
        if (!AppUtils.ORDER_TYPE.equals("0") &&
            checkStringValue(dependenciesProvider.settingModel?.contact_less_delivery)
            && dependenciesProvider.settingModel?.contact_less_delivery == "1"
        ) {

            visible(mBinding.llSummaryContactLessDelivery)
            visible(mBinding.layoutDividerContactLessDelivery)
            if (checkStringValue(dependenciesProvider.settingModel?.terminology?.getOrNull(0)?.contact_less_delivery_text)) {
                visible(mBinding.tvSummaryDecriptionContactLessDelivery)
                mBinding.tvSummaryDecriptionContactLessDelivery.hint =
                    checkStringValue(
                        dependenciesProvider.settingModel?.terminology?.getOrNull(0)
                            ?.contact_less_delivery_text, ""
                    )
            } else {
                gone(mBinding.tvSummaryDecriptionContactLessDelivery)
            }
        } else {
            gone(mBinding.layoutDividerContactLessDelivery)
            gone(mBinding.llSummaryContactLessDelivery)
        }

        // Taken from the shared state here. It is later replaced by the fresher model from
        // onRestaurantTimingResponse.
        restaurantModel = OrderCalculation.restaurantModel!!

        // Starts the chain: its response callback requests the primary address, which in turn
        // drives pricing for delivery orders.
        presenter.getRestaurantTiming(restaurantModel)

        adapterCart =
            CartItemsAdapter(this, listItems, CartSummaryItemClickListener(this))
        mBinding.recyclerViewCartItems.layoutManager =
            LinearLayoutManager(this)
        mBinding.recyclerViewCartItems.adapter = adapterCart

        (mBinding.recyclerViewCartItems.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        // The "0" branch shows the pickup layout with the restaurant address and time. No address
        // is fetched in this branch, so completeCalculatePromoCode(false) is called here to draw
        // the prices. In the other branch the address response does that.
        if (AppUtils.ORDER_TYPE.equals("0")) {
            gone(mBinding.lvSummaryDelivery)
            visible(mBinding.lvSummaryPickup)

            mBinding.tvPickupAddress.text = checkStringValue(
                restaurantModel.full_address,
                ""
            )

            // Date and time must both be chosen; otherwise the pickup time reads as "now".
            if (OrderCalculation.SELECTED_DATE.isNotEmpty() && OrderCalculation.SELECTED_TIME.isNotEmpty()) {
                mBinding.tvPickupTime.text =
                    resources.getString(
                        R.string.pickupTime,
                        "${OrderCalculation.SELECTED_DATE} - ${OrderCalculation.SELECTED_TIME}"
                    )
            } else {
                mBinding.tvPickupTime.text =
                    resources.getString(
                        R.string.pickupTime,
                        resources.getString(R.string.now)
                    )
            }

            visible(mBinding.linearSummeryNoAddress)
            mBinding.tvSummeryAddNewAddress.text =
                resources.getString(R.string.changeAddress)

            completeCalculatePromoCode(false)

            mBinding.tvSummaryTimeTitle.text = resources.getString(R.string.pickup_time)
        } else {
            visible(mBinding.lvSummaryDelivery)
            gone(mBinding.lvSummaryPickup)
            visible(mBinding.tvSummeryAddNewAddress)

            mBinding.tvSummaryAddressTypeTitle.text =
                resources.getString(R.string.delivery_address)
            mBinding.tvSummaryTimeTitle.text = resources.getString(R.string.delivery_time)
        }

        // Needs restaurantModel, which is why it runs last.
        setScheduleTimeUI()
    }

    /**
     * Replaces the restaurant with the presenter's response. Only non-"0" order types go on to
     * load the primary address.
     */
    override fun onRestaurantTimingResponse(restaurantModel: RestaurantModel) {
        this.restaurantModel = restaurantModel
        if (!AppUtils.ORDER_TYPE.equals("0")) {
            presenter.getPrimaryAddress()
        }
    }

    /**
     * Zero-quantity items are dropped first, so a cart whose last item reaches zero switches to
     * the empty-cart view.
     */
    internal fun checkCartHaveDataOrNot() {
        OrderCalculation.removeZeroQtyItems()
        if (OrderCalculation.restaurantModel != null &&
            OrderCalculation.listCartItems.isNotEmpty()
        ) {
            gone(mBinding.layoutNoData.lvNoDataMain)
        } else {
            mBinding.layoutNoData.imageNoDataDP.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_no_cart
                )
            )
            mBinding.layoutNoData.tvNoDataTitle.text =
                resources.getString(R.string.no_cart_title)
            gone(mBinding.layoutNoData.tvNoDataMsg)
            visible(mBinding.layoutNoData.lvNoDataMain)

            initHeader()
        }
    }

    /**
     * Empty time text later makes checkout open the schedule picker instead of proceeding.
     * Same-day delivery (a missing flag defaults to "1") shows ASAP unless AppUtils.SCHEDULE_ORDER
     * is set. A restaurant without same-day delivery always starts empty, forcing a schedule
     * choice.
     */
    internal fun setScheduleTimeUI() {
        if (checkStringValue(restaurantModel.is_same_day_delivery, "1") == "1") {
            if (checkStringValue(AppUtils.SCHEDULE_ORDER)) {
                mBinding.tvSummaryTimeShow.text = ""
            } else {
                mBinding.tvSummaryTimeShow.text = resources.getString(R.string.asap)
            }
        } else {
            mBinding.tvSummaryTimeShow.text = ""
        }
    }

    /**
     * With an active discount, leaving needs confirmation. "Yes" clears the discount and the
     * chosen date and time, drops zero-quantity items and finishes; "No" only closes the dialog.
     * Without a discount, only zero-quantity cleanup precedes normal back handling.
     */
    override fun onBackPressed() {
        if (OrderCalculation.discountPrice > 0) {
            val msg: String = getString(R.string.promoCodeMsg)
            showDialog(
                msg,
                null,
                getString(R.string.yes),
                { _, _ ->
                    OrderCalculation.discountPrice = 0.00
                    OrderCalculation.SELECTED_DATE = ""
                    OrderCalculation.SELECTED_TIME = ""
                    OrderCalculation.removeZeroQtyItems()
                    finish()
                },
                getString(R.string.no),
                { dialog, _ -> dialog.dismiss() })
        } else {
            OrderCalculation.removeZeroQtyItems()
            super.onBackPressed()
        }
    }

    /**
     * Used in both the empty and the filled state. In the filled state initStoreData then
     * overwrites this title with the restaurant name.
     */
    private fun initHeader() {
        mBinding.layoutCartCommonHeader.textViewTitle.text =
            resources.getString(R.string.cart)

        setSafeOnClickListener(mBinding.layoutCartCommonHeader.imageViewBack) {
            onBackPressed()
        }
    }

    private fun initStoreData() {
        mBinding.layoutCartCommonHeader.textViewTitle.text =
            checkStringValue(restaurantModel.name, "")
        mBinding.tvCartRestaurantName.text = checkStringValue(restaurantModel.name, "")

        // A null or empty cuisine value gives a blank line; otherwise AppUtils.getCuisinesName
        // formats it.
        if (restaurantModel.cuisine_name.isNullOrEmpty()) {
            mBinding.tvCartRestaurantCuisines.text = ""
        } else {
            mBinding.tvCartRestaurantCuisines.text =
                AppUtils.getCuisinesName(restaurantModel.cuisine_name)
        }

        // The placeholder shows while loading and on error. The image is center-cropped, then
        // rounded by AppUtils.IMAGE_CORNER, and loaded at high priority.
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.ic_place_holder)
            .transform(
                CenterCrop(),
                RoundedCorners(AppUtils.IMAGE_CORNER)
            )
            .error(R.drawable.ic_place_holder)
            .priority(Priority.HIGH)
        Glide.with(this)
            .load(restaurantModel.icon_image)
            .apply(options)
            .into(mBinding.imageCartRestaurantDP)
    }

    private fun setClickEvent() {
        // The discount is added back because itemSubTotal is shown elsewhere as subtotal plus
        // discount. For example, itemSubTotal 90 with discount 10 against minimum "100" gives 100
        // >= 100, so it passes. A missing minimum defaults to "0".
        setSafeOnClickListener(mBinding.tvCartCheckout) {
            minOrderCheck =
                OrderCalculation.calculateOrderData().itemSubTotal +
                        OrderCalculation.discountPrice >= checkStringValue(
                    restaurantModel.minimum_order_value,
                    "0"
                ).toDouble()

            // Checks run in order: login, then an address for non-"0" order types, then a chosen
            // time, then the store status request. Each failing step stops the chain.
            if (minOrderCheck) {
                if (dependenciesProvider.userDetails == null) {
                    openLogin()
                } else {
                    if (!AppUtils.ORDER_TYPE.equals("0") && addressModelCheck == null) {
                        showToast(this@CartSummaryActivity,
                            R.string.plz_select_address)
                    } else {

                        // Empty time text, set by setScheduleTimeUI, sends the user to the
                        // schedule picker instead of checking the store.
                        if (mBinding.tvSummaryTimeShow.text.toString().isEmpty()) {
                            mBinding.linearSummaryScheduleOrder.performClick()
                        } else {
                            presenter.getStoreStatus(
                                checkStringValue(
                                    restaurantModel.restaurant_id,
                                    ""
                                )
                            )
                        }
                    }
                }
            } else {
                showMessage(
                    resources.getString(
                        R.string.Minimum_order_error,
                        AppUtils.getAmountWithCurrency(
                            checkStringValue(
                                restaurantModel.minimum_order_value,
                                "0"
                            )
                        )
                    )
                )
            }
        }

        setSafeOnClickListener(mBinding.linearViewBillDetails) {
            // Bring the bill totals into view
            val rect = Rect()
            // getDrawingRect yields the view's own local bounds, which requestRectangleOnScreen
            // asks the parents to scroll into view.
            mBinding.tvCartTotalAmount.getDrawingRect(rect)
            mBinding.tvCartTotalAmount.requestRectangleOnScreen(rect)
        }

        // Request code 105 is used for both screens. onActivityResult reloads the primary address
        // for 105 whatever the result code, so cancelling also refreshes.
        setSafeOnClickListener(mBinding.tvSummeryAddNewAddress) {
            if (addressModelCheck != null) {
                startActivityForResult(
                    Intent(
                        this@CartSummaryActivity,
                        DeliveryAddressActivity::class.java
                    ).also(IsFromSummaryIntentInit), 105
                )
            } else {
                startActivityForResult(
                    Intent(
                        this@CartSummaryActivity,
                        AddAddressActivity::class.java
                    ), 105
                )
            }
        }

        // A chosen offer comes back under "offerModel" with request code 106.
        setSafeOnClickListener(mBinding.tvSummaryViewOffer) {
            startActivityForResult(
                Intent(this@CartSummaryActivity, OfferActivity::class.java).also(FromSummaryFlagInitializer), 106
            )
        }

        // Opens a chooser for a maps directions link from the user's stored location to the
        // restaurant coordinates, where missing coordinates default to "0". Any exception, such as
        // a missing location or an unparsable number, is printed and ignored.
        setSafeOnClickListener(mBinding.lvSummaryPickup) {
            try {
                val originLatLng = LatLng(
                    dependenciesProvider.userLocationInfo!!.latitude.toDouble(),
                    dependenciesProvider.userLocationInfo!!.longitude.toDouble()
                )

                val destinationLatLng = LatLng(
                    checkStringValue(restaurantModel.latitude, "0").toDouble(),
                    checkStringValue(restaurantModel.longitude, "0").toDouble()
                )

                val uri =
                    "http://maps.google.com/maps?f=d&hl=en&saddr=${originLatLng.latitude},${originLatLng.longitude}&daddr=${destinationLatLng.latitude},${destinationLatLng.longitude}"
                var intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                startActivity(Intent.createChooser(intent, "Select an application"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        setSafeOnClickListener(mBinding.tvSummaryChangeDeliveryTime) {
            // Reuses the schedule row's handler, so both views open the same picker.
            mBinding.linearSummaryScheduleOrder.performClick()
        }

        // ScheduleOrderClick handles the schedule row. Checkout and the change-time text trigger
        // it through performClick.
        setSafeOnClickListener(mBinding.linearSummaryScheduleOrder, ScheduleOrderClick(this))

        // An empty field shows a validation message. Otherwise the code, restaurant id and current
        // subtotal (as a Double string, e.g. "90.0") go to the presenter, and the result arrives
        // in onPromoCodeSuccess.
        setSafeOnClickListener(mBinding.tvSummaryApply) {
            if (mBinding.edSummaryPromoCode.text.toString().isEmpty()) {
                showMessage(R.string.validation_promo_code)
            } else {
                val result = OrderCalculation.calculateOrderData()

                presenter.applyPromoCode(
                    mBinding.edSummaryPromoCode.text.toString(),
                    checkStringValue(restaurantModel.restaurant_id, ""),
                    result.itemSubTotal.toString()
                )
            }
        }

        setSafeOnClickListener(mBinding.tvSummaryRemove) {
            // Forwards to the coupon image's handler so both share one removal path.
            mBinding.imageSummaryRemoveCoupon.performClick()
        }

        setSafeOnClickListener(mBinding.imageSummaryRemoveCoupon) {
            // Acts only while a discount exists. completeCalculatePromoCode(false) then sees zero
            // discount, clears the code field, restores the Apply button and re-renders prices
            // before the model is forgotten.
            if (OrderCalculation.discountPrice > 0) {
                OrderCalculation.discountPrice = 0.00
                completeCalculatePromoCode(false)
                promoCodeModel = null
            }
        }

        // Gives a 100 ms vibration on each toggle. The switch state itself is read when the
        // payment screen is launched.
        mBinding.switchContactlessDelivery.setOnCheckedChangeListener { _, _ ->
            vibrate.vibrate(100L)
        }
    }

    /**
     * Request code 108 is handled in onActivityResult only on RESULT_OK, by refreshing and loading
     * the primary address.
     */
    private fun openLogin() {
        startActivityForResult(
            Intent(this@CartSummaryActivity, SplashActivity::class.java).also(OpenLoginIntentInitializer), 108
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Edited item: it replaces the entry at parentPos, updates the calculation and redraws
        // that row before the promo is re-checked.
        if (resultCode == Activity.RESULT_OK && requestCode == 103) {
            if (data != null) {
                val updateItem: MenuItemDetail =
                    data.getParcelableExtra<Parcelable>("item") as MenuItemDetail
                val parentPos = data.getIntExtra("parentPos", -1)

                listItems[parentPos] = updateItem

                OrderCalculation.updateItemCart(updateItem)

                adapterCart.notifyItemChanged(parentPos)

                // With a promo applied, both the restaurant minimum and the promo's own minimum
                // are re-checked, using the old discount added back. For example, a promo minimum
                // of 50 with a new subtotal of 40 plus a discount of 5 gives 45, so the coupon is
                // removed and prices refreshed. If both pass, the discount is reset and the
                // presenter recomputes it.
                if (promoCodeModel != null) {
                    if ((OrderCalculation.calculateOrderData().itemSubTotal + OrderCalculation.discountPrice) >= checkStringValue(
                            restaurantModel.minimum_order_value,
                            "0"
                        ).toDouble()
                    ) {
                        if ((OrderCalculation.calculateOrderData().itemSubTotal + OrderCalculation.discountPrice) >= promoCodeModel?.minimum_order_amount!!
                        ) {
                            OrderCalculation.discountPrice = 0.00
                            presenter.calculatePromoCode(
                                promoCodeModel!!,
                                false
                            )
                        } else {
                            mBinding.imageSummaryRemoveCoupon.performClick()
                            showBottomPrice()
                        }
                    } else {
                        mBinding.imageSummaryRemoveCoupon.performClick()
                        showBottomPrice()
                    }
                } else {
                    showBottomPrice()
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 108) {
            // Login returned: reload the user-dependent state and the address. Unlike 103 and 106,
            // codes 114 and 105 are handled for any result code.
            dependenciesProvider.refreshLayout()
            presenter.getPrimaryAddress()
        } else if (requestCode == 114) {
            // Reruns the full setup, creating a new presenter and adapter and repeating the timing
            // and address requests.
            initData()
        } else if (requestCode == 105) {
            presenter.getPrimaryAddress()
        } else if (resultCode == Activity.RESULT_OK && requestCode == 106 && data != null && data.hasExtra(
                "offerModel"
            )
        ) {
            val offerModel = data.getParcelableExtra<Parcelable>("offerModel") as ResultMain

            if (offerModel != null) {

                // Any applied promo is removed first, so only one coupon is active. The offer's
                // code then goes into the field and is applied as if typed.
                if (promoCodeModel != null) {
                    OrderCalculation.discountPrice = 0.00
                    completeCalculatePromoCode(false)
                    promoCodeModel = null
                }

                mBinding.edSummaryPromoCode.setText(offerModel.coupon_code)
                val result = OrderCalculation.calculateOrderData()
                presenter.applyPromoCode(
                    mBinding.edSummaryPromoCode.text.toString(),
                    checkStringValue(restaurantModel.restaurant_id, ""),
                    result.itemSubTotal.toString()
                )
            }
        }
    }

    /**
     * Prices are drawn directly for the "0" order type or when distance-based charging is off.
     * Otherwise a delivery charge above zero is reused, and a zero charge triggers the distance
     * calculation, which draws the prices when done.
     */
    internal fun showBottomPrice() {

        if (AppUtils.ORDER_TYPE.equals("0") || !AppUtils.checkDeliveryChargeFromKM(
                dependenciesProvider.settingModel
            )) {
            showDataBottomPrice(OrderCalculation.calculateOrderData())
        } else {
            if (OrderCalculation.deliveryChargeKM > 0) {
                showDataBottomPrice(OrderCalculation.calculateOrderData())
            } else {
                getDeliveryCharge()
            }
        }
    }

    private fun showDataBottomPrice(result: CalculationResult) {
        // A non-positive quantity shows every amount as zero and hides the discount row.
        if (result.qty <= 0) {

            mBinding.tvCartItemSubTotal.text =
                AppUtils.getAmountWithCurrency("0.00")
            mBinding.tvCartDeliveryCharge.text =
                AppUtils.getAmountWithCurrency("0.00")
            mBinding.tvSummaryDiscountPrice.text =
                AppUtils.getAmountWithCurrency("0.00")
            showHideDiscount(0.00)
            mBinding.tvCartTax.text = AppUtils.getAmountWithCurrency("0.00")
            mBinding.tvCartTotalAmount.text =
                AppUtils.getAmountWithCurrency("0.00")
            mBinding.tvCartSummaryAmount.text =
                AppUtils.getAmountWithCurrency("0.00")
            mBinding.tvCartPackagingCharge.text =
                AppUtils.getAmountWithCurrency("0.00")

        } else {
            // The subtotal is displayed with the discount added back, while both total views show
            // the same totalPrice.
            mBinding.tvCartItemSubTotal.text =
                AppUtils.getAmountWithCurrency(result.itemSubTotal + OrderCalculation.discountPrice)
            mBinding.tvCartDeliveryCharge.text =
                AppUtils.getAmountWithCurrency(result.deliveryCharge)
            mBinding.tvCartTax.text = AppUtils.getAmountWithCurrency(result.tax)
            mBinding.tvSummaryDiscountPrice.text =
                AppUtils.getAmountWithCurrency(
                    OrderCalculation.discountPrice
                )
            showHideDiscount(OrderCalculation.discountPrice)
            mBinding.tvCartTotalAmount.text =
                AppUtils.getAmountWithCurrency(result.totalPrice)
            mBinding.tvCartSummaryAmount.text =
                AppUtils.getAmountWithCurrency(result.totalPrice)
            mBinding.tvCartPackagingCharge.text =
                AppUtils.getAmountWithCurrency(result.packagingCharge)

            // Keeps the minimum-order flag in step with the amounts shown, using the same
            // subtotal-plus-discount rule as checkout.
            minOrderCheck = result.itemSubTotal +
                    OrderCalculation.discountPrice >= checkStringValue(
                restaurantModel.minimum_order_value,
                "0"
            ).toDouble()
        }
    }

    private fun showHideDiscount(price: Double) {
        if (price > 0) {
            visible(mBinding.lvCartSummaryDiscount)
            visible(mBinding.viewCartSummaryDiscount)
        } else {
            gone(mBinding.lvCartSummaryDiscount)
            gone(mBinding.viewCartSummaryDiscount)
        }
    }

    /**
     * Shows progress until the distance callback fires, then hides it and draws prices from
     * calculateOrderData. It requires userLocationInfo to be present.
     */
    private fun getDeliveryCharge() {
        showProgress()
        val latLngStore = LatLng(
            checkStringValue(restaurantModel.latitude, "0").toDouble(),
            checkStringValue(restaurantModel.longitude, "0").toDouble()
        )

        val latLngDelivery = LatLng(
            dependenciesProvider.userLocationInfo!!.latitude.toDouble(),
            dependenciesProvider.userLocationInfo!!.longitude.toDouble()
        )

        AppUtils.findDeliveryChargesForDistance(
            this,
            latLngStore,
            latLngDelivery,
            dependenciesProvider.settingModel,
            object : OnDistanceCalculate {
                override fun onDistanceCalculateCompleted() {
                    hideProgress()
                    showDataBottomPrice(OrderCalculation.calculateOrderData())
                }
            })
    }

    /**
     * The presenter's closed-store response shows a dialog naming AppUtils.stRestaurantName.
     */
    override fun storeClosed() {
        showDialog(
            resources.getString(
                R.string.Restaurant_Closed_Come_back,
                AppUtils.stRestaurantName
            )
        )
    }

    override fun storeOpen() {
        // The radius check needs an address. Without one, the flow goes straight to the payment
        // screen.
        if (addressModelCheck != null) {
            presenter.getStoreRadius(
                checkStringValue(restaurantModel.restaurant_id, ""),
                addressModelCheck!!
            )
        } else {
            storeRadiusOpen()
        }
    }

    override fun storeRadiusOpen() {
        // Request code -1 makes this behave like startActivity, so no result returns to
        // onActivityResult. The extras carry the notes, the optional address and promo, and the
        // contactless switch state.
        startActivityForResult(
            Intent(this@CartSummaryActivity, PaymentActivity::class.java).also {
                it.putExtra("notes", mBinding.edSummaryNotes.text.toString())

                if (addressModelCheck != null) {
                    it.putExtra("addressModel", addressModelCheck as Parcelable)
                }
                if (promoCodeModel != null) {
                    it.putExtra("promoCodeModel", promoCodeModel as Parcelable)
                }
                it.putExtra("contactlessDelivery",
                    mBinding.switchContactlessDelivery.isChecked)
            }, -1)
    }

    override fun storeRadiusClosed(msg: String) {
        showDialog(msg)
    }

    /**
     * Passing true makes the completed calculation show the discount-applied dialog.
     */
    override fun onPromoCodeSuccess(promoCodeModel: PromoCodeModel) {
        this.promoCodeModel = promoCodeModel
        presenter.calculatePromoCode(promoCodeModel, true)
    }

    /**
     * The discount dialog appears only when isFromPresenter is true. A positive discount shows the
     * Remove text and hides Apply; zero clears the code field and shows Apply. It always ends by
     * re-rendering prices.
     */
    override fun completeCalculatePromoCode(isFromPresenter: Boolean) {

        val result = OrderCalculation.calculateOrderData()

        if (isFromPresenter) {
            showDialog(
                resources.getString(
                    R.string.discountApplied,
                    AppUtils.getAmountWithCurrency(result.discount)
                )
            )
        }

        mBinding.tvSummaryDiscountPrice.text =
            AppUtils.getAmountWithCurrency(result.discount)
        showHideDiscount(result.discount)

        if (result.discount > 0) {
            gone(mBinding.imageSummaryRemoveCoupon)
            visible(mBinding.tvSummaryRemove)
            gone(mBinding.tvSummaryApply)
        } else {
            mBinding.edSummaryPromoCode.setText("")
            gone(mBinding.tvSummaryRemove)
            gone(mBinding.imageSummaryRemoveCoupon)
            visible(mBinding.tvSummaryApply)
        }

        showBottomPrice()
    }

    override fun onSuccessResponse(addressModel: AddressModel?) {
        // Stored before branching, so a null response also clears the checkout address requirement
        // state.
        addressModelCheck = addressModel

        if (addressModel != null) {
            visible(mBinding.linearSummeryNoAddress)
            visible(mBinding.linearSummeryAddressInfo)

            mBinding.tvSummeryAddNewAddress.text =
                resources.getString(R.string.changeAddress)

            showAddressData(addressModel)

            // The same rule as showBottomPrice: either draw directly through the promo
            // recalculation, or compute the distance charge first.
            if (AppUtils.ORDER_TYPE.equals("0") || !AppUtils.checkDeliveryChargeFromKM(
                    dependenciesProvider.settingModel
                )) {
                completeCalculatePromoCode(false)
            } else {
                getDeliveryCharge()
            }
        } else {
            // Null address: clear the fields and offer to add one.
            gone(mBinding.linearSummeryNoAddress)
            visible(mBinding.linearSummeryAddressInfo)
            mBinding.tvSummeryAddress.text = ""
            mBinding.tvSummeryAddressType.text = ""
            mBinding.tvSummeryAddNewAddress.text =
                resources.getString(R.string.addAddress)
        }

        // Runs in both branches after the address state is settled.
        showBottomPrice()
    }

    /**
     * Only changes the UI; addressModelCheck keeps its previous value.
     */
    override fun noAddressFound() {
        gone(mBinding.linearSummeryNoAddress)
        mBinding.tvSummeryAddNewAddress.text = resources.getString(R.string.addAddress)
    }

    private fun showAddressData(result: AddressModel) {
        // The match is exact and case-sensitive: only "Office" and "Home" get their own label, and
        // anything else, including null, shows as other.
        val str = when (result.adress_clarification) {
            "Office" -> {
                resources.getString(R.string.office)
            }
            "Home" -> {
                resources.getString(R.string.home_address)
            }
            else -> {
                resources.getString(R.string.other)
            }
        }

        mBinding.tvSummeryAddressType.text =
            resources.getString(R.string.deliver_to, str)

        // Joins flat_no, house_name and shiping_address with ", " and skips blank parts. For
        // example, parts "A", blank and "C" give "A, C".
        val stAddress =
            "${if (checkStringValue(result.flat_no)) "${
                checkStringValue(
                    result.flat_no,
                    ""
                )
            }, " else ""}" +
                    "${if (checkStringValue(result.house_name)) "${
                        checkStringValue(
                            result.house_name,
                            ""
                        )
                    }, " else ""}" +
                    "${if (checkStringValue(result.shiping_address)) checkStringValue(
                        result.shiping_address,
                        ""
                    ) else ""}"

        mBinding.tvSummeryAddress.text = stAddress

        // Looks up a location model for the address coordinates. The composed address text
        // replaces its address, and it is saved under "user_location" before the provider
        // refreshes.
        val addressModel = AppUtils.getAddressModelFromLocation(
            this,
            result.latitude!!.toDouble(),
            result.longitude!!.toDouble()
        )

        if (addressModel != null) {
            addressModel.address = stAddress

            SharedPref.save("user_location", convertObjectToString(addressModel))
            dependenciesProvider.refreshLayout()

            mBinding.imageSummeryAddressType.setImageDrawable(
                ContextCompat.getDrawable(
                    this, when (result.adress_clarification) {
                        "Office" -> {
                            R.drawable.ic_office_unselected
                        }
                        "Home" -> {
                            R.drawable.ic_home_unselected
                        }
                        else -> {
                            R.drawable.ic_other_unselected
                        }
                    }
                )
            )
        } else {
            // If no location model is found, the fields are cleared, but the button still reads as
            // a change of address.
            gone(mBinding.linearSummeryNoAddress)
            visible(mBinding.linearSummeryAddressInfo)
            mBinding.tvSummeryAddress.text = ""
            mBinding.tvSummeryAddressType.text = ""
            mBinding.tvSummeryAddNewAddress.text =
                resources.getString(R.string.changeAddress)
        }
    }
}
