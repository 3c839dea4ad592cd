/*
 * Logs the user out on the server, and does so only when the device is online and user details
 * exist. It first asks Firebase Instance ID for the device token. It then builds a parameter map
 * and sends it through the API manager's logout. Progress is shown before the request and hidden
 * in every callback, and results reach the view only while isNotSafeToCallViewBack is false.
 * Offline, or with no user details, it shows a NO_INTERNET error at once and makes no request.
 */
package com.dalrarel.ui.profile

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.CommonResponse
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.utility.checkStringValue
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult

/**
 * The view must also be a LifecycleOwner, because it is cast to one for LifecycleAwarePresenter;
 * any other view type throws ClassCastException at construction.
 */
class ProfilePresenter(view: ProfileContract.ProfileView, var dependenciesProvider : DependenciesProvider) : LifecycleAwarePresenter<ProfileContract.ProfileView>(view as LifecycleOwner), ProfileContract.ProfilePresenter {

    override fun logOut(context: Context) {
        // Both checks lead to the same branch, so missing user details are reported with the
        // NO_INTERNET error, just as being offline is.
        if(dependenciesProvider.getNetworkStatusService.isOnline && dependenciesProvider.userDetails != null) {
            FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
                override fun onComplete(task: Task<InstanceIdResult>) {
                    // A failed token request returns here, so the view gets no progress, no
                    // request and no message.
                    if (!task.isSuccessful) {
                        return
                    }
                    val deviceToken = task.result?.token!!
                    val params = HashMap<String, String>()

                    // checkStringValue turns a null user id or device id into the fallback, so the
                    // map holds only non-null strings.
                    params["user_id"] = checkStringValue(dependenciesProvider.userDetails?.user_id, "")
                    params["devicetype"] = "A"
                    params["devicetoken"] = checkStringValue(deviceToken, "")
                    params["unique_id"] = checkStringValue(AppUtils.getDeviceId(context), "")
                    params["vendor_id"] = AppUtils.VENDOR_ID
                    params["is_langauge"] = AppUtils.stLanguage

                    view.showProgress()
                    dependenciesProvider.apisManager.logout(params, object : ApiCommonCallback<CommonResponse>() {
                        override fun onSuccess(response: CommonResponse) {
                            view.hideProgress()
                            // Progress is hidden before this check, so the indicator clears even
                            // when the result is then dropped.
                            if (isNotSafeToCallViewBack)
                                return
                            // Success is judged by the code field of the response body. Any other
                            // code shows the server's message and keeps the user logged in.
                            if(response.code == 200){
                                view.onLogout()
                            }else{
                                view.showMessage(response.msg)
                            }
                        }

                        override fun onError(model: NetworkingError) {
                            view.hideProgress()
                            if (isNotSafeToCallViewBack)
                                return
                            view.showError(model)
                        }

                        // This hides the progress indicator and shows no message to the view.
                        override fun onUnauthenticated() {
                            view.hideProgress()
                            if (isNotSafeToCallViewBack)
                                return
                        }
                    })
                }
            })
        }else{
            view.showError(NetworkingError(NetworkingError.ErrorType.NO_INTERNET))
        }
    }
}
