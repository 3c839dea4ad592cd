/*
 * Top-level Kotlin helpers shared across screens. They cover view visibility, snackbars and
 * toasts, a single alert dialog, input checks, activity launches, Gson conversion to and from
 * strings or SharedPref entries, multipart text parts, the option lists for the order type,
 * filter, sort and search tabs, and reformatting of server timestamps. Most extension functions
 * have a @JvmName twin that takes the receiver as its first argument and only delegates. The
 * dialog helper and its twin share a flag on BaseActivity, which the button callbacks and the
 * dismiss listener reset. Nothing else here keeps state between calls.
 */
package com.dalrarel.utility

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.pref.SharedPref
import com.dalrarel.ui.home.filter.FilterTabModel
import com.dalrarel.ui.home.model.DashboardOrderTypeModel
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel
import com.dalrarel.ui.search.model.SearchTypeModel
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * GONE also removes the view from layout, so siblings take its space. INVISIBLE, set below, hides
 * it but keeps its space.
 */
fun View.gone() {
    this.visibility = View.GONE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

// Call forms used by callers that pass the receiver as the first argument.
@JvmName("goneOn") fun gone(view: View) = view.gone()

@JvmName("visibleOn") fun visible(view: View) = view.visible()

@JvmName("invisibleOn") fun invisible(view: View) = view.invisible()

/**
 * The Int is a string resource id. The Snackbar comes back already shown, so a caller only adjusts
 * the visible bar.
 */
fun View.snackbar(message: Int): Snackbar {
    return Snackbar.make(this, message, Snackbar.LENGTH_SHORT).apply {
        show()
    }
}

fun View.snackbar(message: CharSequence): Snackbar {
    return Snackbar.make(this, message, Snackbar.LENGTH_SHORT).apply {
        show()
    }
}

/**
 * Both Java forms share the name snackbarOn. Java tells them apart by the second parameter's type.
 */
@JvmName("snackbarOn") fun snackbar(view: View, message: Int) = view.snackbar(message)

@JvmName("snackbarOn") fun snackbar(view: View, message: CharSequence) = view.snackbar(message)

/**
 * The resource id is resolved to text through this context's resources before the toast is built.
 */
fun Context.showToast(msg: Int) {
    Toast.makeText(this, resources.getString(msg), Toast.LENGTH_SHORT).show()
}

fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

@JvmName("showToastOn") fun showToast(context: Context, msg: Int) = context.showToast(msg)

@JvmName("showToastOn") fun showToast(context: Context, msg: String) = context.showToast(msg)

fun loadCircleImage(context: Context, imageUri: String, placeholder: Int, imageView: ImageView) {


    // The same drawable serves as both the loading placeholder and the error image. Caching uses
    // DiskCacheStrategy.ALL, and circleCrop clips the image to a circle.
    val requestOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .error(placeholder)
        .placeholder(placeholder)
        .circleCrop()



    // Glide.with(context) ties the request to that context's lifecycle.
    Glide.with(context)
        .load(imageUri)
        .apply(requestOptions)
        .into(imageView)
}

/**
 * The title and the button texts default to string resources read from the receiver context. The
 * dialog cannot be cancelled by back press or an outside touch unless isCancelDialog is true.
 */
fun Context.showDialog(
    msg: String,
    title: String? = resources.getString(R.string.app_name),
    positiveText: String? = resources.getString(R.string.dialog_ok),
    listener: DialogInterface.OnClickListener? = null,
    negativeText: String? = resources.getString(R.string.text_cancel),
    negativeListener: DialogInterface.OnClickListener? = null,
    icon: Int? = null,
    isCancelDialog: Boolean = false
) {

    // The flag is shared by every caller. While one dialog from this helper is open, a new request
    // is dropped silently instead of stacking.
    if (BaseActivity.dialogShowing) return

    val builder = AlertDialog.Builder(this)

    builder.setTitle(title)
    builder.setMessage(msg)
    builder.setCancelable(isCancelDialog)
    // The flag is cleared before the caller's listener runs, so a listener that opens another
    // dialog is not blocked.
    builder.setPositiveButton(positiveText) { di, i ->
        BaseActivity.dialogShowing = false
        listener?.onClick(di, i)
    }
    // The negative button exists only when negativeListener is non-null. Passing negativeText
    // alone adds no button.
    if (negativeListener != null) {
        builder.setNegativeButton(negativeText) { di, i ->
            BaseActivity.dialogShowing = false
            negativeListener.onClick(di, i)
        }
    }
    if (icon != null)
        builder.setIcon(icon)


    // The buttons are coloured only after show(), once the dialog and its button views exist.
    val dialog = builder.create()
    dialog.show()
    dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        .setTextColor(Color.RED)
    dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        .setTextColor(Color.BLACK)
    // This listener also clears the flag when the dialog closes without a button press, for
    // example when it is cancellable or dismissed in code.
    dialog.setOnDismissListener {
        BaseActivity.dialogShowing = false
    }
    // The flag is set last, after the dialog is actually on screen.
    BaseActivity.dialogShowing = true
}

@JvmName("showDialogOn")
fun showDialog(
    context: Context,
    msg: String,
    title: String? = context.resources.getString(R.string.app_name),
    positiveText: String? = context.resources.getString(R.string.dialog_ok),
    listener: DialogInterface.OnClickListener? = null,
    negativeText: String? = context.resources.getString(R.string.text_cancel),
    negativeListener: DialogInterface.OnClickListener? = null,
    icon: Int? = null,
    isCancelDialog: Boolean = false
) = context.showDialog(msg, title, positiveText, listener, negativeText, negativeListener, icon, isCancelDialog)


/**
 * Extension method to validate email
 * @return [Boolean] : true if email is valid other wise false
 * */
fun String.isValidEmail(): Boolean {
    // Empty text fails before the EMAIL_ADDRESS pattern runs. Any other text must match the whole
    // pattern.
    return !TextUtils.isEmpty(this) && android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

@JvmName("isValidEmailOf") fun isValidEmail(value: String) = value.isValidEmail()

/**
 * Extension method to validate mobile number
 * @return [Boolean] : true if mobile number is valid other wise false
 * */
fun String.isValidMobile() = android.util.Patterns.PHONE.matcher(this).matches()

/**
 * The init lambda runs on the new intent before launch, so extras and flags set there are sent.
 * The default requestCode of -1 is negative, and Android then delivers no result, just as with
 * startActivity.
 */
inline fun <reified T : Any> Activity.launchActivity(
    requestCode: Int = -1,
    options: Bundle? = null,
    noinline init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>()
    intent.init()
    startActivityForResult(intent, requestCode, options)
}

/**
 * This is the Context variant with no request code, for callers that want no result back.
 */
inline fun <reified T : Any> Context.launchActivity(
    options: Bundle? = null,
    noinline init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>()
    intent.init()
    startActivity(intent, options)
}

/**
 * The explicit intent targets the class of the reified type T.
 */
inline fun <reified T : Any> Context.newIntent(): Intent =
    Intent(this, T::class.java)

/**
 * The callback is wrapped in a SafeClickListener and installed as the view's click listener, which
 * replaces any listener set before.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

@JvmName("setSafeOnClickListenerOn")
fun setSafeOnClickListener(view: View, onSafeClick: (View) -> Unit) = view.setSafeOnClickListener(onSafeClick)

/**
 * A colour code from the server that is blank or that Color.parseColor cannot read falls back to
 * the given one.
 */
fun parseColorOr(value: String?, fallback: String): Int {
    // A null or empty value becomes the fallback before parsing. Whitespace or a malformed code
    // such as "#GGG" throws and lands in the catch. The fallback itself must be a valid code,
    // because the catch parses it without protection.
    return try {
        Color.parseColor(value.checkStringValue(fallback))
    } catch (e: IllegalArgumentException) {
        Color.parseColor(fallback)
    }
}

/**
 * A new Gson instance is created on every call.
 */
fun convertObjectToString(value: Any): String {
    val gson = Gson()
    return gson.toJson(value)
}

@JvmName("convertObjectToStringOf") fun Any.convertObjectToString(): String = convertObjectToString(this)

/**
 * The value must be JSON text itself, not a SharedPref key.
 */
fun <T> convertStringToObjectDirect(value: String, className: Class<T>): T {
    val gson = Gson()
    return gson.fromJson(value, className)
}


/**
 * A missing key is read as "" and handed to Gson unchecked. The list overload below guards against
 * this case.
 */
fun <T> convertStringToObject(key: String, className: Class<T>): T {
    val stValue = SharedPref.get(key, "")
    val gson = Gson()
    return gson.fromJson(stValue, className)
}

/**
 * The receiver is used as the SharedPref key, not as JSON.
 */
@JvmName("convertStringToObjectOf")
fun <T> String.convertStringToObject(className: Class<T>): T = convertStringToObject(this, className)

fun convertStringToObject(key: String): ArrayList<RestaurantItemModel.ItemModel.MenuItemDetail> {
    val stValue = SharedPref.get(key, "")
    // The TypeToken keeps the generic element type, so Gson builds MenuItemDetail objects rather
    // than untyped maps.
    val cartItemsType = object :
        TypeToken<ArrayList<RestaurantItemModel.ItemModel.MenuItemDetail>>() {}.type
    // No argument is passed here, so Kotlin picks the Boolean overload. It prefers a candidate
    // that needs no default values. An empty or missing entry yields a new empty list.
    return if (stValue.checkStringValue())
        Gson().fromJson(stValue, cartItemsType)
    else
        ArrayList()
}


/**
 * The part is created with the MultipartBody.FORM media type.
 */
fun createPartFromString(partString: String): RequestBody {
    return RequestBody.create(MultipartBody.FORM, partString)
}

@JvmName("createPartFromStringOf") fun String.createPartFromString(): RequestBody = createPartFromString(this)

/**
 * Only null and "" are replaced. Whitespace-only text is returned unchanged.
 */
fun String?.checkStringValue(blank: String = ""): String {
    return if (this == null || this.isEmpty()) {
        blank
    } else {
        this
    }
}

/**
 * This overload is true only for non-null, non-empty text.
 */
fun String?.checkStringValue(): Boolean {
    return this != null && this.isNotEmpty()
}

/**
 * Both Java forms are named checkStringValueOf and differ only in argument count.
 */
@JvmName("checkStringValueOf") fun checkStringValue(value: String?, blank: String) = value.checkStringValue(blank)

@JvmName("checkStringValueOf") fun checkStringValue(value: String?) = value.checkStringValue()


fun getOrderTypes(mContext: Context): List<DashboardOrderTypeModel> {
    val dataList: ArrayList<DashboardOrderTypeModel> = ArrayList()

    // Delivery is marked selected when ORDER_TYPE is "1" or "-1", and pickup when it is "0". Any
    // other value leaves both unselected.
    dataList.add(
        DashboardOrderTypeModel(
            mContext.resources.getString(R.string.delivery),
            AppUtils.ORDER_TYPE == "1" || AppUtils.ORDER_TYPE == "-1",
            "1"
        )
    )
    dataList.add(
        DashboardOrderTypeModel(
            mContext.resources.getString(R.string.pickup),
            AppUtils.ORDER_TYPE == "0", "0"
        )
    )
    return dataList
}

@JvmName("getOrderTypesOf") fun Context.getOrderTypes(): List<DashboardOrderTypeModel> = getOrderTypes(this)

fun getSortType(
    mContext: Context,
    stBusinessType: String
): MutableList<FilterTabModel.FilterData> {
    // The ids "0" to "3" are fixed per option, not positions. For a "Grocery" business type,
    // matched ignoring case, id "1" is skipped, so the list holds ids 0, 2 and 3. Every entry
    // starts unselected.
    val dataList: ArrayList<FilterTabModel.FilterData> = ArrayList()
    dataList.add(
        FilterTabModel.FilterData(
            "0",
            mContext.resources.getString(R.string.sort_sub_relevance),
            false
        )
    )
    if (!stBusinessType.equals("Grocery", true)) {
        dataList.add(
            FilterTabModel.FilterData(
                "1",
                mContext.resources.getString(R.string.sort_sub_costOfTwo),
                false
            )
        )
    }
    dataList.add(
        FilterTabModel.FilterData(
            "2",
            mContext.resources.getString(R.string.sort_sub_DeliveryTime),
            false
        )
    )
    dataList.add(
        FilterTabModel.FilterData(
            "3",
            mContext.resources.getString(R.string.sort_sub_Rating),
            false
        )
    )
    return dataList
}

fun getOfferAndMore(mContext: Context): List<FilterTabModel.FilterData> {
    // Two options with ids "1" and "2" are returned, both unselected.
    val dataList: ArrayList<FilterTabModel.FilterData> = ArrayList()
    dataList.add(
        FilterTabModel.FilterData(
            "1",
            mContext.resources.getString(R.string.offerAndMore_sub_veg),
            false
        )
    )
    dataList.add(
        FilterTabModel.FilterData(
            "2",
            mContext.resources.getString(R.string.offerAndMore_sub_nonVeg),
            false
        )
    )

    return dataList
}

fun getFilterTypes(mContext: Context, stBusinessType: String): List<FilterTabModel> {
    val dataList: ArrayList<FilterTabModel> = ArrayList()
    // The Sort tab comes first, starts selected and carries the sort options.
    dataList.add(
        FilterTabModel(
            mContext.resources.getString(R.string.sort), true,
            getSortType(mContext, stBusinessType)
        )
    )
    // The second tab is Cuisines, or Tags for "Grocery" ignoring case. It starts unselected and
    // receives no option list here.
    if (!stBusinessType.equals("Grocery", true)) {
        dataList.add(
            FilterTabModel(
                mContext.resources.getString(R.string.cuisines), false
            )
        )
    } else {
        dataList.add(
            FilterTabModel(
                mContext.resources.getString(R.string.tags), false
            )
        )
    }

    return dataList
}

fun getSearchType(mContext: Context): List<SearchTypeModel> {
    val dataList: ArrayList<SearchTypeModel> = ArrayList()
    // The first entry is labelled with AppUtils.stRestaurantName and starts selected. The items
    // label is trimmed of surrounding whitespace.
    dataList.add(
        SearchTypeModel(
            AppUtils.stRestaurantName, true
        )
    )
    dataList.add(
        SearchTypeModel(
            mContext.resources.getString(R.string.lable_items).trim(), false
        )
    )
    return dataList
}

fun getOrderStatusTime(orderDate: String?): String {
    // The input uses a 24-hour clock. Locale.ENGLISH fixes the month names and the AM/PM markers
    // regardless of the device language.
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    var returnDate = ""
    try {
        // A null orderDate or unparsable text returns "".
        val date = simpleDateFormat.parse(orderDate ?: return returnDate)
        println(date)

        // hh is a zero-padded 12-hour hour, so a time part of 18:05:00 gives "06:05 PM".
        val output = SimpleDateFormat("hh:mm aa", Locale.ENGLISH)

        returnDate = output.format(date!!).toString()

    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return returnDate
}

@JvmName("getOrderStatusTimeOf") fun String?.getOrderStatusTime(): String = getOrderStatusTime(this)

fun getOrderPlace(orderDate: String?): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    var returnDate = ""
    try {
        // The input is parsed as in getOrderStatusTime. The output adds day/month/year in front of
        // the 12-hour time.
        val date = simpleDateFormat.parse(orderDate ?: return returnDate)
        println(date)

        val output = SimpleDateFormat("dd/MM/yyyy hh:mm aa", Locale.ENGLISH)

        returnDate = output.format(date!!).toString()

    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return returnDate
}

fun getOrderDate(orderDate: String?): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    var returnDate = ""
    try {
        // A null input returns "" at once. A ParseException is printed and also leaves "".
        val date = simpleDateFormat.parse(orderDate ?: return returnDate)
        println(date)

        // MMM writes the abbreviated month name, followed by the 12-hour time with its marker.
        val output = SimpleDateFormat("dd MMM yyyy hh:mm aa", Locale.ENGLISH)

        returnDate = output.format(date!!).toString()

    } catch (e: ParseException) {
        e.printStackTrace()
    }
    // Any lowercase am or pm in the formatted text is uppercased before returning.
    return returnDate.replace("am", "AM").replace("pm", "PM")
}
