/*
 * Lists restaurant menus and shows which one is selected. Each row binds its model to the layout
 * and colors the title by the model's isSelect flag. A tap reports the row's position and model to
 * the listener. The adapter never changes isSelect, so the caller must update the models and
 * refresh the list to move the highlight.
 */
package com.dalrarel.ui.restaurantItems.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.R
import com.dalrarel.commonClass.OnItemClick
import com.dalrarel.databinding.ItemRestaurantMenusBinding
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel
import com.dalrarel.utility.setSafeOnClickListener

class RestaurantMenusAdapter(
    var mContext: Context,
    var list: List<RestaurantItemModel.ItemModel>,
    var listener: OnItemClick<RestaurantItemModel.ItemModel>
) :
    RecyclerView.Adapter<RestaurantMenusAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(var mBinding: ItemRestaurantMenusBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(model: RestaurantItemModel.ItemModel, position: Int) {
            mBinding.model = model

            // Both branches set a color because holders are reused. If only one case were handled,
            // a reused row could keep the previous menu's color.
            if (model.isSelect) {
                mBinding.tvItemRestaurantMenuTitle.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.textBlack
                    )
                )
            } else {
                mBinding.tvItemRestaurantMenuTitle.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.textGray
                    )
                )
            }

            // The position is captured at bind time, so it is only correct while the list stays
            // unchanged since the last bind.
            mBinding.linearItemRestaurantMenu.setSafeOnClickListener {
                listener.onItemClick(position, model)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemRestaurantMenusBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position], position)
    }
}
