/*
 * Keeps one shared holder of the network status service, an API manager, and the user location,
 * user details and settings, which are read from stored preference strings via
 * convertStringToObject. Every getInstance call reloads all of them through refreshLayout. A value
 * put in through a setter therefore lasts only until the next getInstance. The @JvmName accessors
 * give callers extra names for the same properties.
 */
package com.dalrarel.provider

import com.dalrarel.getInstanceApp
import com.dalrarel.commonClass.UserLocationInfo
import com.dalrarel.manager.APIManager
import com.dalrarel.pref.PREF_SETTING_MODEL
import com.dalrarel.pref.PREF_USER
import com.dalrarel.pref.PREF_USER_LOCATION
import com.dalrarel.responseModel.SettingModel
import com.dalrarel.responseModel.UserLoginModel
import com.dalrarel.service.NetworkStatusService
import com.dalrarel.utility.convertStringToObject

class DependenciesProvider {

    companion object {
        private var instance: DependenciesProvider? = null

        /**
         * On the first call the stored values are read three times: by refreshLayout inside init,
         * by init's own assignments, and by the refreshLayout call just below.
         */
        fun getInstance(): DependenciesProvider {
            if (instance == null) {
                instance = DependenciesProvider()
            }
            instance!!.refreshLayout()

            return instance!!
        }
    }

    var getNetworkStatusService: NetworkStatusService

    lateinit var apisManager: APIManager

    var userLocationInfo: UserLocationInfo? = null

    var userDetails: UserLoginModel.UserDetails? = null

    var settingModel: SettingModel.Settings? = null

    /**
     * Reads the stored location only while the cached value is null; otherwise it returns the
     * cached object unchanged.
     */
    lateinit var data: () -> UserLocationInfo?

    // Accessor forms used by callers: Java-style calls, and the property forms getUserLocationInfo
    // and getApisManager.
    @JvmName("networkStatusServiceOf") fun getGetNetworkStatusService(): NetworkStatusService = getNetworkStatusService

    @JvmName("apisManagerOf") fun getApisManager(): APIManager = apisManager

    val getApisManager: APIManager get() = apisManager

    @JvmName("userLocationInfoOf") fun getUserLocationInfo(): UserLocationInfo? = userLocationInfo

    val getUserLocationInfo: UserLocationInfo? get() = userLocationInfo

    /**
     * The assigned value is replaced by the stored one on the next refreshLayout, so it should
     * also be persisted if it must survive a getInstance call.
     */
    @JvmName("userLocationInfoTo") fun setUserLocationInfo(value: UserLocationInfo?) { userLocationInfo = value }

    @JvmName("userDetailsOf") fun getUserDetails(): UserLoginModel.UserDetails? = userDetails

    @JvmName("userDetailsTo") fun setUserDetails(value: UserLoginModel.UserDetails?) { userDetails = value }

    @JvmName("settingModelOf") fun getSettingModel(): SettingModel.Settings? = settingModel

    /**
     * Kotlin requires the non-lateinit getNetworkStatusService to be assigned directly in init. A
     * call to refreshLayout does not count toward that, which is why the assignments are repeated
     * here.
     */
    init {
        refreshLayout()
        getNetworkStatusService = NetworkStatusService.getInstance(getInstanceApp())
        apisManager = APIManager()
        userLocationInfo = convertStringToObject(
            PREF_USER_LOCATION,
            UserLocationInfo::class.java
        )

        userDetails =
            convertStringToObject(
                PREF_USER,
                UserLoginModel.UserDetails::class.java
            )
        settingModel = convertStringToObject(
            PREF_SETTING_MODEL,
            SettingModel.Settings::class.java
        )
        data = {
            if (userLocationInfo == null)
                userLocationInfo = convertStringToObject(
                    PREF_USER_LOCATION,
                    UserLocationInfo::class.java
                )
            userLocationInfo

        }

    }

    /**
     * Builds a fresh APIManager on each call and overwrites all cached fields with whatever
     * convertStringToObject now returns, discarding in-memory changes.
     */
    fun refreshLayout() {
        getNetworkStatusService = NetworkStatusService.getInstance(getInstanceApp())
        apisManager = APIManager()
        userLocationInfo = convertStringToObject(
            PREF_USER_LOCATION,
            UserLocationInfo::class.java
        )

        userDetails =
            convertStringToObject(
                PREF_USER,
                UserLoginModel.UserDetails::class.java
            )
        settingModel = convertStringToObject(
            PREF_SETTING_MODEL,
            SettingModel.Settings::class.java
        )
    }


}
