/*
 * Wraps each remote endpoint the app calls in one method that builds the call through
 * ApiClient.create(), queues it with enqueue and routes the outcome to the caller's
 * ApiCommonCallback through ApiClient.commonListener. Request fields arrive in one of two shapes.
 * A HashMap<String, String> goes to the endpoint unchanged. A Map<out String?, Any?> first passes
 * through the private toFieldMap extension, which drops null keys and values and turns the rest
 * into text. No method returns a result: each returns once the call is queued, and the typed
 * response or failure reaches the caller only through its listener.
 */
package com.dalrarel.manager

import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.CommonResponse
import com.dalrarel.responseModel.SettingModel
import com.dalrarel.responseModel.UserLoginModel
import com.dalrarel.rest.ApiClient
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.ui.businessCategory.BusinessCategoryModel
import com.dalrarel.ui.dashboard.CuisinesResponse
import com.dalrarel.ui.deliveryAddress.addAddress.model.AddAddressResponse
import com.dalrarel.ui.deliveryAddress.model.DeliveryAddressMainModel
import com.dalrarel.ui.faq.model.FaqResponse
import com.dalrarel.ui.history.GetReOrderResponse
import com.dalrarel.ui.history.HistoryNewModel
import com.dalrarel.ui.home.model.BannerModel
import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.ui.home.model.RestaurantTimingMainModel
import com.dalrarel.ui.locationpicker.model.LocationDataMainModel
import com.dalrarel.ui.locationpicker.model.LocationPickerMainModel
import com.dalrarel.ui.offer.OfferModel
import com.dalrarel.ui.orderStatus.model.CheckRateUsResponse
import com.dalrarel.ui.orderStatus.model.OrderDetailsMainModel
import com.dalrarel.ui.payment.GeneratePaymentResponse
import com.dalrarel.ui.payment.OrderStatusResponse
import com.dalrarel.ui.payment.PlaceOrderResponse
import com.dalrarel.ui.restaurantInfo.model.StoreInfoModel
import com.dalrarel.ui.restaurantInfo.model.StoreRatingModel
import com.dalrarel.ui.restaurantItems.model.ItemDetailModel
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel
import com.dalrarel.ui.restaurantItems.model.StoreStatusModel
import com.dalrarel.ui.restaurantItemsMore.model.StoreItemsResponse
import com.dalrarel.ui.restaurantItemsMore.model.StoreMenuResponse
import com.dalrarel.ui.searchSingleVendor.SearchSingleVendorResponse
import com.dalrarel.ui.singleVendor.BannerSingleVendorModel
import com.dalrarel.ui.storeMainCategory.StoreMainCategoryResponse
import com.dalrarel.ui.summary.model.AddressResponse
import com.dalrarel.ui.summary.model.PromoCodeResponse
import com.dalrarel.ui.trackOrder.DriverLocationResponse
import com.dalrarel.ui.wallet.WalletHistoryResponse
import com.dalrarel.ui.wallet.addWallet.model.RechargeOrderGenerateModel

import java.util.HashMap

import okhttp3.RequestBody

/**
 * Holds no fields, and every method asks ApiClient.create() for the service at the moment of the
 * call, so nothing has to be set up here before the first request and methods may be called in any
 * order.
 */
class APIManager {

    /**
     * Takes no request map. The vendor id and language come from AppUtils.VENDOR_ID and
     * AppUtils.stLanguage as they stand when this runs, so a language changed after the call is
     * queued does not alter this request.
     */
    fun callCommonSetting(listener: ApiCommonCallback<SettingModel>) {
        ApiClient.create().callCommonSetting(AppUtils.VENDOR_ID, AppUtils.stLanguage)
            .enqueue(ApiClient.commonListener(listener))
    }

    /**
     * Passes the caller's map straight through, so the map must already hold only non-null text
     * values. Nothing here filters or converts it, unlike the methods that go through toFieldMap.
     */
    fun callCheckUser(param: HashMap<String, String>, listener: ApiCommonCallback<CommonResponse>) {
        ApiClient.create().getCheckUserData(param).enqueue(ApiClient.commonListener(listener))
    }

    fun callCheckMobileNumber(
        param: HashMap<String, String>,
        listener: ApiCommonCallback<CommonResponse>
    ) {
        ApiClient.create().getCheckMobileNo(param).enqueue(ApiClient.commonListener(listener))
    }

    fun callCheckPassword(param: HashMap<String, String>, listener: ApiCommonCallback<UserLoginModel>) {
        ApiClient.create().getCheckPassword(param).enqueue(ApiClient.commonListener(listener))
    }

    fun callSocialLogin(param: HashMap<String, String>, listener: ApiCommonCallback<UserLoginModel>) {
        ApiClient.create().callSocialLogin(param).enqueue(ApiClient.commonListener(listener))
    }

    /**
     * Unlike the other methods, the field values here are OkHttp RequestBody objects built by the
     * caller, and they are forwarded as they are, with no conversion.
     */
    fun callUserRegister(param: HashMap<String, RequestBody>, listener: ApiCommonCallback<UserLoginModel>) {
        ApiClient.create().callUserRegister(param).enqueue(ApiClient.commonListener(listener))
    }

    //Banner
    fun callBanner(param: Map<out String?, Any?>, listener: ApiCommonCallback<BannerModel>) {
        // toFieldMap copies the caller's map into a new HashMap of strings, so the caller's own
        // map is left unchanged and an entry whose value is null is not sent at all. For example,
        // mapOf("page" to 2, "lat" to null) is sent as just page=2.
        ApiClient.create().getBanners(param.toFieldMap()).enqueue(ApiClient.commonListener(listener))
    }

    fun getBannersSingleVendor(
        param: HashMap<String, String>,
        listener: ApiCommonCallback<BannerSingleVendorModel>
    ) {
        // Takes an already-string HashMap and passes it on unchanged, skipping the null filtering
        // that callBanner gets from toFieldMap.
        ApiClient.create().getBannersSingleVendor(param).enqueue(ApiClient.commonListener(listener))
    }

    //StoreMainCategory
    fun getStoreMainCategory(
        param: Map<out String?, Any?>,
        listener: ApiCommonCallback<StoreMainCategoryResponse>
    ) {
        ApiClient.create().getStoreMainCategory(param.toFieldMap()).enqueue(ApiClient.commonListener(listener))
    }

    /**
     * Business category api
     */
    fun callBusinessCategory(
        param: Map<out String?, Any?>,
        listener: ApiCommonCallback<BusinessCategoryModel>
    ) {
        ApiClient.create().callBusinessCategory(param.toFieldMap()).enqueue(ApiClient.commonListener(listener))
    }

    /**
    Restaurant near by location api
     */
    fun getNearByStore(param: Map<out String?, Any?>, listener: ApiCommonCallback<RestaurantMainModel>) {
        ApiClient.create().getNearByStore(param.toFieldMap()).enqueue(ApiClient.commonListener(listener))
    }

    fun getStoreDetail(
        param: Map<out String?, Any?>,
        listener: ApiCommonCallback<StoreInfoModel>
    ) {
        ApiClient.create().getStoreDetail(param.toFieldMap()).enqueue(ApiClient.commonListener(listener))
    }

    fun getCategoryStore(
        param: Map<out String?, Any?>,
        listener: ApiCommonCallback<RestaurantMainModel>
    ) {
        ApiClient.create().getCategoryStore(param.toFieldMap()).enqueue(ApiClient.commonListener(listener))
    }

    fun getRestaurantMenu(
        param: Map<out String?, Any?>,
        listener: ApiCommonCallback<StoreMenuResponse>
    ) {
        ApiClient.create().getRestaurantMenu(param.toFieldMap()).enqueue(ApiClient.commonListener(listener))
    }

    fun getRestaurantMenuItems(
        param: Map<out String?, Any?>,
        listener: ApiCommonCallback<StoreItemsResponse>
    ) {
        ApiClient.create().getRestaurantMenuItems(param.toFieldMap()).enqueue(ApiClient.commonListener(listener))
    }

    //Restaurant items
    fun getRestaurantItems(
        param: Map<out String?, Any?>,
        listener: ApiCommonCallback<RestaurantItemModel>
    ) {
        ApiClient.create().getRestaurantItems(param.toFieldMap()).enqueue(ApiClient.commonListener(listener))
    }

    fun getItemDetail(
        param: Map<out String?, Any?>,
        listener: ApiCommonCallback<ItemDetailModel>
    ) {
        ApiClient.create().getItemDetail(param.toFieldMap()).enqueue(ApiClient.commonListener(listener))
    }

    fun changePassword(param: Map<out String?, Any?>, listener: ApiCommonCallback<CommonResponse>) {
        ApiClient.create().changePassword(param.toFieldMap()).enqueue(ApiClient.commonListener(listener))
    }

    fun getOffers(param: Map<out String?, Any?>, listener: ApiCommonCallback<OfferModel>) {
        ApiClient.create().getOffers(param.toFieldMap()).enqueue(ApiClient.commonListener(listener))
    }

    /**
     * positionOfTab picks which of two endpoints is queued. Both use the same field map and the
     * same listener type, so the caller gets a HistoryNewModel either way and cannot tell from the
     * type which list it came from.
     */
    fun getOrderHistory(
        param: Map<out String?, Any?>,
        listener: ApiCommonCallback<HistoryNewModel>,positionOfTab:Int
    ) {
        // Only exactly 0 selects the ongoing list. Any other value, including 1, 2 or a negative
        // index, falls to the past-orders call below.
        if(positionOfTab == 0){
            ApiClient.create().getOrderHistoryOngoing(param.toFieldMap()).enqueue(ApiClient.commonListener(listener))
        }else{
            ApiClient.create().getOrderHistoryPast(param.toFieldMap()).enqueue(ApiClient.commonListener(listener))
        }

    }

    fun searchStore(param: Map<out String?, Any?>, listener: ApiCommonCallback<RestaurantMainModel>) {
        ApiClient.create().searchStore(param.toFieldMap()).enqueue(ApiClient.commonListener(listener))
    }

    fun searchItems(param: Map<out String?, Any?>, listener: ApiCommonCallback<RestaurantMainModel>) {
        ApiClient.create().searchItems(param.toFieldMap()).enqueue(ApiClient.commonListener(listener))
    }

    /**
     * Unlike searchStore and searchItems above, this takes a HashMap of strings and reports a
     * SearchSingleVendorResponse rather than a RestaurantMainModel.
     */
    fun searchItemsSingleVendor(param: HashMap<String, String>, listener: ApiCommonCallback<SearchSingleVendorResponse>) {
        ApiClient.create().searchItemsSingleVendor(param).enqueue(ApiClient.commonListener(listener))
    }
    fun getOrderDetails(param: HashMap<String, String>, listener: ApiCommonCallback<OrderDetailsMainModel>) {
        // The service method called here is viewOrderDetails, not a name matching getOrderDetails,
        // so a search for one name does not find the other.
        ApiClient.create().viewOrderDetails(param).enqueue(ApiClient.commonListener(listener))
    }

    //Driver Location
    fun getDriverLocation(
        param: HashMap<String, String>,
        listener: ApiCommonCallback<DriverLocationResponse>
    ) {
        ApiClient.create().getDriverLocation(param).enqueue(ApiClient.commonListener(listener))
    }

    //Delivery address api
    fun getDeliveryAddress(
        param: HashMap<String, String>,
        listener: ApiCommonCallback<DeliveryAddressMainModel>
    ) {
        ApiClient.create().getDeliveryAddress(param).enqueue(ApiClient.commonListener(listener))
    }

    fun addShippingAddress(
        param: HashMap<String, String>,
        listener: ApiCommonCallback<AddAddressResponse>
    ) {
        ApiClient.create().addShippingAddress(param).enqueue(ApiClient.commonListener(listener))
    }

    //update Shipping address
    fun updateShippingAddress(
        param: HashMap<String, String>,
        listener: ApiCommonCallback<AddAddressResponse>
    ) {
        ApiClient.create().updateShippingAddress(param)
            .enqueue(ApiClient.commonListener(listener))
    }

    // Get Store Status
    fun getStoreStatus(param: Map<out String?, Any?>, listener: ApiCommonCallback<StoreStatusModel>) {
        ApiClient.create().getStoreStatus(param.toFieldMap()).enqueue(ApiClient.commonListener(listener))
    }

    fun getStoreRadius(param: Map<out String?, Any?>, listener: ApiCommonCallback<CommonResponse>) {
        ApiClient.create().getStoreRadius(param.toFieldMap()).enqueue(ApiClient.commonListener(listener))
    }

    fun getUserDetail(
        param: Map<out String?, Any?>,
        listener: ApiCommonCallback<UserLoginModel>
    ) {
        ApiClient.create().getUserDetails(param.toFieldMap()).enqueue(ApiClient.commonListener(listener))
    }

    fun checkStoreMenu(
        param: HashMap<String, String>,
        listener: ApiCommonCallback<CommonResponse>
    ) {
        ApiClient.create().checkStoreMenu(param).enqueue(ApiClient.commonListener(listener))
    }

    fun applyPromoCode(
        param: Map<out String?, Any?>,
        listener: ApiCommonCallback<PromoCodeResponse>
    ) {
        ApiClient.create().applyPromoCode(param.toFieldMap()).enqueue(ApiClient.commonListener(listener))
    }

    fun getPrimaryAddress(
        param: Map<out String?, Any?>,
        listener: ApiCommonCallback<AddressResponse>
    ) {
        ApiClient.create().getPrimaryAddress(param.toFieldMap()).enqueue(ApiClient.commonListener(listener))
    }

    fun setPrimaryAddress(
        param: HashMap<String, String>,
        listener: ApiCommonCallback<CommonResponse>
    ) {
        ApiClient.create().setPrimaryAddress(param).enqueue(ApiClient.commonListener(listener))
    }

    fun updateProfile(param: HashMap<String, String>, listener: ApiCommonCallback<UserLoginModel>) {
        ApiClient.create().updateProfile(param).enqueue(ApiClient.commonListener(listener))
    }

    fun deleteAddress(param: HashMap<String, String>, listener: ApiCommonCallback<CommonResponse>) {
        ApiClient.create().deleteAddress(param).enqueue(ApiClient.commonListener(listener))
    }

    fun placeOrder(param: HashMap<String, String>, listener: ApiCommonCallback<PlaceOrderResponse>) {
        ApiClient.create().placeOrder(param).enqueue(ApiClient.commonListener(listener))
    }

    fun generatePaymentId(
        param: HashMap<String, String>,
        listener: ApiCommonCallback<GeneratePaymentResponse>
    ) {
        ApiClient.create().generatePaymentId(param).enqueue(ApiClient.commonListener(listener))
    }

    fun checkOrderStatus(
        param: HashMap<String, String>,
        listener: ApiCommonCallback<OrderStatusResponse>
    ) {
        ApiClient.create().checkOrderStatus(param).enqueue(ApiClient.commonListener(listener))
    }

    fun checkRateUsStatus(
        param: HashMap<String, String>,
        listener: ApiCommonCallback<CheckRateUsResponse>
    ) {
        ApiClient.create().checkRateUsStatus(param).enqueue(ApiClient.commonListener(listener))
    }

    fun getReorderDetails(
        param: Map<out String?, Any?>,
        listener: ApiCommonCallback<GetReOrderResponse>
    ) {
        ApiClient.create().getReorderDetails(param.toFieldMap()).enqueue(ApiClient.commonListener(listener))
    }

    fun addRating(param: Map<out String?, Any?>, listener: ApiCommonCallback<CommonResponse>) {
        ApiClient.create().addRating(param.toFieldMap()).enqueue(ApiClient.commonListener(listener))
    }

    fun getFAQ(param: HashMap<String, String>, listener: ApiCommonCallback<FaqResponse>) {
        ApiClient.create().getFAQ(param).enqueue(ApiClient.commonListener(listener))
    }

    fun getReviewList(
        param: Map<out String?, Any?>,
        listener: ApiCommonCallback<StoreRatingModel>
    ) {
        ApiClient.create().getReviewList(param.toFieldMap()).enqueue(ApiClient.commonListener(listener))
    }

    fun addDeviceToken(
        param: HashMap<String, String>,
        listener: ApiCommonCallback<CommonResponse>
    ) {
        ApiClient.create().addDeviceToken(param).enqueue(ApiClient.commonListener(listener))
    }

    fun getCuisines(
        param: HashMap<String, String>,
        listener: ApiCommonCallback<CuisinesResponse>
    ) {
        ApiClient.create().getCuisines(param).enqueue(ApiClient.commonListener(listener))
    }

    fun forgotPassword(
        param: HashMap<String, String>,
        listener: ApiCommonCallback<CommonResponse>
    ) {
        ApiClient.create().forgotPassword(param).enqueue(ApiClient.commonListener(listener))
    }

    fun logout(params: HashMap<String, String>, listener: ApiCommonCallback<CommonResponse>) {
        ApiClient.create().logout(params).enqueue(ApiClient.commonListener(listener))
    }

    /**
     * Named for the menu, but it forwards to searchRestaurantItem, and its listener expects the
     * same RestaurantItemModel as getRestaurantItems.
     */
    fun searchRestaurantMenu(
        param: Map<out String?, Any?>,
        listener: ApiCommonCallback<RestaurantItemModel>
    ) {
        ApiClient.create().searchRestaurantItem(param.toFieldMap()).enqueue(ApiClient.commonListener(listener))
    }

    //Address
    fun getNearestPlace(
        placeUrl: String,
        input: String,
        types: String,
        radius: String,
        language: String,
        key: String,
        location: String,
        listener: ApiCommonCallback<LocationPickerMainModel>
    ) {
        // The seven strings are passed by position, so their order here must match the parameter
        // order of getNearestLocation. Swapping two of them, say radius and language, would still
        // compile and would send each value under the other's place. None of them is checked or
        // filtered before sending.
        ApiClient.create().getNearestLocation(
            placeUrl, input, types,
            radius, language, key,
            location
        ).enqueue(ApiClient.commonListener(listener))
    }

    fun getPlaceDetails(
        placeUrl: String,
        key: String,
        location: String,
        listener: ApiCommonCallback<LocationDataMainModel>
    ) {
        // placeUrl, key and location go to getPlaceDetails in this order. Since all three are
        // String, a mismatch with the service's parameter order would not be caught at compile
        // time.
        ApiClient.create().getPlaceDetails(placeUrl, key, location)
            .enqueue(ApiClient.commonListener(listener))
    }

    /*
    * Check whether user exists or not
    * */
    fun callCheckUserExistOrNot(param: HashMap<String, String>,listener: ApiCommonCallback<CommonResponse>) {
        // Takes the same map type and listener type as callCheckUser but queues a different
        // service method, getCheckUserExistOrNot.
        ApiClient.create().getCheckUserExistOrNot(param).enqueue(ApiClient.commonListener(listener))
    }

    // Get Restaurant Timing
    fun getRestaurantTiming(param: Map<out String?, Any?>, listener: ApiCommonCallback<RestaurantTimingMainModel>) {
        // Fields pass through toFieldMap like the other store lookups. A null value therefore
        // drops that field from the request instead of being sent as the text "null".
        ApiClient.create().getRestaurantTiming(param.toFieldMap()).enqueue(ApiClient.commonListener(listener))
    }
    /**
     * Wallet
     */
    fun rechargeWallet(
        param: HashMap<String, String>,
        listener: ApiCommonCallback<RechargeOrderGenerateModel>
    ) {
        // Queues the recharge request and reports a RechargeOrderGenerateModel. Nothing here ties
        // it to getWalletHistory, so a caller that wants fresh history after a recharge has to
        // request it again from its own listener.
        ApiClient.create().rechargeWallet(param).enqueue(ApiClient.commonListener(listener))
    }

    fun getWalletHistory(
        param: HashMap<String, String>,
        listener: ApiCommonCallback<WalletHistoryResponse>
    ) {
        // Same pass-through shape as rechargeWallet: the caller's string map is sent unchanged.
        ApiClient.create().getWalletHistory(param).enqueue(ApiClient.commonListener(listener))
    }

    /**
     * The form fields as Retrofit sends them: each value as text; a field without a value (null)
     * is left out.
     */
    private fun Map<out String?, Any?>.toFieldMap(): HashMap<String, String> {
        // A new map is filled and returned, so the receiver is only read. An empty receiver, or
        // one whose values are all null, yields an empty map that is still handed to the service
        // call.
        val fields = HashMap<String, String>()
        // Each kept value is turned to text with toString, so 5 becomes "5" and true becomes
        // "true". Keys need no deduplication, since the receiver cannot hold the same key twice,
        // and the one null key it may hold is skipped along with its value.
        forEach { (key, value) -> if (key != null && value != null) fields[key] = value.toString() }
        return fields
    }
}
