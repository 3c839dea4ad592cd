/*
 * Runs the payment screen's server calls and sends each outcome back to the view. getUserDetail
 * refreshes the stored user and then runs checkPaymentOptions, which shows or hides the cash,
 * online and wallet choices. getStoreStatus leads to checkStoreMenu only when the store reports
 * status "1", and a success there is passed to the view. placeOrder builds the whole order as a
 * flat string map from OrderCalculation's shared cart, date and time, plus the address and promo
 * code given at construction.
 */
package com.dalrarel.ui.payment

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.dalrarel.R
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.CommonResponse
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.pref.SharedPref
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.responseModel.UserLoginModel
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.ui.restaurantItems.model.StoreStatusModel
import com.dalrarel.ui.summary.model.AddressResponse
import com.dalrarel.ui.summary.model.PromoCodeResponse
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.convertObjectToString
import com.dalrarel.utility.convertStringToObject
import com.google.gson.Gson

/**
 * The view is cast to LifecycleOwner, so any view passed in must also be one. Every callback tests
 * isNotSafeToCallViewBack before touching the view beyond hiding progress.
 */
class PaymentPresenter(view: PaymentContract.PaymentView, private var dependenciesProvider: DependenciesProvider, private val restaurantModel: RestaurantMainModel.RestaurantModel
                       , addressModel: AddressResponse.AddressModel?, promoCodeModel: PromoCodeResponse.PromoCodeModel?)
	: LifecycleAwarePresenter<PaymentContract.PaymentView>(view as LifecycleOwner), PaymentContract.PaymentPresenter {

	/**
	 * Nullable; placeOrder sends an empty address_id when no address was given.
	 */
	private val addressModel = addressModel
	/**
	 * Nullable; without a promo code both coupon fields are sent empty.
	 */
	private val promoCodeModel = promoCodeModel

	override fun getUserDetail() {
		// Runs only when online and a user is already loaded, so a missing user shows the
		// no-internet message too.
		if (dependenciesProvider.getNetworkStatusService.isOnline() && dependenciesProvider.userDetails != null) {
			val map = HashMap<String,String>()
			map["user_id"] = dependenciesProvider.userDetails?.user_id ?: ""
			map["vendor_id"] = AppUtils.VENDOR_ID
			map["is_langauge"] = AppUtils.stLanguage
			view.showProgress()
			dependenciesProvider.apisManager.getUserDetail(map, object : ApiCommonCallback<UserLoginModel>() {
				override fun onSuccess(response: UserLoginModel) {
					view.hideProgress()
					if (isNotSafeToCallViewBack()) {
						return
					}
					if (response.code == 200) {
						// The fresh user is saved under "userData" and read back into userDetails,
						// so memory and preferences hold the same copy.
						SharedPref.save("userData", convertObjectToString(response.user_details))
						dependenciesProvider.userDetails = convertStringToObject("userData", UserLoginModel.UserDetails::class.java)
						// userDetails is set just above, so the non-null assertions in
						// checkPaymentOptions hold on this path.
						checkPaymentOptions()
						view.selectOneButton()
					}
					else if (response.code == 401){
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

	override fun checkPaymentOptions() {
		// The cash and online buttons are changed only when checkStringValue accepts
		// is_cod_enable; otherwise they keep their state and only the wallet line below runs.
		if (checkStringValue(dependenciesProvider.userDetails!!.is_cod_enable)) {
			// Example: is_cod_enable "1" with payment_option "PAY ONLINE" first shows cash, then
			// hides it and shows online. Any option other than the three listed hides online.
			if (dependenciesProvider.userDetails!!.is_cod_enable == "1") {
				view.showHideCOD(true)
				when (restaurantModel.payment_option) {
					"COD" -> {
						view.showHideOnline(false)
					}
					"PAY ONLINE" -> {
						view.showHideCOD(false)
						view.showHideOnline(true)
					}
					"Both" -> view.showHideOnline(true)
					else -> view.showHideOnline(false)
				}
			} else {
				// When the user has cash disabled, cash stays hidden and only the store's option
				// decides online.
				view.showHideCOD(false)
				when (restaurantModel.payment_option) {
					"COD" -> {
						view.showHideOnline(false)
					}
					"PAY ONLINE" -> {
						view.showHideOnline(true)
					}
					"Both" -> view.showHideOnline(true)
					else -> view.showHideOnline(false)
				}
			}
		}
		// The wallet shows only when both the user's and the settings' wallet_status equal
		// "active", ignoring case; a missing value counts as "". settingModel must be loaded
		// before this runs.
		if (checkStringValue(dependenciesProvider.userDetails?.wallet_status,"").equals("active",true) && checkStringValue(dependenciesProvider.settingModel!!.wallet_status,"").equals("active",true)) {
			view.showHideWallet(true)
		}else{
			view.showHideWallet(false)
		}
	}

	override fun getStoreStatus() {
		if (dependenciesProvider.getNetworkStatusService.isOnline()) {
			val map = HashMap<String,String>()
			map["vendor_id"] = AppUtils.VENDOR_ID
			map["is_langauge"] = AppUtils.stLanguage
			map["restaurant_id"] = checkStringValue(restaurantModel.restaurant_id,"")
			// The store is checked for the date, time and order type chosen earlier in
			// OrderCalculation.
			map["date"] = OrderCalculation.SELECTED_DATE
			map["delivery_type_time_slots"] = AppUtils.ORDER_TYPE
			map["starttime"] = OrderCalculation.SELECTED_TIME
			view.showProgress()
			dependenciesProvider.apisManager.getStoreStatus(map, object : ApiCommonCallback<StoreStatusModel>() {
				override fun onSuccess(response: StoreStatusModel) {
					view.hideProgress()
					if (isNotSafeToCallViewBack()) {
						return
					}
					if (response.code == 200){
						// Status "1" passes on to the menu check; any other status or response
						// code shows the store as closed.
						if (response.result.status == "1"){
							checkStoreMenu()
						}else{
							view.storeClosed()
						}
					}else{
						view.storeClosed()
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
				}
			})
		} else {
			view.showMessage(R.string.no_internet_connection)
		}
	}

	override fun checkStoreMenu() {
		if (dependenciesProvider.getNetworkStatusService.isOnline()) {
			val itemMenuIds = ArrayList<String>()
			// Each cart line adds its item_id, so an item in two lines is sent twice, and an empty
			// cart sends "".
			for (i in OrderCalculation.listCartItems) {
				itemMenuIds.add(checkStringValue(i.item_id, ""))
			}
			val map = HashMap<String,String>()
			map["vendor_id"] = AppUtils.VENDOR_ID
			map["is_langauge"] = AppUtils.stLanguage
			map["restaurant_id"] = checkStringValue(restaurantModel.restaurant_id,"")
			map["beverage_ids"] = ""
			val ids = TextUtils.join(",", itemMenuIds)
			map["menu_item"] = ids
			view.showProgress()
			dependenciesProvider.apisManager.checkStoreMenu(map, object : ApiCommonCallback<CommonResponse>() {
				override fun onSuccess(response: CommonResponse) {
					view.hideProgress()
					if (isNotSafeToCallViewBack()) {
						return
					}
					if (response.code == 200) {
						// Only a 200 reaches storeRadiusSuccess; other codes show the server's
						// message.
						view.storeRadiusSuccess()
					} else {
						view.showMessage(response.msg)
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
				}
			})
		} else {
			view.showMessage(R.string.no_internet_connection)
		}
	}

	override fun placeOrder(stAppVersion: String, stNotes: String, paymentType: PaymentActivity.PaymentOption?, paymentTransactionId:String, isContactLessDelivery: Boolean, isWalletSelect: Boolean) {
		if (dependenciesProvider.getNetworkStatusService.isOnline()){
			// The first calculated totals feed the fee, tax and price fields below.
			val orderResUse = OrderCalculation.calculateOrderData()
			val map = HashMap<String,String>()
			map["vendor_id"] = AppUtils.VENDOR_ID
			map["is_langauge"] = AppUtils.stLanguage
			map["restaurant_id"] = checkStringValue(restaurantModel.restaurant_id,"")
			map["user_id"] = dependenciesProvider.userDetails!!.user_id
			map["CGST"] = "0.0"
			map["SGST"] = "0.0"
			map["app_version_code"] = stAppVersion
			map["braveges_amount"] = "0"
			if (addressModel == null) {
				map["address_id"] = ""
			}
			else {
				map["address_id"] = checkStringValue(addressModel.shiping_id,"")
			}
			if (promoCodeModel == null) {
				map["coupon_id"] = ""
				map["coupon_redeem"] =""
			}
			else {
				map["coupon_id"] = promoCodeModel.id
				map["coupon_redeem"] = promoCodeModel.coupon_code
			}
			// ORDER_TYPE "0" is sent as "Pickup"; any other value as "Delivery".
			if (AppUtils.ORDER_TYPE == "0"){
				map["delivery_pickup_types"] = "Pickup"
			}
			else {
				map["delivery_pickup_types"] = "Delivery"
			}
			map["device_type"] = "ANDROID"
			map["delivery_fee"] = "" + orderResUse.deliveryCharge
			map["delivery_type"] = "0"
			map["driver_tip"] = "0"
			// Date and time are joined with one space.
			map["future_delivery_date"] =OrderCalculation.SELECTED_DATE+" "+OrderCalculation.SELECTED_TIME
			map["notes"] = stNotes
			if (paymentType != null) {
				// WALLET and any other unlisted option map to "Wallet"; a null paymentType leaves
				// payment_method out of the map.
				when (paymentType) {
					PaymentActivity.PaymentOption.COD -> map["payment_method"] = "Cash On Delivery"
					PaymentActivity.PaymentOption.CODBYCARD -> map["payment_method"] = "Pay at delivery by card"
					PaymentActivity.PaymentOption.ONLINE -> map["payment_method"] = "Online"
					else -> map["payment_method"] = "Wallet"
				}
			}
			map["restaurant_service_fee"] = checkStringValue(dependenciesProvider.settingModel!!.restaurant_service_tax,"0")
			// When included_tax is "0" or missing, the calculated tax is sent as service_fee;
			// otherwise "0".
			if (checkStringValue(dependenciesProvider.settingModel!!.included_tax,"0") == "0")
				map["service_fee"] = ""+orderResUse.tax
			else
				map["service_fee"] = "0"
			map["suggestion"] =""
			map["transaction_id"] = paymentTransactionId
			// The discount is added back, so an item subtotal of 90 with a discount of 10 sends
			// 100. total_amount and discount_price both carry totalPrice.
			map["sub_total"] = ""+ (orderResUse.itemSubTotal + orderResUse.discount)
			map["total_amount"] = ""+orderResUse.totalPrice
			map["original_price"] = ""+ (orderResUse.totalPrice + orderResUse.discount)
			map["discount_price"] = ""+ orderResUse.totalPrice
			map["contact_less_delivery"] = if (isContactLessDelivery) "1" else "0"
			// Sent as "0" only when the wallet is neither ticked nor the payment type; otherwise
			// the smaller of balance and total. Example: balance 30, total 50 sends 30; balance
			// 60, total 50 sends 50.
			map["wallet_amount"] = if ((!isWalletSelect) && (paymentType != PaymentActivity.PaymentOption.WALLET)) "0" else if (checkStringValue(dependenciesProvider.userDetails?.wallet_amount,0.toString()).toDouble() >= OrderCalculation.calculateOrderData().totalPrice) OrderCalculation.calculateOrderData().totalPrice.toString() else checkStringValue(dependenciesProvider.userDetails?.wallet_amount,0.toString()).toDouble().toString()
			// Non-zero only when the wallet is ticked and its balance is below the total: balance
			// 30, total 50 sends 20. Without the tick it is "0" even when paying by WALLET.
			map["remaining_amount"] = if ((isWalletSelect) && !(checkStringValue(dependenciesProvider.userDetails?.wallet_amount,0.toString()).toDouble() >= OrderCalculation.calculateOrderData().totalPrice)) "${OrderCalculation.calculateOrderData().totalPrice - checkStringValue(dependenciesProvider.userDetails?.wallet_amount,0.toString()).toDouble()}" else "0"
			val listBrvg: ArrayList<PaymentItemDetail> = ArrayList()
			for (i in OrderCalculation.listCartItems) {
				val paymentItemDetail = PaymentItemDetail()
				paymentItemDetail.item_id = checkStringValue(i.item_id,"")
				paymentItemDetail.quantity = i.menuItemCount.toString()
				// Each line's amount covers its customisations for its full quantity.
				paymentItemDetail.amount = OrderCalculation.calculateSingleItemWithCustomisation(i, i.menuItemCount)
				paymentItemDetail.is_bravges = "0"
				paymentItemDetail.single_selection = ""
				paymentItemDetail.multiple_selection = OrderCalculation.getSelectedCustomIds(i)
				listBrvg.add(paymentItemDetail)
			}
			// The item list goes to the server as one JSON array string in a single form field.
			val itemDetails = Gson().toJson(listBrvg)
			map["restaurant_item_details"] = itemDetails
			view.showProgress()
			dependenciesProvider.apisManager.placeOrder(map, object: ApiCommonCallback<PlaceOrderResponse>(){
				override fun onSuccess(response: PlaceOrderResponse) {
					view.hideProgress()
					if (isNotSafeToCallViewBack()) {
						return
					}
					// On 200 the view gets the result, the transaction id passed in and webpayurl,
					// or "" when it is missing; 401 opens the session-expired dialog.
					when (response.code) {
						200 -> view.placeOrderSuccess(response.result, paymentTransactionId, checkStringValue(response.webpayurl,""))
						401 -> view.showSessionExpiredDialog()
						else -> view.showMessage(response.msg)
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
		}else{
			view.showMessage(R.string.no_internet_connection)
		}
	}
}
