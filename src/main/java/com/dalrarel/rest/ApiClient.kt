package com.dalrarel.rest

import android.os.Handler
import android.os.Looper

import com.dalrarel.commonClass.AppUtils
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.pref.PREF_USER_TOKEN
import com.dalrarel.pref.SharedPref

import java.net.HttpURLConnection

import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit service for the backend and turns Retrofit results into ApiCommonCallback
 * calls.
 */
object ApiClient {

    /**
     * Sends the token of the logged-in user (pref userToken) with every request; a guest sends none.
     */
    private val okHttpClient = OkHttpClient.Builder().addInterceptor { chain ->
        val token: String = SharedPref[PREF_USER_TOKEN, ""]
        // The pref is read on every request, so a login or logout applies to the next call. An
        // empty token sends the request unchanged rather than with an empty Bearer header.
        chain.proceed(if (token.isEmpty()) chain.request() else chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }.build()

    /**
     * Built by create() and reused while retrofitBaseUrl still matches the current base URL.
     */
    private var retrofit: Retrofit? = null

    private var retrofitBaseUrl: String? = null

    /**
     * Results are handed to the listeners on the main thread, where the screens update their views.
     */
    private val mainThreadHandler = Handler(Looper.getMainLooper())

    /**
     * The base URL is AppUtils.API_URL unless the JVM system property `api.url` is set. The
     * Retrofit instance is kept and rebuilt only when that URL changes.
     */
    fun create(): Api {
        val baseUrl = System.getProperty("api.url") ?: AppUtils.API_URL
        if (retrofit == null || retrofitBaseUrl != baseUrl) {
            // Callbacks go through mainThreadHandler, so listeners may update views directly.
            retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .callbackExecutor { mainThreadHandler.post(it) }
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            retrofitBaseUrl = baseUrl
        }
        // Returns a new service proxy on each call; the Retrofit instance and OkHttp client behind
        // it are shared.
        return retrofit!!.create(Api::class.java)
    }

    /**
     * A 2xx response with a body goes to onSuccess, HTTP 401 to onUnauthenticated, any other
     * response to onError with UNEXPECTED_RESPONSE_CODE, and a request that never completed (no
     * connection, timeout, unreadable body) to onError with FAILED_REQUEST.
     */
    fun <T> commonListener(listener: ApiCommonCallback<T>): Callback<T> {
        return object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val body = response.body()
                when {
                    // A 2xx response with no body, such as 204, is not treated as a success;
                    // unless it is a 401 it falls to UNEXPECTED_RESPONSE_CODE.
                    response.isSuccessful && body != null -> listener.onSuccess(body)
                    response.code() == HttpURLConnection.HTTP_UNAUTHORIZED -> listener.onUnauthenticated()
                    else -> listener.onError(NetworkingError(NetworkingError.ErrorType.UNEXPECTED_RESPONSE_CODE))
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // The Throwable is dropped, so listeners only see the error type.
                listener.onError(NetworkingError(NetworkingError.ErrorType.FAILED_REQUEST))
            }
        }
    }
}
