/*
 * Dialog button listener that closes the dialog whichever button was pressed.
 */
package com.dalrarel.ui.restaurantItems

import android.content.DialogInterface

internal object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
