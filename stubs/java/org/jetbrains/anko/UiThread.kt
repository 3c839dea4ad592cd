// Small replacement for Anko's async/uiThread (not served): `uiThread` runs its block on the main
// thread (posted to the main Looper), with the object `async` was started on as its argument.
package org.jetbrains.anko

import android.os.Handler
import android.os.Looper

fun <T> AsyncContext<T>.uiThread(f: (T) -> Unit) {
    val receiver = this.receiver
    // Always runs; Anko's skips the block once the receiver is garbage-collected.
    Handler(Looper.getMainLooper()).post { f(receiver) }
}
