package com.dalrarel.utility

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Starts activity T; init fills the intent's extras and flags.
 */
inline fun <reified T : Activity> Context.startActivity(noinline init: Intent.() -> Unit = {}) {
    val intent = newIntent<T>()
    // init runs before the start, so the extras and flags it sets are in the started intent.
    intent.init()
    startActivity(intent)
}

/**
 * Starts activity T for a result delivered back under requestCode.
 */
inline fun <reified T : Activity> Activity.startActivityForResult(requestCode: Int, noinline init: Intent.() -> Unit = {}) {
    val intent = newIntent<T>()
    intent.init()
    // The result reaches onActivityResult of this activity under requestCode.
    startActivityForResult(intent, requestCode)
}
