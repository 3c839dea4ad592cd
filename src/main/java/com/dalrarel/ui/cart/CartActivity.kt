/*
 * Shows the shopping cart kept in OrderCalculation and lets the user change item quantities and go
 * to checkout. onCreate first restores a saved cart into OrderCalculation, then shows either the
 * empty-cart layout or runs initData, which builds the presenter and adapter, fills the header and
 * store block, wires clicks and computes totals. Adapter callbacks change listItems, push each
 * change through OrderCalculation.updateItemCart and call showBottomPrice, which may first fetch a
 * distance-based delivery charge. Checkout checks the minimum order value, then starts login (108)
 * or summary (114); onActivityResult handles those and item detail (103).
 */
package com.dalrarel.ui.cart

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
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
import com.dalrarel.databinding.ActivityCartBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.home.model.RestaurantMainModel.RestaurantModel
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel.MenuItemDetail
import com.dalrarel.ui.restaurantItemsDetail.RestaurantItemsDetailActivity
import com.dalrarel.ui.splash.SplashActivity
import com.dalrarel.ui.summary.SummaryActivity
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.convertStringToObject
import com.dalrarel.utility.gone
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.visible
import com.google.android.gms.maps.model.LatLng

/** Activity to show cart of user selected products */
class CartActivity : BaseActivity(), CartContract.CartView {
    private lateinit var mBinding: ActivityCartBinding
    private lateinit var presenter: CartContract.CartPresenter
    private lateinit var adapterCart: CartItemsAdapter
    private lateinit var restaurantModel: RestaurantModel
    private lateinit var dependenciesProvider: DependenciesProvider

    /**
     * Read from OrderCalculation.listCartItems when the activity is built, and read again in
     * onCreate after a saved cart is restored, so the adapter gets the restored items.
     */
    private var listItems: ArrayList<MenuItemDetail> = OrderCalculation.listCartItems
    /**
     * True when the item subtotal is at least the restaurant's minimum order value. Set both when
     * totals are shown and when checkout is clicked.
     */
    private var minOrderCheck = false

    /** Activity lifecycle methods */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cart)
        changeStatusBarColor()

        // Restore a saved cart, if any
        if (convertStringToObject("cart_items").isNotEmpty()) {
            OrderCalculation.restaurantModel = convertStringToObject(
                "cart_restaurant",
                RestaurantModel::class.java
            )
            OrderCalculation.listCartItems =
                convertStringToObject("cart_items")
            listItems = OrderCalculation.listCartItems
        }

        // In this branch initData is not run, so only the header and the no-data layout are set up
        // and the lateinit fields stay unassigned.
        if (OrderCalculation.restaurantModel == null || OrderCalculation.listCartItems.isEmpty()) {
            initHeader()
            mBinding.layoutNoData.imageNoDataDP.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_no_cart
                )
            )
            mBinding.layoutNoData.tvNoDataTitle.text = resources.getString(R.string.no_cart_title)

            // The empty state shows only the cart image and title, with no message text.
            mBinding.layoutNoData.tvNoDataMsg.gone()
            mBinding.layoutNoData.lvNoDataMain.visible()
        } else {
            mBinding.layoutNoData.lvNoDataMain.gone()
            initData()
        }
    }

    /**
     * Method to provide initialization for header UI part, dependencies and listeners to call methods on user interaction
     * */
    private fun initData() {
        // Order matters: instantiateDependencies assigns dependenciesProvider and restaurantModel,
        // which the later steps read.
        instantiateDependencies()
        initHeader()
        initStoreData()
        setClickEvent()
        showBottomPrice()
    }

    /**
     * Method to provide initialization for dependencies and listeners to call methods on user interaction
     * */
    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        presenter = CartPresenter(this, dependenciesProvider)

        //For Tax
        if (dependenciesProvider.settingModel != null) {
            mBinding.tvCartTaxTitle.text =
                dependenciesProvider.settingModel!!.terminology?.getOrNull(0)?.tax_name.checkStringValue(
                    resources.getString(R.string.tax)
                )

            if (dependenciesProvider.settingModel!!.included_tax.checkStringValue("Yes") == "Yes") {
                mBinding.linearCartTax.gone()
                mBinding.viewCartTax.gone()
            } else {
                mBinding.linearCartTax.visible()
                mBinding.viewCartTax.visible()
            }
        }
        // On the path from onCreate this is reached only after the restaurant was checked to be
        // non-null.
        restaurantModel = OrderCalculation.restaurantModel!!

        adapterCart =
            CartItemsAdapter(
                this,
                listItems,
                object : CartItemsAdapter.OnItemClick<MenuItemDetail> {
                    // Opens the item detail screen for edits. parentPos carries the tapped
                    // position, so the 103 result can replace that same row.
                    override fun onItemClick(position: Int, model: MenuItemDetail) {
                        val intent = Intent(
                            this@CartActivity,
                            RestaurantItemsDetailActivity::class.java
                        ).apply {
                            putExtra("storeName", restaurantModel.name)
                            putExtra("item", model)
                            putExtra(
                                "isRestaurantOn",
                                restaurantModel.restaurant_on_off == "1"
                            )
                            putExtra("parentPos", position)
                            putExtra("childPos", -1)
                            putExtra("isFromCart", true)
                        }
                        startActivityForResult(intent, 103, null)
                    }

                    override fun onAddAndRemoveItem(
                        stFlag: String,
                        position: Int,
                        model: MenuItemDetail
                    ) {
                        // A flag of "1" means add. Any other value means remove.
                        if (stFlag == "1") {
                            // user adds quantity of item
                            if (OrderCalculation.getTotalQtyFromId(
                                    model,
                                    false
                                ) < listItems[position].quantity.checkStringValue("0").toInt()
                            ) {
                                listItems[position].menuItemCount += 1
                            } else {
                                showMessage(resources.getString(R.string.Maximum_item_reached))
                            }

                            OrderCalculation.updateItemCart(listItems[position])
                        } else {
                            // user remove quantity of item
                            if (listItems[position].menuItemCount > 0) {
                                listItems[position].menuItemCount -= 1
                            }

                            if (listItems[position].menuItemCount <= 0) {
                                listItems.removeAt(position)
                            } else {
                                OrderCalculation.updateItemCart(listItems[position])
                            }
                        }

                        // A full refresh is used because a removal shifts the positions of the
                        // rows after it. The totals are then recomputed.
                        adapterCart.notifyDataSetChanged()
                        showBottomPrice()
                    }
                })
        mBinding.recyclerViewCartItems.apply {
            layoutManager = LinearLayoutManager(this@CartActivity)
            adapter = adapterCart
        }
        (mBinding.recyclerViewCartItems.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
    }

    /** Remove Quantity Zero Item When User Press Back Button  */
    override fun onBackPressed() {
        // Zero-quantity items are cleared from the cart before leaving. The header back button
        // also ends up here through initHeader.
        OrderCalculation.removeZeroQtyItems()
        super.onBackPressed()
    }

    /**
     * Method to provide click events for header part i.e. header title, header back button
     * When User Click on Back Button Remove Items with Zero Quantity
     * */
    private fun initHeader() {
        mBinding.layoutCartCommonHeader.textViewTitle.text = resources.getString(R.string.cart)
        // Routing through onBackPressed means the header button gets the same zero-quantity
        // cleanup as the system back key.
        mBinding.layoutCartCommonHeader.imageViewBack.setSafeOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Method to provide store data details assign method i.e. store name, store logo, etc
     * */
    private fun initStoreData() {
        mBinding.tvCartRestaurantName.text =
            restaurantModel.name.checkStringValue("")
        // An empty cuisine field shows blank text. Otherwise the names are formatted by
        // AppUtils.getCuisinesName.
        if (restaurantModel.cuisine_name.isNullOrEmpty()) {
            mBinding.tvCartRestaurantCuisines.text =
                ""
        } else {
            val cuisine = AppUtils.getCuisinesName(restaurantModel.cuisine_name)
            mBinding.tvCartRestaurantCuisines.text = cuisine
        }
        // The restaurant icon is center-cropped and then rounded by AppUtils.IMAGE_CORNER. The
        // placeholder icon is shown while loading and on error.
        val options: RequestOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.ic_place_holder)
            .transform(
                CenterCrop(), RoundedCorners(
                    AppUtils.IMAGE_CORNER
                )
            )
            .error(R.drawable.ic_place_holder)
            .priority(Priority.HIGH)

        Glide.with(this)
            .load(restaurantModel.icon_image)
            .apply(options)
            .into(mBinding.imageCartRestaurantDP)
    }

    /**
     * Method to provide click events i.e. slide-down/slide-up event for order price detail, when user wants to increase item from cart.
     * */
    private fun setClickEvent() {
        mBinding.linearCartItemsTotal.setSafeOnClickListener {
            // Toggles the price breakdown: the arrow turns to 270 degrees when opening and back to
            // 90 when closing.
            if (mBinding.expandCartItemsTotal.isExpanded) {
                mBinding.imageCartValues.rotation = 90f
                mBinding.expandCartItemsTotal.setExpanded(false)
            } else {
                mBinding.imageCartValues.rotation = 270f
                mBinding.expandCartItemsTotal.setExpanded(true)
            }
        }

        // If user details exist move to summary page, otherwise open login
        mBinding.tvCartCheckout.setSafeOnClickListener {
            // Totals are recomputed at click time rather than reused from the last display.
            val calculationResult = OrderCalculation.calculateOrderData()

            // check Minimum Amount
            minOrderCheck =
                calculationResult.itemSubTotal >= restaurantModel.minimum_order_value.checkStringValue(
                    "0"
                ).toDouble()

            if (minOrderCheck) {
                // With no signed-in user, login opens first. Its result (108) clicks checkout
                // again, so the same checks run once more.
                if (dependenciesProvider.userDetails == null) {
                    openLogin()
                } else {
                    val intent = Intent(this, SummaryActivity::class.java)
                    startActivityForResult(intent, 114, null)
                }
            } else {
                showMessage(
                    resources.getString(
                        R.string.Minimum_order_error,
                        AppUtils.getAmountWithCurrency(
                            restaurantModel.minimum_order_value.checkStringValue(
                                "0"
                            )
                        )
                    )
                )
            }
        }
    }

    /** Method to open login page, when user is not signed-in and have cart */
    private fun openLogin() {
        val intent = Intent(this, SplashActivity::class.java).apply {
            // SplashActivity is used as the sign-in entry, and the FromProfile extra is passed to
            // it.
            putExtra("FromProfile", true)
        }
        startActivityForResult(intent, 108, null)
    }

    /**
     * Handles results of the item detail (103), login (108) and summary (114) screens
     * @param data return data from called screen
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 103) {
            if (data != null) {
                // The 103 result must carry the "item" extra, and a parentPos that indexes
                // listItems. The returned item replaces that row and is pushed into the cart.
                val item = data.getParcelableExtra<MenuItemDetail>("item")!!
                val parentPos = data.getIntExtra("parentPos", -1)
                listItems[parentPos] = item
                OrderCalculation.updateItemCart(listItems[parentPos])

                // Refresh Single Item
                adapterCart.notifyItemChanged(parentPos)
                showBottomPrice()
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 108) {
            // After a successful login the provider is refreshed, then checkout is clicked again
            // to re-run the minimum and user checks.
            dependenciesProvider.refreshLayout()

            mBinding.tvCartCheckout.performClick()
        } else if (requestCode == 114) {
            // Returning from summary with any result code rebuilds the presenter, adapter, store
            // data, clicks and totals.
            initData()
        }
    }

    /** Method to calculate amount value and display it updated value*/
    fun showBottomPrice() {
        // An ORDER_TYPE of "0" skips all delivery-distance logic.
        if (AppUtils.ORDER_TYPE != "0") {
            // When the settings charge delivery by distance and OrderCalculation.deliveryChargeKM
            // is not above zero, the charge is fetched asynchronously first. Otherwise the totals
            // are computed right away.
            if (AppUtils.checkDeliveryChargeFromKM(dependenciesProvider.settingModel)) {
                if (OrderCalculation.deliveryChargeKM > 0) {
                    val calculationResult = OrderCalculation.calculateOrderData()
                    showDataBottomPrice(calculationResult)
                } else {
                    getDeliveryCharge()
                }
            } else {
                val calculationResult = OrderCalculation.calculateOrderData()
                showDataBottomPrice(calculationResult)
            }
        } else {
            val calculationResult = OrderCalculation.calculateOrderData()
            showDataBottomPrice(calculationResult)
        }
    }

    /** Method to display Amount Value as Currency */
    private fun showDataBottomPrice(calculationResult: CalculationResult) {
        // A positive quantity shows the computed amounts. The else branch resets every amount to
        // zero and disables the checkout look.
        if (calculationResult.qty > 0) {
            mBinding.tvCartItemSubTotal.text =
                AppUtils.getAmountWithCurrency(calculationResult.itemSubTotal)
            mBinding.tvCartDeliveryCharge.text =
                AppUtils.getAmountWithCurrency(calculationResult.deliveryCharge)
            mBinding.tvCartTax.text = AppUtils.getAmountWithCurrency(calculationResult.tax)
            mBinding.tvCartTotalAmount.text =
                AppUtils.getAmountWithCurrency(calculationResult.totalPrice)

            // Recomputed here so the button styling matches the latest subtotal. Example: a
            // subtotal of 12.0 against a minimum of "15" gives false and the disabled background.
            minOrderCheck =
                calculationResult.itemSubTotal >= restaurantModel.minimum_order_value.checkStringValue(
                    "0"
                ).toDouble()
            if (minOrderCheck) {
                mBinding.tvCartCheckout.text = resources.getString(R.string.check_out)
                mBinding.tvCartCheckout.background =
                    ContextCompat.getDrawable(this, R.drawable.btn_after_home)
            } else {
                showMinAmount()
                mBinding.tvCartCheckout.background =
                    ContextCompat.getDrawable(this, R.drawable.btn_after_home_disable)
            }

            // Forces a redraw after the button's text and background change.
            mBinding.tvCartCheckout.invalidate()
        } else {
            showMinAmount()

            mBinding.tvCartTotalAmount.text = AppUtils.getAmountWithCurrency("0.0")
            mBinding.tvCartCheckout.background =
                ContextCompat.getDrawable(this, R.drawable.btn_after_home_disable)
            mBinding.tvCartItemSubTotal.text = AppUtils.getAmountWithCurrency("0.00")
            mBinding.tvCartDeliveryCharge.text = AppUtils.getAmountWithCurrency("0.00")
            mBinding.tvCartTax.text = AppUtils.getAmountWithCurrency("0.00")
            mBinding.tvCartTotalAmount.text = AppUtils.getAmountWithCurrency("0.00")
        }
    }

    /** Method to display minimum amount for order */
    private fun showMinAmount() {
        if ("sampleapp" == "samplebrand") {
            mBinding.tvCartCheckout.text = resources.getString(
                R.string.Minimum_order_amount,
                AppUtils.getAmountWithCurrency(
                    restaurantModel.minimum_order_value.checkStringValue(
                        "0"
                    )
                )
            )
        }
    }

    /** Calculates the delivery charge from the distance between restaurant and user */
    private fun getDeliveryCharge() {
        // The progress indicator shown here is hidden only in the distance callback.
        showProgress()
        // The restaurant coordinates fall back to "0" through checkStringValue. The user's
        // coordinates require userLocationInfo to be set.
        val source = LatLng(
            restaurantModel.latitude.checkStringValue("0").toDouble(),
            restaurantModel.longitude.checkStringValue("0").toDouble()
        )
        val destination = LatLng(
            dependenciesProvider.userLocationInfo!!.latitude.toDouble(),
            dependenciesProvider.userLocationInfo!!.longitude.toDouble()
        )

        // Calculate delivery charges by distance
        AppUtils.findDeliveryChargesForDistance(
            this,
            source,
            destination,
            dependenciesProvider.settingModel,
            object : OnDistanceCalculate {
                // The callback only hides progress and recomputes the totals. The displayed
                // delivery charge comes from what calculateOrderData returns after the distance
                // step.
                override fun onDistanceCalculateCompleted() {
                    hideProgress()
                    val calculationResult = OrderCalculation.calculateOrderData()
                    showDataBottomPrice(calculationResult)
                }
            })
    }
}
