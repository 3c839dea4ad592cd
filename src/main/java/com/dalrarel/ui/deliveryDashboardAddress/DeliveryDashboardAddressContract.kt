/*
 * Defines the presenter and view contract for the dashboard address list: the presenter loads
 * addresses and marks one primary, and the view receives the loaded list and the address confirmed
 * as primary.
 */
package com.dalrarel.ui.deliveryDashboardAddress

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView
import com.dalrarel.ui.deliveryAddress.model.DeliveryAddressMainModel

import java.util.ArrayList

interface DeliveryDashboardAddressContract {

    interface DeliveryDashboardAddressPresenter : BasePresenter {
        fun getDeliveryAddress()
        fun setPrimaryAddress(data: DeliveryAddressMainModel.DeliveryAddressResult)
    }

    interface DeliveryDashboardAddressView : BaseView<DeliveryDashboardAddressPresenter> {
        fun setDeliveryAddress(dataList: ArrayList<DeliveryAddressMainModel.DeliveryAddressResult>)
        fun onPrimaryAddressSet(data: DeliveryAddressMainModel.DeliveryAddressResult)
    }
}
