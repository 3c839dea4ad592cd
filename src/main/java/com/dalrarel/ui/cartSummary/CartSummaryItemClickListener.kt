/*
 * Handles taps and quantity buttons on cart summary rows by changing the activity's listItems,
 * adapter and promo state directly. A quantity change updates the row count, syncs it to
 * OrderCalculation and refreshes the list. It then re-checks any applied promo against both
 * minimums and refreshes the schedule display.
 */
package com.dalrarel.ui.cartSummary

import android.content.Intent

import com.dalrarel.R
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.ui.cart.CartItemsAdapter
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel.MenuItemDetail
import com.dalrarel.ui.restaurantItemsDetail.RestaurantItemsDetailActivity
import com.dalrarel.utility.checkStringValue

class CartSummaryItemClickListener constructor(private val cartSummaryActivity: CartSummaryActivity): CartItemsAdapter.OnItemClick<MenuItemDetail> {

    /**
     * Opens the item detail screen in cart mode, and the result returns to the activity under
     * request code 103.
     */
    override fun onItemClick(position: Int, model: MenuItemDetail) {
        val intent = Intent(
            cartSummaryActivity, RestaurantItemsDetailActivity::class.java
        ).apply {
            putExtra("storeName", cartSummaryActivity.restaurantModel.name)
            putExtra("item", model)
            putExtra("isRestaurantOn", cartSummaryActivity.restaurantModel.restaurant_on_off  == "1")
            putExtra("parentPos", position)
            putExtra("childPos", -1)
            putExtra("isFromCart", true)
        }
        cartSummaryActivity.startActivityForResult(intent, 103)

    }

    override fun onAddAndRemoveItem(
        stFlag: String,
        position: Int,
        model: MenuItemDetail
    ) {
        // A flag of "1" adds one and any other value removes one. Adding stops once the total that
        // OrderCalculation reports for this item reaches the row's quantity field, and the maximum
        // message is shown instead.
        if (stFlag == "1") {
            if (OrderCalculation.getTotalQtyFromId(model, false) < checkStringValue(
                    cartSummaryActivity.listItems[position].quantity,
                    "0"
                ).toInt()
            ) {
                cartSummaryActivity.listItems[position].menuItemCount += 1
            } else {
                cartSummaryActivity.showMessage(cartSummaryActivity.resources.getString(R.string.Maximum_item_reached))
            }
            OrderCalculation.updateItemCart(cartSummaryActivity.listItems[position])
        } else {
            if (cartSummaryActivity.listItems[position].menuItemCount > 0) {
                cartSummaryActivity.listItems[position].menuItemCount -= 1
            }

            // The row is synced to OrderCalculation before it is removed, so the cart store sees
            // the zero count. checkCartHaveDataOrNot runs after either outcome.
            if (cartSummaryActivity.listItems[position].menuItemCount <= 0) {
                OrderCalculation.updateItemCart(cartSummaryActivity.listItems[position])
                cartSummaryActivity.listItems.removeAt(position)
            } else {
                OrderCalculation.updateItemCart(cartSummaryActivity.listItems[position])
            }
            cartSummaryActivity.checkCartHaveDataOrNot()
        }

        cartSummaryActivity.adapterCart.notifyDataSetChanged()

        // With a promo applied, itemSubTotal plus discountPrice is tested first against the
        // restaurant minimum and then against the promo minimum. For example, 18 plus 2 gives 20,
        // so a minimum of 25 removes the coupon through its remove button.
        if (cartSummaryActivity.promoCodeModel != null) {
            if (OrderCalculation.calculateOrderData().itemSubTotal + OrderCalculation.discountPrice < checkStringValue(
                    cartSummaryActivity.restaurantModel.minimum_order_value,
                    "0"
                ).toDouble()
            ) {
                cartSummaryActivity.mBinding.imageSummaryRemoveCoupon.performClick()
                cartSummaryActivity.showBottomPrice()
            } else if (OrderCalculation.calculateOrderData().itemSubTotal + OrderCalculation.discountPrice < cartSummaryActivity.promoCodeModel!!.minimum_order_amount!!) {
                cartSummaryActivity.mBinding.imageSummaryRemoveCoupon.performClick()
                cartSummaryActivity.showBottomPrice()
            } else {
                // Otherwise the discount is zeroed and the presenter recalculates the promo with
                // isShow set to false.
                OrderCalculation.discountPrice = 0.0
                cartSummaryActivity.presenter.calculatePromoCode(
                    cartSummaryActivity.promoCodeModel!!,
                    false
                )
            }
        } else {
            cartSummaryActivity.showBottomPrice()
        }

        cartSummaryActivity.setScheduleTimeUI()
    }

}
