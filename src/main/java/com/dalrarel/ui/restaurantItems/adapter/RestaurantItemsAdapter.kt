/*
 * Binds a store's menu items into one of three row layouts, chosen once per adapter from
 * itemShowType. Every holder fills its views through bindItemRow and then attaches five click
 * targets, each to its own click object built from the holder, the item and its position. The open
 * flag and cart counts are read at bind time, so after a cart change a row looks current only once
 * it is rebound, which updateSingleItem triggers.
 */
package com.dalrarel.ui.restaurantItems.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.databinding.ItemRestaurantItemsBinding
import com.dalrarel.databinding.ItemRestaurantItemsSecondBinding
import com.dalrarel.databinding.ItemRestaurantItemsThirdBinding
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.visible

/**
 * Items of one menu in the row style of the store's item layout setting: "1" list rows, "2" wide
 * rows, "3" grid tiles. Buttons report "1" (add), "-1" (remove) or "0" (open the item) with the
 * item's position to the listener.
 */
class RestaurantItemsAdapter(
    val mContext: Context,
    val list: List<RestaurantItemModel.ItemModel.MenuItemDetail>,
    val listener: OnItemClick<RestaurantItemModel.ItemModel.MenuItemDetail>,
    val isRestaurantOn: Boolean,
    val itemShowType: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adapter-local listener type, separate from the OnItemClick in commonClass; showMsg passes a
     * message string up.
     */
    interface OnItemClick<T> {
        fun onItemClick(subPosition: Int, model: T, isAdd: String)
        fun showMsg(stMsg: String)
    }

    /**
     * Rebinds just this row, so bindItemRow reads the cart count again; position must be the
     * adapter position of the changed item.
     */
    fun updateSingleItem(position: Int) {
        notifyItemChanged(position)
    }

    /**
     * The type ignores position, so all rows share one layout; any value but "2" or "3", empty
     * included, gives 1.
     */
    override fun getItemViewType(position: Int): Int = when (itemShowType) {
        "2" -> 2
        "3" -> 3
        else -> 1
    }

    /**
     * Each view type has its own binding class; inflating with attachToParent false leaves adding
     * the row to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            2 -> ItemViewHolderSecond(ItemRestaurantItemsSecondBinding.inflate(inflater, parent, false))
            3 -> ItemViewHolderThird(ItemRestaurantItemsThirdBinding.inflate(inflater, parent, false))
            else -> ItemViewHolder(ItemRestaurantItemsBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Every holder gets the item and its current position, and that position stays stored in the
     * click objects until the row is bound again.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> holder.bind(list[position], position)
            is ItemViewHolderSecond -> holder.bind(list[position], position)
            is ItemViewHolderThird -> holder.bind(list[position], position)
        }
    }

    inner class ItemViewHolder(val mBinding: ItemRestaurantItemsBinding) : RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Gives code that holds only this holder, like the click objects made in bind, a path to
         * the enclosing adapter.
         */
        val adapter get() = this@RestaurantItemsAdapter

        fun bind(data: RestaurantItemModel.ItemModel.MenuItemDetail, position: Int) = with(mBinding) {
            // Views go to bindItemRow by position: image, type mark, seven texts, then the add
            // button and the count group. Swapping two views of the same type would still compile.
            bindItemRow(mContext, isRestaurantOn, data, imageItemRestaurantItemsDP, imageItemsType, tvItemRestaurantItemsName, tvItemRestaurantItemsDesc,
                tvItemRestaurantItemsPrice, tvItemRestaurantItemsMRP, tvItemRestaurantItemsCustomisation,
                tvItemRestaurantItemsSoldOut, tvItemCount, relativeItemRestaurantAdd, linearItemAdding)
            // Listeners are set again on every bind, replacing those left from the item this
            // recycled row showed before.
            relativeItemRestaurantAdd.setSafeOnClickListener(ItemViewHolderAddClick(this@ItemViewHolder, data, position))
            linearItemPlus.setSafeOnClickListener(ItemViewHolderPlusClick(this@ItemViewHolder, position, data))
            linearItemMinus.setSafeOnClickListener(ItemViewHolderMinusClick(this@ItemViewHolder, position, data))
            constraintItemsMain.setSafeOnClickListener(ItemViewHolderZeroClick(this@ItemViewHolder, position, data))
            relativeItemImage.setSafeOnClickListener(ItemViewHolderOpenImagesClick(this@ItemViewHolder, data))
        }
    }

    /**
     * Same wiring as ItemViewHolder, for the wide row layout and with its own click classes.
     */
    inner class ItemViewHolderSecond(val mBinding: ItemRestaurantItemsSecondBinding) : RecyclerView.ViewHolder(mBinding.root) {
        val adapter get() = this@RestaurantItemsAdapter

        fun bind(data: RestaurantItemModel.ItemModel.MenuItemDetail, position: Int) = with(mBinding) {
            bindItemRow(mContext, isRestaurantOn, data, imageItemRestaurantItemsDP, imageItemsType, tvItemRestaurantItemsName, tvItemRestaurantItemsDesc,
                tvItemRestaurantItemsPrice, tvItemRestaurantItemsMRP, tvItemRestaurantItemsCustomisation,
                tvItemRestaurantItemsSoldOut, tvItemCount, relativeItemRestaurantAdd, linearItemAdding)
            relativeItemRestaurantAdd.setSafeOnClickListener(ItemViewHolderSecondAddClick(this@ItemViewHolderSecond, data, position))
            linearItemPlus.setSafeOnClickListener(ItemViewHolderSecondPlusClick(this@ItemViewHolderSecond, position, data))
            linearItemMinus.setSafeOnClickListener(ItemViewHolderSecondMinusClick(this@ItemViewHolderSecond, position, data))
            constraintItemsMain.setSafeOnClickListener(ItemViewHolderSecondZeroClick(this@ItemViewHolderSecond, position, data))
            relativeItemImage.setSafeOnClickListener(ItemViewHolderSecondOpenImagesClick(this@ItemViewHolderSecond, data))
        }
    }

    /**
     * Same wiring, for the grid tile layout.
     */
    inner class ItemViewHolderThird(val mBinding: ItemRestaurantItemsThirdBinding) : RecyclerView.ViewHolder(mBinding.root) {
        val adapter get() = this@RestaurantItemsAdapter

        fun bind(data: RestaurantItemModel.ItemModel.MenuItemDetail, position: Int) = with(mBinding) {
            bindItemRow(mContext, isRestaurantOn, data, imageItemRestaurantItemsDP, imageItemsType, tvItemRestaurantItemsName, tvItemRestaurantItemsDesc,
                tvItemRestaurantItemsPrice, tvItemRestaurantItemsMRP, tvItemRestaurantItemsCustomisation,
                tvItemRestaurantItemsSoldOut, tvItemCount, relativeItemRestaurantAdd, linearItemAdding)
            relativeItemRestaurantAdd.setSafeOnClickListener(ItemViewHolderThirdAddClick(this@ItemViewHolderThird, data, position))
            linearItemPlus.setSafeOnClickListener(ItemViewHolderThirdPlusClick(this@ItemViewHolderThird, position, data))
            linearItemMinus.setSafeOnClickListener(ItemViewHolderThirdMinusClick(this@ItemViewHolderThird, position, data))
            constraintItemsMain.setSafeOnClickListener(ItemViewHolderThirdZeroClick(this@ItemViewHolderThird, position, data))
            relativeItemImage.setSafeOnClickListener(ItemViewHolderThirdOpenImagesClick(this@ItemViewHolderThird, data))
        }
    }
}

/**
 * Fills the views every item row style shares (also used by RestaurantMoreItemsAdapter): name,
 * price, MRP, veg mark, image, cart count (units), and which of add / count buttons / sold out
 * shows (a closed store shows none unless orders are being scheduled, as on the detail screen).
 */
fun bindItemRow(
    mContext: Context, isRestaurantOn: Boolean, data: RestaurantItemModel.ItemModel.MenuItemDetail,
    image: ImageView, type: ImageView,
    name: TextView, desc: TextView, price: TextView, mrp: TextView, customisation: TextView,
    soldOut: TextView, count: TextView, add: View, adding: View
) {
    // Text fields go through checkStringValue with the fallback given here; price and MRP use "0"
    // before currency formatting.
    name.text = data.item_name.checkStringValue("")
    desc.text = data.item_description.checkStringValue("")
    price.text = AppUtils.getAmountWithCurrency(data.price.checkStringValue("0"))
    // MRP shows only when AppUtils.checkMRP accepts this price and MRP pair; otherwise the view is
    // hidden.
    if (AppUtils.checkMRP(data.price, data.mrp)) {
        mrp.text = AppUtils.getAmountWithCurrency(data.mrp.checkStringValue("0"))
        // The strike flag is ORed in and never cleared; this view always shows a struck MRP, so
        // reuse keeps it correct.
        mrp.paintFlags = mrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        mrp.visible()
    } else mrp.gone()
    // "0" and "1" pick the two marks; any other value, empty included, hides the mark.
    when (data.item_type) {
        "0" -> { type.setImageResource(R.drawable.ic_veg); type.visible() }
        "1" -> { type.setImageResource(R.drawable.ic_non_veg); type.visible() }
        else -> type.gone()
    }
    // The same drawable serves as both placeholder and error image, so a missing or failed image
    // still fills the slot.
    Glide.with(mContext).load(AppUtils.validateImageURL(data.image))
        .apply(RequestOptions().placeholder(R.drawable.ic_place_holder).error(R.drawable.ic_place_holder))
        .into(image)
    // This is a numeric flag: any value above 0 shows the customisation label.
    if (data.is_customization > 0) customisation.visible() else customisation.gone()
    // The count comes from OrderCalculation by item id, not from the item model, and it is written
    // even when the count group ends up hidden.
    val qty = OrderCalculation.getTotalQtyFromId(0, data.item_id.checkStringValue(""))
    count.text = qty.toString()
    // Cases are tried in order, so sold out wins: is_sold_out "1" with 3 in the cart shows only
    // the label. A closed store hides all three unless AppUtils.SCHEDULE_ORDER is "1". Otherwise
    // qty 2 shows the count group and qty 0 shows add.
    when {
        data.is_sold_out.equals("1", true) -> { soldOut.visible(); add.gone(); adding.gone() }
        !isRestaurantOn && AppUtils.SCHEDULE_ORDER != "1" -> { soldOut.gone(); add.gone(); adding.gone() }
        qty > 0 -> { soldOut.gone(); add.gone(); adding.visible() }
        else -> { soldOut.gone(); add.visible(); adding.gone() }
    }
}
