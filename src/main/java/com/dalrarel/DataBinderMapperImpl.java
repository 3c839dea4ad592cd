/*
 * Resolves Android layout resource ids to data-binding objects for this app's layouts. A view's
 * resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a dense local id from 1
 * to 107, and that local id selects the binding class to construct. Before construction, the
 * view's tag must equal the layout's own "layout/<name>_0" string, otherwise an exception is
 * thrown, so a view from one layout can never be bound as another. Local ids 1 to 50 are
 * dispatched inside getDataBinder itself, 51 to 100 in internalGetViewDataBinding0 and 101 to 107
 * in internalGetViewDataBinding1. Two nested holder classes answer the reverse questions, tag
 * string to resource id and binding variable id to name, and collectDependencies supplies one
 * further mapper from the androidx base adapters library.
 */
package com.dalrarel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.R;
import com.dalrarel.databinding.ActivityAddAddressBindingImpl;
import com.dalrarel.databinding.ActivityAddWalletBindingImpl;
import com.dalrarel.databinding.ActivityBannerStoreListBindingImpl;
import com.dalrarel.databinding.ActivityCardPaymentBindingImpl;
import com.dalrarel.databinding.ActivityCartBindingImpl;
import com.dalrarel.databinding.ActivityCartSummaryBindingImpl;
import com.dalrarel.databinding.ActivityChangePasswordBindingImpl;
import com.dalrarel.databinding.ActivityDashboardBindingImpl;
import com.dalrarel.databinding.ActivityDeliveryDashboardAddressBindingImpl;
import com.dalrarel.databinding.ActivityEditProfileBindingImpl;
import com.dalrarel.databinding.ActivityItemImagesBindingImpl;
import com.dalrarel.databinding.ActivityLocationPickerBindingImpl;
import com.dalrarel.databinding.ActivityLoginBindingImpl;
import com.dalrarel.databinding.ActivityMenuForSingleBindingImpl;
import com.dalrarel.databinding.ActivityNewPasswordBindingImpl;
import com.dalrarel.databinding.ActivityOrderDetailsBindingImpl;
import com.dalrarel.databinding.ActivityOrderStatusBindingImpl;
import com.dalrarel.databinding.ActivityOtpBindingImpl;
import com.dalrarel.databinding.ActivityPasswordBindingImpl;
import com.dalrarel.databinding.ActivityPaymentBindingImpl;
import com.dalrarel.databinding.ActivityRateUsBindingImpl;
import com.dalrarel.databinding.ActivityRegisterBindingImpl;
import com.dalrarel.databinding.ActivityRestaurantInfoBindingImpl;
import com.dalrarel.databinding.ActivityRestaurantItemDetailBindingImpl;
import com.dalrarel.databinding.ActivityRestaurantItemsBindingImpl;
import com.dalrarel.databinding.ActivityRestaurantItemsMoreBindingImpl;
import com.dalrarel.databinding.ActivitySearchRestaurantItemBindingImpl;
import com.dalrarel.databinding.ActivitySplashBindingImpl;
import com.dalrarel.databinding.ActivityStoreListBindingImpl;
import com.dalrarel.databinding.ActivityStoreMainCategoryBindingImpl;
import com.dalrarel.databinding.ActivitySubChildBindingImpl;
import com.dalrarel.databinding.ActivitySummaryBindingImpl;
import com.dalrarel.databinding.ActivityTrackOrderBindingImpl;
import com.dalrarel.databinding.ActivityWalletAddMoneyBindingImpl;
import com.dalrarel.databinding.ActivityWalletBindingImpl;
import com.dalrarel.databinding.ActivityWalletHistoryBindingImpl;
import com.dalrarel.databinding.ActivityWebviewBindingImpl;
import com.dalrarel.databinding.BottomsheetOfferDetailBindingImpl;
import com.dalrarel.databinding.BottomsheetPlaceOrderBindingImpl;
import com.dalrarel.databinding.BottomsheetScheduleOrderBindingImpl;
import com.dalrarel.databinding.BottomsheetSplashBindingImpl;
import com.dalrarel.databinding.BottomsheetStoreFilterBindingImpl;
import com.dalrarel.databinding.BottomsheetStoreMenuBindingImpl;
import com.dalrarel.databinding.BottomsheetSupportBindingImpl;
import com.dalrarel.databinding.CommonExpandableListBindingImpl;
import com.dalrarel.databinding.CommonHeaderBindingImpl;
import com.dalrarel.databinding.CommonRecyclerviewHeaderBindingImpl;
import com.dalrarel.databinding.FragmentBusinessCategoryBindingImpl;
import com.dalrarel.databinding.FragmentDashboardBindingImpl;
import com.dalrarel.databinding.FragmentMenuBindingImpl;
import com.dalrarel.databinding.FragmentOrderHistoryBindingImpl;
import com.dalrarel.databinding.FragmentProfileBindingImpl;
import com.dalrarel.databinding.FragmentSearchBindingImpl;
import com.dalrarel.databinding.FragmentTimeSlotBindingImpl;
import com.dalrarel.databinding.ItemBannerCategoryBindingImpl;
import com.dalrarel.databinding.ItemBannerCategoryFiveBindingImpl;
import com.dalrarel.databinding.ItemBannerCategoryFourBindingImpl;
import com.dalrarel.databinding.ItemBannerCategoryOneBindingImpl;
import com.dalrarel.databinding.ItemBannerCategoryThreeBindingImpl;
import com.dalrarel.databinding.ItemBannerCategoryTwoBindingImpl;
import com.dalrarel.databinding.ItemCartItemsBackupBindingImpl;
import com.dalrarel.databinding.ItemCartItemsBindingImpl;
import com.dalrarel.databinding.ItemDashboardBannerBindingImpl;
import com.dalrarel.databinding.ItemDashboardBannerThreeBindingImpl;
import com.dalrarel.databinding.ItemDashboardBannerTwoBindingImpl;
import com.dalrarel.databinding.ItemDashboardMenuBindingImpl;
import com.dalrarel.databinding.ItemDashboardOrderTypeBindingImpl;
import com.dalrarel.databinding.ItemDashboardRestaurantBindingImpl;
import com.dalrarel.databinding.ItemDashboardRestaurantFullViewBindingImpl;
import com.dalrarel.databinding.ItemDeliveryAddressBindingImpl;
import com.dalrarel.databinding.ItemFaqBindingImpl;
import com.dalrarel.databinding.ItemFilterDataBindingImpl;
import com.dalrarel.databinding.ItemHistoryDataBindingImpl;
import com.dalrarel.databinding.ItemHistoryHeaderBindingImpl;
import com.dalrarel.databinding.ItemItemChildBindingImpl;
import com.dalrarel.databinding.ItemLanguageBindingImpl;
import com.dalrarel.databinding.ItemMasterCategoryBindingImpl;
import com.dalrarel.databinding.ItemOffersBindingImpl;
import com.dalrarel.databinding.ItemOrderDetailsListBindingImpl;
import com.dalrarel.databinding.ItemOrderStatusBindingImpl;
import com.dalrarel.databinding.ItemProgressBindingImpl;
import com.dalrarel.databinding.ItemRatingBindingImpl;
import com.dalrarel.databinding.ItemRecentSearchBindingImpl;
import com.dalrarel.databinding.ItemRestaurantItemsBindingImpl;
import com.dalrarel.databinding.ItemRestaurantItemsSecondBindingImpl;
import com.dalrarel.databinding.ItemRestaurantItemsThirdBindingImpl;
import com.dalrarel.databinding.ItemRestaurantMainItemsBindingImpl;
import com.dalrarel.databinding.ItemRestaurantMenusBindingImpl;
import com.dalrarel.databinding.ItemRestaurantMenusBottomsheetBindingImpl;
import com.dalrarel.databinding.ItemRestaurantMenusMoreBottomsheetBindingImpl;
import com.dalrarel.databinding.ItemRestaurantMoreMenusBindingImpl;
import com.dalrarel.databinding.ItemSearchItemsHeaderDataBindingImpl;
import com.dalrarel.databinding.ItemSearchItemsSubDataBindingImpl;
import com.dalrarel.databinding.ItemSearchStoreDataBindingImpl;
import com.dalrarel.databinding.ItemSearchTypeBindingImpl;
import com.dalrarel.databinding.ItemSelectCardBindingImpl;
import com.dalrarel.databinding.ItemSerachLocationBindingImpl;
import com.dalrarel.databinding.ItemShowTimesBindingImpl;
import com.dalrarel.databinding.ItemTimeSlotBindingImpl;
import com.dalrarel.databinding.ItemWalletCardsBindingImpl;
import com.dalrarel.databinding.ItemWalletTransactionsBindingImpl;
import com.dalrarel.databinding.LayoutNoDataAllBindingImpl;
import com.dalrarel.databinding.LayoutPickupDropTaskContactBindingImpl;
import com.dalrarel.databinding.RowAddressTagBindingImpl;
import com.dalrarel.databinding.ShimmarEffectBannerBindingImpl;
import com.dalrarel.databinding.ShimmarEffectBannerCategoryBindingImpl;
import com.dalrarel.databinding.ShimmarEffectCommonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the abstract methods of DataBinderMapper and holds no instance fields. Every instance
 * therefore answers identically, and all tables are static and filled once during class
 * initialisation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local id 1, the first of a dense run from 1 to 107. Ids must stay at 1 or above because
   * SparseIntArray.get returns 0 for an unregistered key, and getDataBinder treats only values
   * above 0 as layouts it owns. A layout given local id 0 would be indistinguishable from an
   * unknown one and would never bind.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  private static final int LAYOUT_ACTIVITYADDWALLET = 2;

  private static final int LAYOUT_ACTIVITYBANNERSTORELIST = 3;

  private static final int LAYOUT_ACTIVITYCARDPAYMENT = 4;

  private static final int LAYOUT_ACTIVITYCART = 5;

  private static final int LAYOUT_ACTIVITYCARTSUMMARY = 6;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 7;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 8;

  private static final int LAYOUT_ACTIVITYDELIVERYDASHBOARDADDRESS = 9;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 10;

  private static final int LAYOUT_ACTIVITYITEMIMAGES = 11;

  private static final int LAYOUT_ACTIVITYLOCATIONPICKER = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYMENUFORSINGLE = 14;

  private static final int LAYOUT_ACTIVITYNEWPASSWORD = 15;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 16;

  private static final int LAYOUT_ACTIVITYORDERSTATUS = 17;

  private static final int LAYOUT_ACTIVITYOTP = 18;

  private static final int LAYOUT_ACTIVITYPASSWORD = 19;

  private static final int LAYOUT_ACTIVITYPAYMENT = 20;

  private static final int LAYOUT_ACTIVITYRATEUS = 21;

  private static final int LAYOUT_ACTIVITYREGISTER = 22;

  private static final int LAYOUT_ACTIVITYRESTAURANTINFO = 23;

  private static final int LAYOUT_ACTIVITYRESTAURANTITEMDETAIL = 24;

  private static final int LAYOUT_ACTIVITYRESTAURANTITEMS = 25;

  private static final int LAYOUT_ACTIVITYRESTAURANTITEMSMORE = 26;

  private static final int LAYOUT_ACTIVITYSEARCHRESTAURANTITEM = 27;

  private static final int LAYOUT_ACTIVITYSPLASH = 28;

  private static final int LAYOUT_ACTIVITYSTORELIST = 29;

  private static final int LAYOUT_ACTIVITYSTOREMAINCATEGORY = 30;

  private static final int LAYOUT_ACTIVITYSUBCHILD = 31;

  private static final int LAYOUT_ACTIVITYSUMMARY = 32;

  private static final int LAYOUT_ACTIVITYTRACKORDER = 33;

  private static final int LAYOUT_ACTIVITYWALLET = 34;

  private static final int LAYOUT_ACTIVITYWALLETADDMONEY = 35;

  private static final int LAYOUT_ACTIVITYWALLETHISTORY = 36;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 37;

  /**
   * Ids 38 to 44 belong to the bottom-sheet layouts. Like every id up to 50, their cases sit in
   * the main switch of getDataBinder rather than in a helper method.
   */
  private static final int LAYOUT_BOTTOMSHEETOFFERDETAIL = 38;

  private static final int LAYOUT_BOTTOMSHEETPLACEORDER = 39;

  private static final int LAYOUT_BOTTOMSHEETSCHEDULEORDER = 40;

  private static final int LAYOUT_BOTTOMSHEETSPLASH = 41;

  private static final int LAYOUT_BOTTOMSHEETSTOREFILTER = 42;

  private static final int LAYOUT_BOTTOMSHEETSTOREMENU = 43;

  private static final int LAYOUT_BOTTOMSHEETSUPPORT = 44;

  private static final int LAYOUT_COMMONEXPANDABLELIST = 45;

  private static final int LAYOUT_COMMONHEADER = 46;

  private static final int LAYOUT_COMMONRECYCLERVIEWHEADER = 47;

  private static final int LAYOUT_FRAGMENTBUSINESSCATEGORY = 48;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 49;

  /**
   * Local id 50 is the last id handled by the main switch. Its case always returns or throws, so
   * the group arithmetic, which would give (50 - 1) / 50 = 0, is never reached for it.
   */
  private static final int LAYOUT_FRAGMENTMENU = 50;

  /**
   * Local id 51 opens the second group: (51 - 1) / 50 = 1, so its binding is built by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTORDERHISTORY = 51;

  private static final int LAYOUT_FRAGMENTPROFILE = 52;

  private static final int LAYOUT_FRAGMENTSEARCH = 53;

  private static final int LAYOUT_FRAGMENTTIMESLOT = 54;

  /**
   * Banner-category ids 55 to 60 follow the alphabetical order of their suffixes (five, four, one,
   * three, two), not numeric meaning. Only the pairing of constant, R.layout entry and switch case
   * matters; the sequence itself has no effect on lookup.
   */
  private static final int LAYOUT_ITEMBANNERCATEGORY = 55;

  private static final int LAYOUT_ITEMBANNERCATEGORYFIVE = 56;

  private static final int LAYOUT_ITEMBANNERCATEGORYFOUR = 57;

  private static final int LAYOUT_ITEMBANNERCATEGORYONE = 58;

  private static final int LAYOUT_ITEMBANNERCATEGORYTHREE = 59;

  private static final int LAYOUT_ITEMBANNERCATEGORYTWO = 60;

  private static final int LAYOUT_ITEMCARTITEMS = 61;

  /**
   * item_cart_items is 61 and item_cart_items_backup is 62. These are separate layouts with
   * separate tag strings, so each needs its own constant, lookup entry and case.
   */
  private static final int LAYOUT_ITEMCARTITEMSBACKUP = 62;

  private static final int LAYOUT_ITEMDASHBOARDBANNER = 63;

  private static final int LAYOUT_ITEMDASHBOARDBANNERTHREE = 64;

  private static final int LAYOUT_ITEMDASHBOARDBANNERTWO = 65;

  private static final int LAYOUT_ITEMDASHBOARDMENU = 66;

  private static final int LAYOUT_ITEMDASHBOARDORDERTYPE = 67;

  private static final int LAYOUT_ITEMDASHBOARDRESTAURANT = 68;

  private static final int LAYOUT_ITEMDASHBOARDRESTAURANTFULLVIEW = 69;

  private static final int LAYOUT_ITEMDELIVERYADDRESS = 70;

  private static final int LAYOUT_ITEMFAQ = 71;

  private static final int LAYOUT_ITEMFILTERDATA = 72;

  private static final int LAYOUT_ITEMHISTORYDATA = 73;

  private static final int LAYOUT_ITEMHISTORYHEADER = 74;

  private static final int LAYOUT_ITEMITEMCHILD = 75;

  private static final int LAYOUT_ITEMLANGUAGE = 76;

  private static final int LAYOUT_ITEMMASTERCATEGORY = 77;

  private static final int LAYOUT_ITEMOFFERS = 78;

  private static final int LAYOUT_ITEMORDERDETAILSLIST = 79;

  private static final int LAYOUT_ITEMORDERSTATUS = 80;

  private static final int LAYOUT_ITEMPROGRESS = 81;

  private static final int LAYOUT_ITEMRATING = 82;

  private static final int LAYOUT_ITEMRECENTSEARCH = 83;

  private static final int LAYOUT_ITEMRESTAURANTITEMS = 84;

  private static final int LAYOUT_ITEMRESTAURANTITEMSSECOND = 85;

  private static final int LAYOUT_ITEMRESTAURANTITEMSTHIRD = 86;

  private static final int LAYOUT_ITEMRESTAURANTMAINITEMS = 87;

  private static final int LAYOUT_ITEMRESTAURANTMENUS = 88;

  private static final int LAYOUT_ITEMRESTAURANTMENUSBOTTOMSHEET = 89;

  private static final int LAYOUT_ITEMRESTAURANTMENUSMOREBOTTOMSHEET = 90;

  private static final int LAYOUT_ITEMRESTAURANTMOREMENUS = 91;

  private static final int LAYOUT_ITEMSEARCHITEMSHEADERDATA = 92;

  private static final int LAYOUT_ITEMSEARCHITEMSSUBDATA = 93;

  private static final int LAYOUT_ITEMSEARCHSTOREDATA = 94;

  private static final int LAYOUT_ITEMSEARCHTYPE = 95;

  private static final int LAYOUT_ITEMSELECTCARD = 96;

  private static final int LAYOUT_ITEMSERACHLOCATION = 97;

  private static final int LAYOUT_ITEMSHOWTIMES = 98;

  private static final int LAYOUT_ITEMTIMESLOT = 99;

  /**
   * Local id 100 is the last id routed to internalGetViewDataBinding0, since (100 - 1) / 50 = 1,
   * whereas 101 gives 100 / 50 = 2.
   */
  private static final int LAYOUT_ITEMWALLETCARDS = 100;

  /**
   * Local id 101 opens the third group, which getDataBinder hands to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMWALLETTRANSACTIONS = 101;

  private static final int LAYOUT_LAYOUTNODATAALL = 102;

  private static final int LAYOUT_LAYOUTPICKUPDROPTASKCONTACT = 103;

  private static final int LAYOUT_ROWADDRESSTAG = 104;

  private static final int LAYOUT_SHIMMAREFFECTBANNER = 105;

  private static final int LAYOUT_SHIMMAREFFECTBANNERCATEGORY = 106;

  /**
   * 107 is both the highest local id and the number of registered layouts. It is also the initial
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_SHIMMAREFFECTCOMMON = 107;

  /**
   * Maps each R.layout resource id to its local id. Resource ids are large and sparse, while local
   * ids are small and contiguous, so the switch statements work on compact values and the grouping
   * by fifty is plain integer division. A lookup of any unregistered int yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(107);

  static {
    // Runs once at class initialisation, before any getDataBinder call can execute. Each resource
    // id is put once. If two layouts ever shared a key, the later put would replace the earlier
    // one, and the first layout would stop resolving.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_wallet, LAYOUT_ACTIVITYADDWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_banner_store_list, LAYOUT_ACTIVITYBANNERSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_payment, LAYOUT_ACTIVITYCARDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart_summary, LAYOUT_ACTIVITYCARTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_dashboard_address, LAYOUT_ACTIVITYDELIVERYDASHBOARDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_images, LAYOUT_ACTIVITYITEMIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_picker, LAYOUT_ACTIVITYLOCATIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu_for_single, LAYOUT_ACTIVITYMENUFORSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_password, LAYOUT_ACTIVITYNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_status, LAYOUT_ACTIVITYORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate_us, LAYOUT_ACTIVITYRATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restaurant_info, LAYOUT_ACTIVITYRESTAURANTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restaurant_item_detail, LAYOUT_ACTIVITYRESTAURANTITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restaurant_items, LAYOUT_ACTIVITYRESTAURANTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restaurant_items_more, LAYOUT_ACTIVITYRESTAURANTITEMSMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_restaurant_item, LAYOUT_ACTIVITYSEARCHRESTAURANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_list, LAYOUT_ACTIVITYSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_main_category, LAYOUT_ACTIVITYSTOREMAINCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_child, LAYOUT_ACTIVITYSUBCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_summary, LAYOUT_ACTIVITYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_track_order, LAYOUT_ACTIVITYTRACKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_add_money, LAYOUT_ACTIVITYWALLETADDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_history, LAYOUT_ACTIVITYWALLETHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_offer_detail, LAYOUT_BOTTOMSHEETOFFERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_place_order, LAYOUT_BOTTOMSHEETPLACEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_schedule_order, LAYOUT_BOTTOMSHEETSCHEDULEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_splash, LAYOUT_BOTTOMSHEETSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_store_filter, LAYOUT_BOTTOMSHEETSTOREFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_store_menu, LAYOUT_BOTTOMSHEETSTOREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_support, LAYOUT_BOTTOMSHEETSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_expandable_list, LAYOUT_COMMONEXPANDABLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_header, LAYOUT_COMMONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_recyclerview_header, LAYOUT_COMMONRECYCLERVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_category, LAYOUT_FRAGMENTBUSINESSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    // This is the first entry whose local id exceeds 50 (fragment_order_history, 51), so its
    // binding comes from internalGetViewDataBinding0. The order of these puts does not affect
    // lookups; only the key-value pairs matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_history, LAYOUT_FRAGMENTORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_slot, LAYOUT_FRAGMENTTIMESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_category, LAYOUT_ITEMBANNERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_category_five, LAYOUT_ITEMBANNERCATEGORYFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_category_four, LAYOUT_ITEMBANNERCATEGORYFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_category_one, LAYOUT_ITEMBANNERCATEGORYONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_category_three, LAYOUT_ITEMBANNERCATEGORYTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_category_two, LAYOUT_ITEMBANNERCATEGORYTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_items, LAYOUT_ITEMCARTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_items_backup, LAYOUT_ITEMCARTITEMSBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_banner, LAYOUT_ITEMDASHBOARDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_banner_three, LAYOUT_ITEMDASHBOARDBANNERTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_banner_two, LAYOUT_ITEMDASHBOARDBANNERTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_menu, LAYOUT_ITEMDASHBOARDMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_order_type, LAYOUT_ITEMDASHBOARDORDERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_restaurant, LAYOUT_ITEMDASHBOARDRESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_restaurant_full_view, LAYOUT_ITEMDASHBOARDRESTAURANTFULLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_address, LAYOUT_ITEMDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_data, LAYOUT_ITEMFILTERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_data, LAYOUT_ITEMHISTORYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_header, LAYOUT_ITEMHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_child, LAYOUT_ITEMITEMCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_master_category, LAYOUT_ITEMMASTERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offers, LAYOUT_ITEMOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_details_list, LAYOUT_ITEMORDERDETAILSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_status, LAYOUT_ITEMORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progress, LAYOUT_ITEMPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rating, LAYOUT_ITEMRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_search, LAYOUT_ITEMRECENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_restaurant_items, LAYOUT_ITEMRESTAURANTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_restaurant_items_second, LAYOUT_ITEMRESTAURANTITEMSSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_restaurant_items_third, LAYOUT_ITEMRESTAURANTITEMSTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_restaurant_main_items, LAYOUT_ITEMRESTAURANTMAINITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_restaurant_menus, LAYOUT_ITEMRESTAURANTMENUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_restaurant_menus_bottomsheet, LAYOUT_ITEMRESTAURANTMENUSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_restaurant_menus_more_bottomsheet, LAYOUT_ITEMRESTAURANTMENUSMOREBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_restaurant_more_menus, LAYOUT_ITEMRESTAURANTMOREMENUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_items_header_data, LAYOUT_ITEMSEARCHITEMSHEADERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_items_sub_data, LAYOUT_ITEMSEARCHITEMSSUBDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_store_data, LAYOUT_ITEMSEARCHSTOREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_type, LAYOUT_ITEMSEARCHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_card, LAYOUT_ITEMSELECTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_serach_location, LAYOUT_ITEMSERACHLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_times, LAYOUT_ITEMSHOWTIMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_slot, LAYOUT_ITEMTIMESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_cards, LAYOUT_ITEMWALLETCARDS);
    // item_wallet_transactions (101) and the six entries below it (102 to 107) are served by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_transactions, LAYOUT_ITEMWALLETTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_data_all, LAYOUT_LAYOUTNODATAALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pickup_drop_task_contact, LAYOUT_LAYOUTPICKUPDROPTASKCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_address_tag, LAYOUT_ROWADDRESSTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmar_effect_banner, LAYOUT_SHIMMAREFFECTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmar_effect_banner_category, LAYOUT_SHIMMAREFFECTBANNERCATEGORY);
    // A new layout needs an entry here, a local-id constant, a case in the method that owns its id
    // range, and a tag entry in InnerLayoutIdLookup. Without all four, getDataBinder or
    // getLayoutId will not recognise it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmar_effect_common, LAYOUT_SHIMMAREFFECTCOMMON);
  }

  /**
   * Builds the binding for a single inflated root view. The resource id is translated to a local
   * id; an unknown id skips all tag handling and returns null. For a known layout, the tag is read
   * once and compared in whichever switch owns the id. For example, a view inflated from
   * fragment_profile has local id 52: it matches no case in the main switch, gives (52 - 1) / 50 =
   * 1, and is built by internalGetViewDataBinding0 once its tag equals
   * "layout/fragment_profile_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any int is a valid key here. A resource id from another module, or an arbitrary number,
    // simply misses and yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local id belongs to this mapper. Everything else falls through to the final
    // null return, so the tag of a foreign layout is never inspected.
    if(localizedLayoutId > 0) {
      // The tag is an Object because View.getTag can hold any value. A non-String tag never equals
      // any of the tag literals, so for a known layout it always ends in IllegalArgumentException
      // rather than a binding.
      final Object tag = view.getTag();
      // A null tag on a known layout is a hard error, not a miss. RuntimeException is thrown
      // before any case is chosen, so none of the helper methods ever receives a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case for ids 1 to 50 either returns or throws. Control leaves this switch only for
      // local ids of 51 and above.
      switch(localizedLayoutId) {
        // All cases follow this pattern. The literal tag string calls equals, which tolerates any
        // tag value and demands exactly "layout/activity_add_address_0". A match constructs the
        // binding class for the layout; any other tag raises IllegalArgumentException naming the
        // expected layout.
        case  LAYOUT_ACTIVITYADDADDRESS: {
          if ("layout/activity_add_address_0".equals(tag)) {
            // The caller's component and view are passed straight through. The mapper keeps no
            // reference to them or to the result, and each successful call creates a new binding
            // object.
            return new ActivityAddAddressBindingImpl(component, view);
          }
          // The message is built by string concatenation, so a non-String tag appears through its
          // toString value. This shows which layout the view was actually tagged for.
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDWALLET: {
          if ("layout/activity_add_wallet_0".equals(tag)) {
            return new ActivityAddWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANNERSTORELIST: {
          if ("layout/activity_banner_store_list_0".equals(tag)) {
            return new ActivityBannerStoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_banner_store_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDPAYMENT: {
          if ("layout/activity_card_payment_0".equals(tag)) {
            return new ActivityCardPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_payment is invalid. Received: " + tag);
        }
        // activity_cart (5) and activity_cart_summary (6) are distinct entries. Because the
        // comparison is exact, "layout/activity_cart_summary_0" never satisfies this case even
        // though it begins with the same text.
        case  LAYOUT_ACTIVITYCART: {
          if ("layout/activity_cart_0".equals(tag)) {
            return new ActivityCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARTSUMMARY: {
          if ("layout/activity_cart_summary_0".equals(tag)) {
            return new ActivityCartSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERYDASHBOARDADDRESS: {
          if ("layout/activity_delivery_dashboard_address_0".equals(tag)) {
            return new ActivityDeliveryDashboardAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_dashboard_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYITEMIMAGES: {
          if ("layout/activity_item_images_0".equals(tag)) {
            return new ActivityItemImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_item_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONPICKER: {
          if ("layout/activity_location_picker_0".equals(tag)) {
            return new ActivityLocationPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENUFORSINGLE: {
          if ("layout/activity_menu_for_single_0".equals(tag)) {
            return new ActivityMenuForSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu_for_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPASSWORD: {
          if ("layout/activity_new_password_0".equals(tag)) {
            return new ActivityNewPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERSTATUS: {
          if ("layout/activity_order_status_0".equals(tag)) {
            return new ActivityOrderStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTP: {
          if ("layout/activity_otp_0".equals(tag)) {
            return new ActivityOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
        }
        // activity_password (19) is matched on the full string. Tags of activity_change_password
        // (7) and activity_new_password (15) end the same way but are rejected here, and each
        // resolves only through its own case.
        case  LAYOUT_ACTIVITYPASSWORD: {
          if ("layout/activity_password_0".equals(tag)) {
            return new ActivityPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRATEUS: {
          if ("layout/activity_rate_us_0".equals(tag)) {
            return new ActivityRateUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rate_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTAURANTINFO: {
          if ("layout/activity_restaurant_info_0".equals(tag)) {
            return new ActivityRestaurantInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restaurant_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTAURANTITEMDETAIL: {
          if ("layout/activity_restaurant_item_detail_0".equals(tag)) {
            return new ActivityRestaurantItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restaurant_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTAURANTITEMS: {
          if ("layout/activity_restaurant_items_0".equals(tag)) {
            return new ActivityRestaurantItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restaurant_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTAURANTITEMSMORE: {
          if ("layout/activity_restaurant_items_more_0".equals(tag)) {
            return new ActivityRestaurantItemsMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restaurant_items_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESTAURANTITEM: {
          if ("layout/activity_search_restaurant_item_0".equals(tag)) {
            return new ActivitySearchRestaurantItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_restaurant_item is invalid. Received: " + tag);
        }
        // activity_splash (28) and bottomsheet_splash (41) are different layouts whose tags differ
        // after "layout/". Each resolves only to its own binding class.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORELIST: {
          if ("layout/activity_store_list_0".equals(tag)) {
            return new ActivityStoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREMAINCATEGORY: {
          if ("layout/activity_store_main_category_0".equals(tag)) {
            return new ActivityStoreMainCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_main_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBCHILD: {
          if ("layout/activity_sub_child_0".equals(tag)) {
            return new ActivitySubChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUMMARY: {
          if ("layout/activity_summary_0".equals(tag)) {
            return new ActivitySummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKORDER: {
          if ("layout/activity_track_order_0".equals(tag)) {
            return new ActivityTrackOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_track_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETADDMONEY: {
          if ("layout/activity_wallet_add_money_0".equals(tag)) {
            return new ActivityWalletAddMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_add_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETHISTORY: {
          if ("layout/activity_wallet_history_0".equals(tag)) {
            return new ActivityWalletHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // Bottom-sheet layouts obey the same tag rule as activity layouts. Nothing in this mapper
        // distinguishes how a layout is later hosted.
        case  LAYOUT_BOTTOMSHEETOFFERDETAIL: {
          if ("layout/bottomsheet_offer_detail_0".equals(tag)) {
            return new BottomsheetOfferDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_offer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPLACEORDER: {
          if ("layout/bottomsheet_place_order_0".equals(tag)) {
            return new BottomsheetPlaceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_place_order is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSCHEDULEORDER: {
          if ("layout/bottomsheet_schedule_order_0".equals(tag)) {
            return new BottomsheetScheduleOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_schedule_order is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSPLASH: {
          if ("layout/bottomsheet_splash_0".equals(tag)) {
            return new BottomsheetSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSTOREFILTER: {
          if ("layout/bottomsheet_store_filter_0".equals(tag)) {
            return new BottomsheetStoreFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_store_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSTOREMENU: {
          if ("layout/bottomsheet_store_menu_0".equals(tag)) {
            return new BottomsheetStoreMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_store_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSUPPORT: {
          if ("layout/bottomsheet_support_0".equals(tag)) {
            return new BottomsheetSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_support is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONEXPANDABLELIST: {
          if ("layout/common_expandable_list_0".equals(tag)) {
            return new CommonExpandableListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_expandable_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONHEADER: {
          if ("layout/common_header_0".equals(tag)) {
            return new CommonHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_header is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONRECYCLERVIEWHEADER: {
          if ("layout/common_recyclerview_header_0".equals(tag)) {
            return new CommonRecyclerviewHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_recyclerview_header is invalid. Received: " + tag);
        }
        // Fragment layouts are split between two tables. Ids 48 to 50 are built in this switch,
        // while 51 to 54 go to internalGetViewDataBinding0, because the split falls at id 50
        // regardless of layout kind.
        case  LAYOUT_FRAGMENTBUSINESSCATEGORY: {
          if ("layout/fragment_business_category_0".equals(tag)) {
            return new FragmentBusinessCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        // Last case of the main switch. After it, the switch ends and only ids above 50 reach the
        // group arithmetic below.
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
      }
      // Layouts past the first 50 are resolved in groups of 50 by the helper methods
      int index = (localizedLayoutId - 1) / 50;
      // Integer division groups ids in blocks of fifty: 51 to 100 give index 1, and 101 to 150
      // give index 2. Only ids up to 107 are registered, so index 2 currently covers 101 to 107.
      // An id of 151 or more would give index 3, match neither branch, and end in the null return.
      if(index == 1) {
        // The tag already fetched and null-checked above is forwarded, so the helper neither reads
        // the view's tag again nor receives null.
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Index 2 goes to internalGetViewDataBinding1, which holds the cases for ids 101 to 107.
      if(index == 2) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unregistered resource ids and for a local id whose group has no helper. A
    // recognised layout with a null or wrong tag never arrives here, because those paths throw.
    return null;
  }

  /**
   * Dispatch table for local ids 51 to 100, called only from getDataBinder after the tag has been
   * null-checked. Each case compares the tag with the layout's "layout/<name>_0" string and
   * constructs the matching binding, or throws IllegalArgumentException quoting the received tag.
   * Any id outside 51 to 100 matches no case and yields null. getDataBinder never passes such an
   * id, since its arithmetic sends only 51 to 100 here.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // fragment_order_history (51) is the first case of this method. It is placed here by its
      // numeric id alone, so moving a layout between methods means changing its local id, not its
      // position in the file.
      case  LAYOUT_FRAGMENTORDERHISTORY: {
        if ("layout/fragment_order_history_0".equals(tag)) {
          return new FragmentOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      // fragment_time_slot (54) ends the fragment group. Together with fragment_order_history,
      // fragment_profile and fragment_search, it is one of the four fragment layouts served by
      // this helper rather than the main switch.
      case  LAYOUT_FRAGMENTTIMESLOT: {
        if ("layout/fragment_time_slot_0".equals(tag)) {
          return new FragmentTimeSlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time_slot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERCATEGORY: {
        if ("layout/item_banner_category_0".equals(tag)) {
          return new ItemBannerCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERCATEGORYFIVE: {
        if ("layout/item_banner_category_five_0".equals(tag)) {
          return new ItemBannerCategoryFiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_category_five is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERCATEGORYFOUR: {
        if ("layout/item_banner_category_four_0".equals(tag)) {
          return new ItemBannerCategoryFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_category_four is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERCATEGORYONE: {
        if ("layout/item_banner_category_one_0".equals(tag)) {
          return new ItemBannerCategoryOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_category_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERCATEGORYTHREE: {
        if ("layout/item_banner_category_three_0".equals(tag)) {
          return new ItemBannerCategoryThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_category_three is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERCATEGORYTWO: {
        if ("layout/item_banner_category_two_0".equals(tag)) {
          return new ItemBannerCategoryTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_category_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTITEMS: {
        if ("layout/item_cart_items_0".equals(tag)) {
          return new ItemCartItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_items is invalid. Received: " + tag);
      }
      // item_cart_items_backup (62) compares against its own literal. A view tagged
      // "layout/item_cart_items_0" is rejected here and can be built only by the case for id 61.
      case  LAYOUT_ITEMCARTITEMSBACKUP: {
        if ("layout/item_cart_items_backup_0".equals(tag)) {
          return new ItemCartItemsBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_items_backup is invalid. Received: " + tag);
      }
      // Dashboard banner ids run 63 (banner), 64 (banner_three) and 65 (banner_two), again in
      // alphabetical rather than numeric order. The dispatch is unaffected by this ordering.
      case  LAYOUT_ITEMDASHBOARDBANNER: {
        if ("layout/item_dashboard_banner_0".equals(tag)) {
          return new ItemDashboardBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDBANNERTHREE: {
        if ("layout/item_dashboard_banner_three_0".equals(tag)) {
          return new ItemDashboardBannerThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_banner_three is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDBANNERTWO: {
        if ("layout/item_dashboard_banner_two_0".equals(tag)) {
          return new ItemDashboardBannerTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_banner_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDMENU: {
        if ("layout/item_dashboard_menu_0".equals(tag)) {
          return new ItemDashboardMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDORDERTYPE: {
        if ("layout/item_dashboard_order_type_0".equals(tag)) {
          return new ItemDashboardOrderTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_order_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDRESTAURANT: {
        if ("layout/item_dashboard_restaurant_0".equals(tag)) {
          return new ItemDashboardRestaurantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_restaurant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDASHBOARDRESTAURANTFULLVIEW: {
        if ("layout/item_dashboard_restaurant_full_view_0".equals(tag)) {
          return new ItemDashboardRestaurantFullViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dashboard_restaurant_full_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERYADDRESS: {
        if ("layout/item_delivery_address_0".equals(tag)) {
          return new ItemDeliveryAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery_address is invalid. Received: " + tag);
      }
      // Round trip for item_faq: getLayoutId("layout/item_faq_0") returns R.layout.item_faq. That
      // id maps to local id 71, and (71 - 1) / 50 = 1 routes it to this case. The same string then
      // passes the equals test and ItemFaqBindingImpl is constructed.
      case  LAYOUT_ITEMFAQ: {
        if ("layout/item_faq_0".equals(tag)) {
          return new ItemFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERDATA: {
        if ("layout/item_filter_data_0".equals(tag)) {
          return new ItemFilterDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYDATA: {
        if ("layout/item_history_data_0".equals(tag)) {
          return new ItemHistoryDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYHEADER: {
        if ("layout/item_history_header_0".equals(tag)) {
          return new ItemHistoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMITEMCHILD: {
        if ("layout/item_item_child_0".equals(tag)) {
          return new ItemItemChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_item_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMASTERCATEGORY: {
        if ("layout/item_master_category_0".equals(tag)) {
          return new ItemMasterCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_master_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFERS: {
        if ("layout/item_offers_0".equals(tag)) {
          return new ItemOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERDETAILSLIST: {
        if ("layout/item_order_details_list_0".equals(tag)) {
          return new ItemOrderDetailsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_details_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSTATUS: {
        if ("layout/item_order_status_0".equals(tag)) {
          return new ItemOrderStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROGRESS: {
        if ("layout/item_progress_0".equals(tag)) {
          return new ItemProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRATING: {
        if ("layout/item_rating_0".equals(tag)) {
          return new ItemRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECENTSEARCH: {
        if ("layout/item_recent_search_0".equals(tag)) {
          return new ItemRecentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_search is invalid. Received: " + tag);
      }
      // Restaurant item layouts take consecutive ids: items 84, items_second 85, items_third 86
      // and main_items 87. Each tag is matched in full, so the three "items" variants never stand
      // in for one another.
      case  LAYOUT_ITEMRESTAURANTITEMS: {
        if ("layout/item_restaurant_items_0".equals(tag)) {
          return new ItemRestaurantItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_restaurant_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESTAURANTITEMSSECOND: {
        if ("layout/item_restaurant_items_second_0".equals(tag)) {
          return new ItemRestaurantItemsSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_restaurant_items_second is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESTAURANTITEMSTHIRD: {
        if ("layout/item_restaurant_items_third_0".equals(tag)) {
          return new ItemRestaurantItemsThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_restaurant_items_third is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESTAURANTMAINITEMS: {
        if ("layout/item_restaurant_main_items_0".equals(tag)) {
          return new ItemRestaurantMainItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_restaurant_main_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESTAURANTMENUS: {
        if ("layout/item_restaurant_menus_0".equals(tag)) {
          return new ItemRestaurantMenusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_restaurant_menus is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESTAURANTMENUSBOTTOMSHEET: {
        if ("layout/item_restaurant_menus_bottomsheet_0".equals(tag)) {
          return new ItemRestaurantMenusBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_restaurant_menus_bottomsheet is invalid. Received: " + tag);
      }
      // item_restaurant_menus_more_bottomsheet (90) and item_restaurant_menus_bottomsheet (89)
      // share most of their text. Only the full literal is accepted, so a view of one layout
      // cannot produce the other's binding.
      case  LAYOUT_ITEMRESTAURANTMENUSMOREBOTTOMSHEET: {
        if ("layout/item_restaurant_menus_more_bottomsheet_0".equals(tag)) {
          return new ItemRestaurantMenusMoreBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_restaurant_menus_more_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESTAURANTMOREMENUS: {
        if ("layout/item_restaurant_more_menus_0".equals(tag)) {
          return new ItemRestaurantMoreMenusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_restaurant_more_menus is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHITEMSHEADERDATA: {
        if ("layout/item_search_items_header_data_0".equals(tag)) {
          return new ItemSearchItemsHeaderDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_items_header_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHITEMSSUBDATA: {
        if ("layout/item_search_items_sub_data_0".equals(tag)) {
          return new ItemSearchItemsSubDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_items_sub_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHSTOREDATA: {
        if ("layout/item_search_store_data_0".equals(tag)) {
          return new ItemSearchStoreDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_store_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHTYPE: {
        if ("layout/item_search_type_0".equals(tag)) {
          return new ItemSearchTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTCARD: {
        if ("layout/item_select_card_0".equals(tag)) {
          return new ItemSelectCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERACHLOCATION: {
        if ("layout/item_serach_location_0".equals(tag)) {
          return new ItemSerachLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_serach_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWTIMES: {
        if ("layout/item_show_times_0".equals(tag)) {
          return new ItemShowTimesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_show_times is invalid. Received: " + tag);
      }
      // item_time_slot (99) and fragment_time_slot (54) both sit in this helper but have different
      // prefixes after "layout/". Neither binding can be built from the other's view.
      case  LAYOUT_ITEMTIMESLOT: {
        if ("layout/item_time_slot_0".equals(tag)) {
          return new ItemTimeSlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_slot is invalid. Received: " + tag);
      }
      // item_wallet_cards (100) is the last case of this method. Its neighbour by name,
      // item_wallet_transactions, has id 101 and is therefore handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMWALLETCARDS: {
        if ("layout/item_wallet_cards_0".equals(tag)) {
          return new ItemWalletCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_cards is invalid. Received: " + tag);
      }
    }
    // Returned only for an internalId outside 51 to 100. Every id in that range has a case that
    // returns or throws.
    return null;
  }

  /**
   * Dispatch table for local ids 101 to 107, called from getDataBinder when (id - 1) / 50 equals
   * 2. It follows the same tag rule as the other switches. Any other id falls through to null.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // item_wallet_transactions lands here because (101 - 1) / 50 = 2. The split follows the
      // numeric id, not how closely layouts are related.
      case  LAYOUT_ITEMWALLETTRANSACTIONS: {
        if ("layout/item_wallet_transactions_0".equals(tag)) {
          return new ItemWalletTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_transactions is invalid. Received: " + tag);
      }
      // The tag keeps the resource name's own leading "layout_" after the common "layout/" prefix,
      // giving "layout/layout_no_data_all_0". Both parts must be present for equals to succeed.
      case  LAYOUT_LAYOUTNODATAALL: {
        if ("layout/layout_no_data_all_0".equals(tag)) {
          return new LayoutNoDataAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_data_all is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPICKUPDROPTASKCONTACT: {
        if ("layout/layout_pickup_drop_task_contact_0".equals(tag)) {
          return new LayoutPickupDropTaskContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pickup_drop_task_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWADDRESSTAG: {
        if ("layout/row_address_tag_0".equals(tag)) {
          return new RowAddressTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_address_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMAREFFECTBANNER: {
        if ("layout/shimmar_effect_banner_0".equals(tag)) {
          return new ShimmarEffectBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmar_effect_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMAREFFECTBANNERCATEGORY: {
        if ("layout/shimmar_effect_banner_category_0".equals(tag)) {
          return new ShimmarEffectBannerCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmar_effect_banner_category is invalid. Received: " + tag);
      }
      // Id 107 is the last registered layout. A layout added as 108 would also compute (108 - 1) /
      // 50 = 2 and would need its case in this switch.
      case  LAYOUT_SHIMMAREFFECTCOMMON: {
        if ("layout/shimmar_effect_common_0".equals(tag)) {
          return new ShimmarEffectCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmar_effect_common is invalid. Received: " + tag);
      }
    }
    // Returned for any id that has no case in this switch.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. A null or empty array returns
   * null at once. Otherwise the resource id is translated as in the single-view method, and for a
   * registered layout only the first view's tag is checked. No layout of this mapper has a case on
   * this path, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test runs before views[0] is read. Reading index 0 of an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // An unregistered resource id gives 0 here and goes directly to the null return, without
    // touching any view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is consulted. The tags of views[1] onward are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a registered layout whose first view has no tag raises
        // RuntimeException.
        throw new RuntimeException("view must have a tag");
      }
    }
    // All non-throwing paths end here with null, including a registered layout whose first view
    // carries a tag.
    return null;
  }

  /**
   * Reverse lookup from a view tag such as "layout/item_faq_0" to its R.layout resource id. Both a
   * null tag and an unknown tag produce 0, so 0 is the single "not found" result. The first call
   * with a non-null tag triggers initialisation of InnerLayoutIdLookup, which fills its map at
   * that moment.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Returning early means a null tag never triggers initialisation of InnerLayoutIdLookup. The
      // answer would be 0 either way, because no null key is ever stored and HashMap.get(null)
      // would find nothing.
      return 0;
    }
    // HashMap matches on String.equals and hashCode, so the tag must match exactly, including
    // case, the "layout/" prefix and the "_0" suffix. "item_faq" alone, or "Layout/item_faq_0",
    // returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so an unknown key cannot cause a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable id into its name through InnerBrLookup: 0 gives "_all", 1 gives
   * "data" and 2 gives "model". SparseArray.get returns null for any other id, and that null is
   * passed back unchanged. The first call initialises InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, so changes a caller makes to it do not affect later calls.
   * The single element is a new instance of the androidx base adapters DataBinderMapperImpl. That
   * class shares this class's simple name, which is why it is written fully qualified.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An initial capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a separate nested class, its table is built only when convertBrIdToString first reads
   * sKeys, since Java initialises a class on first active use rather than when the outer class
   * loads. Under the JVM's class-initialisation lock, a second thread reaching sKeys during that
   * fill waits until the static block completes.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Ids run densely from 0. SparseArray keeps its keys sorted, so the order of these puts has
      // no effect on lookups.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "model");
    }
  }

  /**
   * Tag-to-resource-id table used by getLayoutId. It lives in its own nested class, so the 107
   * entries are created only on the first getLayoutId call with a non-null tag. Each key is the
   * same string that the corresponding getDataBinder case compares against, and each value is the
   * same resource id registered in INTERNAL_LAYOUT_ID_LOOKUP. Keeping the three in step means a
   * tag accepted here is also accepted when its id is passed to getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are Strings, so lookups are exact and case-sensitive. Values are boxed Integers, which
     * getLayoutId unboxes after its null test.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(107);

    static {
      // The fully qualified com.dalrarel.R names the same class as the imported R used in
      // INTERNAL_LAYOUT_ID_LOOKUP. For any layout, both tables therefore hold the identical
      // resource id value.
      sKeys.put("layout/activity_add_address_0", com.dalrarel.R.layout.activity_add_address);
      sKeys.put("layout/activity_add_wallet_0", com.dalrarel.R.layout.activity_add_wallet);
      sKeys.put("layout/activity_banner_store_list_0", com.dalrarel.R.layout.activity_banner_store_list);
      sKeys.put("layout/activity_card_payment_0", com.dalrarel.R.layout.activity_card_payment);
      sKeys.put("layout/activity_cart_0", com.dalrarel.R.layout.activity_cart);
      sKeys.put("layout/activity_cart_summary_0", com.dalrarel.R.layout.activity_cart_summary);
      sKeys.put("layout/activity_change_password_0", com.dalrarel.R.layout.activity_change_password);
      sKeys.put("layout/activity_dashboard_0", com.dalrarel.R.layout.activity_dashboard);
      sKeys.put("layout/activity_delivery_dashboard_address_0", com.dalrarel.R.layout.activity_delivery_dashboard_address);
      sKeys.put("layout/activity_edit_profile_0", com.dalrarel.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_item_images_0", com.dalrarel.R.layout.activity_item_images);
      sKeys.put("layout/activity_location_picker_0", com.dalrarel.R.layout.activity_location_picker);
      sKeys.put("layout/activity_login_0", com.dalrarel.R.layout.activity_login);
      sKeys.put("layout/activity_menu_for_single_0", com.dalrarel.R.layout.activity_menu_for_single);
      sKeys.put("layout/activity_new_password_0", com.dalrarel.R.layout.activity_new_password);
      sKeys.put("layout/activity_order_details_0", com.dalrarel.R.layout.activity_order_details);
      sKeys.put("layout/activity_order_status_0", com.dalrarel.R.layout.activity_order_status);
      sKeys.put("layout/activity_otp_0", com.dalrarel.R.layout.activity_otp);
      sKeys.put("layout/activity_password_0", com.dalrarel.R.layout.activity_password);
      sKeys.put("layout/activity_payment_0", com.dalrarel.R.layout.activity_payment);
      sKeys.put("layout/activity_rate_us_0", com.dalrarel.R.layout.activity_rate_us);
      sKeys.put("layout/activity_register_0", com.dalrarel.R.layout.activity_register);
      sKeys.put("layout/activity_restaurant_info_0", com.dalrarel.R.layout.activity_restaurant_info);
      sKeys.put("layout/activity_restaurant_item_detail_0", com.dalrarel.R.layout.activity_restaurant_item_detail);
      sKeys.put("layout/activity_restaurant_items_0", com.dalrarel.R.layout.activity_restaurant_items);
      sKeys.put("layout/activity_restaurant_items_more_0", com.dalrarel.R.layout.activity_restaurant_items_more);
      sKeys.put("layout/activity_search_restaurant_item_0", com.dalrarel.R.layout.activity_search_restaurant_item);
      sKeys.put("layout/activity_splash_0", com.dalrarel.R.layout.activity_splash);
      sKeys.put("layout/activity_store_list_0", com.dalrarel.R.layout.activity_store_list);
      sKeys.put("layout/activity_store_main_category_0", com.dalrarel.R.layout.activity_store_main_category);
      sKeys.put("layout/activity_sub_child_0", com.dalrarel.R.layout.activity_sub_child);
      sKeys.put("layout/activity_summary_0", com.dalrarel.R.layout.activity_summary);
      sKeys.put("layout/activity_track_order_0", com.dalrarel.R.layout.activity_track_order);
      sKeys.put("layout/activity_wallet_0", com.dalrarel.R.layout.activity_wallet);
      sKeys.put("layout/activity_wallet_add_money_0", com.dalrarel.R.layout.activity_wallet_add_money);
      sKeys.put("layout/activity_wallet_history_0", com.dalrarel.R.layout.activity_wallet_history);
      sKeys.put("layout/activity_webview_0", com.dalrarel.R.layout.activity_webview);
      sKeys.put("layout/bottomsheet_offer_detail_0", com.dalrarel.R.layout.bottomsheet_offer_detail);
      sKeys.put("layout/bottomsheet_place_order_0", com.dalrarel.R.layout.bottomsheet_place_order);
      sKeys.put("layout/bottomsheet_schedule_order_0", com.dalrarel.R.layout.bottomsheet_schedule_order);
      sKeys.put("layout/bottomsheet_splash_0", com.dalrarel.R.layout.bottomsheet_splash);
      sKeys.put("layout/bottomsheet_store_filter_0", com.dalrarel.R.layout.bottomsheet_store_filter);
      sKeys.put("layout/bottomsheet_store_menu_0", com.dalrarel.R.layout.bottomsheet_store_menu);
      sKeys.put("layout/bottomsheet_support_0", com.dalrarel.R.layout.bottomsheet_support);
      sKeys.put("layout/common_expandable_list_0", com.dalrarel.R.layout.common_expandable_list);
      sKeys.put("layout/common_header_0", com.dalrarel.R.layout.common_header);
      sKeys.put("layout/common_recyclerview_header_0", com.dalrarel.R.layout.common_recyclerview_header);
      sKeys.put("layout/fragment_business_category_0", com.dalrarel.R.layout.fragment_business_category);
      sKeys.put("layout/fragment_dashboard_0", com.dalrarel.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_menu_0", com.dalrarel.R.layout.fragment_menu);
      // From fragment_order_history onward, these layouts are built by the helper methods.
      // getLayoutId still just returns the resource id and does not depend on which method later
      // constructs the binding.
      sKeys.put("layout/fragment_order_history_0", com.dalrarel.R.layout.fragment_order_history);
      sKeys.put("layout/fragment_profile_0", com.dalrarel.R.layout.fragment_profile);
      sKeys.put("layout/fragment_search_0", com.dalrarel.R.layout.fragment_search);
      sKeys.put("layout/fragment_time_slot_0", com.dalrarel.R.layout.fragment_time_slot);
      sKeys.put("layout/item_banner_category_0", com.dalrarel.R.layout.item_banner_category);
      sKeys.put("layout/item_banner_category_five_0", com.dalrarel.R.layout.item_banner_category_five);
      sKeys.put("layout/item_banner_category_four_0", com.dalrarel.R.layout.item_banner_category_four);
      sKeys.put("layout/item_banner_category_one_0", com.dalrarel.R.layout.item_banner_category_one);
      sKeys.put("layout/item_banner_category_three_0", com.dalrarel.R.layout.item_banner_category_three);
      sKeys.put("layout/item_banner_category_two_0", com.dalrarel.R.layout.item_banner_category_two);
      sKeys.put("layout/item_cart_items_0", com.dalrarel.R.layout.item_cart_items);
      sKeys.put("layout/item_cart_items_backup_0", com.dalrarel.R.layout.item_cart_items_backup);
      sKeys.put("layout/item_dashboard_banner_0", com.dalrarel.R.layout.item_dashboard_banner);
      sKeys.put("layout/item_dashboard_banner_three_0", com.dalrarel.R.layout.item_dashboard_banner_three);
      sKeys.put("layout/item_dashboard_banner_two_0", com.dalrarel.R.layout.item_dashboard_banner_two);
      sKeys.put("layout/item_dashboard_menu_0", com.dalrarel.R.layout.item_dashboard_menu);
      sKeys.put("layout/item_dashboard_order_type_0", com.dalrarel.R.layout.item_dashboard_order_type);
      sKeys.put("layout/item_dashboard_restaurant_0", com.dalrarel.R.layout.item_dashboard_restaurant);
      sKeys.put("layout/item_dashboard_restaurant_full_view_0", com.dalrarel.R.layout.item_dashboard_restaurant_full_view);
      sKeys.put("layout/item_delivery_address_0", com.dalrarel.R.layout.item_delivery_address);
      sKeys.put("layout/item_faq_0", com.dalrarel.R.layout.item_faq);
      sKeys.put("layout/item_filter_data_0", com.dalrarel.R.layout.item_filter_data);
      sKeys.put("layout/item_history_data_0", com.dalrarel.R.layout.item_history_data);
      sKeys.put("layout/item_history_header_0", com.dalrarel.R.layout.item_history_header);
      sKeys.put("layout/item_item_child_0", com.dalrarel.R.layout.item_item_child);
      sKeys.put("layout/item_language_0", com.dalrarel.R.layout.item_language);
      sKeys.put("layout/item_master_category_0", com.dalrarel.R.layout.item_master_category);
      sKeys.put("layout/item_offers_0", com.dalrarel.R.layout.item_offers);
      sKeys.put("layout/item_order_details_list_0", com.dalrarel.R.layout.item_order_details_list);
      sKeys.put("layout/item_order_status_0", com.dalrarel.R.layout.item_order_status);
      sKeys.put("layout/item_progress_0", com.dalrarel.R.layout.item_progress);
      sKeys.put("layout/item_rating_0", com.dalrarel.R.layout.item_rating);
      sKeys.put("layout/item_recent_search_0", com.dalrarel.R.layout.item_recent_search);
      sKeys.put("layout/item_restaurant_items_0", com.dalrarel.R.layout.item_restaurant_items);
      sKeys.put("layout/item_restaurant_items_second_0", com.dalrarel.R.layout.item_restaurant_items_second);
      sKeys.put("layout/item_restaurant_items_third_0", com.dalrarel.R.layout.item_restaurant_items_third);
      sKeys.put("layout/item_restaurant_main_items_0", com.dalrarel.R.layout.item_restaurant_main_items);
      sKeys.put("layout/item_restaurant_menus_0", com.dalrarel.R.layout.item_restaurant_menus);
      sKeys.put("layout/item_restaurant_menus_bottomsheet_0", com.dalrarel.R.layout.item_restaurant_menus_bottomsheet);
      sKeys.put("layout/item_restaurant_menus_more_bottomsheet_0", com.dalrarel.R.layout.item_restaurant_menus_more_bottomsheet);
      sKeys.put("layout/item_restaurant_more_menus_0", com.dalrarel.R.layout.item_restaurant_more_menus);
      sKeys.put("layout/item_search_items_header_data_0", com.dalrarel.R.layout.item_search_items_header_data);
      sKeys.put("layout/item_search_items_sub_data_0", com.dalrarel.R.layout.item_search_items_sub_data);
      sKeys.put("layout/item_search_store_data_0", com.dalrarel.R.layout.item_search_store_data);
      sKeys.put("layout/item_search_type_0", com.dalrarel.R.layout.item_search_type);
      sKeys.put("layout/item_select_card_0", com.dalrarel.R.layout.item_select_card);
      sKeys.put("layout/item_serach_location_0", com.dalrarel.R.layout.item_serach_location);
      sKeys.put("layout/item_show_times_0", com.dalrarel.R.layout.item_show_times);
      sKeys.put("layout/item_time_slot_0", com.dalrarel.R.layout.item_time_slot);
      sKeys.put("layout/item_wallet_cards_0", com.dalrarel.R.layout.item_wallet_cards);
      sKeys.put("layout/item_wallet_transactions_0", com.dalrarel.R.layout.item_wallet_transactions);
      sKeys.put("layout/layout_no_data_all_0", com.dalrarel.R.layout.layout_no_data_all);
      sKeys.put("layout/layout_pickup_drop_task_contact_0", com.dalrarel.R.layout.layout_pickup_drop_task_contact);
      sKeys.put("layout/row_address_tag_0", com.dalrarel.R.layout.row_address_tag);
      sKeys.put("layout/shimmar_effect_banner_0", com.dalrarel.R.layout.shimmar_effect_banner);
      sKeys.put("layout/shimmar_effect_banner_category_0", com.dalrarel.R.layout.shimmar_effect_banner_category);
      // Final entry, bringing the total to 107, one per registered layout. No two keys are equal,
      // so no put replaces an earlier value.
      sKeys.put("layout/shimmar_effect_common_0", com.dalrarel.R.layout.shimmar_effect_common);
    }
  }
}
