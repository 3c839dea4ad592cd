/*
 * Binds search results as one row per matched item, each row holding its own nested list of
 * sub-items. Every row shares the same restaurantData, which decides the closed tag and is passed
 * on when item details open. Tapping either the row header or a sub-item opens details for the
 * row's item, but only the sub-item tap supplies a restaurant menu id.
 */
package com.dalrarel.ui.searchSingleVendor.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OnItemClick
import com.dalrarel.databinding.ItemSearchItemsHeaderDataBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.ui.searchSingleVendor.SearchSingleVendorResponse
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.visible

class SearchSingleVendorMainAdapter(
    val mContext: Context,
    val list: List<SearchSingleVendorResponse.SearchModel.Item>,
    val restaurantData: RestaurantMainModel.RestaurantModel
) :
    RecyclerView.Adapter<SearchSingleVendorMainAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemSearchItemsHeaderDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, list[position])
    }


    inner class ViewHolder(val binding: ItemSearchItemsHeaderDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, data: SearchSingleVendorResponse.SearchModel.Item) {
            binding.txtName.text = data.name
            // The closed tag shows only when restaurant_on_off resolves to "0"; any other value
            // hides it.
            if (restaurantData.restaurant_on_off.checkStringValue("") == "0") {
                visible(binding.txtTagClose)
            } else {
                gone(binding.txtTagClose)
            }
            binding.linearSearchItemRestaurant.setSafeOnClickListener {
                // mContext must be an Activity, settingModel must be set and item_counts must
                // parse as an Int, or this throws when tapped; the final empty argument means no
                // menu id is passed.
                AppUtils.openItemDetailsFromCategory(
                    mContext as Activity, restaurantData, data.id.checkStringValue(""),
                    data.name.checkStringValue(""), data.image.checkStringValue(""),
                    DependenciesProvider.getInstance().settingModel!!.item_counts.checkStringValue("0").toInt(),
                    ""
                )
            }

            // A fresh layout manager and sub-adapter are built on every bind, so a recycled holder
            // always shows the current row's sub-items.
            binding.recyclerItems.layoutManager = LinearLayoutManager(mContext)
            binding.recyclerItems.adapter =
                SearchSingleVendorSubAdapter(
                    mContext,
                    data.items,
                    object : OnItemClick<SearchSingleVendorResponse.SearchModel.Item.Items> {
                        override fun onItemClick(
                            positionSub: Int,
                            model: SearchSingleVendorResponse.SearchModel.Item.Items
                        ) {
                            AppUtils.openItemDetailsFromCategory(
                                mContext as Activity, restaurantData, data.id.checkStringValue(""),
                                data.name.checkStringValue(""), data.image.checkStringValue(""),
                                DependenciesProvider.getInstance().settingModel!!.item_counts.checkStringValue("0").toInt(),
                                data.items[positionSub].restaurant_menu_id.checkStringValue("")
                            )
                        }

                    })
        }


    }
}
