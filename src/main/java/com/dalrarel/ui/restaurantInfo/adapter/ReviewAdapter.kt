/*
 * Binds StoreRatingModel.Rating entries to RecyclerView rows showing user name, elapsed time,
 * rating and an optional description. Rows are inflated from ItemRatingBinding, and mContext
 * supplies the string resource that formats the time label.
 */
package com.dalrarel.ui.restaurantInfo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.databinding.ItemRatingBinding
import com.dalrarel.ui.restaurantInfo.model.StoreRatingModel
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.visible

class ReviewAdapter(var mContext: Context, var list: ArrayList<StoreRatingModel.Rating>) : RecyclerView.Adapter<ReviewAdapter.ItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val mBinding = ItemRatingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(mBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    inner class ItemViewHolder(var mBinding: ItemRatingBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(data: StoreRatingModel.Rating, position: Int) {
            mBinding.tvItemReviewUser.text = data.user_name.checkStringValue("")
            // " ago" is stripped from created_at before it is placed into the days_ago resource,
            // so "3 days ago" is inserted as "3 days".
            mBinding.tvItemReviewTime.text = mContext.resources.getString(R.string.days_ago, data.created_at.checkStringValue("").replace(" ago", ""))
            // A missing rating is passed as "0" to AppUtils.getRatingsRegular.
            mBinding.tvItemReviewRate.text = AppUtils.getRatingsRegular(data.rating.checkStringValue("0"))
            // The no-argument checkStringValue() is used as a Boolean test, and the description is
            // shown only when it returns true.
            if (data.description.checkStringValue()) {
                mBinding.tvItemReviewDesc.text = data.description.checkStringValue("")
                mBinding.tvItemReviewDesc.visible()
            } else {
                // Both branches set visibility, so a recycled row never shows another review's
                // description.
                mBinding.tvItemReviewDesc.gone()
            }


        }
    }
}
