package com.dalrarel.base

import androidx.lifecycle.LifecycleOwner
import com.dalrarel.manager.error.NetworkingError

/**
 * Root of every `*Contract.*View`. The members are the ones BaseActivity and BaseFragment already
 * provide, so a screen extending either of them meets this part of its contract without code of
 * its own. The view is a LifecycleOwner so its presenter can follow its lifecycle.
 */
interface BaseView<P> : LifecycleOwner {

    /**
     * Each call should be matched by hideProgress when the request ends, whether it succeeds or
     * fails.
     */
    fun showProgress()

    fun hideProgress()

    /**
     * A String is shown as is and an Int is read as a string resource id.
     */
    fun showMessage(message: Any)

    /**
     * Takes the typed networking failure rather than text, so each screen decides how to present
     * it.
     */
    fun showError(error: NetworkingError)

    fun showSessionExpiredDialog()
}
