/*
 * Drives an order-status screen. It loads one order's details and that order's rating state
 * through the API manager and hands the results to the view. It also turns the order's status
 * string into an ordered list of steps: five steps for delivery orders and four for pickup. Both
 * network calls go out only when the device is online and the order id is non-empty. Their
 * callbacks check isNotSafeToCallViewBack before updating the view. The two list builders make no
 * calls and touch no shared state, so they can run at any time with a loaded result.
 */
package com.dalrarel.ui.orderStatus

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.dalrarel.R
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.ui.orderStatus.model.CheckRateUsResponse
import com.dalrarel.ui.orderStatus.model.OrderDetailsMainModel
import com.dalrarel.ui.orderStatus.model.OrderStatusModel
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.getOrderStatusTime

/**
 * The view passed in must also implement LifecycleOwner, because it is cast before reaching the
 * base class; a view that does not would throw ClassCastException on construction.
 */
class OrderStatusPresenter(
  view: OrderStatusContract.OrderStatusView,
  var dependenciesProvider: DependenciesProvider
) : LifecycleAwarePresenter<OrderStatusContract.OrderStatusView>(view as LifecycleOwner),
  OrderStatusContract.OrderStatusPresenter {

  /**
   * isRefresh is not used here except to be handed back unchanged to view.setOrderDetails, so the
   * view decides what a refresh means.
   */
  override fun getOrderDetails(orderId: String, isRefresh: Boolean) {
    if (dependenciesProvider.getNetworkStatusService.isOnline() && orderId.isNotEmpty()) {
      val params = HashMap<String, String>()
      // Vendor and language come from shared AppUtils values, so the request reflects whatever
      // they hold at call time; the keys are sent exactly as written.
      params["vendor_id"] = AppUtils.VENDOR_ID
      params["is_langauge"] = AppUtils.stLanguage
      params["order_id"] = orderId

      view.showProgress()
      dependenciesProvider.apisManager.getOrderDetails(
        params, object : ApiCommonCallback<OrderDetailsMainModel>() {
          override fun onSuccess(response: OrderDetailsMainModel) {
            // Progress is hidden before the safety check, so the spinner is dismissed even when
            // the view is no longer safe to update further.
            view.hideProgress()
            if (isNotSafeToCallViewBack()) {
              return
            }
            // Any code other than 200 leads to no view call here, so the user sees only the
            // spinner disappear.
            if (response.code == 200) {
              // A missing or empty result list falls back to a blank result.
              view.setOrderDetails(response.result?.firstOrNull() ?: OrderDetailsMainModel.OrderDetailsResult(), isRefresh)
            }
          }

          override fun onError(model: NetworkingError) {
            view.hideProgress()
            if (isNotSafeToCallViewBack()) {
              return
            }
            view.showError(model)
          }

          // An unauthenticated reply only hides the progress; nothing else is sent to the view.
          override fun onUnauthenticated() {
            view.hideProgress()
            if (isNotSafeToCallViewBack()) {
              return
            }
          }

        }
      )
    } else {
      // Reached when offline or when orderId is empty; no request is made and progress is never
      // shown.
      view.showMessage(R.string.no_internet_connection)
    }
  }

  override fun generateOrderStatusList(
    context: Context, model: OrderDetailsMainModel.OrderDetailsResult
  ): List<OrderStatusModel> {
    // Every step starts as not done with the waiting text; the status checks below only flip a
    // leading run of steps to done, so later steps keep the waiting text.
    val statusArray: ArrayList<OrderStatusModel> = ArrayList()
    statusArray.add(
      0, OrderStatusModel(
        false, "Placed", context.resources.getString(R.string.order_placed),
        context.resources.getString(R.string.waiting)
      )
    )
    statusArray.add(
      1, OrderStatusModel(
        false, "ReadyToServe", context.resources.getString(R.string.order_in_kitchen),
        context.resources.getString(R.string.waiting)
      )
    )
    statusArray.add(
      2, OrderStatusModel(
        false, "OnTheWay", context.resources.getString(R.string.on_the_way),
        context.resources.getString(R.string.waiting)
      )
    )
    statusArray.add(
      3, OrderStatusModel(
        false, "Arrived", context.resources.getString(R.string.arrived),
        context.resources.getString(R.string.waiting)
      )
    )
    statusArray.add(
      4, OrderStatusModel(
        false, "Delivered", context.resources.getString(R.string.delivered),
        context.resources.getString(R.string.waiting)
      )
    )
    //placed
    if (model.order_status.equals("Placed", true)) {
      // Status matching ignores case. For example, "OnTheWay" marks steps 0 to 2 done with times
      // from order_date, confirm_date and ontheway_date, while Arrived and Delivered stay waiting.
      // A status that matches none of the checks, such as "Cancelled", leaves all five steps
      // waiting.
      statusArray[0].done = true
      statusArray[0].statusMsg =
        context.resources.getString(R.string.received_order_msg, checkStringValue(model.restaurant_name, ""))
      // When getOrderStatusTime yields null, the time is shown as an empty string rather than
      // failing.
      statusArray[0].time = model.order_date.getOrderStatusTime() ?: ""
    }

    //Kitchen
    if (model.order_status.equals("InKitchen", true) || model.order_status.equals(
        "ReadyToServe",
        true
      )
    ) {
      // In the delivery flow, InKitchen and ReadyToServe both mark exactly the first two steps
      // done. The second step's key is "ReadyToServe" even though it covers both statuses.
      statusArray[0].done = true
      statusArray[0].statusMsg =
        context.resources.getString(R.string.received_order_msg, checkStringValue(model.restaurant_name, ""))
      statusArray[0].time = model.order_date.getOrderStatusTime() ?: ""

      statusArray[1].done = true
      statusArray[1].statusMsg =
        context.resources.getString(R.string.your_order_in_kitchen, checkStringValue(model.restaurant_name, ""))
      statusArray[1].time = model.confirm_date.getOrderStatusTime() ?: ""
    }

    //On the way
    if (model.order_status.equals("OnTheWay", true)) {
      statusArray[0].done = true
      statusArray[0].statusMsg =
        context.resources.getString(R.string.received_order_msg, checkStringValue(model.restaurant_name, ""))
      statusArray[0].time = model.order_date.getOrderStatusTime() ?: ""

      statusArray[1].done = true
      statusArray[1].statusMsg =
        context.resources.getString(R.string.your_order_in_kitchen, checkStringValue(model.restaurant_name, ""))
      statusArray[1].time = model.confirm_date.getOrderStatusTime() ?: ""

      statusArray[2].done = true
      statusArray[2].statusMsg =
        context.resources.getString(R.string.your_order_on_the_way, AppUtils.stDriverName)
      statusArray[2].time = model.ontheway_date.getOrderStatusTime() ?: ""
    }

    //Arrived
    if (model.order_status.equals("Arrived", true)) {
      statusArray[0].done = true
      statusArray[0].statusMsg =
        context.resources.getString(R.string.received_order_msg, checkStringValue(model.restaurant_name, ""))
      statusArray[0].time = model.order_date.getOrderStatusTime() ?: ""

      statusArray[1].done = true
      statusArray[1].statusMsg =
        context.resources.getString(R.string.your_order_in_kitchen, checkStringValue(model.restaurant_name, ""))
      statusArray[1].time = model.confirm_date.getOrderStatusTime() ?: ""

      statusArray[2].done = true
      statusArray[2].statusMsg =
        context.resources.getString(R.string.your_order_on_the_way, AppUtils.stDriverName)
      statusArray[2].time = model.ontheway_date.getOrderStatusTime() ?: ""

      statusArray[3].done = true
      // The arrived message takes no format argument, unlike the earlier steps that insert the
      // restaurant name.
      statusArray[3].statusMsg = context.resources.getString(R.string.your_order_arrived)
      statusArray[3].time = model.arrived_date.getOrderStatusTime() ?: ""
    }

    //Order Delivered
    if (model.order_status.equals("Delivered", true)) {
      statusArray[0].done = true
      statusArray[0].statusMsg =
        context.resources.getString(R.string.received_order_msg, checkStringValue(model.restaurant_name, ""))
      statusArray[0].time = model.order_date.getOrderStatusTime() ?: ""

      statusArray[1].done = true
      statusArray[1].statusMsg =
        context.resources.getString(R.string.your_order_in_kitchen, checkStringValue(model.restaurant_name, ""))
      statusArray[1].time = model.confirm_date.getOrderStatusTime() ?: ""

      statusArray[2].done = true
      statusArray[2].statusMsg =
        context.resources.getString(R.string.your_order_on_the_way, AppUtils.stDriverName)
      statusArray[2].time = model.ontheway_date.getOrderStatusTime() ?: ""

      statusArray[3].done = true
      statusArray[3].statusMsg = context.resources.getString(R.string.your_order_arrived)
      statusArray[3].time = model.arrived_date.getOrderStatusTime() ?: ""

      // Only "Delivered" marks all five steps. Each step keeps its own date field, so the times
      // can differ per step.
      statusArray[4].done = true
      statusArray[4].statusMsg = context.resources.getString(R.string.your_order_has_been_delivered)
      statusArray[4].time = model.delivered_date.getOrderStatusTime() ?: ""
    }

    return statusArray
  }

  /**
   * The pickup flow has four steps and, unlike delivery, treats InKitchen and ReadyToServe as
   * separate steps. There is no on-the-way or arrived step.
   */
  override fun generateOrderStatusListPickup(
    context: Context, model: OrderDetailsMainModel.OrderDetailsResult
  ): List<OrderStatusModel> {
    val statusArray: ArrayList<OrderStatusModel> = ArrayList()
    statusArray.add(
      0, OrderStatusModel(
        false, "Placed", context.resources.getString(R.string.order_placed),
        context.resources.getString(R.string.waiting)
      )
    )
    statusArray.add(
      1, OrderStatusModel(
        false, "InKitchen", context.resources.getString(R.string.order_in_kitchen),
        context.resources.getString(R.string.waiting)
      )
    )
    statusArray.add(
      2, OrderStatusModel(
        false, "ReadyToServe", context.resources.getString(R.string.readyToPickup),
        context.resources.getString(R.string.waiting)
      )
    )
    statusArray.add(
      3, OrderStatusModel(
        false, "Delivered", context.resources.getString(R.string.orderCollected),
        context.resources.getString(R.string.waiting)
      )
    )

    //placed
    if (model.order_status.equals("Placed", true)) {
      // As in the delivery list, matching ignores case. For example, "readytoserve" marks steps 0
      // to 2 done and leaves the collected step waiting.
      statusArray[0].done = true
      statusArray[0].statusMsg =
        context.resources.getString(R.string.received_order_msg, checkStringValue(model.restaurant_name, ""))
      statusArray[0].time = model.order_date.getOrderStatusTime() ?: ""
    }

    //Kitchen
    if (model.order_status.equals("InKitchen", true)) {
      statusArray[0].done = true
      statusArray[0].statusMsg =
        context.resources.getString(R.string.received_order_msg, checkStringValue(model.restaurant_name, ""))
      statusArray[0].time = model.order_date.getOrderStatusTime() ?: ""

      statusArray[1].done = true
      statusArray[1].statusMsg =
        context.resources.getString(R.string.your_order_in_kitchen, checkStringValue(model.restaurant_name, ""))
      statusArray[1].time = model.confirm_date.getOrderStatusTime() ?: ""
    }

    //readyToServe
    if (model.order_status.equals("ReadyToServe", true)) {
      statusArray[0].done = true
      statusArray[0].statusMsg =
        context.resources.getString(R.string.received_order_msg, checkStringValue(model.restaurant_name, ""))
      statusArray[0].time = model.order_date.getOrderStatusTime() ?: ""

      statusArray[1].done = true
      statusArray[1].statusMsg =
        context.resources.getString(R.string.your_order_in_kitchen, checkStringValue(model.restaurant_name, ""))
      statusArray[1].time = model.confirm_date.getOrderStatusTime() ?: ""

      statusArray[2].done = true
      statusArray[2].statusMsg =
        context.resources.getString(R.string.your_order_has_pickup, checkStringValue(model.restaurant_name, ""))
      // The ready-to-pickup time is read from delivered_date, the same field the collected step
      // uses below.
      statusArray[2].time = model.delivered_date.getOrderStatusTime() ?: ""
    }

    //Order Delivered
    if (model.order_status.equals("Delivered", true)) {
      statusArray[0].done = true
      statusArray[0].statusMsg =
        context.resources.getString(R.string.received_order_msg, checkStringValue(model.restaurant_name, ""))
      statusArray[0].time = model.order_date.getOrderStatusTime() ?: ""

      statusArray[1].done = true
      statusArray[1].statusMsg =
        context.resources.getString(R.string.your_order_in_kitchen, checkStringValue(model.restaurant_name, ""))
      statusArray[1].time = model.confirm_date.getOrderStatusTime() ?: ""

      statusArray[2].done = true
      statusArray[2].statusMsg =
        context.resources.getString(R.string.your_order_has_pickup, checkStringValue(model.restaurant_name, ""))
      statusArray[2].time = model.delivered_date.getOrderStatusTime() ?: ""

      statusArray[3].done = true
      statusArray[3].statusMsg = context.resources.getString(R.string.your_order_has_been_pickup)
      // For a delivered pickup order, steps 2 and 3 both show the time derived from
      // delivered_date.
      statusArray[3].time = model.delivered_date.getOrderStatusTime() ?: ""
    }

    return statusArray
  }

  /**
   * Unlike getOrderDetails, this call shows no progress. Every outcome except one specific success
   * ends with the rating button hidden.
   */
  override fun callCheckRating(orderId: String) {
    if (dependenciesProvider.getNetworkStatusService.isOnline() && orderId.isNotEmpty()) {
      val params = HashMap<String, String>()
      params["vendor_id"] = AppUtils.VENDOR_ID
      params["is_langauge"] = AppUtils.stLanguage
      // The !! assertion requires userDetails to be set before this call; when it is null, a
      // NullPointerException is thrown before any request is built.
      params["user_id"] = dependenciesProvider.userDetails!!.user_id
      params["order_id"] = orderId
      dependenciesProvider.apisManager.checkRateUsStatus(
        params, object : ApiCommonCallback<CheckRateUsResponse>() {
          override fun onSuccess(response: CheckRateUsResponse) {
            if (isNotSafeToCallViewBack()) {
              return
            }
            if (response.code == 200) {
              // The button is shown only for code 200 with status "false" in any case. For
              // example, "FALSE" shows it, while "true", an empty status or code 401 hide it.
              if (response.result.status.equals("false", true)) {
                view.showRatingButton(true)
              } else {
                view.showRatingButton(false)
              }
            } else {
              view.showRatingButton(false)
            }

          }

          // A network failure hides the button instead of reporting the error, so the screen stays
          // usable without a rating option.
          override fun onError(model: NetworkingError) {
            if (isNotSafeToCallViewBack()) {
              return
            }
            view.showRatingButton(false)
          }

          // An unauthenticated reply is handled the same way as an error: the button is hidden and
          // no message is shown.
          override fun onUnauthenticated() {
            if (isNotSafeToCallViewBack()) {
              return
            }
            view.showRatingButton(false)
          }
        }
      )
    } else {
      // As in getOrderDetails, an empty orderId also lands here and shows the no-connection
      // message, and the rating button is left as it was.
      view.showMessage(R.string.no_internet_connection)
    }
  }
}
