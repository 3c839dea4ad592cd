/*
 * Shows the items found for one vendor's search as RecyclerView rows, each with name, description,
 * price, an optional struck-through MRP, an image or a veg/non-veg marker, and a click handler.
 * onCreateViewHolder inflates the row binding, and onBindViewHolder passes the item at each
 * position to ViewHolder.bind, which sets every view for that item. The list, context and listener
 * are fixed at construction, and row taps go to the listener with the position and item.
 */
package com.dalrarel.ui.searchSingleVendor.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OnItemClick
import com.dalrarel.databinding.ItemSearchItemsSubDataBinding
import com.dalrarel.ui.searchSingleVendor.SearchSingleVendorResponse
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.visible

class SearchSingleVendorSubAdapter(
    val mContext: Context,
    val list: List<SearchSingleVendorResponse.SearchModel.Item.Items>,
    val listener: OnItemClick<SearchSingleVendorResponse.SearchModel.Item.Items>
) : RecyclerView.Adapter<SearchSingleVendorSubAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemSearchItemsSubDataBinding = ItemSearchItemsSubDataBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * The row count is the size of the given read-only list, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // bind sets both the visible and the gone state for every optional view, because a
        // recycled holder still shows whatever the previous item left.
        holder.bind(position, list[position])
    }

    inner class ViewHolder(val binding: ItemSearchItemsSubDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, data: SearchSingleVendorResponse.SearchModel.Item.Items) {

            // A validated URL that passes checkStringValue shows the loaded image and hides the
            // fallback marker container.
            val imgUrl = AppUtils.validateImageURL(data.image)
            if (checkStringValue(imgUrl)) {
                // The placeholder is shown while the image loads and again if the load fails; the
                // corners are rounded after the center crop.
                val options = RequestOptions().centerCrop()
                    .placeholder(R.drawable.ic_place_holder)
                    .transform(CenterCrop(), RoundedCorners(AppUtils.IMAGE_CORNER))
                    .error(R.drawable.ic_place_holder)
                    .priority(Priority.HIGH)
                Glide.with(this@SearchSingleVendorSubAdapter.mContext).load(imgUrl).apply(options)
                    .into(binding.imgItem)
                binding.relativeImageOne.visible()
                binding.relativeImageSecond.gone()
            } else {
                // With no image, the fallback container shows an item type marker: "0" shows the
                // veg icon, "1" shows the non-veg icon, and a blank or any other value hides the
                // container.
                binding.relativeImageOne.gone()
                binding.relativeImageSecond.visible()
                if (checkStringValue(data.item_type, "").isBlank()) {
                    binding.relativeImageSecond.gone()
                } else if (data.item_type.equals("0", true)) {
                    binding.imgItemTypeSecond.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@SearchSingleVendorSubAdapter.mContext,
                            R.drawable.ic_veg
                        )
                    )
                    binding.relativeImageSecond.visible()
                } else if (data.item_type.equals("1", true)) {
                    binding.imgItemTypeSecond.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@SearchSingleVendorSubAdapter.mContext,
                            R.drawable.ic_non_veg
                        )
                    )
                    binding.relativeImageSecond.visible()
                } else {
                    binding.relativeImageSecond.gone()
                }
            }

            // The small marker is set by the same rule whether or not an image exists, so an item
            // with no image and type "0" shows the veg icon twice.
            if (checkStringValue(data.item_type, "").isBlank()) {
                binding.imgItemType.gone()
            } else if (data.item_type.equals("0", true)) {
                binding.imgItemType.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@SearchSingleVendorSubAdapter.mContext,
                        R.drawable.ic_veg
                    )
                )
                binding.imgItemType.visible()
            } else if (data.item_type.equals("1", true)) {
                binding.imgItemType.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@SearchSingleVendorSubAdapter.mContext,
                        R.drawable.ic_non_veg
                    )
                )
                binding.imgItemType.visible()
            } else {
                binding.imgItemType.gone()
            }

            binding.txtItemName.text = data.item_name
            binding.txtItemDec.text = data.item_description
            // A missing price is formatted as "0" rather than left empty.
            binding.txtItemPrice.text =
                AppUtils.getAmountWithCurrency(checkStringValue(data.price, "0"))
            // The MRP is shown only when AppUtils.checkMRP accepts the price and MRP pair. The
            // strike-through flag is OR-ed onto the existing paint flags, so the other text
            // styling is kept.
            if (AppUtils.checkMRP(data.price, data.mrp)) {
                binding.txtItemMRP.text =
                    AppUtils.getAmountWithCurrency(checkStringValue(data.mrp, "0"))
                binding.txtItemMRP.paintFlags =
                    binding.txtItemMRP.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                binding.txtItemMRP.visible()
            } else {
                binding.txtItemMRP.gone()
            }

            // The click passes the position captured when the row was bound, together with that
            // row's item.
            binding.linearMainItem.setSafeOnClickListener {
                listener.onItemClick(position, data)
            }
        }
    }
}
