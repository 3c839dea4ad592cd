/*
 * Shows a paged list of restaurants in a RecyclerView, with a progress row for each null entry and
 * one of two card layouts for real entries, chosen from the settings model. The init block reads
 * the layout choice and business category once. It also adds a scroll listener that calls the
 * load-more callback when the last visible row is within five of the end. The `loading` flag then
 * blocks further calls until the caller runs setLoaded. Each bind fills text and visibility from
 * one RestaurantModel, loads its icon with Glide and passes clicks to the listener.
 */
package com.dalrarel.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OnItemClick
import com.dalrarel.commonClass.OnLoadMoreListener
import com.dalrarel.databinding.ItemDashboardRestaurantBinding
import com.dalrarel.databinding.ItemDashboardRestaurantFullViewBinding
import com.dalrarel.databinding.ItemProgressBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.home.model.RestaurantMainModel.RestaurantModel
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.invisible
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.visible

/**
 * The list is read in place and may hold nulls as progress rows; the adapter issues no notify
 * calls itself, so whoever changes the list must signal the change.
 */
class RestaurantAdapter(
    var mContext: Context, var list: List<RestaurantModel?>,
    var listener: OnItemClick<RestaurantModel>, recyclerView: RecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemViewType returns only this value or VIEW_PROG, and onCreateViewHolder tests only for
     * this one, so any other type gets a progress holder.
     */
    private val VIEW_ITEM = 1
    private var VIEW_PROG = 0
    /**
     * Set true when a load-more is requested and reset only by setLoaded, so at most one request
     * is open at a time.
     */
    private var loading = false
    /**
     * With 20 items and row 15 as the last visible one, 20 <= 15 + 5 holds and the next page is
     * requested.
     */
    private val visibleThreshold = 5
    private var totalItemCount = 0
    private var lastVisibleItem = 0
    private var onLoadMoreListener: OnLoadMoreListener? = null
    private var stBusinessCategory = ""
    /**
     * Only "2" selects the full-view card; "1" and any other value give the compact card.
     */
    private var isBigLayout = "1"

    init {
        // Load-more works only with a LinearLayoutManager or a subclass of it; with any other
        // manager no scroll listener is added and onLoadMore is never called.
        val linearLayoutManager: LinearLayoutManager?
        if (recyclerView.layoutManager is LinearLayoutManager) {
            linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
            // Ask for the next page once the last visible row comes near the end of the list
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    totalItemCount = linearLayoutManager!!.itemCount
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                    if (!loading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener!!.onLoadMore()
                        }
                        // This is set even when no listener is registered, so a listener added
                        // later gets no call until setLoaded runs.
                        loading = true
                    }
                }
            })
        }
        // Settings are read only here, so a later change to the settings model does not reach an
        // existing adapter.
        if (DependenciesProvider.getInstance().settingModel != null) {
            val app_layout = DependenciesProvider.getInstance().settingModel!!.app_layout
            // getOrNull(0) keeps an empty or null layout list from throwing; the first entry's
            // value goes to checkStringValue with "1" as the fallback.
            isBigLayout = checkStringValue(
                app_layout?.getOrNull(0)?.vendor_listing_layout, "1"
            )
            stBusinessCategory = checkStringValue(
                DependenciesProvider.getInstance().settingModel!!.business_category,
                ""
            )
        }
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        this.onLoadMoreListener = listener
    }

    /**
     * Call this after the requested page has been added to the list; until then scrolling cannot
     * trigger another onLoadMore.
     */
    fun setLoaded() {
        loading = false
    }

    /**
     * isBigLayout is fixed at construction, so every item row in one adapter uses the same card
     * type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_ITEM) {
            if (isBigLayout == "2") {
                ItemViewBiggerHolder(
                    ItemDashboardRestaurantFullViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            } else {
                ItemViewHolder(
                    ItemDashboardRestaurantBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        } else ProgressViewHolder(
            ItemProgressBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemViewType(position: Int): Int {
        return if (list[position] == null) VIEW_PROG else VIEW_ITEM
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The !! relies on getItemViewType having sent null entries to ProgressViewHolder, which this
     * method leaves unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.bind(list[position]!!, position)
        } else if (holder is ItemViewBiggerHolder) {
            holder.bind(list[position]!!, position)
        }
    }

    inner class ItemViewHolder(var mBinding: ItemDashboardRestaurantBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(data: RestaurantModel, position: Int) {
            mBinding.tvItemRestaurantRate.text = AppUtils.getRatings(data.rating)
            mBinding.tvItemRestaurantName.text = checkStringValue(data.name, "")
            if (data.cuisine_name.isNullOrEmpty()) {
                mBinding.tvItemRestaurantCuisine.text = ""
            } else {
                mBinding.tvItemRestaurantCuisine.text =
                    AppUtils.getCuisinesName(data.cuisine_name)
            }
            // Only the exact string "1" hides the closed label; null or any other value shows it.
            if (data.restaurant_on_off == "1") {
                gone(mBinding.tvItemRestaurantClosed)
            } else {
                visible(mBinding.tvItemRestaurantClosed)
            }
            // The price for two is hidden for the Grocery category in any letter case, when the
            // price is absent, or when it parses to zero or less. For example, "0" hides both
            // views and "150" shows the formatted amount with its dot.
            if (stBusinessCategory.equals("Grocery",ignoreCase = true) || !checkStringValue(data.two_person_price) || checkStringValue(
                    data.two_person_price, "0"
                ).toDouble() <= 0
            ) {
                gone(mBinding.tvItemRestaurantMinOrder)
                gone(mBinding.tvItemRestaurantMinOrderDot)
            } else {
                visible(mBinding.tvItemRestaurantMinOrder)
                visible(mBinding.tvItemRestaurantMinOrderDot)
                mBinding.tvItemRestaurantMinOrder.text =
                    mContext.resources.getString(
                        R.string.amountForTwo,
                        AppUtils.getAmountWithCurrency(
                            checkStringValue(data.two_person_price, "0")
                        )
                    )
            }
            // Invisible rather than gone keeps the promo row's space, so compact cards keep the
            // same height with or without a discount.
            if (checkStringValue(data.discount_text)) {
                visible(mBinding.linearPromoCode)
                visible(mBinding.viewItemRestaurantDiscount)
                mBinding.tvItemRestaurantOffer.text =
                    checkStringValue(data.discount_text, "")
            } else {
                invisible(mBinding.linearPromoCode)
                invisible(mBinding.viewItemRestaurantDiscount)
            }

            // Handle visibility of delivery time
            if (checkStringValue(data.delivery_time)) {
                visible(mBinding.tvItemRestaurantDeliveryTime)
                visible(mBinding.tvItemRestaurantDeliveryTimeDot)
                mBinding.tvItemRestaurantDeliveryTime.text =
                    checkStringValue(data.delivery_time, mContext.resources.getString(R.string.asap_short))
            } else {
                gone(mBinding.tvItemRestaurantDeliveryTime)
                gone(mBinding.tvItemRestaurantDeliveryTimeDot)
            }

            // The placeholder shows while the image loads and again if loading fails. The image is
            // center-cropped and then given rounded corners of AppUtils.IMAGE_CORNER.
            val options =
                RequestOptions().centerCrop().placeholder(R.drawable.ic_place_holder).transform(
                    CenterCrop(),
                    RoundedCorners(AppUtils.IMAGE_CORNER)
                ).error(R.drawable.ic_place_holder).priority(Priority.HIGH)
            Glide.with(
                mContext
            ).load(data.icon_image).apply(options).into(mBinding.imageItemRestaurantDP)
            // The click passes the position captured at bind time, so it matches the list only
            // while the row has not moved without a rebind.
            setSafeOnClickListener(mBinding.constraintItemDashboardMain) {
                listener.onItemClick(
                    position, data
                )
            }
        }
    }

    /**
     * Same data as ItemViewHolder, but the offer and delivery time use gone instead of invisible,
     * there are no dot separators, and the image gets neither a placeholder nor rounded corners.
     */
    inner class ItemViewBiggerHolder(var mBinding: ItemDashboardRestaurantFullViewBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(data: RestaurantModel, position: Int) {
            mBinding.tvItemRestaurantRate.text = AppUtils.getRatings(data.rating)
            mBinding.tvItemRestaurantName.text = checkStringValue(data.name, "")
            if (data.cuisine_name.isNullOrEmpty()) {
                mBinding.tvItemRestaurantCuisine.text = ""
            } else {
                mBinding.tvItemRestaurantCuisine.text =
                    AppUtils.getCuisinesName(data.cuisine_name)
            }

            if (checkStringValue(data.discount_text)) {
                 visible(mBinding.tvItemRestaurantOffer)
                mBinding.tvItemRestaurantOffer.text =
                    checkStringValue(data.discount_text, "")
            } else {
                 gone(mBinding.tvItemRestaurantOffer)
            }

            // Handle visibility of delivery time
            if (checkStringValue(data.delivery_time)) {
                visible(mBinding.tvItemRestaurantDeliveryTime)
                mBinding.tvItemRestaurantDeliveryTime.text =
                    checkStringValue(data.delivery_time, mContext.resources.getString(R.string.asap_short))
            } else {
                gone(mBinding.tvItemRestaurantDeliveryTime)
            }


            // Only "1" counts as open, as in the compact card.
            if (data.restaurant_on_off == "1") {
                gone(mBinding.tvItemRestaurantClosed)
            } else {
                visible(mBinding.tvItemRestaurantClosed)
            }
            if (stBusinessCategory.equals("Grocery",ignoreCase = true) || !checkStringValue(data.two_person_price) || checkStringValue(
                    data.two_person_price, "0"
                ).toDouble() <= 0
            ) {
                gone(mBinding.tvItemRestaurantMinOrder)
            } else {
                visible(mBinding.tvItemRestaurantMinOrder)
                // The fallback here is an empty string rather than "0", but this branch runs only
                // after the price was found present and above zero.
                mBinding.tvItemRestaurantMinOrder.text =
                    mContext.resources.getString(
                        R.string.amountForTwo,
                        AppUtils.getAmountWithCurrency(
                            checkStringValue(data.two_person_price, "")
                        )
                    )
            }

            // Only CenterCrop is applied, so a failed load leaves the image view without the
            // placeholder drawable.
            val options =
                RequestOptions().transform(CenterCrop()).priority(Priority.HIGH)

            Glide.with(
                mContext
            ).load(data.icon_image).apply(options).into(mBinding.imageItemRestaurantDP)
            setSafeOnClickListener(mBinding.constraintItemDashboardMain) {
                listener.onItemClick(
                    position, data
                )
            }
        }
    }

    /**
     * Shown for null list entries; onBindViewHolder fills nothing in it.
     */
    inner class ProgressViewHolder(var mBinding: ItemProgressBinding) :
        RecyclerView.ViewHolder(mBinding.root)
}
