/*
 * Shows one row per menu, each with the menu's name and a nested grid of that menu's items. The
 * grid's column count and the item layout code come from the stItemLayout argument, or else from
 * the first app_layout entry of the shared setting model. Both are fixed once in init and reused
 * by every row. Clicks and messages from each nested RestaurantItemsAdapter go to the one
 * OnMainItemClick listener, with the row's position added so the caller knows which menu the item
 * came from.
 */
package com.dalrarel.ui.restaurantItems.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.databinding.ItemRestaurantMainItemsBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel
import com.dalrarel.utility.checkStringValue

class RestaurantItemsMainAdapter(
    var mContext: Context,
    var list: List<RestaurantItemModel.ItemModel>,
    var listener: OnMainItemClick,
    var isRestaurantOn: Boolean,
    stItemLayout: String?
) :
    RecyclerView.Adapter<RestaurantItemsMainAdapter.ItemViewHolder>() {

    /**
     * itemShowType is the span count given to each nested GridLayoutManager, and
     * itemShowTypeString is passed unchanged to every RestaurantItemsAdapter. Both stay at 1 and
     * "1" unless a layout value passes checkStringValue.
     */
    private var itemShowType = 1
    private var itemShowTypeString = "1"

    init {
        /**
         * set layout according to app setting
         */
        if (stItemLayout.checkStringValue()) {
            itemShowTypeString = stItemLayout.checkStringValue("1")
            // Only "3", in any case, gives 2 columns. For example, "1", "2" or "4" all give a
            // single column.
            itemShowType = if (itemShowTypeString.equals("3", true)) 2 else 1
        } else {
            // This runs only when the constructor value fails checkStringValue. If settingModel is
            // null, app_layout is empty, or its first entry fails the check, the defaults stay.
            val instance = DependenciesProvider.getInstance()
            if (instance.settingModel != null) {
                if (instance.settingModel!!.app_layout?.getOrNull(0)?.restaurant_item_layout.checkStringValue()
                ) {
                    itemShowTypeString =
                        instance.settingModel!!.app_layout?.getOrNull(0)?.restaurant_item_layout.checkStringValue(
                            "1"
                        )
                    itemShowType =
                        if (itemShowTypeString.equals("3", true)) 2 else 1
                }
            }
        }
    }

    inner class ItemViewHolder(var mBinding: ItemRestaurantMainItemsBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        /**
         * The cast expects bind to have already set a RestaurantItemsAdapter on the nested list,
         * so call this only on a bound holder.
         */
        fun notifyItemSelection(menuItemPos: Int) {
            (mBinding.recyclerViewItemRestaurantMainItems.adapter as RestaurantItemsAdapter).updateSingleItem(
                menuItemPos
            )
        }

        fun bind(data: RestaurantItemModel.ItemModel, position: Int) {
            mBinding.tvItemRestaurantItemMainTitle.text = data.menu_name.checkStringValue("")

            // A new inner adapter is built on every bind, so a recycled holder always shows the
            // items of the row it is now bound to.
            val subAdapter = RestaurantItemsAdapter(
                mContext,
                list[position].menu_item_detail,
                object : RestaurantItemsAdapter.OnItemClick<RestaurantItemModel.ItemModel.MenuItemDetail> {
                    override fun onItemClick(
                        subPosition: Int,
                        model: RestaurantItemModel.ItemModel.MenuItemDetail,
                        isAdd: String
                    ) {
                        // This passes on the item's index inside the menu and the menu's own
                        // index, as captured when the row was bound.
                        listener.onItemClick(
                            subPosition,
                            position,
                            model,
                            isAdd
                        )
                    }

                    override fun showMsg(stMsg: String) {
                        listener.showMsg(stMsg)
                    }
                },
                isRestaurantOn, itemShowTypeString
            )

            mBinding.recyclerViewItemRestaurantMainItems.apply {
                // itemShowType is the span count, so one column gives a vertical list and two give
                // a grid.
                layoutManager = GridLayoutManager(mContext, itemShowType)
                adapter = subAdapter
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemRestaurantMainItemsBinding.inflate(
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

    interface OnMainItemClick {
        fun onItemClick(
            subPosition: Int,
            mainPosition: Int,
            item: RestaurantItemModel.ItemModel.MenuItemDetail,
            isAdd: String
        )

        fun showMsg(stMsg: String)
    }
}
