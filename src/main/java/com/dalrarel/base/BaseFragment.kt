/*
 * Gives fragments a shared progress dialog and snackbar helpers for plain messages and networking
 * errors. The dialog is built in onCreate, so showProgress and hideProgress act only after that
 * and only while the host activity is not finishing. Most helpers read the host activity with a
 * non-null assertion and so throw if the fragment is detached.
 */
package com.dalrarel.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalrarel.R
import com.dalrarel.customs.CustomProgressDialog
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.manager.error.NetworkingError.ErrorType.FAILED_REQUEST
import com.dalrarel.manager.error.NetworkingError.ErrorType.NO_INTERNET
import com.dalrarel.manager.error.NetworkingError.ErrorType.UNEXPECTED_RESPONSE_CODE
import com.dalrarel.utility.snackbar

open class BaseFragment : Fragment() {

    private var progress: CustomProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progress = CustomProgressDialog(context!!)
    }

    fun showProgress() {
        if (!activity!!.isFinishing && progress != null)
            progress!!.show()
    }

    fun hideProgress() {
        if (!activity!!.isFinishing && (progress != null && progress!!.isShowing)) {
            if (progress != null)
                progress!!.dismiss()
        }
    }

    fun showMessage(message: Any) {
        // A String is shown as is, an Int is read as a string resource id, and any other type
        // shows an empty message.
        snackbar(activity!!.findViewById(android.R.id.content), when (message) {
            is String -> message
            is Int -> resources.getString(message)
            else -> ""
        })
    }

    fun showError(error: NetworkingError) {
        // A blank message falls back to a generic text chosen by error type, so no-internet errors
        // get their own wording while other error types share one text.
        if(error.message.isBlank()) {
            snackbar(
                activity!!.findViewById(android.R.id.content), when (error.errorType) {
                    NO_INTERNET -> R.string.no_internet_connection
                    FAILED_REQUEST, UNEXPECTED_RESPONSE_CODE -> R.string.something_went_wrong
                }
            )
        }else{
            snackbar(activity!!.findViewById(android.R.id.content), error.message)
        }
    }

    fun showSessionExpiredDialog() {
        // Does nothing when no activity is attached; otherwise the host is cast to BaseActivity.
        activity?.run { (activity as BaseActivity).showSessionExpiredDialog() }
    }

}
