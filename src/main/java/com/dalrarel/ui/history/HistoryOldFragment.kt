/*
 * Shows the user's order history as a paged list and lets the user reorder a past order into the
 * cart. Every load goes through the presenter's callOrderHistory with the offset held in count.
 * Replies come back through the HistoryView callbacks: onHistoryResponse builds the rows, and the
 * shimmer and no-data callbacks switch which layout is visible. A reorder runs in steps:
 * checkItemStoreIsSameOrNot may first clear a cart from another restaurant, responseReOrder
 * rebuilds the cart from the returned items and asks for the store status, and storeOpen or
 * storeClosed finishes the flow. The cart lives in the shared OrderCalculation object, so these
 * steps change state that exists outside this screen.
 */
package com.dalrarel.ui.history

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrarel.R
import com.dalrarel.base.BaseFragment
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.databinding.CommonRecyclerviewHeaderBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.dashboard.DashboardActivity
import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.ui.orderDetails.OrderDetailsActivity
import com.dalrarel.ui.orderStatus.OrderStatusActivity
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.invisible
import com.dalrarel.utility.showDialog
import com.dalrarel.utility.showToast
import com.dalrarel.utility.visible

class HistoryOldFragment : BaseFragment(), HistoryContract.HistoryView {

    private lateinit var presenter: HistoryContract.HistoryPresenter
    private lateinit var mBinding: CommonRecyclerviewHeaderBinding
    private lateinit var dependenciesProvider: DependenciesProvider

    /**
     * Rows shown by the adapter, ongoing orders before past ones; replaced by a new list whenever
     * the first page loads.
     */
    private var listOrderList: MutableList<HistoryNewModel.OrderModel> = ArrayList()
    /**
     * Stays null until a first page with rows arrives, so onHistoryResponse knows whether to build
     * and attach the adapter or only notify it.
     */
    private var adapterMain: HistoryAdapter? = null
    /**
     * Paging offset sent to callOrderHistory; 0 means a fresh load from the top, and after each
     * reply it takes the skip value that came with that reply.
     */
    private var count = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.common_recyclerview_header, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        instantiateDependencies()
        initHeaderData()
    }

    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        presenter = HistoryPresenter(this, dependenciesProvider)
        mBinding.recyclerViewCommon.layoutManager = LinearLayoutManager(activity)

        // Pull to refresh restarts paging at offset 0, which makes onHistoryResponse drop the old
        // rows and adapter.
        mBinding.swipeToRefreshCommon.setOnRefreshListener {
            count = 0
            presenter.callOrderHistory(count)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each return to this screen reloads the whole list from the first page.
        count = 0
        presenter.callOrderHistory(count)
    }

    private fun initHeaderData() {
        mBinding.headerCommonHistory.textViewTitle.text = resources.getString(R.string.order_history)
        gone(mBinding.headerCommonHistory.imageViewBack)
    }

    override fun onHistoryResponse(historyModel: HistoryNewModel, skip: Int) {
        // On the first page the old rows and adapter are dropped, so a new adapter is built below
        // around the new list.
        if (count == 0) {
            listOrderList = ArrayList()
            adapterMain = null
        } else if (listOrderList[listOrderList.size - 1] == null) {
            listOrderList.removeAt(listOrderList.size - 1)
            adapterMain!!.notifyItemRemoved(listOrderList.size)
        }

        // An empty result on a later page leaves the list untouched; only an empty first page
        // shows the no-history view.
        if (historyModel.result!!.isNotEmpty()) {
            generateOrderHistoryList(historyModel.result, count)

            if (adapterMain == null) {
                adapterMain = HistoryAdapter(
                    activity!!,
                    listOrderList,
                    object : HistoryAdapter.OnItemClick {
                        override fun onItemClick(position: Int, data: HistoryNewModel.OrderModel?) {
                            // Cancelled orders open the details screen and every other status
                            // opens the status screen; a negative request code means no result is
                            // returned to onActivityResult.
                            if (data!!.order_status.equals("Cancelled", ignoreCase = true)) {
                                val intent = Intent(activity!!, OrderDetailsActivity::class.java)
                                intent.putExtra("OrderData", data)
                                activity!!.startActivityForResult(intent, -1)
                            } else {
                                val intent = Intent(activity!!, OrderStatusActivity::class.java)
                                intent.putExtra("OrderData", data)
                                activity!!.startActivityForResult(intent, -1)
                            }
                        }

                        override fun onReOrder(data: HistoryNewModel.OrderModel?) {
                            if (data != null)
                                checkItemStoreIsSameOrNot(data!!)
                        }
                    })
                mBinding.recyclerViewCommon.adapter = adapterMain
            } else
                adapterMain!!.notifyDataSetChanged()
            gone(mBinding.layoutNoData.lvNoDataMain)
            visible(mBinding.recyclerViewCommon)
        } else {
            if (count == 0) {
                noDataOffer()
            }
        }
        // The next offset is stored only after the rows are built, because the count == 0 checks
        // above must see the old value.
        count = skip
    }

    /**
     * Three cases: an empty cart fetches the reorder at once; a cart from the same restaurant
     * fetches it too; a cart from another restaurant first asks whether to clear the cart. If the
     * cart has items but restaurantModel is null, nothing happens.
     */
    fun checkItemStoreIsSameOrNot(data: HistoryNewModel.OrderModel) {
        if (OrderCalculation.listCartItems.size > 0) {
            if (OrderCalculation.restaurantModel != null) {
                if (data.restaurant_id == OrderCalculation.restaurantModel!!.restaurant_id) {
                    presenter.getReorderDetails(data.id!!)
                } else {
                    activity!!.showDialog(
                        resources.getString(R.string.Reorder_Cart_will_remove_confirm),
                        resources.getString(R.string.clear_cart),
                        resources.getString(R.string.text_cancel),
                        DismissOnClickListener,
                        resources.getString(R.string.new_order),
                        DialogInterface.OnClickListener { di, _ ->
                            OrderCalculation.clearCartData()
                            di.dismiss()
                            // Requested only after clearCartData, so the reordered items never
                            // join items from another restaurant.
                            presenter.getReorderDetails(data.id!!)
                        }
                    )
                }
            }
        } else {
            presenter.getReorderDetails(data.id!!)
        }
    }

    override fun responseReOrder(reorderModel: GetReOrderResponse) {
        // The cart is emptied before anything else; if result is null or empty it stays empty and
        // no store check follows.
        OrderCalculation.clearCartData()
        // A positive inactive_item only raises a toast; the items in result are still processed
        // below.
        if (reorderModel.inactive_item!! > 0) {
            showToast(activity!!, resources.getString(R.string.few_items_are_not_available))
        }

        if (reorderModel.result != null && !reorderModel.result!!.isEmpty()) {

            OrderCalculation.setRestaurantModelCommon(reorderModel!!.restaurant_details)

            for (detail in reorderModel.result!!) {
                for (type in detail.customize_type) {
                    if (!type.option.isEmpty()) {
                        // Collects the selection_id of each top-level option of this type for the
                        // type's listParent.
                        val listParentId = ArrayList<String>()
                        for (option in type.option) {
                            listParentId.add(option.selection_id!!)

                            if (!option.options.isEmpty()) {
                                // This inner list shadows the outer one, so nested ids go only
                                // into the option's listChild. Example: option X with sub-options
                                // Y and Z gives listParent [X] and X.listChild [Y, Z].
                                val listParentId = ArrayList<String>()
                                for (options in option.options) {
                                    listParentId.add(options.selection_id!!)
                                }
                                option.listChild.clear()
                                option.listChild.addAll(listParentId)
                            }
                        }
                        type.listParent.clear()
                        type.listParent.addAll(listParentId)
                    }
                }

                // The cart gets a copy with cart fields set: menuItemCount parses quantity with
                // "0" as the fallback, quantity takes item_quantitys, and is_customization is 1
                // only when the item has customize types.
                val cloneModel = detail.copy()
                cloneModel.menuItemCount = checkStringValue(detail.quantity, "0").toInt()
                cloneModel.quantity = detail.item_quantitys
                cloneModel.is_customization = if (detail.customize_type.isNotEmpty()) 1 else 0
                OrderCalculation.addAndRemoveItemFromReOrder(cloneModel)
            }
            // Checks the restaurant just taken from restaurant_details, with an empty id as the
            // fallback.
            presenter.getStoreStatus(checkStringValue(OrderCalculation.restaurantModel!!.restaurant_id, ""))
        }
    }

    override fun storeOpen() {
        // Opens item details for the restaurant set in responseReOrder, passing the item_counts
        // setting parsed as an int with "0" as the fallback.
        AppUtils.openItemDetails(
            activity!!,
            OrderCalculation.restaurantModel!!,
            checkStringValue(dependenciesProvider.settingModel!!.item_counts, "0").toInt()
        )
    }

    override fun storeClosed() {
        // The cart rebuilt by responseReOrder is cleared and the dashboard tab count refreshed
        // before the closed notice is shown.
        OrderCalculation.clearCartData()
        (activity as DashboardActivity).changeTabCount()
        activity!!.showDialog(
            resources.getString(R.string.Restaurant_Closed_Come_back, AppUtils.stRestaurantName)
        )
    }

    /**
     * Drops PaymentFailure orders, splits the rest into past (Delivered or Cancelled) and ongoing
     * groups, and appends ongoing before past. Example: server order [A ongoing, B Delivered, C
     * ongoing] appends C with the ongoing label, then A, then B with the past label.
     */
    private fun generateOrderHistoryList(historyMap: List<HistoryNewModel.OrderModel>, count: Int) {
        if (count == 0) {
            listOrderList = ArrayList()
        }
        val listPastOrder = ArrayList<HistoryNewModel.OrderModel>()
        val listOngoingOrder = ArrayList<HistoryNewModel.OrderModel>()

        for (i in 0 until historyMap.size) {
            if (historyMap[i].order_status != "PaymentFailure") {
                if (historyMap[i].order_status == "Delivered" || historyMap[i].order_status == "Cancelled") {
                    // Inserting at index 0 reverses the server order within each group.
                    listPastOrder.add(0, historyMap[i])
                } else {
                    listOngoingOrder.add(0, historyMap[i])
                }
            }
        }

        if (listPastOrder.size > 0) {
            val pastOrder = listPastOrder[0]
            // The group label overwrites the first order's orderDisplayDate.
            pastOrder.orderDisplayDate = activity!!.resources.getString(R.string.past_order)
        }

        if (listOngoingOrder.size > 0) {
            val pastOrder = listOngoingOrder[0]
            pastOrder.orderDisplayDate = activity!!.resources.getString(R.string.ongoing_order)
        }

        listOrderList.addAll(listOngoingOrder)
        listOrderList.addAll(listPastOrder)
    }

    override fun noInternet() {
        mBinding.layoutNoData.imageNoDataDP.setImageDrawable(
            ContextCompat.getDrawable(
                activity!!,
                R.drawable.ic_no_internet
            )
        )
        mBinding.layoutNoData.tvNoDataTitle.text = resources.getString(R.string.no_internet)
        mBinding.layoutNoData.tvNoDataMsg.text = resources.getString(R.string.no_result_internet)
        visible(mBinding.layoutNoData.tvNoDataMsg)
        visible(mBinding.layoutNoData.lvNoDataMain)
    }

    override fun noDataOffer() {
        gone(mBinding.recyclerViewCommon)
        mBinding.layoutNoData.imageNoDataDP.setImageDrawable(
            ContextCompat.getDrawable(
                activity!!,
                R.drawable.ic_no_history
            )
        )
        mBinding.layoutNoData.tvNoDataTitle.text = resources.getString(R.string.no_History)
        mBinding.layoutNoData.tvNoDataMsg.text = resources.getString(R.string.no_result_internet)
        // Unlike noInternet, the list is hidden and the message line is not shown.
        gone(mBinding.layoutNoData.tvNoDataMsg)
        visible(mBinding.layoutNoData.lvNoDataMain)
    }

    override fun userNotLogin() {
        gone(mBinding.recyclerViewCommon)
        // Uses its own no-data layout, separate from the one used by noInternet and noDataOffer.
        visible(mBinding.linearCommonNoData)
        mBinding.tvCommonNoData.text = resources.getString(R.string.no_user_history)
    }

    override fun showShimmerBanner() {
        // invisible rather than gone keeps the list's space while the shimmer plays.
        invisible(mBinding.recyclerViewCommon)
        visible(mBinding.shimmerOffer.shimmerCommon)
        mBinding.shimmerOffer.shimmerCommon.startShimmer()
    }

    override fun hideShimmerBanner() {
        // Ends a pull-to-refresh spinner once loading is over.
        if (mBinding.swipeToRefreshCommon.isRefreshing)
            mBinding.swipeToRefreshCommon.isRefreshing = false
        visible(mBinding.recyclerViewCommon)
        gone(mBinding.shimmerOffer.shimmerCommon)
        mBinding.shimmerOffer.shimmerCommon.stopShimmer()
    }

    override fun onRestaurantTimingResponse(restaurantModel: RestaurantMainModel.RestaurantModel) {
    }

    private val receiverBroadcast = object : BroadcastReceiver() {
        // Any pushNotification broadcast received while registered reloads the history from offset
        // 0.
        override fun onReceive(context: Context, intent: Intent) {
            count = 0
            presenter.callOrderHistory(count)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (receiverBroadcast != null)
            LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(receiverBroadcast)
    }

    override fun onPause() {
        super.onPause()
        if (receiverBroadcast != null)
            LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(receiverBroadcast)
    }

    override fun onStart() {
        super.onStart()
        if (receiverBroadcast != null)
            // Listens for the pushNotification action on the app's local broadcast manager.
            LocalBroadcastManager.getInstance(activity!!)
                .registerReceiver(receiverBroadcast, IntentFilter("pushNotification"))
    }
}
