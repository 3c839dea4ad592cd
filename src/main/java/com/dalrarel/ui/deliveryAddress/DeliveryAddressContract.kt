/*
 * Declares the calls between the saved-address screen and its presenter. The presenter loads the
 * addresses, deletes one or makes one primary. The view receives the list, noDataFound when there
 * is nothing to show, or the address just made primary.
 */
package com.dalrarel.ui.deliveryAddress

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView
import com.dalrarel.ui.deliveryAddress.model.DeliveryAddressMainModel.DeliveryAddressResult
import java.util.ArrayList

/**
 * Contract between the screen and its presenter.
 */
interface DeliveryAddressContract {

    interface DeliveryAddressView : BaseView<DeliveryAddressPresenter> {
        fun setDeliveryAddress(list: ArrayList<DeliveryAddressResult>)
        fun noDataFound()
        fun onPrimaryAddressSet(data: DeliveryAddressResult)
    }

    interface DeliveryAddressPresenter : BasePresenter {
        fun getDeliveryAddress()
        fun setPrimaryAddress(data: DeliveryAddressResult)
        fun deleteAddress(data: DeliveryAddressResult)
    }

}
