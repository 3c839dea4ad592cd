/*
 * Renders one customisation group's options as a RecyclerView list, shows each option's discounted
 * price, and records taps as selection ids in the shared listParent list. Single-choice mode
 * applies when stSelection is "1" and minSelect is 1, and uses radio icons. Any other combination
 * uses checkboxes, caps the count at stSelection (0 means no cap) and refuses deselection below
 * minSelect. Options that carry sub options are not selected directly; a tap opens
 * ItemSubChildActivity for result 102. Every in-place selection change calls notifyDataSetChanged
 * and then listener.onCalculationOfItems so the host can recompute its totals.
 */
package com.dalrarel.ui.restaurantItemsDetail.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.databinding.ItemItemChildBinding
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel.MenuItemDetail
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel.MenuItemDetail.CustomizeType.Option
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel.MenuItemDetail.CustomizeType.Option.Options
import com.dalrarel.ui.restaurantItemsDetail.itemSubChild.ItemSubChildActivity
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.showToast
import com.dalrarel.utility.visible

/**
 * listParent is the caller's own list object and is mutated in place, so the caller sees every
 * change without a copy being returned; parentPos identifies this group when a sub-option screen
 * is launched.
 */
class ChildAdapter(
    var mContext: Context,
    var list: MutableList<Option>,
    var stSelection: String,
    var listParent: MutableList<String>,
    var parentPos: Int,
    var listener: AllItemCalculate,
    val minSelect: Int,
    val itemDetail: MenuItemDetail,
) : RecyclerView.Adapter<ChildAdapter.ItemViewHolder>() {

    /**
     * The discount is a percentage of selectionPrice only, but eligibility is tested on item price
     * plus selectionPrice, and the reduction is capped at maximum_discount_amount. Example: price
     * 100, selection 20, discount 10, minimum 50 gives subtotal 120, reduction 2, result 18; with
     * a maximum of 1 the result is 19.
     */
    private fun getSelectionCustomisationPriceWithDiscount(selectionPrice: Double, itemDetail: MenuItemDetail): Double {
        var mSellingPrice = selectionPrice
        val currentSubTotal = checkStringValue(itemDetail.price, "0.0").toDouble() + selectionPrice
        if (itemDetail.discount != null && currentSubTotal >= checkStringValue(itemDetail.discount!!.minimum_order_amount, "0").toDouble()) {
            var discountAmount = (checkStringValue(itemDetail.discount!!.discount, "0").toDouble() / 100) * selectionPrice
            if (discountAmount > checkStringValue(itemDetail.discount!!.maximum_discount_amount, "0").toDouble()) {
                discountAmount = checkStringValue(itemDetail.discount!!.maximum_discount_amount, "0").toDouble()
            }
            mSellingPrice -= discountAmount
        }
        return mSellingPrice
    }

    /**
     * Walks listSubOption rather than listChild, so names come out in option order and ids in
     * listChild that match no sub option are ignored. Example: options A(1), B(2), C(3) with
     * listChild [3, 1] give "A, C" using joinToString's default separator.
     */
    private fun getSubChildSelectedName(listChild: MutableList<String>, listSubOption: MutableList<Options>): String {
        val listTemp = arrayListOf<String>()
        listSubOption.forEach { subOptionItem ->
            if (listChild.contains(subOptionItem.selection_id))
                listTemp.add(checkStringValue(subOptionItem.selection_name, ""))
        }
        return listTemp.joinToString { it }
    }

    /**
     * Adds the discounted price of each chosen sub option to stAmountChild, which the caller
     * passes as the parent option's already discounted price, and formats the sum with the
     * currency.
     */
    private fun getSubChildSelectedPrice(
        data: Option,
        listChild: MutableList<String>,
        listSubOption: MutableList<Options>,
        stAmountChild: Double,
    ): String {
        var stAmount = 0.0
        listSubOption.forEach { subOptionItem ->
            if (listChild.contains(subOptionItem.selection_id))
                stAmount += getSelectionCustomisationPriceWithDiscountSub(
                    checkStringValue(subOptionItem.selection_price, "0").toDouble(),
                    data,
                    itemDetail,
                )
        }
        stAmount += stAmountChild
        return AppUtils.getAmountWithCurrency(stAmount)
    }

    /**
     * Unlike the parent-level version, the eligibility subtotal also includes the parent option's
     * price, so a sub option can qualify where its parent alone would not. Example: item 40,
     * option 10, sub option 5, minimum 50 gives 55, so the discount applies; a reduction above the
     * maximum subtracts the maximum itself.
     */
    private fun getSelectionCustomisationPriceWithDiscountSub(
        selectionPrice: Double,
        itemChild: Option,
        itemDetail: MenuItemDetail,
    ): Double {
        var mSellingPrice = selectionPrice
        val currentSubTotal = checkStringValue(itemDetail.price, "0.0").toDouble() +
                selectionPrice +
                checkStringValue(itemChild.selection_price, "0.0").toDouble()
        if (itemDetail.discount != null && currentSubTotal >= checkStringValue(itemDetail.discount!!.minimum_order_amount, "0").toDouble()) {
            val discountAmount = (checkStringValue(itemDetail.discount!!.discount, "0").toDouble() / 100) * selectionPrice
            if (discountAmount > checkStringValue(itemDetail.discount!!.maximum_discount_amount, "0").toDouble()) {
                mSellingPrice -= checkStringValue(itemDetail.discount!!.maximum_discount_amount, "0").toDouble()
            } else {
                mSellingPrice -= discountAmount
            }
        }
        return mSellingPrice
    }

    inner class ItemViewHolder(
        var mBinding: ItemItemChildBinding,
    ) : RecyclerView.ViewHolder(mBinding.root) {
        /**
         * position is captured here for the click handler, so it is the adapter position at bind
         * time.
         */
        fun bind(data: Option, position: Int) {
            mBinding.tvItemChildName.text = data.selection_name

            // show the sub-customisation icon only when sub options exist
            if (data.options == null || data.options.isEmpty()) {
                mBinding.imageItemChildSubCustomItem.gone()
            } else {
                mBinding.imageItemChildSubCustomItem.visible()
            }

            // set the selected name
            if (listParent.contains(data.selection_id) &&
                checkStringValue(getSubChildSelectedName(data.listChild, data.options))
            ) {
                mBinding.tvItemChildSubOptionName.text =
                    getSubChildSelectedName(data.listChild, data.options)
                mBinding.tvItemChildSubOptionName.visible()
                mBinding.tvItemChildPrice.text =
                    "+ " + getSubChildSelectedPrice(
                        data,
                        data.listChild,
                        data.options,
                        getSelectionCustomisationPriceWithDiscount(checkStringValue(data.selection_price, "0.0").toDouble(), itemDetail),
                    )
            } else {
                mBinding.tvItemChildSubOptionName.gone()
                mBinding.tvItemChildPrice.text = "+ " + AppUtils.getAmountWithCurrency(
                    getSelectionCustomisationPriceWithDiscount(
                        checkStringValue(
                            data.selection_price,
                            "0.0"
                        ).toDouble(), itemDetail
                    )
                )
            }

            // check for the selected or not
            if (stSelection == "1" && minSelect == 1) {
                if (listParent.contains(data.selection_id)) {
                    mBinding.imageItemChildType.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.ic_checked_circle
                        )
                    )
                } else {
                    mBinding.imageItemChildType.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.ic_unchecked_circle
                        )
                    )
                }
            } else {
                if (listParent.contains(data.selection_id)) {
                    mBinding.imageItemChildType.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.ic_checked
                        )
                    )
                } else {
                    mBinding.imageItemChildType.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.ic_uncheck
                        )
                    )
                }
            }

            mBinding.linearItemChildMain.setSafeOnClickListener {

                // Taps are ignored while the item is sold out, so no selection or calculation
                // happens.
                if (checkStringValue(itemDetail.is_sold_out, "0") == "1")
                    return@setSafeOnClickListener

                if (stSelection == "1" && minSelect == 1) {
                    // Single-choice with no sub options replaces whatever is selected; tapping the
                    // already selected option re-adds it, so it stays selected.
                    if (data.options == null || data.options.isEmpty()) {
                        if (listParent.size > 0) {
                            listParent.clear()
                        }
                        listParent.add(checkStringValue(data.selection_id, ""))
                        notifyDataSetChanged()
                        listener.onCalculationOfItems()
                    } else {
                        // An option with sub options is deselected on a second tap, which in
                        // single-choice mode leaves nothing selected.
                        if (listParent.contains(data.selection_id)) {
                            listParent.remove(data.selection_id)
                            notifyDataSetChanged()
                            listener.onCalculationOfItems()
                        } else {
                            // The extras carry the option, the group position, the option position
                            // and the item detail; the activity cast throws if mContext is not an
                            // Activity.
                            val intent = Intent(
                                mContext,
                                ItemSubChildActivity::class.java,
                            ).apply {
                                putExtra("sunChildData", data)
                                putExtra("mainPos", parentPos)
                                putExtra("childPos", position)
                                putExtra("itemDetail", itemDetail)
                            }
                            (mContext as Activity).startActivityForResult(intent, 102)
                        }
                    }
                } else {
                    if (data.options == null || data.options.isEmpty()) {
                        if (listParent.size > 0) {
                            if (listParent.contains(data.selection_id)) {
                                // Deselecting is refused when it would leave fewer than minSelect
                                // choices. Example: minSelect 2 with two selected shows the toast
                                // and keeps both; notify and the listener still run below.
                                if (listParent.size <= minSelect) {
                                    mContext.showToast(
                                        mContext.resources.getString(
                                            R.string.min_custom_item_select,
                                            minSelect.toString()
                                        )
                                    )
                                } else {
                                    listParent.remove(data.selection_id)
                                }
                            } else {
                                // At the cap, the oldest choice at index 0 is dropped so the
                                // newest tap wins. Example: cap "2" with [a, b], tapping c gives
                                // [b, c]. stSelection.toInt throws if the string is not numeric.
                                if (stSelection.toInt() != 0 &&
                                    listParent.size >= stSelection.toInt()
                                ) {
                                    if (listParent.size > 0) {
                                        listParent.removeAt(0)
                                    }
                                }
                                listParent.add(checkStringValue(data.selection_id, ""))
                            }
                        } else {
                            // The same cap rule applies when nothing is selected yet, and the
                            // tapped id is then added.
                            if (stSelection.toInt() != 0 &&
                                listParent.size >= stSelection.toInt()
                            ) {
                                if (listParent.size > 0) {
                                    listParent.removeAt(0)
                                }
                            }
                            listParent.add(checkStringValue(data.selection_id, ""))
                        }
                        notifyDataSetChanged()
                        listener.onCalculationOfItems()
                    } else {
                        // Multi-choice options with sub options behave as in single-choice mode: a
                        // second tap deselects, a first tap opens the sub-option screen.
                        if (listParent.contains(data.selection_id)) {
                            listParent.remove(data.selection_id)
                            notifyDataSetChanged()
                            listener.onCalculationOfItems()
                        } else {
                            val intent = Intent(
                                mContext,
                                ItemSubChildActivity::class.java,
                            ).apply {
                                putExtra("sunChildData", data)
                                putExtra("mainPos", parentPos)
                                putExtra("childPos", position)
                                putExtra("itemDetail", itemDetail)
                            }
                            (mContext as Activity).startActivityForResult(intent, 102)
                        }
                    }
                }
            }
        }
    }

    /**
     * attachToParent is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(ItemItemChildBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    /**
     * Passes the adapter position along with the option so the click handler can send it as
     * childPos.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    /**
     * Called after each in-place selection change, once the list has been redrawn.
     */
    interface AllItemCalculate {
        fun onCalculationOfItems()
    }
}
