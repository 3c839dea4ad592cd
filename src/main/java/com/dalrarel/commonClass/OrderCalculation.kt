/*
 * Keeps the app-wide cart in a companion object and prices it. Add, update and clear methods edit
 * the shared listCartItems and then write it to SharedPref under "cart_items", while the chosen
 * restaurant goes under "cart_restaurant"; an empty cart or a null restaurant deletes its key
 * instead. calculateOrderData first drops entries with a count of zero or less, then sums item
 * prices, adds tax and a delivery charge read from the stored settings, and subtracts
 * discountPrice. Options are priced by calculateSingleItemWithCustomisation and its two discount
 * helpers. Entries of one item are told apart by the comma-joined selection ids from
 * getSelectedCustomIds, or by idsMain for a single entry.
 */
package com.dalrarel.commonClass

import android.text.TextUtils
import com.dalrarel.pref.SharedPref
import com.dalrarel.responseModel.SettingModel.Settings
import com.dalrarel.ui.home.model.RestaurantMainModel.RestaurantModel
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel.MenuItemDetail
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel.MenuItemDetail.CustomizeType.Option
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.convertObjectToString
import com.dalrarel.utility.convertStringToObject

/**
 * All state and methods live in the companion, so every caller in the process shares one cart.
 */
class OrderCalculation {
    companion object {
        /**
         * Read by calculateOrderData for the restaurant's own service tax; set it through
         * setRestaurantModelCommon so the stored copy stays in step.
         */
        var restaurantModel: RestaurantModel? = null

        /**
         * Passing null, as clearCartData does, deletes the stored restaurant rather than saving an
         * empty one.
         */
        fun setRestaurantModelCommon(restaurantModel: RestaurantModel?) {
            Companion.restaurantModel = restaurantModel
            if (restaurantModel == null) {
                SharedPref.delete("cart_restaurant")
            } else {
                SharedPref.save("cart_restaurant", convertObjectToString(restaurantModel))
            }
        }

        // Persists the cart, or removes the stored cart when it is empty
        private fun setRestaurantItems(listCartItems: ArrayList<MenuItemDetail>) {
            if (listCartItems.isEmpty()) {
                SharedPref.delete("cart_items")
            } else {
                SharedPref.save("cart_items", convertObjectToString(listCartItems))
            }
        }

        /**
         * The same item_id can appear in several entries with different selections, each holding
         * its own quantity in menuItemCount and its own idsMain. Every method here that changes
         * the list also persists it, except removeZeroQtyItems.
         */
        var listCartItems = ArrayList<MenuItemDetail>()

        /**
         * Taken off the item total in calculateOrderData only after tax and the delivery slab are
         * worked out from the undiscounted total.
         */
        var discountPrice = 0.0
        var SELECTED_DATE: String = ""
        var SELECTED_TIME: String = ""

        /**
         * Counts entries, not quantities, whose item_id matches ignoring case: two entries of one
         * item with counts 3 and 1 give 2.
         */
        fun getSingleItemTotalCounts(ids: String): Int {
            var lastQuantity = 0
            if (listCartItems.isNotEmpty() && listCartItems.size > 0) {
                for (model in listCartItems) {
                    if (model.item_id.equals(ids, ignoreCase = true)) {
                        lastQuantity += 1
                    }
                }
            }
            return lastQuantity
        }

        /**
         * Filters in place, so the list object stays the same; unlike calculateOrderData it does
         * not write the result to SharedPref.
         */
        fun removeZeroQtyItems() {
            val tempList =
                java.util.ArrayList<MenuItemDetail>()
            for (mtMode: MenuItemDetail in listCartItems) {
                if (mtMode.menuItemCount > 0)
                    tempList.add(mtMode)
            }
            listCartItems.clear()
            listCartItems.addAll(tempList)
        }

        /**
         * Always appends without merging, so a reordered item can sit beside an entry with the
         * same item and selections.
         */
        fun addAndRemoveItemFromReOrder(
            selectItem: MenuItemDetail
        ) {
            listCartItems.add(selectItem)
            setRestaurantItems(listCartItems)
        }

        /**
         * isAdd "1" adds one and "-1" takes one away; any other value only persists the list. With
         * isRepeatLastCustomization the newest entry of the item is changed, otherwise the oldest.
         * A decrement may leave a count of zero or below, and such entries stay until
         * removeZeroQtyItems or calculateOrderData drops them.
         */
        fun addAndRemoveItem(isAdd: String, selectItem: MenuItemDetail, isRepeatLastCustomization: Boolean = false) {
            var isAddInCart = false
            if (listCartItems.isNotEmpty() && listCartItems.size > 0) {
                if (isRepeatLastCustomization) {
                    for (i in listCartItems.size - 1 downTo 0) {
                        if (selectItem.item_id == listCartItems[i].item_id) {
                            val isExist = listCartItems[i]
                            isAddInCart = true
                            if (isAdd == "1") {
                                isExist.menuItemCount = isExist.menuItemCount + 1
                            } else if (isAdd == "-1") {
                                isExist.menuItemCount = isExist.menuItemCount - 1
                            }
                            listCartItems[listCartItems.indexOf(isExist)] = isExist
                            break
                        }
                    }
                } else {
                    for (model in listCartItems) {
                        if (selectItem.item_id == model.item_id) {
                            isAddInCart = true

                            if (isAdd == "1") {
                                model.menuItemCount = model.menuItemCount + 1
                            } else if (isAdd == "-1") {
                                model.menuItemCount = model.menuItemCount - 1
                            }
                            listCartItems[listCartItems.indexOf(model)] = model
                            break
                        }
                    }
                }

                // Reached with isAddInCart false only when no entry has this item_id, so
                // addItemInCart finds no match and appends; a "-1" for an item not in the cart
                // changes nothing.
                if (isAdd == "1" && isAddInCart == false) {
                    selectItem.menuItemCount = selectItem.menuItemCount + 1
                    addItemInCart(selectItem)
                }
            } else {
                // Empty cart: the item's own count is raised by one, e.g. 0 becomes 1, before it
                // is added.
                selectItem.menuItemCount = selectItem.menuItemCount + 1
                addItemInCart(selectItem)
            }

            setRestaurantItems(listCartItems)
        }

        // Merges into the latest cart entry with the same item and customisation, otherwise adds a new entry
        fun addItemInCart(item: MenuItemDetail) {
            var isAddInCart = false
            // Stamped even when the item is then merged, so the new idsMain only survives if the
            // item is appended.
            item.idsMain = System.currentTimeMillis()
            val selectedId = getSelectedCustomIds(item)
            for (i in listCartItems.size - 1 downTo 0) {
                // A match needs the same item_id and equal selection-id strings ignoring case;
                // searching from the end merges into the newest such entry. Example: an entry with
                // count 2 and an incoming item with count 1 end as one entry with count 3.
                if (item.item_id == listCartItems[i].item_id && selectedId.equals(
                        getSelectedCustomIds(listCartItems[i]),true)
                ) {
                    val isExist = listCartItems[i]
                    isAddInCart = true
                    isExist.menuItemCount = isExist.menuItemCount + item.menuItemCount
                    listCartItems[listCartItems.indexOf(isExist)] = isExist
                    break
                }
            }
            if (!isAddInCart) {
                listCartItems.add(item)
            }

            setRestaurantItems(listCartItems)
        }

        /**
         * Replaces the last entry with this item_id, since the loop does not stop at the first
         * hit, or appends; counts are not merged, so the incoming item's count wins.
         */
        fun updateItemWithoutCustomisation(item: MenuItemDetail) {
            var selectedIndex = -1
            for (i in listCartItems.indices) {
                if (listCartItems[i].item_id == item.item_id) {
                    selectedIndex = i
                }
            }
            if (selectedIndex != -1) {
                listCartItems[selectedIndex] = item
            } else {
                listCartItems.add(item)

            }

            setRestaurantItems(listCartItems)
        }

        /**
         * Finds the entry by idsMain, the stamp set in addItemInCart, so one customised entry can
         * be swapped without touching other entries of the same item; appends when no idsMain
         * matches.
         */
        fun updateItemCart(item: MenuItemDetail) {
            var selectedIndex = -1
            for (i in listCartItems.indices) {
                if (listCartItems[i].idsMain.equals(item.idsMain)) {
                    selectedIndex = i
                }
            }
            if (selectedIndex != -1) {
                listCartItems[selectedIndex] = item
            } else {
                listCartItems.add(item)
            }

            setRestaurantItems(listCartItems)
        }

        /**
         * Delivery charge used when the settings give "Distance" as the delivery charge type;
         * calculateOrderData reads it but never sets it.
         */
        var deliveryChargeKM = 0.0

         /**
          * Resets all six fields to their start values and deletes both stored keys.
          */
         fun clearCartData() {
            listCartItems.clear()
            // A new list is assigned after clearing, so a caller still holding the old reference
            // sees it empty.
            listCartItems = java.util.ArrayList()
            discountPrice = 0.0
            deliveryChargeKM = 0.0
            SELECTED_DATE = ""
            SELECTED_TIME = ""
             setRestaurantModelCommon(null)
            setRestaurantItems(listCartItems)
        }

        /**
         * Returns totals for the current cart and, as a side effect, prunes and persists it.
         */
        fun calculateOrderData(): CalculationResult {
            val tempList =java.util.ArrayList<MenuItemDetail>()

            for (mtMode: MenuItemDetail in listCartItems) {
                if (mtMode.menuItemCount > 0)
                    tempList.add(mtMode)
            }
            // Unlike removeZeroQtyItems this swaps in a new list object, so references taken
            // earlier keep the unpruned contents.
            listCartItems = ArrayList<MenuItemDetail>()
            listCartItems.addAll(tempList)
            setRestaurantItems(listCartItems)
            var totalQuantity = 0
            var totalItemAmount = 0.0
            var tax = 0.0
            var distanceCharge = 0.0
            var distanceBaseCharge = 0.0
            var grandTotal: Double
            if (listCartItems.isNotEmpty() && listCartItems.size > 0) {
                for (model in listCartItems) {
                    val quantity = model.menuItemCount
                    var price = 0f
                    // Entries with customize_type go through calculateSingleItemWithCustomisation,
                    // which already multiplies by quantity and returns a string; both paths
                    // compute in Float before being added as Double.
                    price = if (model.customize_type.size > 0) {
                        calculateSingleItemWithCustomisation(
                            model,
                            quantity
                        ).toFloat()
                    } else {
                        model.price.checkStringValue("0").toFloat() * quantity
                    }
                    totalItemAmount += price.toDouble()
                    totalQuantity += quantity
                }
            }
            // Settings come from the stored "settingData" value; when it is absent, tax and
            // delivery both stay 0.0.
            val settingData = convertStringToObject("settingData", Settings::class.java)

            if (settingData != null) {
                // Tax is added only when included_tax gives "0"; otherwise tax stays 0.0.
                if (settingData.included_tax.checkStringValue("0") == "0") {
                    var taxPer = 0.0F
                    if (restaurantModel != null && restaurantModel!!.restaurant_service_tax.checkStringValue() && restaurantModel!!.restaurant_service_tax.checkStringValue("0")
                            .toDouble() > 0
                    ) {
                        taxPer = restaurantModel!!.restaurant_service_tax.checkStringValue("0")
                            .toFloat()
                    }
                    // A positive restaurant rate wins, else the settings rate is used. Example:
                    // items 200.0 at rate 5 give tax 10.0.
                    taxPer =
                        if (taxPer > 0) taxPer else settingData.restaurant_service_tax.checkStringValue(
                            "0"
                        ).toFloat()
                    tax = totalItemAmount * taxPer / 100
                }

                // No delivery charge when AppUtils.ORDER_TYPE is "0"; charges is dereferenced with
                // !!, so null charges throw here.
                if (AppUtils.ORDER_TYPE != "0") {
                    if (settingData.charges!!.isNotEmpty()) {
                        if (settingData.delivery_charges_type.checkStringValue("").equals("Amount",true)){
                            var selectedItem = -1
                            for (i in settingData.charges!!.indices) {
                                val minValue =
                                    settingData.charges!![i].min_value.checkStringValue("0")
                                        .toFloat()
                                val maxValue =
                                    settingData.charges!![i].max_value.checkStringValue("0")
                                        .toFloat()
                                // Ranges include both ends and the loop keeps the last match.
                                // Example: ranges 0–100 charging 30 and 100–500 charging 20 give
                                // 20 for totals of 100 and 250; a total of 600 matches none and
                                // takes the first, 30.
                                if (totalItemAmount >= minValue && totalItemAmount <= maxValue) {
                                    selectedItem = i
                                }
                            }

                            // Falls back to the first charge when no range matches
                            val selectedCharges =
                                if (selectedItem == -1) 0 else selectedItem
                            distanceBaseCharge =
                                settingData.charges!![selectedCharges].delivery_charges.checkStringValue(
                                    "0"
                                ).toDouble()
                        }else if (settingData.delivery_charges_type.checkStringValue("").equals("Distance",true)){
                            distanceBaseCharge =
                                deliveryChargeKM
                        }

                    }
                }
            }

            // Example: items 200, discount 20, tax 10 and delivery 20 give a reported item amount
            // of 180 and a grand total of 210.
            if (discountPrice != 0.0) {
                totalItemAmount -= discountPrice
            }
            grandTotal = totalItemAmount
            grandTotal += distanceBaseCharge
            grandTotal += tax
            grandTotal += distanceCharge
            val calculationModel = CalculationResult(
                totalQuantity,
                totalItemAmount,
                tax,
                distanceBaseCharge,
                grandTotal,
                discountPrice,
                distanceCharge
            )

            return calculationModel
        }

        /**
         * Returns one entry's unit price times qty as a string. The unit price is the base price
         * plus each selected option (selection_id in the type's listParent) and each selected
         * sub-option of it (in the option's listChild), each after its discount. Example: base
         * 100, one option at 20, no discount, qty 2 give "240.0". When is_customization is 0 or
         * less, selections are ignored.
         */
        fun calculateSingleItemWithCustomisation(modelItem: MenuItemDetail, qty: Int): String {
            var mainItemPrice = 0.0
            mainItemPrice = if (modelItem.is_customization > 0) {
                var itemPrice = modelItem.price.checkStringValue("0").toDouble()
                for (customizationType in modelItem.customize_type) {
                    if (customizationType.option.size > 0) {
                        for (option in customizationType.option) {
                            if (customizationType.listParent.contains(option.selection_id)) {
                                itemPrice += getSelectionCustomisationPriceWithDiscount(
                                    option.selection_price.checkStringValue("0").toDouble(),
                                    modelItem
                                )
                                for (optionChild in option.options) {
                                    if (option.listChild.contains(optionChild.selection_id)) {
                                        itemPrice += getSelectionCustomisationPriceWithDiscountSub(
                                            optionChild.selection_price.checkStringValue("0")
                                                .toDouble(),
                                            option,
                                            modelItem
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                itemPrice
            } else {
                modelItem.price.checkStringValue("0").toDouble()
            }
            return (mainItemPrice * qty).toString()
        }

        /**
         * The discount applies to the option price only, and only when base plus option price
         * reaches minimum_order_amount; the percentage is capped at maximum_discount_amount.
         * Example: base 100, option 20, 10% with cap 5 give 18.0; with cap 1 they give 19.0.
         */
        private fun getSelectionCustomisationPriceWithDiscount(
            selectionPrice: Double,
            itemDetail: MenuItemDetail
        ): Double {
            var tempPrice = selectionPrice
            val finalSelectionPrice = itemDetail.price.checkStringValue("0.0").toDouble() +
                    selectionPrice

            if (itemDetail.discount != null) {
                if (finalSelectionPrice >= itemDetail.discount!!.minimum_order_amount.checkStringValue(
                        "0"
                    ).toDouble()
                ) {
                    var discountPrice =
                        itemDetail.discount!!.discount.checkStringValue("0").toDouble() / 100 *
                                tempPrice

                    if (discountPrice > itemDetail.discount!!.maximum_discount_amount.checkStringValue(
                            "0"
                        ).toDouble()
                    ) {
                        discountPrice =
                            itemDetail.discount!!.maximum_discount_amount.checkStringValue("0")
                                .toDouble()
                    }
                    tempPrice -= discountPrice
                }
            }
            return tempPrice
        }

        /**
         * Same rule for a sub-option, but itemChild is the parent option and its price also counts
         * towards the threshold: base 100, parent 20 and sub-option 10 are tested as 130.
         */
        private fun getSelectionCustomisationPriceWithDiscountSub(
            selectionPrice: Double,
            itemChild: Option,
            itemDetail: MenuItemDetail
        ): Double {
            var tempPrice = selectionPrice
            val finalSelectionPrice = itemDetail.price.checkStringValue("0.0").toDouble() +
                    selectionPrice + itemChild.selection_price.checkStringValue("0.0").toDouble()
            if (itemDetail.discount != null) {
                if (finalSelectionPrice >= itemDetail.discount!!.minimum_order_amount.checkStringValue(
                        "0"
                    ).toDouble()
                ) {
                    val discountPrice =
                        itemDetail.discount!!.discount.checkStringValue("0").toDouble() / 100 *
                                tempPrice
                    tempPrice =
                        if (discountPrice > itemDetail.discount!!.maximum_discount_amount.checkStringValue(
                                "0"
                            ).toDouble()
                        ) {
                            tempPrice -
                                    itemDetail.discount!!.maximum_discount_amount.checkStringValue("0")
                                        .toDouble()
                        } else {
                            tempPrice - discountPrice
                        }
                }
            }
            return tempPrice
        }

        /**
         * Sums menuItemCount over entries with exactly this item_id, case-sensitive unlike
         * getSingleItemTotalCounts. Example: entries with counts 2 and 3 give 5.
         */
        fun getTotalQtyFromId(currentQty: Int, ids: String): Int {
            var lastQuantity = 0
            if (listCartItems.isNotEmpty() && listCartItems.size > 0) {
                for (model in listCartItems) {
                    if (model.item_id == ids) {
                        lastQuantity += model.menuItemCount
                    }
                }
            }
            return lastQuantity
        }

        /**
         * With isFromCart the entry whose idsMain equals modelMain's is left out, giving the
         * quantity held by the item's other entries: entries A with 2 and B with 3, editing A,
         * give 3.
         */
        fun getTotalQtyFromId(modelMain: MenuItemDetail, isFromCart: Boolean): Int {
            var lastQuantity = 0
            for (model in listCartItems) {
                if (isFromCart) {
                    if (model.item_id == modelMain.item_id && model.idsMain != modelMain.idsMain) {
                        lastQuantity += model.menuItemCount
                    }
                } else {
                    if (model.item_id == modelMain.item_id) {
                        lastQuantity += model.menuItemCount
                    }
                }
            }
            return lastQuantity
        }

        /**
         * Builds the key compared in addItemInCart: for each type with selections, its parent ids
         * followed by the child ids of the selected options, joined by commas. Example: listParent
         * ["3","7"] with option 3 holding child ["9"] gives "3,7,9". The order follows the lists,
         * so the same picks stored in another order give another key. Returns "" when nothing is
         * selected or is_customization is 0 or less.
         */
        fun getSelectedCustomIds(item: MenuItemDetail): String {
            val listChild: ArrayList<String> = ArrayList()
            var ids = ""
            if (item.is_customization > 0) {
                for (customize_type in item.customize_type) {
                    if (customize_type.listParent.isNotEmpty()) {
                        listChild.addAll(customize_type.listParent)
                        if (customize_type.option.size > 0) {
                            for (option in customize_type.option) {
                                if (customize_type.listParent.contains(option.selection_id)) {
                                    listChild.addAll(option.listChild)
                                }
                            }
                        }
                    }
                }
                if (listChild.size > 0) {
                    ids = TextUtils.join(",", listChild)
                }
            }

            return ids
        }

        /**
         * Looks at the newest cart entry with this item_id, the one addAndRemoveItem changes when
         * repeating the last customisation; gives "" when the item is not in the cart.
         */
        fun getLastCustomizeItemIds(item: MenuItemDetail): String {
            var selectedItemDetails: MenuItemDetail? = null
            for (i in listCartItems.size - 1 downTo 0) {
                if (item.item_id == listCartItems[i].item_id) {
                    selectedItemDetails = listCartItems[i]
                    break
                }
            }
            return if (selectedItemDetails != null) getSelectedCustomIds(
                selectedItemDetails
            ) else ""
        }
    }
}
