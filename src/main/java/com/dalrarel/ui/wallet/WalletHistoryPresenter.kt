/*
 * Loads the wallet history and refreshes the stored user profile over the network for a wallet
 * history view. Each call first checks connectivity. When offline it only shows a message and
 * sends no request. getWalletHistory builds parameters from vendor id, language and user id, shows
 * progress, and sends a 200 reply to successResponse and anything else to the empty state.
 * getUserDetail saves the returned profile to shared preferences and then reloads it into the
 * provider. The callbacks check isNotSafeToCallViewBack before touching the view any further,
 * because the presenter is tied to the view's lifecycle.
 */
package com.dalrarel.ui.wallet

import androidx.lifecycle.LifecycleOwner
import com.dalrarel.R
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.pref.SharedPref
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.responseModel.UserLoginModel
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.utility.convertObjectToString
import com.dalrarel.utility.convertStringToObject

/**
 * The view must also implement LifecycleOwner, otherwise this cast throws ClassCastException when
 * the presenter is built.
 */
class WalletHistoryPresenter(
    view: WalletHistoryContract.WalletHistoryView,
    val provider: DependenciesProvider
) : LifecycleAwarePresenter<WalletHistoryContract.WalletHistoryView>(view as LifecycleOwner), WalletHistoryContract.WalletHistoryPresenter {

    override fun getWalletHistory() {
         if (provider.getNetworkStatusService.isOnline()) {
             val param = HashMap<String, String>()
             param["vendor_id"] = AppUtils.VENDOR_ID
             param["is_langauge"] = AppUtils.getStLanguage()
             // With no user details loaded there is no history to request, so the empty state
             // is shown instead.
             val userDetails = provider.userDetails
             if (userDetails == null) {
                 view.noHistoryFound()
                 return
             }
             param["user_id"] = userDetails.user_id
             param["is_langauge"] = AppUtils.getStLanguage()
             // Progress is shown only after the user check, so the early return never leaves a
             // spinner showing.
             view.showProgress()
             provider.apisManager.getWalletHistory(
                 param,
                 object : ApiCommonCallback<WalletHistoryResponse>() {
                     override fun onSuccess(response: WalletHistoryResponse) {
                         view.hideProgress()
                         if (isNotSafeToCallViewBack()) return
                         // A code of null, or anything other than 200, falls to the empty state.
                         when (response.code) {
                             200 -> {
                                 view.successResponse(response)
                             }
                             else->{
                                 view.noHistoryFound()
                             }
                         }
                     }

                     override fun onError(model: NetworkingError) {
                         view.hideProgress()
                         if (isNotSafeToCallViewBack()) return
                         view.noHistoryFound()
                     }

                     // An expired session shows the empty state first and then the session dialog.
                     override fun onUnauthenticated() {
                         view.hideProgress()
                         if (isNotSafeToCallViewBack()) return
                         view.noHistoryFound()
                         view.showSessionExpiredDialog()

                     }
                 }
             )
        } else {
            view.showMessage(R.string.no_internet_connection)
        }
    }

    override fun getUserDetail() {
        // A request is sent only when the device is online and a user is loaded.
        if (provider.getNetworkStatusService.isOnline() && provider.userDetails != null) {
            val param = HashMap<String, String?>()
            param["user_id"] = provider.userDetails?.user_id ?: ""
            param["vendor_id"] = AppUtils.VENDOR_ID
            param["is_langauge"] = AppUtils.getStLanguage()
            provider.apisManager.getUserDetail(param, object :
                ApiCommonCallback<UserLoginModel>() {
                // A reply with a code other than 200 is ignored here, and the view gets no
                // callback.
                override fun onSuccess(response: UserLoginModel) {
                    if (isNotSafeToCallViewBack()) return
                    if (response.code == 200) {
                        // The save runs before convertStringToObject is given the same "userData"
                        // name. Its result is then handed to the provider, and only after that is
                        // the view told the details were refreshed.
                        SharedPref.save("userData", convertObjectToString(response.user_details))
                        provider.setUserDetails(
                            convertStringToObject(
                                "userData",
                                UserLoginModel.UserDetails::class.java
                            )
                        )
                        view.userDetailsApiResponse()
                    }
                }

                override fun onError(model: NetworkingError) {
                    if (isNotSafeToCallViewBack()) return
                    view.showError(model)
                }

                override fun onUnauthenticated() {
                    if (isNotSafeToCallViewBack()) return
                    view.showSessionExpiredDialog()
                }
            })
        } else {
            view.showMessage(R.string.no_internet_connection)
        }
    }
}
