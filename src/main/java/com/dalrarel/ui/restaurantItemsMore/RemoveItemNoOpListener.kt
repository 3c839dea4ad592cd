/*
 * Dialog button handler that does nothing when its button is pressed.
 */
package com.dalrarel.ui.restaurantItemsMore

import android.content.DialogInterface

internal object RemoveItemNoOpListener : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {

    }
}
