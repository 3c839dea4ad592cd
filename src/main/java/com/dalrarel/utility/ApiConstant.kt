package com.dalrarel.utility

/**
 * Endpoint paths, appended to a base URL elsewhere, for requests made by the app.
 */
object ApiConstant {

    const val CHECK_USER = "check_user"

    const val CHECK_USER_DETAILS = "check_user_details"

    /**
     * Password check posts to the login endpoint.
     */
    const val CHECK_PASSWORD = "login"

    const val FACEBOOK_LOGIN = "facebook_login"

    const val USER_REGISTER = "registration"

    const val GET_CUISINES = "get_cuisinelist"

    const val VIEW_ORDER_DETAILS = "view_order_details"

    const val VIEW_DRIVER_LOCATION = "track_of_driver_customer"

    const val ADD_DEVICE_TOKEN = "add_devicetoken"

    const val CHECK_MOBILE_NO = "check_mobile"

    /**
     * Three different order lists: past, ongoing and new orders.
     */
    const val ORDER_HISTORY_PAST = "order_history"
    const val ORDER_HISTORY_ONGOING = "ongoing_orders"
    const val ORDER_HISTORY = "new_order_list"

    const val STORE_STATUS = "get_restaurant_on_off"

    const val FAQ_LIST = "get_faq_all"

    const val COUPON_REDEEM = "coupon_redeem"

    const val GET_BUSINESS_CATEGORY = "restaurant_categorylisting"

    const val NEAR_BY_STORE = "get_nearby_restaurant"

    const val GET_BANNER = "get_banner"

    const val BANNER_STORE = "get_banner_retaurant"

    const val CHECK_ORDER_STATUS = "get_order_status"

    const val STORE_DETAIL = "get_restaurant_detail"

    const val GET_OFFERS = "couponlisting"

    const val GET_USER = "get_user_details"

    const val UPDATE_PROFILE = "update_profile"

    const val CHANGE_PASSWORD = "change_password"

    //Check if user radius is match restaurant radius or not
    const val STORE_RADIUS = "check_restaurant_radius"

    const val CHECK_STORE_MENU = "check_restaurant_menu"

    //List menu associated with a restaurant category
    const val RESTAURANT_CATEGORY_MENU = "restaurantcategorymenus"

    const val LOG_OUT = "logout"

    const val PLACE_ORDER = "place_order"

    //Use to generate Payment method id for Credit Card Charge.
    const val GENERATE_PAYMENT_ID = "post_payment_method"

    //Use to list all credit cards.
    const val GET_ALL_CARD = "getAllCard"

    //Use to Add Credit Card.
    const val ADD_CARD = "addCard"

    //Use to Delete Credit Card.
    const val DELETE_CARD = "deleteCard"

    const val CUSTOMER_CHANGE_PASSWORD = "customer_change_password"


    //Use to set a default credit card selected by Customer.
    const val SET_DEFAULT_CARD = "setADefaultCard"

    //Use to recharge the wallet.
    const val RECHARGE_WALLET = "recharge_wallet"

    const val GET_RE_ORDER_DETAILS = "reorder_details"

    //Use to Retrieve review list List
    const val REVIEW_LIST = "get_restaurant_rating"

    //Use to Rate Us
    const val ADD_RATING = "add_rating"

    const val CHECK_RATE_US_STATUS = "check_rating"

    //Omise Apis
    const val OMISE_CHARGES = "charges"

    //Omise Apis
    const val OMISE_CHARGES_FINAL = "charges/{id}"

    const val ADD_PAYMENT = "addPayment"

    //Get the all shipping address list of a partcular user
    const val LIST_SHIPPING_ADDRESS = "list_shiping_address"

    const val ADD_SHIPPING_ADDRESS = "add_shiping_address"

    const val UPDATE_SHIPPING_ADDRESS = "update_shiping_address"

    const val DELETE_SHIPPING_ADDRESS = "delete_shiping_address"

    const val GET_PRIMARY_ADDRESS = "get_user_primary_address"

    const val SET_PRIMARY_ADDRESS = "set_primary_address"

    const val WALLET_HISTORY = "get_user_wallet_history"

    const val SETTING = "settings"

    const val GET_STORE_MAIN_CATEGORY = "restaurant_menu_category"



    const val GET_BANNER_SINGLE_VENDOR = "banner_with_category"

    /**
     * Same path as RESTAURANT_CATEGORY_MENU.
     */
    const val STORE_MENUS = "restaurantcategorymenus"

    const val STORE_MENUS_MORE = "restaurant_menu_wise_category"

    const val RESTAURANT_TIMING = "restaurantTiming"

    const val STORE_MENUS_ITEMS_MORE = "menuwiseitem"

    const val ITEM_DETAIL = "restaurant_menus_details"

    const val SEARCH_RESTAURANT = "search_restaurants"

    const val SEARCH_RESTAURANT_ITEMS = "search_restaurants_item"

    /**
     * Item search within one store's categories, beside the wider item search above.
     */
    const val SEARCH_RESTAURANT_ITEMS_SINGLE_VENDOR = "search_restaurant_category_item"
}
