/*
 * Binds each matching item inside one restaurant's search row: its image or food-type badge, name,
 * description, price and struck-through MRP. The image area has two mutually exclusive containers.
 * relativeImageOne holds a Glide-loaded picture when the URL passes validation. Otherwise
 * relativeImageSecond holds only a veg or non-veg icon. A separate small type badge, imgItemType,
 * is set on its own regardless of which container is used. Taps send the item's position together
 * with the parent restaurant, not the item itself.
 */
package com.dalrarel.ui.search.adapter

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
import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.visible

/**
 * restaurantData is the parent row's restaurant, forwarded unchanged on every item tap; list is
 * that restaurant's items.
 */
class SearchItemSubAdapter(
    val mContext: Context,
    val list: List<RestaurantMainModel.RestaurantModel.StoreItem>,
    val restaurantData: RestaurantMainModel.RestaurantModel,
    val listener: OnItemClick<RestaurantMainModel.RestaurantModel>
) : RecyclerView.Adapter<SearchItemSubAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemSearchItemsSubDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, data: RestaurantMainModel.RestaurantModel.StoreItem) {

            // The URL is normalised first, and only a value that passes checkStringValue leads to
            // a network load. Any other value falls through to the icon-only layout.
            val imagePath = AppUtils.validateImageURL(data.image)
            if (imagePath.checkStringValue()) {

                // The same placeholder drawable is shown while the image loads and if it fails.
                // The transform step crops to fill and then rounds the corners by
                // AppUtils.IMAGE_CORNER.
                val requestImage = RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_place_holder)
                    .transform(CenterCrop(), RoundedCorners(AppUtils.IMAGE_CORNER))
                    .error(R.drawable.ic_place_holder)
                    .priority(Priority.HIGH)

                // Glide ties the request to mContext. Loading into a recycled ImageView replaces
                // any earlier request on that view, so a late image from a previous item does not
                // land here.
                Glide.with(mContext)
                    .load(imagePath)
                    .apply(requestImage)
                    .into(binding.imgItem)

                // Exactly one of the two image containers is left visible in this branch.
                binding.relativeImageOne.visible()
                binding.relativeImageSecond.gone()
            } else {
                binding.relativeImageOne.gone()
                binding.relativeImageSecond.visible()
                // Case-insensitive match: "0" maps to the veg icon and "1" to the non-veg icon. A
                // blank value or any other value hides relativeImageSecond as well, leaving the
                // row with no image area at all.
                if (data.item_type.checkStringValue("").isBlank().not()) {
                    if (data.item_type.equals("0", true)) {
                        binding.imgItemTypeSecond.setImageDrawable(
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.ic_veg
                            )
                        )
                        binding.relativeImageSecond.visible()

                    } else if (data.item_type.equals("1", true)) {
                        binding.imgItemTypeSecond.setImageDrawable(
                            ContextCompat.getDrawable(
                                mContext,
                                R.drawable.ic_non_veg
                            )
                        )
                        binding.relativeImageSecond.visible()
                    } else {
                        binding.relativeImageSecond.gone()
                    }
                } else {
                    binding.relativeImageSecond.gone()
                }
            }

            // This badge uses the same "0"/"1" mapping but runs on both paths. When there is no
            // image, the type icon therefore appears twice, once here and once in
            // relativeImageSecond.
            if (data.item_type.checkStringValue("").isBlank().not()) {
                if (data.item_type.equals("0", true)) {
                    binding.imgItemType.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.ic_veg
                        )
                    )
                    binding.imgItemType.visible()
                } else if (data.item_type.equals("1", true)) {
                    binding.imgItemType.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.ic_non_veg
                        )
                    )
                    binding.imgItemType.visible()
                } else {
                    binding.imgItemType.gone()
                }
            } else {
                binding.imgItemType.gone()
            }

            binding.txtItemName.text = data.item_name
            binding.txtItemDec.text = data.item_description
            // "0" is passed as the fallback to checkStringValue before the value is formatted with
            // the currency.
            binding.txtItemPrice.text =
                AppUtils.getAmountWithCurrency(data.price.checkStringValue("0"))

            // The MRP line appears only when AppUtils.checkMRP accepts the price/MRP pair. The
            // strike-through and anti-alias flags are OR-ed onto the view's existing paint flags,
            // so other flags are kept.
            if (AppUtils.checkMRP(data.price, data.mrp)) {
                binding.txtItemMRP.text =
                    AppUtils.getAmountWithCurrency(data.mrp.checkStringValue("0"))
                binding.txtItemMRP.paintFlags = binding.txtItemMRP.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                binding.txtItemMRP.visible()
            } else {
                binding.txtItemMRP.gone()
            }

            // The position sent is the item's index within this restaurant's list, not its index
            // in the outer results. The listener must read the item from restaurantData using that
            // index.
            binding.linearMainItem.setSafeOnClickListener {
                listener.onItemClick(position, restaurantData)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSearchItemsSubDataBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, list[position])
    }
}
