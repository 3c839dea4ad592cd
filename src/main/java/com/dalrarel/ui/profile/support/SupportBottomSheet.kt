/*
 * Shows a dialog anchored to the bottom of the screen that lists the ways to contact support,
 * taken from the shared settings model. It opens a call, an email chooser or WhatsApp for the
 * entry the user taps, then closes itself. The steps run in order: onCreate sets the style,
 * onCreateView inflates the binding, onViewCreated builds the list and adapter, and
 * onActivityCreated reshapes the dialog window. The click handler switches on each option's code.
 */
package com.dalrarel.ui.profile.support

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OnItemClick
import com.dalrarel.databinding.BottomsheetSupportBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.utility.checkStringValue

class SupportBottomSheet (var listener: OnCancelListener? = null): DialogFragment() {

    /**
     * This is set only in onAttach when the host is an AppCompatActivity. With any other host, the
     * click handlers throw UninitializedPropertyAccessException when they read it.
     */
    lateinit var mActivity: AppCompatActivity
    private lateinit var mBinding: BottomsheetSupportBinding
    private lateinit var dependenciesProvider : DependenciesProvider

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is AppCompatActivity){
            mActivity = context
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The DialogFragment has built its dialog by now, so the window can be changed. The !!
        // throws if there is no dialog.
        dialog!!.window!!.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The current attributes are copied so that only the width, height and gravity change.
            // Assigning them back pins the sheet to the bottom at full width.
            val wlp = WindowManager.LayoutParams()
            wlp.copyFrom(attributes)
            wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
            wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            wlp.gravity = Gravity.BOTTOM
            attributes = wlp
        }
        dialog!!.setCancelable(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment attaches the returned root view itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_support, (container), false)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, and onCreate comes early enough.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        isCancelable = true
        // A sheet the system recreates has lost its constructor arguments, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider must be set before getOptionList reads settingModel from it.
        dependenciesProvider = DependenciesProvider.getInstance()

        val rv = mBinding.bottomSheetSupportList
        val mContext = rv.context
        rv.layoutManager = LinearLayoutManager(mContext)

        val optionsList = getOptionList()

        rv.adapter = SupportOptionsListAdapter(mContext, optionsList, object : OnItemClick<SupportOptionsModel> {
            override fun onItemClick(position: Int, model: SupportOptionsModel) {
                // Codes are 0 for a call, 1 for email and 2 for WhatsApp, as assigned in
                // getOptionList. Any other code does nothing and leaves the sheet open.
                when(model.code){
                    0 -> {
                        val number = model.supportData
                        // The !! relies on getOptionList adding an option only when
                        // checkStringValue accepted its value.
                        AppUtils.makeCall(number!!, mActivity)
                        dismiss()
                    }
                    1 -> {
                        val email = model.supportData
                        val subject = rv.resources.getString(R.string.support_request)
                        val details = rv.resources.getString(R.string.please_share_details_of_your_query)

                        AppUtils.openEmailChooser(mActivity, email!!, subject, details)
                        dismiss()
                    }
                    2 -> {
                        val whatsappNumber = model.supportData
                        AppUtils.openWhatsapp(mActivity, whatsappNumber!!)
                        dismiss()
                    }
                }
            }
        })
    }

    /**
     * Each support entry adds up to three options, always in the order call, email, WhatsApp. For
     * example, an entry with a phone and an email plus an entry with only WhatsApp gives [call 0,
     * email 1, whatsapp 2]. An empty support_field gives an empty list, and a null settingModel
     * throws.
     */
    private fun getOptionList(): ArrayList<SupportOptionsModel>{
        val supportList = ArrayList<SupportOptionsModel>()
        val setting = dependenciesProvider.settingModel!!
        for(support in setting.support_field){
            if(checkStringValue(support.phone)){
                supportList.add(SupportOptionsModel(resources.getString(R.string.call), 0, support.phone))
            }
            if(checkStringValue(support.email)){
                supportList.add(SupportOptionsModel(resources.getString(R.string.email_), 1, support.email))
            }
            if(checkStringValue(support.whatsapp)){
                supportList.add(SupportOptionsModel(resources.getString(R.string.whatsapp), 2, support.whatsapp))
            }
        }
        return supportList
    }

    interface OnCancelListener{
        fun onCancel(position: Int)
    }
}
