// Small replacement for Anko's async/uiThread (not served): the context handed to an `async`
// block, holding the object the block was started on so that `uiThread` can give it back.
package org.jetbrains.anko

/**
 * A strong reference here; Anko's holds a weak one.
 */
class AsyncContext<T>(val receiver: T)
