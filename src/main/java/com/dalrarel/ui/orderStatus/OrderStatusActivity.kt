/*
 * Loads one order's details through the presenter and shows them as a list of steps, built one way
 * for delivery and another for pickup. The driver-call, track and rate buttons appear only when
 * the details allow it. The presenter answers through setOrderDetails and showRatingButton. A
 * local "pushNotification" broadcast reloads the order with isRefresh true, and coming back from
 * the rating page checks the rating again. The receiver is registered at the end of onCreate and
 * removed in onDestroy.
 */
package com.dalrarel.ui.orderStatus

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.databinding.ActivityOrderStatusBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.history.HistoryNewModel
import com.dalrarel.ui.orderStatus.model.OrderDetailsMainModel
import com.dalrarel.ui.rateUs.RateUsActivity
import com.dalrarel.ui.trackOrder.TrackOrderActivity
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.visible

/**
 * Steps of one order (extra OrderData), reloaded when a push about an order arrives; from here the
 * driver is called, the delivery tracked on the map, and a delivered order rated.
 */
class OrderStatusActivity : BaseActivity(), OrderStatusContract.OrderStatusView {
    lateinit var mBinding: ActivityOrderStatusBinding
    lateinit var presenter: OrderStatusContract.OrderStatusPresenter
    private lateinit var orderModel: HistoryNewModel.OrderModel
    /**
     * Set from each loaded result's contact number. It stays empty until the first load, and both
     * call actions read whatever value it holds at the moment of the tap.
     */
    private var stDriverNumber = ""

    private val receiverBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Every pushNotification broadcast reloads this order, whichever order the push was
            // about.
            presenter.getOrderDetails(checkStringValue(orderModel.id, ""), true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_status)
        orderModel = intent.getParcelableExtra("OrderData")!!
        presenter = OrderStatusPresenter(this, DependenciesProvider.getInstance())
        mBinding.layoutOrderStatusHeader.textViewTitle.text = resources.getString(R.string.order_no_detail, checkStringValue(orderModel.id, ""))
        mBinding.layoutOrderStatusHeader.imageViewBack.setSafeOnClickListener { onBackPressed() }
        mBinding.recyclerViewOrderStatus.layoutManager = LinearLayoutManager(this)
        // This header button and the adapter's call callback both dial stDriverNumber.
        mBinding.tvOrderStatusCallDriver.setSafeOnClickListener { AppUtils.makeCall(stDriverNumber, this) }
        mBinding.tvOrderStatusTrack.setSafeOnClickListener {
            startActivity(Intent(this, TrackOrderActivity::class.java).putExtra("OrderData", orderModel))
        }
        mBinding.tvOrderStatusRate.setSafeOnClickListener {
            startActivityForResult(Intent(this, RateUsActivity::class.java).putExtra("OrderData", orderModel), 116)
        }
        // All three action buttons start hidden until the first details arrive.
        mBinding.tvOrderStatusCallDriver.gone()
        mBinding.tvOrderStatusTrack.gone()
        mBinding.tvOrderStatusRate.gone()
        presenter.getOrderDetails(checkStringValue(orderModel.id, ""), false)
        LocalBroadcastManager.getInstance(this).registerReceiver(receiverBroadcast, IntentFilter("pushNotification"))
    }

    override fun setOrderDetails(model: OrderDetailsMainModel.OrderDetailsResult, isRefresh: Boolean) {
        // Anything other than "Pickup" (case ignored) counts as delivery, including an empty or
        // unexpected type.
        val isDelivery = !model.delivery_pickup_types.equals("Pickup", true)
        val list = if (isDelivery) presenter.generateOrderStatusList(this, model) else presenter.generateOrderStatusListPickup(this, model)
        mBinding.recyclerViewOrderStatus.adapter = OrderStatusAdapter(this, list, object : OrderStatusAdapter.OnDriverCall {
            override fun onCallToDriver() {
                AppUtils.makeCall(stDriverNumber, this@OrderStatusActivity)
            }
        }, isDelivery)
        // This is set after the adapter is built, but the adapter's callback reads the field only
        // when tapped, so it still sees this value.
        stDriverNumber = checkStringValue(model.contactno, "")
        val isOnTheWay = model.order_status.equals("OnTheWay", true) || model.order_status.equals("Arrived", true)
        // Both buttons need a delivery order, a status of OnTheWay or Arrived, and a driver
        // number. For example, a Pickup order in OnTheWay keeps them hidden.
        if (isDelivery && isOnTheWay && stDriverNumber.isNotEmpty()) {
            mBinding.tvOrderStatusCallDriver.visible()
            mBinding.tvOrderStatusTrack.visible()
        } else {
            mBinding.tvOrderStatusCallDriver.gone()
            mBinding.tvOrderStatusTrack.gone()
        }
        // Only a Delivered status triggers the rating check. Otherwise the rate button keeps the
        // visibility it already had, which is hidden since onCreate unless an earlier check showed
        // it.
        if (model.order_status.equals("Delivered", true)) presenter.callCheckRating(checkStringValue(orderModel.id, ""))
    }

    override fun showRatingButton(isShow: Boolean) {
        if (isShow) mBinding.tvOrderStatusRate.visible() else mBinding.tvOrderStatusRate.gone()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any return from RateUsActivity, whatever its result code, runs the rating check again
        // and so updates the rate button.
        if (requestCode == 116) presenter.callCheckRating(checkStringValue(orderModel.id, ""))
    }

    override fun onDestroy() {
        // This pairs with the registration in onCreate. Without it, the receiver would outlive the
        // activity and keep calling the presenter.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverBroadcast)
        super.onDestroy()
    }
}
