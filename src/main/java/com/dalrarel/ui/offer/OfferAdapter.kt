/*
 * Lists offers in a RecyclerView: each row loads the coupon image with Glide, fills in title,
 * description and code, and passes taps back to the OnItemClick listener given to the constructor.
 * The isFromSummary flag only changes the action button's label between apply and copy; the
 * listener gets the same calls either way.
 */
package com.dalrarel.ui.offer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.databinding.ItemOffersBinding
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.setSafeOnClickListener

class OfferAdapter(
    var mContext: Context,
    var list: List<OfferModel.ResultMain>,
    var listener: OnItemClick<OfferModel.ResultMain>,
    var isFromSummary: Boolean
) : RecyclerView.Adapter<OfferAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: ItemOffersBinding = ItemOffersBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ItemViewHolder(binding)
    }

    /**
     * The count is read from the current list each time, so after assigning a new list the adapter
     * must still be notified before rows redraw.
     */
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    inner class ItemViewHolder(var mBinding: ItemOffersBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(data: OfferModel.ResultMain, position: Int) {
            // The same placeholder is shown while loading and on error, and the request gets high
            // priority among Glide loads.
            val options = RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_place_holder)
                .transform(CenterCrop(), RoundedCorners(AppUtils.IMAGE_CORNER))
                .error(R.drawable.ic_place_holder)
                .priority(Priority.HIGH)

            Glide.with(mContext).load(data.coupon_image)
                .apply(options).into(mBinding.imageItemOfferDP)

            mBinding.tvItemOfferTitle.text = checkStringValue(data.coupon_name, "")
            mBinding.tvItemOfferDesc.text = checkStringValue(data.description, "")
            mBinding.tvItemOfferCode.text = checkStringValue(data.coupon_code, "")

            // Only the label changes here; the click wiring below is the same in both modes.
            if (isFromSummary)
                mBinding.tvItemOfferCopy.text = mContext.resources.getString(R.string.apply)
            else
                mBinding.tvItemOfferCopy.text = mContext.resources.getString(R.string.copy)

            // The position is the one captured at this bind, so it is the row's index when it was
            // last bound. The copy button calls onItemClick, while the whole card calls
            // onItemDetail with the same offer.
            mBinding.tvItemOfferCopy.setSafeOnClickListener { listener.onItemClick(position, data) }
            mBinding.constraintOffer.setSafeOnClickListener { listener.onItemDetail(data) }
        }
    }

    /**
     * Generic callback; this adapter uses it with OfferModel.ResultMain.
     */
    interface OnItemClick<T> {
        fun onItemClick(position: Int, model: T)
        fun onItemDetail(model: T)
    }
}
