/*
 * Dialog button listener that dismisses the dialog, whichever button was pressed.
 */
package com.dalrarel.ui.cartSummary

import android.content.DialogInterface

object OnBackPressedDismissListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

}
