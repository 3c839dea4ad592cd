/*
 * Pairs the dashboard view with a presenter whose only added call requests cuisine data.
 */
package com.dalrarel.ui.dashboard

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView

interface DashboardContract {

    interface DashboardView: BaseView<DashboardPresenter> {

    }

    interface DashboardPresenter: BasePresenter {
        fun callCuisinesData()
    }
}
