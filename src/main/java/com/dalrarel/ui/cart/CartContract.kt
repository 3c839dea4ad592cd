/*
 * Declares empty cart view and presenter contracts that add nothing to their base types.
 */
package com.dalrarel.ui.cart

import com.dalrarel.base.BasePresenter
import com.dalrarel.base.BaseView

interface CartContract {

    interface CartView : BaseView<CartPresenter>
    interface CartPresenter : BasePresenter
}
