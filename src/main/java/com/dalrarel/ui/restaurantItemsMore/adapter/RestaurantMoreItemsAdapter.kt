/*
 * Pages one menu's items into a list where a null entry is the loading row. A scroll listener set
 * up in init calls onLoadMoreListener when the last visible row comes within visibleThreshold of
 * the end. It then blocks further calls through loading until setLoaded is called. Item rows share
 * bindItemRow with RestaurantItemsAdapter, so they look and behave the same; the row style is
 * fixed per adapter by itemShowType.
 */
package com.dalrarel.ui.restaurantItemsMore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrarel.commonClass.OnLoadMoreListener
import com.dalrarel.databinding.ItemProgressBinding
import com.dalrarel.databinding.ItemRestaurantItemsBinding
import com.dalrarel.databinding.ItemRestaurantItemsSecondBinding
import com.dalrarel.databinding.ItemRestaurantItemsThirdBinding
import com.dalrarel.ui.restaurantItems.adapter.bindItemRow
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel.ItemModel.MenuItemDetail
import com.dalrarel.utility.setSafeOnClickListener

/**
 * Paged items of one menu in the row style of the item layout setting ("1", "2" or "3"). A null
 * entry in list stands for the loading row; scrolling near the end asks for the next page.
 */
class RestaurantMoreItemsAdapter(
    val mContext: Context,
    val list: MutableList<MenuItemDetail?>,
    val listener: OnItemClick<MenuItemDetail>,
    recyclerView: RecyclerView,
    val isRestaurantOn: Boolean,
    val itemShowType: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only two view types exist; the row style inside VIEW_ITEM comes from itemShowType, not from
     * the type.
     */
    val VIEW_ITEM = 1
    val VIEW_PROG = 0
    /**
     * True from a load request until setLoaded; while it is true, scrolling asks for nothing.
     */
    private var loading = false
    /**
     * A page is requested once the last visible row is this many rows, or fewer, from the end.
     */
    private val visibleThreshold = 5
    private var onLoadMoreListener: OnLoadMoreListener? = null

    /**
     * Separate from RestaurantItemsAdapter.OnItemClick despite the same shape, so a listener for
     * one does not fit the other.
     */
    interface OnItemClick<T> {
        fun onItemClick(subPosition: Int, model: T, isAdd: String)
        fun showMsg(stMsg: String)
    }

    /**
     * Paging is wired only for LinearLayoutManager and its subclasses, such as GridLayoutManager;
     * with any other layout manager no page is ever requested.
     */
    init {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // With 20 rows, last visible index 15 gives 20 <= 20 and asks for a page;
                    // index 14 gives 20 <= 19 and does not.
                    if (!loading && layoutManager.itemCount <= layoutManager.findLastVisibleItemPosition() + visibleThreshold) {
                        onLoadMoreListener?.onLoadMore()
                        // The flag is set after onLoadMore returns, so a setLoaded made inside
                        // onLoadMore is overwritten. It is also set when no listener exists, which
                        // then stops paging.
                        loading = true
                    }
                }
            })
        }
    }

    /**
     * Can be set after construction; the scroll listener reads the current one on each scroll.
     */
    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        this.onLoadMoreListener = listener
    }

    /**
     * Call once a page, or a failed request, has been handled; until then no further page is asked
     * for.
     */
    fun setLoaded() {
        loading = false
    }

    /**
     * The adapter never adds or removes the null row itself; whoever changes list must also notify
     * the adapter.
     */
    override fun getItemViewType(position: Int): Int = if (list[position] == null) VIEW_PROG else VIEW_ITEM

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // A null entry always gets the progress layout, whatever itemShowType says.
        if (viewType == VIEW_PROG) return ProgressViewHolder(ItemProgressBinding.inflate(inflater, parent, false))
        return when (itemShowType) {
            "2" -> ItemViewHolderSecond(ItemRestaurantItemsSecondBinding.inflate(inflater, parent, false))
            "3" -> ItemViewHolderThird(ItemRestaurantItemsThirdBinding.inflate(inflater, parent, false))
            else -> ItemViewHolder(ItemRestaurantItemsBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The progress row has nothing to bind, so null entries stop here.
        val data = list[position] ?: return
        when (holder) {
            is ItemViewHolder -> holder.bind(data, position)
            is ItemViewHolderSecond -> holder.bind(data, position)
            is ItemViewHolderThird -> holder.bind(data, position)
        }
    }

    inner class ItemViewHolder(val mBinding: ItemRestaurantItemsBinding) : RecyclerView.ViewHolder(mBinding.root) {
        /**
         * Gives code that holds only this holder, like the click objects below, a path to the
         * enclosing adapter.
         */
        val adapter get() = this@RestaurantMoreItemsAdapter

        fun bind(data: MenuItemDetail, position: Int) = with(mBinding) {
            // Uses the same shared binder as RestaurantItemsAdapter, with views passed in its
            // fixed order.
            bindItemRow(mContext, isRestaurantOn, data, imageItemRestaurantItemsDP, imageItemsType, tvItemRestaurantItemsName,
                tvItemRestaurantItemsDesc, tvItemRestaurantItemsPrice, tvItemRestaurantItemsMRP, tvItemRestaurantItemsCustomisation,
                tvItemRestaurantItemsSoldOut, tvItemCount, relativeItemRestaurantAdd, linearItemAdding)
            // Listeners are replaced on each bind; each click object keeps the holder, the item
            // and the position from this bind.
            relativeItemRestaurantAdd.setSafeOnClickListener(ItemViewHolderQuantityClick(this@ItemViewHolder, data, position))
            linearItemPlus.setSafeOnClickListener(ItemViewHolderIncrementClick(this@ItemViewHolder, position, data))
            linearItemMinus.setSafeOnClickListener(ItemViewHolderDecrementClick(this@ItemViewHolder, position, data))
            constraintItemsMain.setSafeOnClickListener(ItemViewHolderRemoveClick(this@ItemViewHolder, position, data))
            relativeItemImage.setSafeOnClickListener(ItemViewHolderOpenImagesClick(this@ItemViewHolder, data))
        }
    }

    /**
     * Same wiring, for the wide row layout.
     */
    inner class ItemViewHolderSecond(val mBinding: ItemRestaurantItemsSecondBinding) : RecyclerView.ViewHolder(mBinding.root) {
        val adapter get() = this@RestaurantMoreItemsAdapter

        fun bind(data: MenuItemDetail, position: Int) = with(mBinding) {
            bindItemRow(mContext, isRestaurantOn, data, imageItemRestaurantItemsDP, imageItemsType, tvItemRestaurantItemsName,
                tvItemRestaurantItemsDesc, tvItemRestaurantItemsPrice, tvItemRestaurantItemsMRP, tvItemRestaurantItemsCustomisation,
                tvItemRestaurantItemsSoldOut, tvItemCount, relativeItemRestaurantAdd, linearItemAdding)
            relativeItemRestaurantAdd.setSafeOnClickListener(ItemViewHolderSecondQuantityClick(this@ItemViewHolderSecond, data, position))
            linearItemPlus.setSafeOnClickListener(ItemViewHolderSecondIncrementClick(this@ItemViewHolderSecond, position, data))
            linearItemMinus.setSafeOnClickListener(ItemViewHolderSecondDecrementClick(this@ItemViewHolderSecond, position, data))
            constraintItemsMain.setSafeOnClickListener(ItemViewHolderSecondRemoveClick(this@ItemViewHolderSecond, position, data))
            relativeItemImage.setSafeOnClickListener(ItemViewHolderSecondOpenImagesClick(this@ItemViewHolderSecond, data))
        }
    }

    /**
     * Same wiring, for the grid tile layout.
     */
    inner class ItemViewHolderThird(val mBinding: ItemRestaurantItemsThirdBinding) : RecyclerView.ViewHolder(mBinding.root) {
        val adapter get() = this@RestaurantMoreItemsAdapter

        fun bind(data: MenuItemDetail, position: Int) = with(mBinding) {
            bindItemRow(mContext, isRestaurantOn, data, imageItemRestaurantItemsDP, imageItemsType, tvItemRestaurantItemsName,
                tvItemRestaurantItemsDesc, tvItemRestaurantItemsPrice, tvItemRestaurantItemsMRP, tvItemRestaurantItemsCustomisation,
                tvItemRestaurantItemsSoldOut, tvItemCount, relativeItemRestaurantAdd, linearItemAdding)
            relativeItemRestaurantAdd.setSafeOnClickListener(ItemViewHolderThirdQuantityClick(this@ItemViewHolderThird, data, position))
            linearItemPlus.setSafeOnClickListener(ItemViewHolderThirdIncrementClick(this@ItemViewHolderThird, position, data))
            linearItemMinus.setSafeOnClickListener(ItemViewHolderThirdDecrementClick(this@ItemViewHolderThird, position, data))
            constraintItemsMain.setSafeOnClickListener(ItemViewHolderThirdRemoveClick(this@ItemViewHolderThird, position, data))
            relativeItemImage.setSafeOnClickListener(ItemViewHolderThirdOpenImagesClick(this@ItemViewHolderThird, data))
        }
    }

    /**
     * Holds only the inflated progress layout; onBindViewHolder returns before touching it.
     */
    inner class ProgressViewHolder(val mBinding: ItemProgressBinding) : RecyclerView.ViewHolder(mBinding.root)
}
