/*
 * Sets up the process-wide application. In onCreate it publishes itself to the global instanceApp,
 * starts UserAppService, and opens a Socket.IO connection that reconnects and routes both polling
 * and WebSocket traffic through one OkHttp client. getSocketInstance needs connectSocket to have
 * run first, because mSocket is lateinit and stays unset if socket creation throws.
 */
package com.dalrarel

import android.content.Context
import android.content.Intent
import android.util.Log

import com.akexorcist.localizationactivity.ui.LocalizationApplication
import com.dalrarel.service.UserAppService

import io.socket.client.IO
import io.socket.client.Socket

import java.util.Locale

import okhttp3.OkHttpClient

class MyApplication : LocalizationApplication() {
    private lateinit var mSocket: Socket

    override fun getDefaultLanguage(base: Context) = Locale.ENGLISH

    override fun onCreate() {
        super.onCreate()
        // Set before the service starts and the socket connects.
        instanceApp = this
        val serviceIntent = Intent(this, UserAppService::class.java)
        try {
            startService(serviceIntent)
        } catch (e: Exception) {
            Log.e("ApplicationClass", e.message.toString())
        }
        connectSocket()
    }

    fun connectSocket() {
        val okHttpClient = OkHttpClient.Builder().build()
        IO.setDefaultOkHttpWebSocketFactory(okHttpClient)
        IO.setDefaultOkHttpCallFactory(okHttpClient)
        val opts = IO.Options()
        opts.reconnection = true
        opts.callFactory = okHttpClient
        opts.webSocketFactory = okHttpClient
        try {
            // The socket.url system property overrides the fallback address. A URL that IO.socket
            // rejects throws here and leaves mSocket unset.
            mSocket = IO.socket(System.getProperty("socket.url") ?: "http://203.0.113.10:8000/", opts)
            mSocket.connect()
        } catch (e: Exception) {
            Log.e("SOCKET", e.message.toString())
        }
    }

    fun getSocketInstance(): Socket {
        return mSocket
    }
}
