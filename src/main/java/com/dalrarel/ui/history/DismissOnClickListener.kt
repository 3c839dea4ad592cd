/*
 * A dialog click listener that dismisses the dialog, whichever button was pressed.
 */
package com.dalrarel.ui.history

import android.content.DialogInterface

internal object DismissOnClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}
