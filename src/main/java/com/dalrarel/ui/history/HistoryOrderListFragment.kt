/*
 * Shows one tab of the order history as a paged list that HistoryPresenter fills through the
 * HistoryView callbacks implemented here. A load from offset 0 starts on resume, on
 * swipe-to-refresh and on a local "pushNotification" broadcast, and scrolling to the end of a full
 * page asks for the next offset. The fields count, requestedOffset and totalRecord carry that
 * paging state between requests and responses. Tapping a row opens an order screen, while reorder
 * rebuilds the shared OrderCalculation cart from the server's copy of the order and checks that
 * the store is open before opening the item screen.
 */
package com.dalrarel.ui.history

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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

class HistoryOrderListFragment : BaseFragment(), HistoryContract.HistoryView {

    /**
     * Rows shown so far. It is replaced by a new list whenever a response arrives with count at 0,
     * and later pages are appended to it.
     */
    private var listOrderList: MutableList<HistoryNewModel.OrderModel> = ArrayList()
    private lateinit var presenter: HistoryContract.HistoryPresenter
    lateinit var mLayoutManager: LinearLayoutManager

    /**
     * Number of rows loaded so far, which is also the offset sent with the next page request. It
     * is reset to 0 before every full reload.
     */
    private var count = 0
    /**
     * Offset of the page request that is in flight, so repeated scroll events at the same position
     * send only one request. -1 means no request is pending.
     */
    private var requestedOffset = -1

    /**
     * Size of the last page received. A value below 20 means the last page was not full, so the
     * scroll listener stops asking for more.
     */
    var totalRecord = 0
    var positionOfTab = 0
    private var adapterMain: HistoryAdapter? = null
    /**
     * Ensures the empty-tab removal in onHistoryResponse runs at most once for this fragment
     * instance.
     */
    var isFirstTime = true
    private lateinit var mBinding: CommonRecyclerviewHeaderBinding
    private lateinit var dependenciesProvider: DependenciesProvider

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.common_recyclerview_header, container, false)
        return mBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.apply {
            if (containsKey("position")) {
                positionOfTab = getInt("position", 0)
            }
        }
        instantiateDependencies()
        initHeaderData()
    }

    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        presenter = HistoryPresenter(this, dependenciesProvider)

        mLayoutManager = LinearLayoutManager(activity)
        mBinding.recyclerViewCommon.layoutManager = mLayoutManager

        // Pull-to-refresh restarts from offset 0, so the next response rebuilds the list instead
        // of appending to it.
        mBinding.swipeToRefreshCommon.setOnRefreshListener {
            count = 0
            presenter.callOrderHistory(count, positionOfTab)
        }

        // Load the next page once the last loaded row is fully visible and the previous page was full.
        mBinding.recyclerViewCommon.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: after a first page of 20 rows, count is 20 and totalRecord is 20. When
                // row 19 becomes fully visible, 19 + 1 equals 20 and requestedOffset is still -1,
                // so offset 20 is requested once. If that page returns 7 rows, count becomes 27
                // and totalRecord becomes 7, which ends paging.
                if (mLayoutManager.findLastCompletelyVisibleItemPosition() + 1 == count && totalRecord >= 20 && requestedOffset != count) {
                    requestedOffset = count
                    presenter.callOrderHistory(count, positionOfTab)
                }

            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Every return to this screen reloads the first page, so the list reflects status changes
        // made in the order screens.
        count = 0
        presenter.callOrderHistory(count, positionOfTab)
    }

    private fun initHeaderData() {
        mBinding.headerCommonHistory.constrainLayout.gone()
    }

    override fun onHistoryResponse(historyModel: HistoryNewModel, skip: Int){
        // A count of 0 marks a fresh load. The old list and adapter are dropped, so a new adapter
        // is built over the new list, and the paging guard is cleared.
        if (count == 0) {
            listOrderList = ArrayList()
            adapterMain = null
            requestedOffset = -1

        } else {
            if (listOrderList[listOrderList.size - 1] == null) {
                listOrderList.removeAt(listOrderList.size - 1)
                adapterMain!!.notifyItemRemoved(listOrderList.size)
            }
        }
        // An empty page after the first one changes nothing on screen. Only totalRecord becomes 0
        // below, which stops further paging.
        if (historyModel.result.isNotEmpty()) {
            generateOrderHistoryList(historyModel.result, count)

            // The adapter is created only on a fresh load. Later pages reuse it and only refresh
            // it.
            if (adapterMain == null) {
                adapterMain = HistoryAdapter(requireActivity(), listOrderList,
                    object : HistoryAdapter.OnItemClick {
                        override fun onItemClick(position: Int, data: HistoryNewModel.OrderModel?) {

                            // Cancelled orders open the details screen, all others the status screen.
                            if (data!!.order_status.equals("Cancelled", true)) {
                                val hostActivity: Activity = requireActivity()
                                val intent = Intent(hostActivity, OrderDetailsActivity::class.java)
                                intent.putExtra("OrderData", data)
                                // A negative request code starts the activity without delivering a
                                // result back to the host.
                                hostActivity.startActivityForResult(intent, -1, null)
                            } else {
                                val hostActivity: Activity = requireActivity()
                                val intent = Intent(hostActivity, OrderStatusActivity::class.java)
                                intent.putExtra("OrderData", data)
                                hostActivity.startActivityForResult(intent, -1, null)
                            }
                        }

                        override fun onReOrder(data: HistoryNewModel.OrderModel?) {
                            data?.let {
                                checkItemStoreIsSameOrNot(it)
                            }
                        }
                    })
                mBinding.recyclerViewCommon.adapter = adapterMain
            } else if (adapterMain != null) {
                adapterMain!!.notifyDataSetChanged()
            }

            mBinding.layoutNoData.lvNoDataMain.gone()
            mBinding.recyclerViewCommon.visible()
        } else {
            // Only an empty first page counts as "no history". Empty later pages just mark the end
            // of the data.
            if (count == 0) {
                // When this tab has no orders on its first load, it asks the parent
                // HistoryNewFragment to remove it. The isFirstTime flag keeps later reloads from
                // removing it again.
                if (this.parentFragment is HistoryNewFragment && isFirstTime) {
                    isFirstTime = false
                    (this.parentFragment as HistoryNewFragment).removeTabs(positionOfTab)
                }
                noDataOffer()
            }
        }
        // Both paging values are updated after the list changes, so the scroll listener compares
        // against the new end of the list.
        count += historyModel.result.size
        totalRecord = historyModel.result.size
    }

    fun checkItemStoreIsSameOrNot(data: HistoryNewModel.OrderModel) {
        // A non-empty cart from a different restaurant needs confirmation before it is replaced.
        // If the cart has items but OrderCalculation.restaurantModel is null, no reorder request
        // is made.
        if (OrderCalculation.listCartItems.size > 0) {
            OrderCalculation.restaurantModel?.let {
                // On the new_order choice the cart is cleared first, then the reorder details are
                // requested. The cancel choice only closes the dialog.
                if (data.restaurant_id != it.restaurant_id) {
                    requireActivity().showDialog(
                        resources.getString(R.string.Reorder_Cart_will_remove_confirm),
                        resources.getString(R.string.clear_cart),
                        resources.getString(R.string.text_cancel),
                        { dialog, _ -> dialog.dismiss() },
                        resources.getString(R.string.new_order),
                        { dialog, _ ->
                            OrderCalculation.clearCartData()
                            dialog.dismiss()
                            presenter.getReorderDetails(data.id!!)
                        }
                    )
                } else {
                    presenter.getReorderDetails(data.id!!)
                }
            }

        } else {
            presenter.getReorderDetails(data.id!!)
        }
    }

    override fun responseReOrder(reorderModel: GetReOrderResponse) {
        // The cart is emptied even when the response has no items, so a reorder always replaces
        // the cart contents.
        OrderCalculation.clearCartData()
        if (reorderModel.inactive_item > 0) {
            showToast(
                requireActivity(), resources.getString(
                    R.string.few_items_are_not_available
                )
            )
        }
        if (!reorderModel.result.isNullOrEmpty()) {

            // The cart's restaurant is set before the items are added, and the store-status check
            // at the end reads its restaurant_id.
            OrderCalculation.setRestaurantModelCommon(reorderModel.restaurant_details)

            // Each returned item is turned into a cart entry. First its customization selections
            // are flattened into id lists, then a copy is added with the cart's count and quantity
            // fields.
            reorderModel.result!!.forEach {

                it.customize_type?.forEach {

                    // For each customization type, the selection_id of every top-level option goes
                    // into listParent, and the ids of that option's nested options go into its
                    // listChild. Existing contents are replaced, and nothing is written when the
                    // target list is null.
                    if (it.option?.isNotEmpty() == true) {
                        val listParent: ArrayList<String> = ArrayList()
                        for (option in it.option!!) {
                            listParent.add(option.selection_id!!)

                            if (option.options?.isNotEmpty() == true) {
                                val listChild: ArrayList<String> = ArrayList()
                                for (options in option.options!!) {
                                    listChild.add(options.selection_id!!)
                                }
                                option.listChild?.clear()
                                option.listChild?.addAll(listChild)
                            }

                        }
                        it.listParent?.clear()
                        it.listParent?.addAll(listParent)
                    }
                }

                // menuItemCount takes the ordered quantity as a number. The quantity field is then
                // overwritten with item_quantitys, and is_customization is set to 1 only when the
                // item has customization types.
                val menuItemModel = it.copy()
                menuItemModel.menuItemCount =
                    (it.quantity.checkStringValue("0").toInt())
                menuItemModel.quantity = it.item_quantitys
                menuItemModel.is_customization = if (!it.customize_type.isNullOrEmpty()) 1 else 0
                OrderCalculation.addAndRemoveItemFromReOrder(menuItemModel)
            }
            // The store's open or closed state decides what happens next: storeOpen opens the
            // rebuilt cart's restaurant, and storeClosed throws the cart away.
            presenter.getStoreStatus(OrderCalculation.restaurantModel!!.restaurant_id.checkStringValue(""))
        }
    }

    override fun onRestaurantTimingResponse(restaurantModel: RestaurantMainModel.RestaurantModel) {
    }

    override fun storeOpen() {
        // Opens item details for the restaurant that the reorder placed in OrderCalculation. The
        // item count comes from the settings model, with "0" as the fallback string.
        AppUtils.openItemDetails(
            requireActivity(),
            OrderCalculation.restaurantModel!!,
            dependenciesProvider.getSettingModel()!!.item_counts.checkStringValue("0").toInt()
        )
    }

    override fun storeClosed() {
        // The rebuilt cart is discarded and the dashboard tab count is refreshed. This cast
        // requires the host activity to be a DashboardActivity.
        OrderCalculation.clearCartData()
        (activity as DashboardActivity).changeTabCount()
        // The closed-store message includes AppUtils.stRestaurantName.
        requireActivity().showDialog(
            resources.getString(
                R.string.Restaurant_Closed_Come_back,
                AppUtils.stRestaurantName
            )
        )
    }

    private fun generateOrderHistoryList(
        historyMap: List<HistoryNewModel.OrderModel>,
        count: Int
    ) {
        // onHistoryResponse has already reset the list when count is 0. In both cases the new page
        // is appended in server order.
        if (count == 0) {
            listOrderList = ArrayList()
        }
        listOrderList.addAll(historyMap)
    }

    override fun noInternet() {
        // Clearing the guard lets the same offset be requested again once the connection is back.
        // The list stays visible under the no-internet panel.
        requestedOffset = -1
        mBinding.layoutNoData.imageNoDataDP.setImageDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.ic_no_internet
            )
        )
        mBinding.layoutNoData.tvNoDataTitle.text = resources.getString(R.string.no_internet)
        mBinding.layoutNoData.tvNoDataMsg.text = resources.getString(R.string.no_result_internet)
        mBinding.layoutNoData.tvNoDataMsg.visible()
        mBinding.layoutNoData.lvNoDataMain.visible()
    }

    override fun noDataOffer() {
        // The list is hidden and the no-data panel is shown in its place.
        mBinding.recyclerViewCommon.gone()
        mBinding.layoutNoData.imageNoDataDP.setImageDrawable(
            ContextCompat.getDrawable(
                activity as AppCompatActivity,
                R.drawable.ic_no_history
            )
        )
        // The title names the tab: tab 0 uses the "ongoing" text, and any other position uses
        // "past".
        mBinding.layoutNoData.tvNoDataTitle.text = resources.getString(
            R.string.no_History_custom_message,
            if (positionOfTab == 0) resources.getString(R.string.ongoing) else resources.getString(
                R.string.past
            )
        )
        mBinding.layoutNoData.tvNoDataMsg.text = resources.getString(R.string.no_result_internet)
        // The message text is set but hidden, so only the image and title are shown for empty
        // history.
        mBinding.layoutNoData.tvNoDataMsg.gone()
        mBinding.layoutNoData.lvNoDataMain.visible()
    }

    override fun userNotLogin() {
        mBinding.recyclerViewCommon.gone()
        // A guest user gets a separate no-data view, not the layoutNoData panel.
        mBinding.linearCommonNoData.visible()
        mBinding.tvCommonNoData.text = resources.getString(R.string.no_user_history)
    }

    override fun showShimmerBanner() {
        // invisible rather than gone, so the list keeps its space while the shimmer placeholder
        // runs.
        mBinding.recyclerViewCommon.invisible()
        mBinding.shimmerOffer.shimmerCommon.visible()
        mBinding.shimmerOffer.shimmerCommon.startShimmer()
    }

    override fun hideShimmerBanner() {
        // Also ends a pull-to-refresh spinner, so one callback closes both kinds of loading
        // indicator.
        if (mBinding.swipeToRefreshCommon.isRefreshing) {
            mBinding.swipeToRefreshCommon.isRefreshing = false
        }
        mBinding.recyclerViewCommon.visible()
        mBinding.shimmerOffer.shimmerCommon.gone()
        mBinding.shimmerOffer.shimmerCommon.stopShimmer()
    }

    /*********************************************************** ORDER AUTO REFRESH BROADCAST ****************************************************************/

    private val receiverBroadcast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A push notification reloads from offset 0, so any order status change replaces the
            // whole list.
            count = 0
            presenter.callOrderHistory(count, positionOfTab)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is unregistered both here and in onPause. It is registered again in
        // onStart.
        if (receiverBroadcast != null)
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(receiverBroadcast)
    }

    override fun onPause() {
        super.onPause()
        if (receiverBroadcast != null)
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(receiverBroadcast)
    }

    override fun onStart() {
        super.onStart()
        if (receiverBroadcast != null)
            // Only broadcasts with the "pushNotification" action sent through
            // LocalBroadcastManager reach this receiver, and only between onStart and onPause.
            LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                receiverBroadcast,
                IntentFilter("pushNotification")
            )
    }

    /********************************************************* ORDER AUTO REFRESH BROADCAST END ***************************************************************/

}
