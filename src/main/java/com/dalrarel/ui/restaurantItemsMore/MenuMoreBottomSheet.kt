/*
 * Bottom sheet that lists store menus and hands a tapped menu back to its caller. The caller
 * supplies the list and a listener. onCreate sets the style, and onViewCreated wires an adapter
 * whose clicks first dismiss the sheet and then forward the position and model to that listener.
 * onActivityCreated pins the dialog window to the bottom at full width.
 */
package com.dalrarel.ui.restaurantItemsMore

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrarel.R
import com.dalrarel.commonClass.OnItemClick
import com.dalrarel.databinding.BottomsheetStoreMenuBinding
import com.dalrarel.ui.restaurantItemsMore.adapter.MenuMoreBottomsheetAdapter
import com.dalrarel.ui.restaurantItemsMore.model.StoreMenuResponse.MenuModel
import com.dalrarel.utility.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MenuMoreBottomSheet constructor(
    private var listMenu: MutableList<MenuModel>,
    private var listener: OnItemClick<MenuModel>
) : BottomSheetDialogFragment() {

    // Used by the fragment manager when it re-creates the sheet; the original list and listener
    // are not available then.
    constructor() : this(mutableListOf(), object : OnItemClick<MenuModel> {
        override fun onItemClick(position: Int, model: MenuModel) {}
    })

    /**
     * Assigned in onCreateView; being lateinit, reading it before then throws.
     */
    private lateinit var mBinding: BottomsheetStoreMenuBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clears the window background so only the inflated layout draws.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!
            .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Starts from a copy of the current attributes, so only width, height and gravity change.
        val wlp = WindowManager.LayoutParams()
        wlp.copyFrom(dialog!!.window!!.attributes)
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        wlp.gravity = Gravity.BOTTOM
        dialog!!.window!!.setAttributes(wlp)
        dialog!!.setCancelable(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned root itself.
        this.mBinding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_store_menu, container, false)
        return this.mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built later in the lifecycle.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        isCancelable = true
        // A re-created sheet has no menus or listener, so it closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each tap dismisses first and then calls the listener, so the caller runs while the sheet
        // is already closing.
        val menuAdapter = MenuMoreBottomsheetAdapter(context!!, listMenu, object : OnItemClick<MenuModel> {
            override fun onItemClick(position: Int, model: MenuModel) {
                dismiss()
                listener.onItemClick(position, model)

            }
        })

        mBinding.run {

            recyclerViewStoreMenu.run {
                // Inside this run block, context is the RecyclerView's own context.
                layoutManager = LinearLayoutManager(context)
                adapter = menuAdapter
            }
            imStoreMenuClose.setSafeOnClickListener {
                dismiss()
            }
        }
    }


}
