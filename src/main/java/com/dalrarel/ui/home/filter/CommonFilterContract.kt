/*
 * Pairs the filter screen's presenter and view types; neither adds members to its base interface.
 */
package com.dalrarel.ui.home.filter

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView

interface CommonFilterContract {
    interface CommonFilterPresenter : BasePresenter {}

    interface CommonFilterView : BaseView<CommonFilterPresenter> {}
}
