/*
 * Declares the app's HTTP contract as a Retrofit service interface: each method maps one server
 * endpoint to a Call whose response body is converted into the paired model type. Nearly every
 * request carries a String-to-String HashMap. Depending on the annotation, that map is sent as
 * form fields, as a converter-written body or as multipart parts, so callers must fill in the keys
 * the server reads. No request is sent until a caller executes or enqueues the returned Call, and
 * each Call instance can run only once. Two methods take a full URL instead of a relative path, so
 * they can reach a host other than the base URL.
 */
package com.dalrarel.rest

import com.dalrarel.commonClass.CommonResponse
import com.dalrarel.responseModel.SettingModel
import com.dalrarel.responseModel.UserLoginModel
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

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit builds the implementation at runtime from these annotations. The paths have no leading
 * slash, so each resolves against the base URL including its path segment, which means that base
 * URL needs a trailing slash. Renaming a Kotlin method leaves the request unchanged, but editing
 * an annotation string or query name changes what goes out.
 */
interface Api {

    @FormUrlEncoded
    @POST("check_mobile")
    fun getCheckMobileNo(@FieldMap param: HashMap<String, String>): Call<CommonResponse>

    @FormUrlEncoded
    @POST("check_user_details")
    fun getCheckUserExistOrNot(@FieldMap param: HashMap<String, String>): Call<CommonResponse>

    @FormUrlEncoded
    @POST("login")
    fun getCheckPassword(@FieldMap param: HashMap<String, String>): Call<UserLoginModel>

    /**
     * Each map key becomes a part name, and its RequestBody supplies that part's content and media
     * type. Callers therefore wrap even plain text values in RequestBody before calling.
     */
    @Multipart
    @POST("registration")
    fun callUserRegister(@PartMap param: HashMap<String, RequestBody>): Call<UserLoginModel>

    @POST("check_user")
    fun getCheckUserData(@Body param: HashMap<String, String>): Call<CommonResponse>

    /**
     * The two values are URL-encoded and appended as ?vendor_id=...&is_langauge=.... The query
     * names are sent exactly as written, including the spelling of is_langauge, and must match
     * what the server reads.
     */
    @GET("settings")
    fun callCommonSetting(
        @Query("vendor_id") vendor_id: String, @Query("is_langauge") is_langauge: String
    ): Call<SettingModel>

    @FormUrlEncoded
    @POST("facebook_login")
    fun callSocialLogin(@FieldMap param: HashMap<String, String>): Call<UserLoginModel>

    @FormUrlEncoded
    @POST("logout")
    fun logout(@FieldMap params: HashMap<String, String>): Call<CommonResponse>

    /**
     * getNearByStore, getCategoryStore, searchItems and searchStore all decode into
     * RestaurantMainModel, so a change to that model affects all four endpoints together.
     */
    @FormUrlEncoded
    @POST("get_nearby_restaurant")
    fun getNearByStore(@FieldMap param: HashMap<String, String>): Call<RestaurantMainModel>

    @FormUrlEncoded
    @POST("get_banner_retaurant")
    fun getCategoryStore(@FieldMap param: HashMap<String, String>): Call<RestaurantMainModel>

    @FormUrlEncoded
    @POST("get_banner")
    fun getBanners(@FieldMap param: HashMap<String, String>): Call<BannerModel>

    @FormUrlEncoded
    @POST("get_cuisinelist")
    fun getCuisines(@FieldMap param: HashMap<String, String>): Call<CuisinesResponse>

    @FormUrlEncoded
    @POST("get_user_details")
    fun getUserDetails(@FieldMap param: HashMap<String, String>): Call<UserLoginModel>

    @FormUrlEncoded
    @POST("restaurantcategorymenus")
    fun getRestaurantItems(@FieldMap param: HashMap<String, String>): Call<RestaurantItemModel>

    @FormUrlEncoded
    @POST("check_restaurant_menu")
    fun checkStoreMenu(@FieldMap param: HashMap<String, String>): Call<CommonResponse>

    @FormUrlEncoded
    @POST("get_restaurant_rating")
    fun getReviewList(@FieldMap param: HashMap<String, String>): Call<StoreRatingModel>

    @FormUrlEncoded
    @POST("get_restaurant_detail")
    fun getStoreDetail(@FieldMap param: HashMap<String, String>): Call<StoreInfoModel>

    @FormUrlEncoded
    @POST("restaurant_menus_details")
    fun getItemDetail(@FieldMap param: HashMap<String, String>): Call<ItemDetailModel>

    @FormUrlEncoded
    @POST("get_restaurant_on_off")
    fun getStoreStatus(@FieldMap param: HashMap<String, String>): Call<StoreStatusModel>

    @POST("restaurantcategorymenus")
    fun searchRestaurantItem(@Body param: HashMap<String, String>): Call<RestaurantItemModel>

    @GET
    fun getNearestLocation(
        @Url placeUrl: String,
        @Query("input") input: String,
        @Query("types") types: String,
        @Query("radius") radius: String,
        @Query("language") language: String,
        @Query("key") key: String,
        @Query("location") location: String
    ): Call<LocationPickerMainModel>

    @GET
    fun getPlaceDetails(
        @Url placeUrl: String,
        @Query("key") key: String,
        @Query("placeid") placeid: String
    ): Call<LocationDataMainModel>

    /**
     * addShippingAddress and updateShippingAddress both decode into AddAddressResponse, so the two
     * calls share one response shape.
     */
    @FormUrlEncoded
    @POST("add_shiping_address")
    fun addShippingAddress(@FieldMap param: HashMap<String, String>): Call<AddAddressResponse>

    @FormUrlEncoded
    @POST("delete_shiping_address")
    fun deleteAddress(@FieldMap param: HashMap<String, String>): Call<CommonResponse>

    @FormUrlEncoded
    @POST("update_shiping_address")
    fun updateShippingAddress(@FieldMap param: HashMap<String, String>): Call<AddAddressResponse>

    @FormUrlEncoded
    @POST("list_shiping_address")
    fun getDeliveryAddress(@FieldMap param: HashMap<String, String>): Call<DeliveryAddressMainModel>

    @FormUrlEncoded
    @POST("restaurantTiming")
    fun getRestaurantTiming(@FieldMap param: HashMap<String, String>): Call<RestaurantTimingMainModel>

    @FormUrlEncoded
    @POST("update_profile")
    fun updateProfile(@FieldMap param: HashMap<String, String>): Call<UserLoginModel>

    @FormUrlEncoded
    @POST("get_faq_all")
    fun getFAQ(@FieldMap param: HashMap<String, String>): Call<FaqResponse>

    @FormUrlEncoded
    @POST("change_password")
    fun changePassword(@FieldMap param: HashMap<String, String>): Call<CommonResponse>

    @FormUrlEncoded
    @POST("customer_change_password")
    fun forgotPassword(@FieldMap param: HashMap<String, String>): Call<CommonResponse>

    @FormUrlEncoded
    @POST("search_restaurants_item")
    fun searchItems(@FieldMap param: HashMap<String, String>): Call<RestaurantMainModel>

    @FormUrlEncoded
    @POST("search_restaurants")
    fun searchStore(@FieldMap param: HashMap<String, String>): Call<RestaurantMainModel>

    /**
     * placeOrder and placeOrderBody target the same place_order path, one as form fields and one
     * as a converter-written body. The same map therefore arrives at the server in two different
     * encodings depending on the caller's choice.
     */
    @FormUrlEncoded
    @POST("place_order")
    fun placeOrder(@FieldMap param: HashMap<String, String>): Call<PlaceOrderResponse>

    @POST("place_order")
    fun placeOrderBody(@Body param: HashMap<String, String>): Call<PlaceOrderResponse>

    /**
     * new_order_list, order_history and ongoing_orders all decode into HistoryNewModel. Whatever
     * fields that model declares must cover the responses of all three endpoints.
     */
    @FormUrlEncoded
    @POST("new_order_list")
    fun getOrderHistory(@FieldMap param: HashMap<String, String>): Call<HistoryNewModel>

    @FormUrlEncoded
    @POST("get_order_status")
    fun checkOrderStatus(@FieldMap param: HashMap<String, String>): Call<OrderStatusResponse>

    @FormUrlEncoded
    @POST("view_order_details")
    fun viewOrderDetails(@FieldMap param: HashMap<String, String>): Call<OrderDetailsMainModel>

    /**
     * checkOrderStatusBody mirrors checkOrderStatus on the same get_order_status path, sending the
     * map through the converter instead of as form fields.
     */
    @POST("get_order_status")
    fun checkOrderStatusBody(@Body param: HashMap<String, String>): Call<OrderStatusResponse>

    @FormUrlEncoded
    @POST("check_restaurant_radius")
    fun getStoreRadius(@FieldMap param: HashMap<String, String>): Call<CommonResponse>

    @FormUrlEncoded
    @POST("order_history")
    fun getOrderHistoryPast(@FieldMap param: HashMap<String, String>): Call<HistoryNewModel>

    @FormUrlEncoded
    @POST("ongoing_orders")
    fun getOrderHistoryOngoing(@FieldMap param: HashMap<String, String>): Call<HistoryNewModel>

    @FormUrlEncoded
    @POST("reorder_details")
    fun getReorderDetails(@FieldMap param: HashMap<String, String>): Call<GetReOrderResponse>

    @FormUrlEncoded
    @POST("track_of_driver_customer")
    fun getDriverLocation(@FieldMap param: HashMap<String, String>): Call<DriverLocationResponse>

    @FormUrlEncoded
    @POST("restaurant_menu_wise_category")
    fun getRestaurantMenu(@FieldMap param: HashMap<String, String>): Call<StoreMenuResponse>

    @FormUrlEncoded
    @POST("menuwiseitem")
    fun getRestaurantMenuItems(@FieldMap param: HashMap<String, String>): Call<StoreItemsResponse>

    /**
     * The response type, GeneratePaymentResponse, is decoded from the post_payment_method
     * endpoint, whose path name differs from the method name. Searching by method name will not
     * find the server route.
     */
    @FormUrlEncoded
    @POST("post_payment_method")
    fun generatePaymentId(@FieldMap param: HashMap<String, String>): Call<GeneratePaymentResponse>

    @FormUrlEncoded
    @POST("restaurant_menu_category")
    fun getStoreMainCategory(@FieldMap param: HashMap<String, String>): Call<StoreMainCategoryResponse>

    @FormUrlEncoded
    @POST("search_restaurant_category_item")
    fun searchItemsSingleVendor(@FieldMap param: HashMap<String, String>): Call<SearchSingleVendorResponse>

    @FormUrlEncoded
    @POST("set_primary_address")
    fun setPrimaryAddress(@FieldMap param: HashMap<String, String>): Call<CommonResponse>

    @FormUrlEncoded
    @POST("get_user_primary_address")
    fun getPrimaryAddress(@FieldMap param: HashMap<String, String>): Call<AddressResponse>

    /**
     * applyPromoCode posts to coupon_redeem and decodes into PromoCodeResponse, while getOffers
     * further below lists coupons from couponlisting into OfferModel. These are separate endpoints
     * with separate models.
     */
    @FormUrlEncoded
    @POST("coupon_redeem")
    fun applyPromoCode(@FieldMap param: HashMap<String, String>): Call<PromoCodeResponse>

    @FormUrlEncoded
    @POST("check_rating")
    fun checkRateUsStatus(@FieldMap param: HashMap<String, String>): Call<CheckRateUsResponse>

    @FormUrlEncoded
    @POST("add_rating")
    fun addRating(@FieldMap param: HashMap<String, String>): Call<CommonResponse>

    @FormUrlEncoded
    @POST("add_devicetoken")
    fun addDeviceToken(@FieldMap param: HashMap<String, String>): Call<CommonResponse>

    @FormUrlEncoded
    @POST("banner_with_category")
    fun getBannersSingleVendor(@FieldMap param: HashMap<String, String>): Call<BannerSingleVendorModel>

    @FormUrlEncoded
    @POST("couponlisting")
    fun getOffers(@FieldMap param: HashMap<String, String>): Call<OfferModel>

    /**
     * rechargeWallet decodes into RechargeOrderGenerateModel, a type separate from the
     * GeneratePaymentResponse used by generatePaymentId.
     */
    @FormUrlEncoded
    @POST("recharge_wallet")
    fun rechargeWallet(@FieldMap param: HashMap<String, String>): Call<RechargeOrderGenerateModel>

    /**
     * Wallet history uses the same form pattern, with a user-specific map supplied by the caller
     * and the result decoded into WalletHistoryResponse.
     */
    @FormUrlEncoded
    @POST("get_user_wallet_history")
    fun getWalletHistory(@FieldMap param: HashMap<String, String>): Call<WalletHistoryResponse>

    /**
     * callBusinessCategory posts to restaurant_categorylisting, whose name differs from the method
     * name. Its BusinessCategoryModel import is from a ui package, like most of the response types
     * in this interface.
     */
    @FormUrlEncoded
    @POST("restaurant_categorylisting")
    fun callBusinessCategory(@FieldMap param: HashMap<String, String>): Call<BusinessCategoryModel>
}
