package com.dalrarel.pref

import android.content.Context
import android.content.SharedPreferences
import com.dalrarel.getInstanceApp
import com.dalrarel.responseModel.SettingModel
import com.dalrarel.utility.convertObjectToString
import com.dalrarel.utility.convertStringToObject

const val CART_ITEMS = "cart_items"
const val CART_RESTAURANT = "cart_restaurant"
const val PREF_SETTING_MODEL = "settingData"
const val PREF_USER = "userData"
const val PREF_USER_LOCATION = "user_location"
const val PREF_USER_TOKEN = "userToken"
const val RECENT_SEARCHES = "recentSearches"
const val SHARED_PREFS_NAME = "share_pref"
const val USER_LANGUAGE = "user_language"
const val USER_SKIP = "user_skip"

object SharedPref {

    /**
     * Loaded once when the object is first used, so the application instance must exist by then.
     */
    private var sharedPreferences: SharedPreferences =
        getInstanceApp().getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Save a specific value in SharedPrefs.
     *
     * @param saveKey Key to be associated with the value
     * @param value Object value to be stored
     */
    fun save(saveKey: String, value: Any?) {
        val editor = getEditor()
        // Only these types are supported; anything else throws, and a null value writes nothing
        // and keeps any earlier value under the key.
        if (value is Boolean) {
            editor.putBoolean(saveKey, value)
        } else if (value is Int) {
            editor.putInt(saveKey, value)
        } else if (value is Float) {
            editor.putFloat(saveKey, value)
        } else if (value is Long) {
            editor.putLong(saveKey, value)
        } else if (value is String) {
            editor.putString(saveKey, value)
        } else if (value is Enum<*>) {
            // Enums are stored by toString(), so reading them back needs a by-name lookup on the
            // caller's side.
            editor.putString(saveKey, value.toString())
        } else if (value == null) {
            // null values are not stored
        } else {
            throw RuntimeException("Attempting to save non-supported preference")
        }
        editor.apply()
    }

    /** Indexed form of [save], as in `SharedPref[key] = value`. */
    operator fun set(saveKey: String, value: Any?) = save(saveKey, value)

    /**
     * Remove a key from SharedPreferences.
     *
     * @param removeKey Key to be removed
     */
    fun delete(removeKey: String) {
        // Removal is synchronous through commit(), unlike save(), which uses apply().
        if (has(removeKey)) {
            getEditor()
                .remove(removeKey)
                .commit()
        }
    }

    fun clearAll() {
        // Settings are read before the wipe and written back afterwards, so clearAll() removes
        // every key except PREF_SETTING_MODEL.
        val settings = convertStringToObject(PREF_SETTING_MODEL, SettingModel.Settings::class.java)
        getEditor().clear().apply()
        if(settings!=null)
            save(PREF_SETTING_MODEL,convertObjectToString(settings))
    }
    /**
     * Drops only session data; cart, language and recent searches stay.
     */
    fun clearForSessionExpired() {
        delete(PREF_USER)
        delete(PREF_USER_LOCATION)
        delete(PREF_USER_TOKEN)
        delete(USER_SKIP)
    }
    /**
     * Get the SharedPreferences editor. This will be produced using the apps application Context.
     *
     * @return An editor to modify SharedPreferences
     */
    private fun getEditor(): SharedPreferences.Editor {
        return sharedPreferences.edit()
    }

    /**
     * Gets a saved value from SharedPreferences, or returns the default value passed if it does not exist.
     *
     * @param key          Key of desired value
     * @param defaultValue Value to return if one was not saved
     * @param <T>          Type of desired value
     * @return Value requested by given Key, or defaultValue if one was not present
     */
    operator fun <T> get(key: String, defaultValue: T): T {
        var returnValue: T? = null
        val value = sharedPreferences.all[key]
        if (value != null) {
            // Unchecked cast: a stored value of another type than T fails where the result is
            // used, not here.
            returnValue = value as T

        } else {
            returnValue = defaultValue
        }
        return returnValue
    }

    /**
     * Checks if a preference for given key exists.
     *
     * @param key Preference key to search for.
     * @return `true` if key could be found, `false` otherwise.
     */
    private fun has(key: String): Boolean {
        return sharedPreferences.contains(key)
    }

}
