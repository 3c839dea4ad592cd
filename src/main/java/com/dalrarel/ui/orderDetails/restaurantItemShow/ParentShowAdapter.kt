/*
 * Lists the customisation groups of one ordered restaurant item. Each row shows the group's type
 * name above a nested list of that group's options. On each bind the holder builds a
 * ChildShowAdapter from the group's options and the shared item detail. It attaches that adapter
 * with a LinearLayoutManager, so together the two adapters form a two-level list. The
 * AllItemCalculate listener is passed in with the item detail and kept as a field.
 */
package com.dalrarel.ui.orderDetails.restaurantItemShow

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.databinding.ItemRestaurantMainItemsBinding
import com.dalrarel.ui.orderStatus.model.OrderDetailsMainModel
import com.dalrarel.utility.checkStringValue

class ParentShowAdapter(
    var mContext: Context,
    var list: List<OrderDetailsMainModel.OrderDetailsResult.RestaurantItemDetail.Custmisation>,
    var listener: AllItemCalculate,
    val itemDetail: OrderDetailsMainModel.OrderDetailsResult.RestaurantItemDetail,
) :
    RecyclerView.Adapter<ParentShowAdapter.ItemViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        // Creating a new view by inflating the resource file
        val binadter = ItemRestaurantMainItemsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        // Returning a ViewHolder object
        return ItemViewHolder(binadter)
    }

    override fun getItemCount(): Int {
        // Returning the size of the list
        return list.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position])
    }

    inner class ItemViewHolder(var mBinding: ItemRestaurantMainItemsBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(data: OrderDetailsMainModel.OrderDetailsResult.RestaurantItemDetail.Custmisation) {
            // The type name goes through checkStringValue with an empty default before it is set
            // as the title.
            mBinding.tvItemRestaurantItemMainTitle.text = checkStringValue(data.type_name, "")
            // Every bind creates a new child adapter and layout manager, so a recycled row drops
            // the previous group's options and shows only the newly bound group's.
            val itemChildAdapter = ChildShowAdapter(mContext, data.option, itemDetail)
            mBinding.recyclerViewItemRestaurantMainItems.apply {
                layoutManager = LinearLayoutManager(mContext)
                adapter = itemChildAdapter
            }
        }
    }

    /**
     * Callback contract with a single method, supplied by whoever constructs this adapter.
     */
    interface AllItemCalculate{
        fun onCalculationOfItems()
    }

}
