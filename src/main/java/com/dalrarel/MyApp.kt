/*
 * Exposes the application singleton through a top-level property and its getter.
 */
package com.dalrarel

lateinit var instanceApp: MyApplication

@JvmName("instanceAppOf") fun getInstanceApp(): MyApplication = instanceApp
