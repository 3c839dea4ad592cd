// Small replacement for priyank's CountryPicker (not served): a dialog listing the countries of
// java.util.Locale.getISOCountries with their names in the chosen language and their calling codes
// from libphonenumber; the tapped country is handed to clickOnCountryItemResult.
package com.priyank.countrypicker

import android.app.AlertDialog
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.text.Collator
import java.util.Locale

class CountryPicker private constructor(private val builder: Builder) {

    /** Set inside `CountryPicker.build { ... }`. The dialog opens on context. */
    class Builder {
        var context: Context? = null
        var clickOnCountryItemResult: ClickOnCountryItemResult? = null
        var fragmentManager: FragmentManager? = null
        /** Language code the country names are shown in. */
        var language: String = Locale.getDefault().language
    }

    interface ClickOnCountryItemResult {
        fun onClickCountry(country: Country)
    }

    /** code is the ISO 3166 region, dialCode the calling code with a leading "+" (e.g. "+34"). */
    class Country(val code: String, val name: String, val dialCode: String)

    companion object {
        fun build(block: Builder.() -> Unit): CountryPicker = CountryPicker(Builder().apply(block))
    }

    fun show() {
        val countries = countries(builder.language)
        AlertDialog.Builder(builder.context)
            .setItems(countries.map { "${it.name} (${it.dialCode})" }.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                builder.clickOnCountryItemResult?.onClickCountry(countries[which])
            }
            .show()
    }

    private fun countries(language: String): List<Country> {
        val displayLocale = Locale(language)
        val phoneUtil = PhoneNumberUtil.getInstance()
        val collator = Collator.getInstance(displayLocale)
        val regions = phoneUtil.supportedRegions
        return Locale.getISOCountries()
            // Regions libphonenumber does not know have no calling code and are left out.
            .filter { it in regions }
            .map { region ->
                Country(region, Locale("", region).getDisplayCountry(displayLocale), "+${phoneUtil.getCountryCodeForRegion(region)}")
            }
            .sortedWith(compareBy(collator) { it.name })
    }
}
