/*
 * Carries a settings response (a status code, a message and a large Settings block) and makes it,
 * and every type nested in it, Parcelable by hand. Each writeToParcel writes fields in a fixed
 * order, and the matching CREATOR.createFromParcel reads them back in that same order as
 * positional constructor arguments, so the two sides must change together. A nullable list is
 * written as a presence flag (0 or 1), then, only when present, its size and its elements. A
 * non-null list is written as its size and its elements, with no flag. Nested objects are written
 * inline by their own writeToParcel and read back by calling their CREATOR directly.
 */
package com.dalrarel.responseModel

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so a SettingModel can be built with no arguments and then holds
 * code 0, an empty msg and a Settings made of its own defaults.
 */
data class SettingModel(
    var code: Int = 0,
    var msg: String = "",
    var settings: Settings = Settings()
) : Parcelable {
    /**
     * Most properties are nullable Strings that default to "". The declaration order matters:
     * createFromParcel passes its values positionally, so adding, removing or moving a property
     * means changing the constructor, writeToParcel and createFromParcel at the same position.
     */
    data class Settings(
        var android_chefs_version: String? = "",
        var android_customer_version: String? = "",
        var android_driver_version: String? = "",
        var app_layout: List<AppLayout>? = emptyList(),
        var app_name: String? = "",
        var app_signin_page: List<AppSigninPage> = emptyList(),
        var business_category_item: String? = "",
        var call_for_help: String? = "",
        var charges: List<Charge> = emptyList(),
        var country_code: String? = "",
        var currency: String? = "",
        var delivery_charges_type: String? = "",
        var gst_number: String? = "",
        var included_tax: String? = "",
        var ios_chefs_version: String? = "",
        var ios_customer_version: String? = "",
        var ios_driver_version: String? = "",
        var is_pickup_enable: Boolean = false,
        var is_single_restaurant: String? = "",
        var is_system_available: String? = "",
        var item_counts: String? = "",
        var langauge: String? = "",
        var min_order_value: String? = "",
        var not_available_reason: String? = "",
        var pages: List<HashMap<String, String>>? = emptyList(),
        var primary_language: String? = "",
        var restaurant_id: String? = "",
        var restaurant_payment_option: String? = "",
        var secondary_language: String? = "",
        var support_field: List<SupportField> = emptyList(),
        var system_end_time: String? = "",
        var system_latitude: String? = "",
        var system_longitude: String? = "",
        var system_start_time: String? = "",
        var terminology: List<Terminology>? = emptyList(),
        var timezone: String? = "",
        var whats_new_url: String? = "",
        var payment_gateway: String? = "",
        var contact_less_delivery: String? = "",
        var business_category: String = "",
        var master_menu_category: String? = "",
        var restaurant_service_tax: String? = "",
        var wallet_status: String? = "",
        var schedule_order_after_business_hours_text: String? = "",
        var is_enable_schedule_order_after_business_hours: String? = "",
        var setting_privacy_policy_url: String? = "",
        var setting_terms_url : String? = "",
        var setting_help_url : String? = "",
        var setting_pages_data: List<SettingPagesData>? = ArrayList()
    ) : Parcelable {

        // Writes in declaration order. Strings go through writeString, which also stores null.
        // Nested items are written inline, each by its own writeToParcel. For example, app_layout
        // holding two AppLayout items writes 1, then 2, then nine strings per item, while a null
        // app_layout writes only 0.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(android_chefs_version)
            parcel.writeString(android_customer_version)
            parcel.writeString(android_driver_version)
            // The presence flag lets the reader tell null from empty. Null writes 0 and nothing
            // else, while an empty list writes 1 followed by a size of 0.
            parcel.writeInt(if (app_layout == null) 0 else 1)
            app_layout?.let { parcel.writeInt(it.size) }
            app_layout?.forEach { it.writeToParcel(parcel, 0) }
            parcel.writeString(app_name)
            // This list is non-null, so only its size goes first, with no flag; the reader must
            // read the size straight away.
            parcel.writeInt(app_signin_page.size)
            app_signin_page.forEach { it.writeToParcel(parcel, 0) }
            parcel.writeString(business_category_item)
            parcel.writeString(call_for_help)
            parcel.writeInt(charges.size)
            charges.forEach { it.writeToParcel(parcel, 0) }
            parcel.writeString(country_code)
            parcel.writeString(currency)
            parcel.writeString(delivery_charges_type)
            parcel.writeString(gst_number)
            parcel.writeString(included_tax)
            parcel.writeString(ios_chefs_version)
            parcel.writeString(ios_customer_version)
            parcel.writeString(ios_driver_version)
            // The Boolean travels as an int, 1 for true and 0 for false. The reader treats any
            // nonzero value as true.
            parcel.writeInt(if (is_pickup_enable) 1 else 0)
            parcel.writeString(is_single_restaurant)
            parcel.writeString(is_system_available)
            parcel.writeString(item_counts)
            parcel.writeString(langauge)
            parcel.writeString(min_order_value)
            parcel.writeString(not_available_reason)
            // The layout is a flag, the number of maps, then for each map its entry count followed
            // by alternating key and value strings. One map {"a" to "b"} writes 1, 1, 1, "a", "b".
            // Entries follow HashMap iteration order, so that order may differ from the order the
            // map was filled in.
            parcel.writeInt(if (pages == null) 0 else 1)
            pages?.let {
                parcel.writeInt(it.size)
                it.forEach { map ->
                    parcel.writeInt(map.size)
                    for ((key, value) in map) {
                        parcel.writeString(key)
                        parcel.writeString(value)
                    }
                }
            }
            // These are plain string fields again, and they must stay in the same order as the
            // matching readString calls in createFromParcel.
            parcel.writeString(primary_language)
            parcel.writeString(restaurant_id)
            parcel.writeString(restaurant_payment_option)
            parcel.writeString(secondary_language)
            // This list is non-null, like app_signin_page and charges, so it gets a size with no
            // presence flag.
            parcel.writeInt(support_field.size)
            support_field.forEach { it.writeToParcel(parcel, 0) }
            parcel.writeString(system_end_time)
            parcel.writeString(system_latitude)
            parcel.writeString(system_longitude)
            parcel.writeString(system_start_time)
            // Terminology uses the same flag, size and items layout as app_layout.
            parcel.writeInt(if (terminology == null) 0 else 1)
            terminology?.let { parcel.writeInt(it.size) }
            terminology?.forEach { it.writeToParcel(parcel, 0) }
            parcel.writeString(timezone)
            parcel.writeString(whats_new_url)
            parcel.writeString(payment_gateway)
            parcel.writeString(contact_less_delivery)
            // business_category is a non-null String, so the value written here is never null. The
            // reader depends on that because it applies !! to this readString.
            parcel.writeString(business_category)
            parcel.writeString(master_menu_category)
            parcel.writeString(restaurant_service_tax)
            parcel.writeString(wallet_status)
            parcel.writeString(schedule_order_after_business_hours_text)
            parcel.writeString(is_enable_schedule_order_after_business_hours)
            parcel.writeString(setting_privacy_policy_url)
            parcel.writeString(setting_terms_url)
            parcel.writeString(setting_help_url)
            // This is the last field written. The flag, size and items must remain the final
            // values so they line up with the last argument in createFromParcel.
            parcel.writeInt(if (setting_pages_data == null) 0 else 1)
            setting_pages_data?.let { parcel.writeInt(it.size) }
            setting_pages_data?.forEach { it.writeToParcel(parcel, 0) }
        }

        // Returns 0 because no instance carries special objects such as file descriptors. Every
        // describeContents in this file returns 0 for the same reason.
        override fun describeContents(): Int {
            return 0
        }

        // The companion object is named CREATOR, so it becomes the static CREATOR field that
        // Parcelable unmarshalling looks for. It also lets callers write
        // Settings.createFromParcel(parcel) directly, as SettingModel does.
        companion object CREATOR : Parcelable.Creator<Settings> {
            override fun createFromParcel(parcel: Parcel): Settings {
                // Each argument is a read call evaluated left to right, which consumes the parcel
                // in exactly the order writeToParcel wrote it. A read that is out of place shifts
                // every value after it.
                return Settings(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        ArrayList<AppLayout>().apply {
                            repeat(parcel.readInt()) {
                                add(AppLayout.createFromParcel(parcel))
                            }
                        }
                    } else null,
                    parcel.readString(),
                    ArrayList<AppSigninPage>().apply {
                        repeat(parcel.readInt()) {
                            add(AppSigninPage.createFromParcel(parcel))
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    ArrayList<Charge>().apply {
                        repeat(parcel.readInt()) {
                            add(Charge.createFromParcel(parcel))
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        // The outer repeat runs once per map. Each inner repeat first reads that
                        // map's entry count and then one key and one value per entry.
                        ArrayList<HashMap<String, String>>().apply {
                            repeat(parcel.readInt()) {
                                // keys and values are taken as read, nulls included
                                add(HashMap<String?, String?>().apply {
                                    // The put arguments are evaluated key first and value second,
                                    // which matches the key-then-value write order. If the same
                                    // key is read twice, the later value replaces the earlier one.
                                    repeat(parcel.readInt()) {
                                        put(parcel.readString(), parcel.readString())
                                    }
                                } as HashMap<String, String>)
                            }
                        }
                    } else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    ArrayList<SupportField>().apply {
                        // SupportField items are read in the same size-then-items form as charges
                        // and app_signin_page.
                        repeat(parcel.readInt()) {
                            add(SupportField.createFromParcel(parcel))
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        // Terminology is read with the same flag check as app_layout: a zero flag
                        // gives null.
                        ArrayList<Terminology>().apply {
                            repeat(parcel.readInt()) {
                                add(Terminology.createFromParcel(parcel))
                            }
                        }
                    } else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        // The final flagged list is read here, matching the last block in
                        // writeToParcel.
                        ArrayList<SettingPagesData>().apply {
                            repeat(parcel.readInt()) {
                                add(SettingPagesData.createFromParcel(parcel))
                            }
                        }
                    } else null,
                )
            }

            /**
             * Gives the Parcelable framework an array of the requested length with every slot set
             * to null, ready to be filled.
             */
            override fun newArray(size: Int): Array<Settings?> {
                return arrayOfNulls(size)
            }
        }

        // Three strings, written and read in the order title, key, url. Null values survive the
        // round trip because writeString and readString both allow null.
        data class SettingPagesData(
            var pageTitle : String? = "",
            var pageKey : String? = "",
            var pageUrl : String? = "",
        ): Parcelable {

            /**
             * The write order here defines the order of the three readString calls in
             * createFromParcel.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(pageTitle)
                parcel.writeString(pageKey)
                parcel.writeString(pageUrl)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<SettingPagesData> {
                override fun createFromParcel(parcel: Parcel): SettingPagesData {
                    return SettingPagesData(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<SettingPagesData?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Nine nullable strings. writeToParcel and createFromParcel both use declaration order, so
        // a new property must be added at the same position in both.
        data class AppLayout(
            var auto_scroll_banner: String? = "",
            var banner_app_layout: String? = "",
            var category_layout: String? = "",
            var home_page_category_title: String? = "",
            var home_page_category_title_another_language: String? = "",
            var home_page_sub_title: String? = "",
            var home_page_sub_title_another_language: String? = "",
            var restaurant_item_layout: String? = "",
            var vendor_listing_layout: String? = ""
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(auto_scroll_banner)
                parcel.writeString(banner_app_layout)
                parcel.writeString(category_layout)
                parcel.writeString(home_page_category_title)
                parcel.writeString(home_page_category_title_another_language)
                parcel.writeString(home_page_sub_title)
                parcel.writeString(home_page_sub_title_another_language)
                parcel.writeString(restaurant_item_layout)
                parcel.writeString(vendor_listing_layout)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<AppLayout> {
                /**
                 * Reads the nine strings in declaration order, and each may come back null.
                 */
                override fun createFromParcel(parcel: Parcel): AppLayout {
                    return AppLayout(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<AppLayout?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // All three properties are non-null Strings, so writeToParcel never writes null for them.
        data class Charge(
            var min_value: String = "",
            var max_value: String = "",
            var delivery_charges: String = ""
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(min_value)
                parcel.writeString(max_value)
                parcel.writeString(delivery_charges)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Charge> {
                /**
                 * Each readString is forced with !!, so a null read at this point would throw
                 * NullPointerException. This only holds up because the writer cannot write null
                 * here.
                 */
                override fun createFromParcel(parcel: Parcel): Charge {
                    return Charge(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Charge?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Three nullable strings written and read in the order email, phone, whatsapp.
        data class SupportField(
            var email: String? = "",
            var phone: String? = "",
            var whatsapp: String? = ""
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(email)
                parcel.writeString(phone)
                parcel.writeString(whatsapp)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<SupportField> {
                override fun createFromParcel(parcel: Parcel): SupportField {
                    return SupportField(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<SupportField?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Four nullable strings written and read in the order facebook, google, phone, email.
        data class AppSigninPage(
            var facebook: String? = "",
            var google: String? = "",
            var phone: String? = "",
            var email: String? = ""
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(facebook)
                parcel.writeString(google)
                parcel.writeString(phone)
                parcel.writeString(email)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<AppSigninPage> {
                override fun createFromParcel(parcel: Parcel): AppSigninPage {
                    return AppSigninPage(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<AppSigninPage?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Six nullable strings with the same Parcelable pattern as the other nested types, written
        // and read in declaration order.
        data class Page(var best_deal: String? = "",
                        var help_url: String? = "",
                        var privacypolicy_url: String? = "",
                        var return_policy: String? = "",
                        var terms_url: String? = "",
                        var about_us: String? = ""): Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(best_deal)
                parcel.writeString(help_url)
                parcel.writeString(privacypolicy_url)
                parcel.writeString(return_policy)
                parcel.writeString(terms_url)
                parcel.writeString(about_us)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Page> {
                override fun createFromParcel(parcel: Parcel): Page {
                    return Page(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Page?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Eleven nullable strings. writeToParcel writes all eleven in declaration order, and
        // createFromParcel reads exactly eleven in that order.
        data class Terminology(
            var cart_info_text: String? = "",
            var cart_info_text_another_language: String? = "",
            var driver_name: String? = "",
            var driver_name_another_language: String? = "",
            var recommended_menu_name: String? = "",
            var recommended_menu_name_another_language: String? = "",
            var restaurant_name: String? = "",
            var restaurant_name_another_language: String? = "",
            var tax_name: String? = "",
            var contact_less_delivery_text: String? = "",
            var country_name: String? = "",
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(cart_info_text)
                parcel.writeString(cart_info_text_another_language)
                parcel.writeString(driver_name)
                parcel.writeString(driver_name_another_language)
                parcel.writeString(recommended_menu_name)
                parcel.writeString(recommended_menu_name_another_language)
                parcel.writeString(restaurant_name)
                parcel.writeString(restaurant_name_another_language)
                parcel.writeString(tax_name)
                parcel.writeString(contact_less_delivery_text)
                parcel.writeString(country_name)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Terminology> {
                /**
                 * The eleven readString calls line up one to one with the writes in writeToParcel,
                 * and none uses !!, so null is kept.
                 */
                override fun createFromParcel(parcel: Parcel): Terminology {
                    return Terminology(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<Terminology?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Writes code, then msg, then the Settings fields inline rather than through writeParcelable.
     * No class name goes into the parcel, which is why the reader calls Settings.createFromParcel
     * directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(msg)
        settings.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SettingModel> {
        /**
         * Reads code as an int, then msg with !!. msg is a non-null String, so the writer never
         * wrote null for it. The rest of the parcel is handed to Settings.createFromParcel.
         */
        override fun createFromParcel(parcel: Parcel): SettingModel {
            return SettingModel(
                parcel.readInt(),
                parcel.readString()!!,
                Settings.createFromParcel(parcel = parcel),
            )
        }

        /**
         * Returns a nulls-filled array of the requested size, as every newArray here does.
         */
        override fun newArray(size: Int): Array<SettingModel?> {
            return arrayOfNulls(size)
        }
    }
}
