/*
 * Shows one offer's image, description and code in a dialog anchored to the bottom of the screen.
 * Its button calls back through OnOfferCopy and then closes the dialog. The lifecycle order
 * matters: onCreate sets the style, onCreateView inflates the binding, onViewCreated fills it
 * through initView, and onActivityCreated then sizes and positions the window, which exists by
 * that point.
 */
package com.dalrarel.ui.offer

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.databinding.BottomsheetOfferDetailBinding
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.setSafeOnClickListener

/**
 * Dialog pinned to the screen bottom that shows one offer; constructor arguments are not saved in
 * a Bundle, so a recreated fragment has no offer and closes.
 */
class OfferDetailBottomSheet(
    private var offerModel: OfferModel.ResultMain = OfferModel.ResultMain(),
    private var listener: OnOfferCopy? = null,
    private val isFromSummary: Boolean = false
) : DialogFragment() {

    /**
     * This is assigned in onCreateView, so using it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: BottomsheetOfferDetailBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With a transparent window background, only the inflated layout is drawn and the dialog's
        // default frame is hidden.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        // The current window attributes are copied first, so other fields such as flags are kept
        // and only width, height and gravity change.
        val wmlp = WindowManager.LayoutParams()

        wmlp.copyFrom(dialog!!.window!!.attributes)
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        wmlp.gravity = Gravity.BOTTOM

        dialog!!.window!!.attributes = wmlp

        // This repeats the cancelable setting on the dialog itself, so back presses and outside
        // taps close it.
        dialog!!.setCancelable(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_offer_detail, container, false)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment reads the style when it builds its dialog, so this call has to happen
        // here, before the dialog exists.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        isCancelable = true
        // A sheet the system recreates has lost its constructor arguments, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.ic_place_holder)
            .transform(CenterCrop(), RoundedCorners(AppUtils.IMAGE_CORNER))
            .error(R.drawable.ic_place_holder)
            .priority(Priority.HIGH)

        // Glide is tied to the host activity's lifecycle, and activity!! throws if the fragment is
        // not attached.
        Glide.with(activity!!).load(offerModel.coupon_image)
            .apply(options).into(mBinding.imageOfferSheetDP)

        // This is the same apply-or-copy label choice the adapter makes for its rows.
        if (isFromSummary)
            mBinding.btnOfferSheetCopy.text = activity!!.resources.getString(R.string.apply)
        else
            mBinding.btnOfferSheetCopy.text = activity!!.resources.getString(R.string.copy)

        mBinding.tvOfferSheetDesc.text = checkStringValue(offerModel.description, "")
        mBinding.tvOfferSheetCode.text = checkStringValue(offerModel.coupon_code, "")

        // If no listener was passed, the button only closes the sheet. The callback carries no
        // data, so the caller must already know which offer is shown.
        mBinding.btnOfferSheetCopy.setSafeOnClickListener {
            listener?.onOfferCopy()
            dismiss()
        }

        mBinding.imageOfferSheetClose.setSafeOnClickListener {
            dismiss()
        }

        // Tapping viewBottomSheet closes the sheet, just like the close icon does.
        mBinding.viewBottomSheet.setSafeOnClickListener {
            dismiss()
        }
    }

    /**
     * The callback takes no arguments; the sheet passes along neither the offer nor its code.
     */
    interface OnOfferCopy {
        fun onOfferCopy()
    }
}
