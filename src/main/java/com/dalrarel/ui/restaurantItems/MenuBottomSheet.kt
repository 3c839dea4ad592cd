/*
 * Shows a list of menu items in a bottom sheet and hands the tapped item back to the caller.
 * onCreate applies the sheet style, onCreateView builds the binding, onViewCreated fills the
 * RecyclerView, and onActivityCreated then pins the dialog window to the bottom at full width. A
 * tap on an item closes the sheet and then forwards its position and item to the optional
 * listener.
 */
package com.dalrarel.ui.restaurantItems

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
import com.dalrarel.ui.restaurantItems.adapter.MenuBottomSheetAdapter
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel
import com.dalrarel.utility.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Holds the menu and listener as constructor arguments, so they are lost if the system recreates
 * the fragment; the recreated sheet closes.
 */
class MenuBottomSheet(
    private val listMenu: List<RestaurantItemModel.ItemModel> = emptyList(),
    private var listener: OnItemClick<RestaurantItemModel.ItemModel>? = null
) : BottomSheetDialogFragment() {

    /**
     * Set only in onCreateView; reading it earlier throws.
     */
    private lateinit var mBinding: BottomsheetStoreMenuBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A transparent window background leaves the sheet's look to the inflated layout.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // Copying the current attributes keeps every other window setting and changes only width,
        // height and gravity.
        val lWindowParams = WindowManager.LayoutParams()
        lWindowParams.copyFrom(dialog!!.window!!.attributes)
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        lWindowParams.gravity = Gravity.BOTTOM
        dialog!!.window!!.attributes = lWindowParams
        dialog!!.setCancelable(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottomsheet_store_menu, container, false
        )
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style takes effect only because this runs before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        isCancelable = true;
        // A sheet the system recreates has lost its constructor arguments, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the default empty list the sheet shows no rows.
        val menuBottomSheetAdapter = MenuBottomSheetAdapter(context!!, listMenu,
            object : OnItemClick<RestaurantItemModel.ItemModel> {
                override fun onItemClick(position: Int, model: RestaurantItemModel.ItemModel) {
                    // The sheet is dismissed first; with a null listener the tap only closes it.
                    dismiss()
                    listener?.onItemClick(position, model)
                }
            }
        )
        mBinding.recyclerViewStoreMenu.apply {
            layoutManager =
                LinearLayoutManager(context)
            adapter = menuBottomSheetAdapter
        }
        // The close icon only dismisses and never calls the listener.
        mBinding.imStoreMenuClose.setSafeOnClickListener {
            dismiss()
        }
    }
}
