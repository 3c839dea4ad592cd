/*
 * Renders one customisation option's choices as tappable rows and keeps the chosen selection ids
 * in the caller's mutable list. Each row shows the choice's discounted price and a check or radio
 * icon, depending on whether its id is in that list. A tap edits the list in place and then
 * redraws every row. The parent option's data (stSelection, minSelect) decides whether rows act as
 * a single-choice radio group or as capped multi-select checkboxes.
 */
package com.dalrarel.ui.restaurantItemsDetail.itemSubChild

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.databinding.ItemItemChildBinding
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.showToast

/**
 * listChild is changed in place and never copied, so whoever passed it in sees every selection
 * change. stSelection holds the maximum number of picks as a numeric string, and "0" means no cap.
 * minSelect is the fewest picks that may remain when deselecting.
 */
class SubChildAdapter(
    var mContext: Context,
    var list: List<RestaurantItemModel.ItemModel.MenuItemDetail.CustomizeType.Option.Options>,
    var stSelection: String,
    var listChild: MutableList<String>,
    val minSelect: Int,
    val itemChildModel: RestaurantItemModel.ItemModel.MenuItemDetail.CustomizeType.Option,
    val itemDetail: RestaurantItemModel.ItemModel.MenuItemDetail
) : RecyclerView.Adapter<SubChildAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemItemChildBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    inner class ItemViewHolder(var mBinding: ItemItemChildBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(data: RestaurantItemModel.ItemModel.MenuItemDetail.CustomizeType.Option.Options, position: Int) {
            mBinding.tvItemChildName.text = data.selection_name
            // The price shown is this choice's own price after the item-level discount, not the
            // item total.
            mBinding.tvItemChildPrice.text = "+ " + AppUtils.getAmountWithCurrency(
                getSelectionCustomisationPriceWithDiscountSub(
                    checkStringValue(data.selection_price, "0.0").toDouble(),
                    itemChildModel, itemDetail
                )
            )

            // Radio icons are used only when exactly one pick is both allowed and required. Every
            // other combination uses checkbox icons.
            if (stSelection == "1" && minSelect == 1) {
                if (listChild.contains(data.selection_id)) {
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
                if (listChild.contains(data.selection_id)) {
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
                // In radio mode, tapping any row replaces the whole selection with that row's id,
                // so tapping the already chosen row leaves it chosen.
                if (stSelection == "1" && minSelect == 1) {
                    if (listChild.size> 0) {
                        listChild.clear()

                    }
                    listChild.add(data.selection_id.orEmpty())
                    notifyDataSetChanged()
                } else {
                    if (listChild.size> 0) {
                        if (listChild.contains(data.selection_id)) {
                            // A chosen row can be deselected only while more than minSelect ids
                            // remain. For example, with minSelect 1 and one id, the tap shows a
                            // toast instead of removing it.
                            if (listChild.size <= minSelect) {
                                showToast(
                                    mContext,
                                    mContext.resources.getString(
                                        R.string.min_custom_item_select,
                                        minSelect.toString()
                                    )
                                )
                            } else {
                                listChild.remove(data.selection_id)
                            }
                        } else {
                            // When the cap is reached, the oldest pick at index 0 is dropped
                            // before the new id is added. For example, with cap 2 and [a, b],
                            // tapping c gives [b, c].
                            if (stSelection.toInt() != 0) {
                                if (listChild.size >= stSelection.toInt()) {
                                    if (listChild.size > 0) {
                                        listChild.removeAt(0)
                                    }
                                }
                            }
                            listChild.add(data.selection_id.orEmpty())
                        }
                    } else {
                        // This branch mirrors the one above for an empty list, so the new id is
                        // simply added.
                        if (stSelection.toInt() != 0) {
                            if (listChild.size >= stSelection.toInt()) {
                                if (listChild.size > 0) {
                                    listChild.removeAt(0)
                                }
                            }
                        }
                        listChild.add(data.selection_id.orEmpty())
                    }
                    // Redrawing every row is needed because a single tap can uncheck a different
                    // row, such as the one evicted at index 0.
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The qualifying check uses the item price plus this choice's price plus the parent option's
     * price. The percentage, however, is applied only to this choice's price. For example, with
     * item 10, choice 2, option 1 and a minimum order of 12, the subtotal is 13 and qualifies. A
     * 10% discount then takes 0.2, giving 1.8 if the maximum discount is at least 0.2.
     */
    private fun getSelectionCustomisationPriceWithDiscountSub(
        selectionPriceD: Double,
        itemChild: RestaurantItemModel.ItemModel.MenuItemDetail.CustomizeType.Option,
        itemDetail: RestaurantItemModel.ItemModel.MenuItemDetail,
    ): Double {
        var selectionPrice = selectionPriceD
        //calculate price with discount
        val subTotalItemPrice = checkStringValue(
            itemDetail.price,
            "0.0"
        ).toDouble() + selectionPrice + checkStringValue(itemChild.selection_price, "0.0").toDouble()

        // With no discount object, the choice's price is returned unchanged.
        itemDetail.discount?.let { discount ->
            if (subTotalItemPrice >= checkStringValue(discount.minimum_order_amount, "0").toDouble()) {

                val discountAmount =
                    checkStringValue(discount.discount, "0").toDouble() / 100 * selectionPrice

                if (discountAmount > checkStringValue(
                        discount.maximum_discount_amount,
                        "0"
                    ).toDouble()
                ) {
                    // When the computed discount exceeds the maximum discount amount, only that
                    // maximum is subtracted.
                    selectionPrice -= checkStringValue(
                        discount.maximum_discount_amount,
                        "0"
                    ).toDouble()
                } else {
                    selectionPrice -= discountAmount
                }

            }
        }
        return selectionPrice
    }
}
