/*
 * Connects the application-wide Socket.IO socket to a bound client. Each start command attaches
 * connect, error, disconnect and location listeners to the socket, and onDestroy detaches them.
 * Location payloads are passed to the callback that a client registered through the binder, and
 * they are dropped while no callback is set. The binder also lets a client join a server room by
 * emitting a room name made of a fixed prefix plus either a driver id or the signed-in user's id.
 * onCreate fills the provider and socket fields that the start, destroy and binder calls all use,
 * so it must run first.
 */
package com.dalrarel.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.util.Log
import com.dalrarel.MyApplication
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.utility.Logger
import com.dalrarel.utility.checkStringValue
import io.socket.client.Socket
import io.socket.emitter.Emitter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class UserAppService : Service() {


    companion object {
        /**
         * The server event that carries location payloads; the same constant is used for both on
         * and off so that removal matches registration.
         */
        const val LOCATION_EVENT = "driver_location"
    }

    private lateinit var mProvider: DependenciesProvider


    override fun onCreate() {
        super.onCreate()
        mProvider = DependenciesProvider.getInstance()
        initSocket()

    }

    private lateinit var socket: Socket
    private fun initSocket() {
        // The socket comes from the application, so its lifetime outlives this service and
        // listeners added here are removed from it again in onDestroy.
        socket = (this.application as MyApplication).getSocketInstance()
    }

    /**
     * Set only through the binder; the isInitialized check in the location listener keeps payloads
     * that arrive earlier from throwing UninitializedPropertyAccessException.
     */
    internal lateinit var mCallback: UserServiceCallback

    private val connectListener = Emitter.Listener {
        Logger.e("SOCKET CONNECT")
    }

    /**
     * The cast assumes the first event argument is a JSONObject; any other payload throws inside
     * the socket's listener call.
     */
    private val locationListener = Emitter.Listener { args ->
            val data = args[0] as JSONObject
            Logger.e("driver location received: $data")
            // GlobalScope.launch without a dispatcher runs on Dispatchers.Default, so the callback
            // is invoked off the socket's event thread.
            GlobalScope.launch {
                if (::mCallback.isInitialized) {
                    mCallback.onMessageReceived(data)
                }
            }
    }

    private val connectErrorListener = Emitter.Listener {
        Logger.e("EVENT_CONNECT_ERROR")
    }

    private val disconnectListener = Emitter.Listener {
        Logger.e("EVENT_DISCONNECT")
    }

    /**
     * off with a specific listener instance removes only that handler, leaving other listeners on
     * the shared socket untouched.
     */
    private fun removeSocketListeners() {
        socket.off(Socket.EVENT_CONNECT, connectListener)
        socket.off(LOCATION_EVENT, locationListener)
        socket.off(Socket.EVENT_CONNECT_ERROR, connectErrorListener)
        socket.off(Socket.EVENT_DISCONNECT, disconnectListener)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Listeners are registered on every start command; earlier registrations of the same
        // handlers are removed first so the shared socket holds only one of each.
        removeSocketListeners()
        socket.on(Socket.EVENT_CONNECT, connectListener)
            .on(LOCATION_EVENT, locationListener)
            .on(Socket.EVENT_CONNECT_ERROR, connectErrorListener)
            .on(Socket.EVENT_DISCONNECT, disconnectListener)


        // START_STICKY lets the system recreate the service after it is killed, which calls
        // onStartCommand again and re-registers the listeners.
        return START_STICKY
    }


    override fun onDestroy() {
        removeSocketListeners()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Every binder is an inner object of this service, so any initServiceCallback call
        // replaces the one callback field and the last caller receives the locations.
        return UserServiceBinder()
    }


    inner class UserServiceBinder : Binder() {
        fun initServiceCallback(callback: UserServiceCallback) {
            mCallback = callback
        }

        fun creatRoomWithDriver(driverid: String?) {
            // The room request is emitted only while the socket is connected; when disconnected it
            // is neither sent nor retried.
            if (socket.connected()) {
                Log.e("Room", "R40818S" + checkStringValue(driverid, ""))
                socket.emit("room", "R40818S" + checkStringValue(driverid, ""))
            }

        }

        /**
         * Joins a room under the same prefix, but keyed by the signed-in user's id from the
         * provider instead of a driver id.
         */
        fun connectSocketRoom() {
            if (socket.connected()) {
                Log.e(
                    "Room",
                    "R40818S" + checkStringValue(mProvider.getUserDetails()?.user_id, "")
                )
                socket.emit(
                    "room",
                    "R40818S" + checkStringValue(mProvider.getUserDetails()?.user_id, "")
                )
            }
        }

        fun sendMessage(message: String) {

        }

    }


    interface UserServiceCallback {
        fun onMessageReceived(obj: JSONObject)
    }
}
