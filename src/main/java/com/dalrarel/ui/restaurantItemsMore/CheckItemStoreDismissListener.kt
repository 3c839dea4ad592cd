/*
 * Dialog button handler that closes the dialog, whichever button was pressed.
 */
package com.dalrarel.ui.restaurantItemsMore

import android.content.DialogInterface

internal object CheckItemStoreDismissListener : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
