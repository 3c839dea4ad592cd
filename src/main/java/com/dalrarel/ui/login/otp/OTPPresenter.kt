/*
 * Presenter for the OTP screen that keeps the dependency provider; the view is cast to
 * LifecycleOwner for the base class, and no behaviour is added.
 */
package com.dalrarel.ui.login.otp

import androidx.lifecycle.LifecycleOwner
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.provider.DependenciesProvider

class OTPPresenter(view: OTPContract.OTPView, dependenciesProvider: DependenciesProvider) : LifecycleAwarePresenter<OTPContract.OTPView>(view as LifecycleOwner), OTPContract.OTPPresenter {

    var dependenciesProvider: DependenciesProvider

    init {
        this.dependenciesProvider = dependenciesProvider
    }
}
