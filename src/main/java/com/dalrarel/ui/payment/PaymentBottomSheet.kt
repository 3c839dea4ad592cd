/*
 * A bottom-sheet dialog inflated from bottomsheet_place_order in a custom theme. Its only button
 * dismisses it, and onDismiss then calls the listener. Because the callback sits in onDismiss,
 * closing the sheet by the button, back press or an outside tap all report the same value.
 */
package com.dalrarel.ui.payment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dalrarel.R
import com.dalrarel.databinding.BottomsheetPlaceOrderBinding
import com.dalrarel.utility.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Tells the user the order was placed. Closing it, by its button or otherwise, reports the
 * dashboard tab to go to: 3, the orders.
 */
class PaymentBottomSheet(var listener: OnCancelListener) : BottomSheetDialogFragment() {
    private lateinit var mBinding: BottomsheetPlaceOrderBinding

    interface OnCancelListener {
        fun onCancel(position: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it is in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_place_order, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.btnPlaceOrderOk.setSafeOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after every dismissal, always with 3.
        listener.onCancel(3)
    }
}
