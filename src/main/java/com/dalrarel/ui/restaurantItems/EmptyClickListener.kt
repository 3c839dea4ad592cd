/*
 * Dialog button listener that ignores both the press and the button index.
 */
package com.dalrarel.ui.restaurantItems

import android.content.DialogInterface

internal object EmptyClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Do Nothing
    }
}
