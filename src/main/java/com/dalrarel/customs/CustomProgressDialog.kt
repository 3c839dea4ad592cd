package com.dalrarel.customs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.ProgressBar

/**
 * Blocking progress spinner that BaseActivity and BaseFragment show while a request runs: a
 * spinner on a transparent, untitled window that back and outside taps do not close.
 */
class CustomProgressDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The title feature must be requested before super.onCreate and setContentView, or the
        // window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(ProgressBar(context))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With this and the next line, only code can dismiss the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
