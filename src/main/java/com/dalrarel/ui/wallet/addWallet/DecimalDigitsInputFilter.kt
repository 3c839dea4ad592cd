package com.dalrarel.ui.wallet.addWallet

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * Accepts an amount with at most digitsBefore digits before the point and digitsAfter after it.
 */
class DecimalDigitsInputFilter(digitsBefore: Int, digitsAfter: Int) : InputFilter {
    /**
     * Example with 5 and 2: "12345.67", "12." and "" match, but "123456" and "1.234" do not.
     */
    private val pattern: Pattern = Pattern.compile("[0-9]{0,$digitsBefore}((\\.[0-9]{0,$digitsAfter})?)")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // This is the text as it would be after the edit: before the change, the new part, then
        // after it.
        val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
        // Returning null keeps the edit. Returning "" drops the typed characters.
        return if (pattern.matcher(result).matches()) null else ""
    }
}
