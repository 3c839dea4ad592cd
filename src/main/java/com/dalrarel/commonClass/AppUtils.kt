/*
 * Gathers app-wide helpers and process-wide state in one companion object. The state covers
 * sign-up fields, language, currency, filters and a schedule flag, and it comes back to its
 * defaults when the process restarts. The helpers cover price and rating formatting, location
 * lookup and reverse geocoding, screen navigation, and intents for dialing, mail, browser and
 * messaging. The price helpers chain getAmountWithCurrency → getRatingsTwoDigit →
 * getAmountInTwoDigitFormat, and the rating helpers go through getAmountInOneDigitFormat. Location
 * work runs in a fixed order: permission check, provider check, then one fused update handed to
 * OnLastLocationGet. Distance charges flow from DirectionManager into
 * OrderCalculation.deliveryChargeKM before OnDistanceCalculate is told.
 */
package com.dalrarel.commonClass

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Geocoder
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat

import com.dalrarel.BuildConfig
import com.dalrarel.R
import com.dalrarel.manager.DirectionManager
import com.dalrarel.responseModel.SettingModel
import com.dalrarel.ui.cartSummary.CartSummaryActivity
import com.dalrarel.ui.dashboard.CuisinesResponse
import com.dalrarel.ui.dashboard.DashboardActivity
import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.ui.itemImages.ItemImagesActivity
import com.dalrarel.ui.restaurantItems.RestaurantItemsActivity
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel
import com.dalrarel.ui.restaurantItemsMore.RestaurantItemsMoreActivity
import com.dalrarel.ui.storeMainCategory.StoreMainCategoryActivity
import com.dalrarel.utility.PermissionManager
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.showDialog
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Has no instance members; everything sits in the companion, so callers use it like static state
 * and functions shared by every screen.
 */
class AppUtils {
    companion object {
        const val API_URL = "https://dashboard.app.example/apps/api/v1/"
        const val VENDOR_NAME = "vendor_id"
        const val DEFAULT_LANGUAGE = "es"
        const val VENDOR_ID = "40818"
        const val DEVICE_TYPE = "A"
        const val LANGUAGE_NAME = "is_langauge"
        const val CUSTOMER = "1"
        const val ANDROID = "ANDROID"
        const val TEL_PREFIX = "tel:"
        const val TYPE_CUSTOMER = "customer"
        const val COD = "COD"
        const val PAY_ONLINE = "PAY ONLINE"
        const val BOTH = "Both"
        const val PAYMENT_FAILURE = "PaymentFailure"
        const val IMAGE_CORNER = 20

        /**
         * Shared filter state, held here so it survives between screens; stSortData starts at "0"
         * and the cuisine and offer strings start empty.
         */
        var listCuisines: List<CuisinesResponse.CuisinesModel> = emptyList()
        var stSortData: String = "0"
        var stCuisinesData: String = ""
        var stOfferMore: String = ""
        /**
         * These sign-up fields are blanked by openDashboard before the dashboard opens, so
         * leftover values do not reach a later flow.
         */
        var FIRST_NAME = ""
        var LAST_NAME = ""
        var EMAIL = ""
        var FACEBOOK_ID = ""
        var GOOGLE_ID = ""

        var USER_SKIP_STATUS = ""

        var FORGOT_PASS_NUMBER_COUNTRY_CODE = ""
        var FORGOT_PASS_NUMBER_MOBILE_NO = ""
        var FORGOT_PASS_FROM_EMAIL_LOGIN_NUMBER_MOBILE_NO = ""
        var CHANGE_NUMBER_COUNTRY_CODE = ""
        var CHANGE_NUMBER_MOBILE_NO = ""
        /**
         * Starts at "-1", so code can tell that no order type has been chosen yet.
         */
        var ORDER_TYPE: String = "-1"
        var stLanguage: String = "en"
        /**
         * The property stLanguage already produces a JVM getter named getStLanguage, so this
         * function needs a different JVM name to avoid a signature clash; Java callers see it as
         * stLanguageOf.
         */
        @JvmName("stLanguageOf") fun getStLanguage(): String = stLanguage

        var stRestaurantName: String = ""

        var stDriverName: String = ""

        /**
         * Used as a prefix by getAmountWithCurrency; while it stays empty, amounts are shown
         * without a symbol.
         */
        var stCurrency: String = ""

        var stCountryCode = ""
        var stCountryName = ""

        /**
         * Written only by the dialog buttons in checkOperationalTime: "1" for schedule, "0" for
         * cancel. It stays "" until one of them is pressed.
         */
        var SCHEDULE_ORDER = ""

        /**
         * Logs one Base64 SHA digest per signing certificate of the installed package; any failure
         * is only logged, never thrown.
         */
        fun printHashKey(context: Context) {
            try {
                val info = context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNATURES
                )
                for (signature in info.signatures) {
                    val md: MessageDigest = MessageDigest.getInstance("SHA")
                    md.update(signature.toByteArray())
                    // Base64 flag 0 is DEFAULT, which ends the encoded text with a newline, so the
                    // logged key carries a trailing line break.
                    val hashKey: String = String(Base64.encode(md.digest(), 0))
                    Log.e("AppUtil", "Hash Key : $hashKey")
                }
            } catch (e: NoSuchAlgorithmException) {
                Log.e("AppUtil", "printHashKey" + ", Exception occurs ", e)
            } catch (e: Exception) {
                Log.e("AppUtil", "printHashKey" + ", Exception occurs ", e)
            }
        }

        /**
         * The Calendar's GMT zone only supplies the current instant; SimpleDateFormat formats in
         * its own default (device) zone, so the result is the device offset, e.g. "+05:30" on
         * Android.
         */
        fun getTimeZone(): String {
            // returns the time zone in ISO 8601 format.
            val cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.ENGLISH)
            val time = cal.time
            val tz = SimpleDateFormat("ZZZZZ", Locale.ENGLISH).format(time)
            println("${tz}TimeZone   ")
            return tz
        }

        fun getAmountWithCurrency(stAmount: Double) = getAmountWithCurrency(stAmount.toString())
        fun getAmountWithCurrency(stAmount: Float) = getAmountWithCurrency(stAmount.toString())
        /**
         * Example: stCurrency "$" and stAmount "12.5" gives "12.50", so the result is "$12.50";
         * checkStringValue gets "0" as the fallback value.
         */
        fun getAmountWithCurrency(stAmount: String): String {
            return stCurrency + checkStringValue(getRatingsTwoDigit(stAmount), "0")
        }

        private fun getRatingsTwoDigit(amount: String): String {
            return "" + getAmountInTwoDigitFormat(checkStringValue(amount, "0").toDouble())
        }

        /**
         * String.format follows the device locale, so a comma decimal mark ("3,14") is turned into
         * a dot ("3.14"); "%.2f" adds no grouping, so no other commas occur.
         */
        fun getAmountInTwoDigitFormat(amount: Double?): String {
            var otherSymbols = DecimalFormatSymbols(Locale.US)
            val change = String.format("%.2f", amount)


            return change.replace(",", ".")
        }

        /**
         * Unlike getRatings, this one lets parsing errors reach the caller.
         */
        fun getRatingsRegular(amount: String): String {
            // The round trip through toFloat normalises DecimalFormat output: 4.0 formats as "4"
            // and comes back as "4.0", and 0.5 formats as ".5" and comes back as "0.5".
            return "" + getAmountInOneDigitFormat(checkStringValue(amount, "0").toDouble())!!.toFloat()
        }

        /**
         * The same as getRatingsRegular, except that any parse or format exception is swallowed
         * and "0.0" is returned, e.g. for "abc".
         */
        fun getRatings(amount: String?): String {
            var value = "0.0"
            try {
                value = "" + getAmountInOneDigitFormat(checkStringValue(amount, "0").toDouble())!!.toFloat()
            } catch (e: Exception) {
            }

            return value
        }

        private fun getAmountInOneDigitFormat(amount: Double): String? {
            val otherSymbols = DecimalFormatSymbols(Locale.US)
            // With US symbols the decimal mark is always a dot. One fractional digit is kept at
            // most and trailing zeros are dropped, e.g. 3.76 becomes "3.8".
            return DecimalFormat("##.#", otherSymbols).format(amount)
        }

        fun getDeviceId(mContext: Context): String {
            // Returns the Settings.Secure ANDROID_ID value for this device.
            return Settings.Secure.getString(mContext.contentResolver, Settings.Secure.ANDROID_ID)
        }

        /**
         * Set inside onPermissionGranted; it must be assigned before the update callback reads it
         * to remove itself.
         */
        private lateinit var mFusedLocationProviderClient: FusedLocationProviderClient

        /**
         * Delivers at most one location to listener, and only after permission is granted and a
         * provider is on. All other paths show a dialog or a permission prompt instead, and the
         * listener is not called.
         */
        fun getLastKnowLocation(mActivity: Activity, listener: OnLastLocationGet) {
            PermissionManager.checkPermission(
                mActivity,
                arrayListOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                PermissionManager.PermissionSessionManager(mActivity),
                object : PermissionManager.PermissionAskListener {
                    override fun onNeedPermission() {
                        // Request code 1 is what the calling activity's onRequestPermissionsResult
                        // receives; granting there does not call this function again by itself.
                        ActivityCompat.requestPermissions(
                            mActivity, arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ), 1
                        )
                    }

                    override fun onPermissionPreviouslyDenied() {
                        ActivityCompat.requestPermissions(
                            mActivity, arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ), 1
                        )
                    }

                    override fun onPermissionPreviouslyDeniedWithNeverAskAgain() {
                        // The system will no longer show the permission prompt, so the dialog's
                        // button opens this app's details page in Settings instead.
                        mActivity.showDialog(mActivity.resources.getString(R.string.permission_location_msg), "", mActivity.resources.getString(R.string.open_setting), DialogInterface.OnClickListener { _, _ ->
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.fromParts("package", mActivity.packageName, null)
                            intent.data = uri
                            mActivity.startActivity(intent)
                        })
                    }

                    override fun onPermissionGranted() {

                        // Acquire a reference to the system Location Manager
                        val locationManager = mActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

                        // getting GPS status
                        var isGPSEnabled = false

                        // getting network status
                        var isNetworkEnabled = false

                        // Each provider check gets its own try, so a failure on one leaves its
                        // flag false without skipping the other check.
                        try {
                            // getting GPS status
                            isGPSEnabled = locationManager.isProviderEnabled(
                                    LocationManager.GPS_PROVIDER)
                        } catch (e: Exception) {
                        }

                        try {
                            // getting network status
                            isNetworkEnabled = locationManager
                                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                        } catch (e: Exception) {
                        }

                        // Both providers off means no fix can come, so the user is sent to the
                        // location settings and no request is made.
                        if (!isGPSEnabled && !isNetworkEnabled) {
                            mActivity.showDialog(mActivity.resources.getString(R.string.permission_location_msg), "", mActivity.resources.getString(R.string.open_setting), DialogInterface.OnClickListener { _, _ ->
                                mActivity.startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                            })
                            return
                        }

                        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mActivity)
                        // High-accuracy updates every 3000 ms, delivered on the main looper; the
                        // callback below turns this into a one-shot request.
                        mFusedLocationProviderClient.requestLocationUpdates(
                                LocationRequest.create()
                                        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                                        .setInterval(3000), object : LocationCallback() {
                            override fun onLocationResult(locationResult: LocationResult?) {
                                super.onLocationResult(locationResult)
                                // Results without a location are skipped, and updates keep running
                                // until a real fix arrives.
                                if (locationResult!!.lastLocation == null) return

                                listener.onLocationGet(locationResult.lastLocation)
                                // Removing the callback after the first delivery stops the
                                // repeating updates, so listener fires once per call.
                                mFusedLocationProviderClient.removeLocationUpdates(this)
                            }
                        },
                                Looper.getMainLooper())
                    }
                }
            )
        }


        fun getAddressModelFromLocation(mContext: Context, stLatitude: String, stLongitude: String): UserLocationInfo? {
            // The strings are parsed before the Double overload's try block, so non-numeric input
            // throws NumberFormatException to the caller instead of giving null.
            return getAddressModelFromLocation(mContext, stLatitude.toDouble(), stLongitude.toDouble())
        }

        fun getAddressModelFromLocation(mContext: Context, stLatitude: Double, stLongitude: Double): UserLocationInfo? {
            try {
                var area = ""
                var city = ""
                var state = ""
                val gcd = Geocoder(mContext, Locale.ENGLISH)
                val addresses = gcd.getFromLocation(stLatitude, stLongitude, 1)
                if (!addresses.isNullOrEmpty()) {
                    area = if (addresses[0].getAddressLine(0).isNullOrEmpty()) "" else addresses[0].getAddressLine(0)!!
                    state = if (addresses[0].getAddressLine(1).isNullOrEmpty()) "" else addresses[0].getAddressLine(1)!!
                    city = if (addresses[0].locality.isNullOrEmpty()) "" else addresses[0].locality
                }

                if (city.isNullOrEmpty()) {
                    city = if (!addresses[0].subAdminArea.isNullOrEmpty()) addresses[0].subAdminArea else ""
                }
                if (state.isNullOrEmpty()) state = if (addresses[0].adminArea.isNullOrEmpty()) city else addresses[0].adminArea

                // Build-flavor rules: for this flavor an empty state copies city; for the next
                // flavor an empty city copies state.
                if(BuildConfig.FLAVOR== "foodmaster") {
                    if (state.isNullOrEmpty()) {
                        state = city
                    }
                }
                if(BuildConfig.FLAVOR== "zippbike") {
                    if (city.isNullOrEmpty()) {
                        city = state
                    }
                }
                return UserLocationInfo(area, city, state, stLatitude.toString(), stLongitude.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null

        }

        /**
         * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
         * needed. The "tel:" prefix is added only when missing, so "tel:123" and "123" give the
         * same Uri.
         */
        fun makeCall(numberMain: String, activity: Activity) {
            try {
                val number = if (!numberMain.startsWith(TEL_PREFIX)) TEL_PREFIX + numberMain else numberMain
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse(number)
                activity.startActivity(callIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun clipToCopy(mContext: Context, text: String) {
            val clipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", text)
            clipboard.setPrimaryClip(clip)
        }

        /**
         * Pattern "#.00" always gives two decimals but no leading zero, so 0.5f formats as ".50"
         * and is then padded to "0.50"; 7f gives "7.00".
         */
        fun convert2DecimalPlaces(amount: Float): String {
            val otherSymbols = DecimalFormatSymbols(Locale.US)
            var value = DecimalFormat("#.00", otherSymbols).format(amount)
            if (value.startsWith(".")) {
                value = "0$value"
            }
            return value
        }

        /**
         * A negative request code makes startActivityForResult act like startActivity, so no
         * result comes back. openTab tells the dashboard which tab to show, and the caller is
         * finished once the transition ends.
         */
        fun openDashboard(mActivity: Activity, openTab: Int = 0) {
            AppUtils.FIRST_NAME = ""
            AppUtils.LAST_NAME = ""
            AppUtils.EMAIL = ""
            AppUtils.FACEBOOK_ID = ""
            AppUtils.GOOGLE_ID = ""
            mActivity.startActivityForResult(Intent(mActivity, DashboardActivity::class.java).apply {
                putExtra("openTab", openTab)
            }, -1)
            mActivity.finishAfterTransition()
        }

        fun openItemImages(mActivity: Activity, data: RestaurantItemModel.ItemModel.MenuItemDetail) {
            // Does nothing when the item has no images.
            if (data.item_images.isNotEmpty()) {
                mActivity.startActivityForResult(Intent(mActivity, ItemImagesActivity::class.java).apply {
                    putExtra("itemModel", data)
                }, -1)
            }
        }

        /**
         * Picks the screen by counts. Any menu categories open the category screen. Otherwise, if
         * item_counts is above itemCountSetting, e.g. "12" against 10, the paged "more" screen
         * opens; else the plain items screen opens.
         */
        fun openItemDetails(mActivity: Activity, restaurantModel: RestaurantMainModel.RestaurantModel, itemCountSetting: Int, searchedMenuID: String = "") {
            if (checkStringValue(restaurantModel.menu_category_count, "0").toInt() > 0) {
                mActivity.startActivityForResult(Intent(mActivity, StoreMainCategoryActivity::class.java).apply {
                    putExtra("restaurantModel", restaurantModel)
                }, -1)
            } else {
                if (checkStringValue(restaurantModel.item_counts, "0").toInt() > itemCountSetting) {
                    mActivity.startActivityForResult(Intent(mActivity, RestaurantItemsMoreActivity::class.java).apply {
                        putExtra("restaurantModel", restaurantModel)
                        putExtra("searchedMenuID", searchedMenuID)
                    }, -1)
                } else {
                    mActivity.startActivityForResult(Intent(mActivity, RestaurantItemsActivity::class.java).apply {
                        putExtra("restaurantModel", restaurantModel)
                        putExtra("searchedMenuID", searchedMenuID)
                    }, -1)
                }
            }

        }

        /**
         * Same choice as openItemDetails minus the category branch, used once a category is
         * picked; its id, name and image go along as extras to either screen.
         */
        fun openItemDetailsFromCategory(mActivity: Activity, restaurantModel: RestaurantMainModel.RestaurantModel, id: String, name: String, image: String, itemCountSetting: Int, searchedMenuID: String = "") {

            if (checkStringValue(restaurantModel.item_counts, "0").toInt() > itemCountSetting) {
                mActivity.startActivityForResult(Intent(mActivity, RestaurantItemsMoreActivity::class.java).apply {
                    putExtra("restaurantModel", restaurantModel)
                    putExtra("stCategoryId", id)
                    putExtra("stCategoryName", name)
                    putExtra("stCategoryImage", image)
                    putExtra("searchedMenuID", searchedMenuID)
                }, -1)
            } else {
                mActivity.startActivityForResult(Intent(mActivity, RestaurantItemsActivity::class.java).apply {
                    putExtra("restaurantModel", restaurantModel)
                    putExtra("stCategoryId", id)
                    putExtra("stCategoryName", name)
                    putExtra("stCategoryImage", image)
                    putExtra("searchedMenuID", searchedMenuID)
                }, -1)
            }
        }

        fun openCartPage(mActivity: Activity) {
            // Request code 104 comes back to the caller's onActivityResult when the cart screen
            // finishes.
            mActivity.startActivityForResult(Intent(mActivity, CartSummaryActivity::class.java), 104)
        }

        fun openKeyboard(mContext: Context, ed: AppCompatEditText) {
            // The field takes focus first, since showSoftInput acts on the focused view.
            // SHOW_IMPLICIT marks the request as not explicitly user-initiated.
            ed.requestFocus()
            val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(ed, InputMethodManager.SHOW_IMPLICIT)
        }

        fun validateImageURL(urlMain: String?): String {
            var url = urlMain
            if (url == null || url.isNotEmpty() && url.endsWith("/")) {
                url = ""
            }
            return url
        }

        fun checkDeliveryChargeFromKM(settingModel: SettingModel.Settings?): Boolean {
            // True only when settings exist and delivery_charges_type equals "Distance", ignoring
            // case.
            return settingModel != null && checkStringValue(settingModel.delivery_charges_type, "").equals("Distance", true)
        }

        /**
         * Fetches a route, then picks a charge tier by distance. With null settings nothing
         * happens and the listener is never called; with an empty charge list the route result
         * also does not call the listener.
         */
        fun findDeliveryChargesForDistance(mContext: Context, fromLocation: LatLng, toLocation: LatLng, settingModel: SettingModel.Settings?, listener: OnDistanceCalculate) {
            if (settingModel != null) {
                DirectionManager(mContext, object : DirectionManager.DirectionPointListener {
                    override fun onPath(polyLine: PolylineOptions, bounds: LatLngBounds, points: List<LatLng>, distance: String, duration: String) {
                        val charges = settingModel.charges
                        var myPos = 0
                        if (charges.isNotEmpty()) {
                            for (i in charges.indices) {
                                val junk_min = checkStringValue(charges[i].min_value, "0").toFloat();
                                val junk_max = checkStringValue(charges[i].max_value, "0").toFloat();
                                // Commas are stripped so that a distance such as "1,234.5" parses
                                // as 1234.5.
                                val stDistance = distance.replace(",", "").toFloat()
                                // Ranges are inclusive and later tiers win, so with tiers 0–5 and
                                // 5–10 a distance of 5 picks index 1. When no tier matches, index
                                // 0 is used.
                                if (stDistance in junk_min..junk_max) myPos = i
                            }

                            OrderCalculation.deliveryChargeKM = checkStringValue(charges[myPos].delivery_charges, "0").toDouble()
                            listener.onDistanceCalculateCompleted()
                        }
                    }

                    override fun onFailed() {
                        // When the route fails, the charge becomes 0.0 and the listener is still
                        // called, so callers waiting on it can continue.
                        OrderCalculation.deliveryChargeKM = 0.0
                        listener.onDistanceCalculateCompleted()
                    }
                }).callData(fromLocation, toLocation)
            }
        }

        fun checkMRP(price: String?, mrp: String?): Boolean {
            // True when mrp is above 0 and both strings are non-empty and differ ignoring case;
            // price "80" and mrp "100" gives true, equal values or mrp "0" give false.
            return checkStringValue(mrp, "0").toDouble() > 0 && !(price == null || price.isEmpty() || mrp == null || mrp.isEmpty() || price.equals(mrp, true))
        }

        /**
         * Draws the drawable at its intrinsic size onto an ARGB_8888 bitmap for use as a map
         * marker, so it needs a drawable with a positive intrinsic width and height.
         */
        fun getMarkerIconFromDrawable(mContext: Context, ids: Int): BitmapDescriptor {
            var drawable = ContextCompat.getDrawable(mContext, ids)
            if (drawable != null) {
                drawable = mContext.resources.getDrawable(ids)
            }
            val canvas = Canvas()
            val bitmap = Bitmap.createBitmap(
                    drawable!!.intrinsicWidth,
                    drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            canvas.setBitmap(bitmap)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            drawable.draw(canvas)
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }

        fun openPlayStore(mContext: Context) {
            val url = "https://play.google.com/store/apps/details?id=" + mContext.packageName
            mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        fun openURL(mContext: Context, url: String) {
            mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        fun appIsOnRTL(): Boolean {
            // Uses the default Locale's layout direction, not the current view configuration.
            return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL
        }

        fun getCuisinesName(listCuisines: ArrayList<String?>): String {
            // Null entries are dropped before joining; an empty list gives "".
            return TextUtils.join(", ", listCuisines.filterNotNull())
        }

        fun openEmailChooser(activity: Activity, emailAddress: String, subject: String = "", body: String = "") {
            // ACTION_SENDTO with a "mailto:" Uri limits handlers to email apps; when none
            // resolves, nothing is started and no error is shown.
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            emailIntent.putExtra(Intent.EXTRA_TEXT, body)

            if (emailIntent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(emailIntent)
            }
        }

        fun openWhatsapp(activity: Activity, number: String) {
            val emailIntent = Intent(Intent.ACTION_VIEW)
            // Opens a messaging web link with the number passed as given; it is skipped when no
            // app can handle the view intent.
            emailIntent.data = Uri.parse("https://api.whatsapp.com/send?phone=$number")

            if (emailIntent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(emailIntent)
            }
        }

        fun convertIntToDP(activity: Context, value: Int): Int {
            val r: Resources = activity.resources
            // Treats value as dp and returns whole pixels, e.g. 16 dp at density 2.0 gives 32.
            val px: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), r.displayMetrics)
            return Math.round(px)
        }

        /**
         * Acts only when scheduling after business hours is enabled ("1") and
         * CalTimeUtil.checkTimeNotBetweenCurrent returns true for the configured start and end
         * times. It shows the server text, or else a built-in message naming both times.
         */
        fun checkOperationalTime(activity: Activity, settingModel: SettingModel.Settings?) {
            if (settingModel != null && checkStringValue(settingModel.is_enable_schedule_order_after_business_hours, "").equals("1", true)) {
                if (CalTimeUtil.checkTimeNotBetweenCurrent(settingModel.system_start_time!!, settingModel.system_end_time!!)) {
                    // Both times are parsed as "yyyy-MM-dd HH:mm:ss" in English. The two buttons
                    // set SCHEDULE_ORDER to "1" (schedule) or "0" (cancel), and dismissing the
                    // dialog another way leaves it unchanged.
                    activity.showDialog(checkStringValue(settingModel.schedule_order_after_business_hours_text, activity.resources.getString(R.string.time_is_not_in_daily_schedule_msg,
                            CalTimeUtil.getRestaurantTime(CalTimeUtil.getDateTimeInFormat(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(checkStringValue(settingModel.system_start_time, ""))!!))
                            , CalTimeUtil.getRestaurantTime(CalTimeUtil.getDateTimeInFormat(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(checkStringValue(settingModel.system_end_time, ""))!!))

                    ))
                            , "", activity.resources.getString(R.string.txt_schedule), DialogInterface.OnClickListener { _, _ ->
                        SCHEDULE_ORDER = "1"
                    }, activity.resources.getString(R.string.text_cancel), DialogInterface.OnClickListener { _, _ ->
                        SCHEDULE_ORDER = "0"
                    })
                }
            }
        }
    }
}
