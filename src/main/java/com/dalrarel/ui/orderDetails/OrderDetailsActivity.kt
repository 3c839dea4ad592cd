/*
 * Shows the items of the order passed as OrderData. onCreate titles the screen with the order id
 * and asks the presenter for the details, and setOrderDetails fills the list. Tapping a row opens
 * a dialog holding a fresh RecyclerView, with a ParentShowAdapter over that item's customisation.
 */
package com.dalrarel.ui.orderDetails

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.commonClass.OnItemClick
import com.dalrarel.databinding.ActivityOrderDetailsBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.history.HistoryNewModel
import com.dalrarel.ui.orderDetails.restaurantItemShow.ParentShowAdapter
import com.dalrarel.ui.orderStatus.model.OrderDetailsMainModel
import com.dalrarel.ui.orderStatus.model.OrderDetailsMainModel.OrderDetailsResult.RestaurantItemDetail
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.setSafeOnClickListener

/**
 * Items of an order that was cancelled (extra OrderData); a row's info link shows the item's
 * chosen customisation.
 */
class OrderDetailsActivity : BaseActivity(), OrderDetailsContract.OrderDetailsView {
    lateinit var mBinding: ActivityOrderDetailsBinding
    lateinit var presenter: OrderDetailsContract.OrderDetailsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_details)
        // Because of the !!, a missing OrderData extra throws, so this screen must always be
        // started with it.
        val orderModel: HistoryNewModel.OrderModel = intent.getParcelableExtra("OrderData")!!
        presenter = OrderDetailsPresenter(this, DependenciesProvider.getInstance())
        // A null id becomes an empty string, both in the title and in the request below.
        mBinding.layoutOrderDetailsHeader.textViewTitle.text = resources.getString(R.string.order_no_detail, checkStringValue(orderModel.id, ""))
        mBinding.layoutOrderDetailsHeader.imageViewBack.setSafeOnClickListener { onBackPressed() }
        mBinding.recyclerViewOrderDetails.layoutManager = LinearLayoutManager(this)
        presenter.getOrderDetails(checkStringValue(orderModel.id, ""))
    }

    override fun setOrderDetails(model: OrderDetailsMainModel.OrderDetailsResult) {
        // Each time details arrive, a new adapter replaces the earlier one.
        mBinding.recyclerViewOrderDetails.adapter = OrderDetailsAdapter(this, model.restaurant_item_details, object : OnItemClick<RestaurantItemDetail> {
            override fun onItemClick(position: Int, item: RestaurantItemDetail) {
                // The dialog's list is built fresh on every tap, so no two dialogs share views.
                val list = RecyclerView(this@OrderDetailsActivity)
                list.layoutManager = LinearLayoutManager(this@OrderDetailsActivity)
                list.adapter = ParentShowAdapter(this@OrderDetailsActivity, item.custmisation, object : ParentShowAdapter.AllItemCalculate {
                    // The recalculation callback is left empty, so the dialog only shows the
                    // customisation and computes nothing.
                    override fun onCalculationOfItems() {}
                }, item)
                // The title falls back to an empty string when the item name is null, and OK
                // simply closes the dialog.
                AlertDialog.Builder(this@OrderDetailsActivity)
                    .setTitle(checkStringValue(item.restaurant_menu_item_name, ""))
                    .setView(list)
                    .setPositiveButton(R.string.dialog_ok, null)
                    .show()
            }
        })
    }
}
