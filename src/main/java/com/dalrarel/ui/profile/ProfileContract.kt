/*
 * Contract between the profile tab and its presenter: the presenter logs out using a Context, and
 * the view finishes the job in onLogout.
 */
package com.dalrarel.ui.profile

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView
import android.content.Context

/**
 * Contract between the screen and its presenter.
 */
interface ProfileContract {

    interface ProfileView : BaseView<ProfilePresenter> {
        fun onLogout()
    }

    interface ProfilePresenter : BasePresenter {
        fun logOut(context: Context)
    }

}
