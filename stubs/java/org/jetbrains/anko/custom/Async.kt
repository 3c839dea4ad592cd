// Small replacement for Anko's async/uiThread (not served): `async` runs its block on a background
// thread. An exception thrown by the block ends it quietly (it is only logged), so no callback of
// the caller runs after it.
package org.jetbrains.anko.custom

import android.util.Log
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import org.jetbrains.anko.AsyncContext

private val asyncExecutor: ExecutorService = Executors.newCachedThreadPool { runnable ->
    Thread(runnable, "async").apply { isDaemon = true }
}

fun <T> T.async(task: AsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AsyncContext(this)
    return asyncExecutor.submit<Unit> {
        try {
            context.task()
        } catch (e: Throwable) {
            Log.e("async", "background task failed", e)
        }
    }
}
