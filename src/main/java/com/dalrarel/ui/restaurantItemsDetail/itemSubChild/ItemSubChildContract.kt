package com.dalrarel.ui.restaurantItemsDetail.itemSubChild

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView

/**
 * Contract between the screen and its presenter.
 */
interface ItemSubChildContract {

    /**
     * Both interfaces add nothing to BaseView and BasePresenter.
     */
    interface ItemSubChildView : BaseView<ItemSubChildPresenter> {
    }

    interface ItemSubChildPresenter : BasePresenter {
    }

}
