/*
 * Shows each selected customisation option of an ordered restaurant item as one row, with the
 * option's name and, when it has nested sub-options, a second line joining their names.
 * onBindViewHolder passes each option to the holder's bind. bind calls the adapter's private
 * joining helper to decide whether the sub-option line is shown or hidden. Every row hides the
 * price view, so this list shows names only.
 */
package com.dalrarel.ui.orderDetails.restaurantItemShow

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.databinding.ItemItemChildBinding
import com.dalrarel.ui.orderStatus.model.OrderDetailsMainModel
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.visible

/**
 * Rows come straight from the option list passed in, so getItemCount always equals that list's
 * size.
 */
class ChildShowAdapter(
    var mContext: Context,
    var list: List<OrderDetailsMainModel.OrderDetailsResult.RestaurantItemDetail.Custmisation.Option>,
    val itemDetail: OrderDetailsMainModel.OrderDetailsResult.RestaurantItemDetail,
) :
    RecyclerView.Adapter<ChildShowAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        // Creating a new view by inflating the resource file
        val binadter = ItemItemChildBinding.inflate(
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
        holder.bind(list[position], position)
    }

    inner class ItemViewHolder(var mBinding: ItemItemChildBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bind(data: OrderDetailsMainModel.OrderDetailsResult.RestaurantItemDetail.Custmisation.Option, position: Int) {
            mBinding.tvItemChildName.text = data.selection_name
            // The joined sub-option text is tested with checkStringValue. The line is shown only
            // when the text passes that test, and otherwise it is hidden with gone().
            if (checkStringValue(getSubChildSelectedName(data.options))) {
                mBinding.tvItemChildSubOptionName.text = getSubChildSelectedName(data.options)
                mBinding.tvItemChildSubOptionName.visible()
            } else {
                mBinding.tvItemChildSubOptionName.gone()
            }
            // The price view is hidden on every bind, whatever the option's data holds.
            mBinding.tvItemChildPrice.gone()
        }
    }


    // Joins the names of all sub options into one comma separated string
    private fun getSubChildSelectedName(listSubOption: List<OrderDetailsMainModel.OrderDetailsResult.RestaurantItemDetail.Custmisation.Option.OptionsMore>): String {
        // For an empty sub-option list the loop is skipped and this initial empty result is
        // returned, so bind hides the sub-option line.
        var retunstrSubOptionName = ""
        if (listSubOption.isNotEmpty()) {
            var listString = ArrayList<String>()
            listSubOption.forEach {
                // Each sub-option adds one entry, with its name passed through checkStringValue
                // using an empty default.
                listString.add(checkStringValue(it.selection_name, ""))
            }
            // joinToString uses its default ", " separator, so sub-options named "Cheese" and
            // "Onion" give "Cheese, Onion".
            retunstrSubOptionName = listString.joinToString { it }
        }
        return retunstrSubOptionName
    }
}
