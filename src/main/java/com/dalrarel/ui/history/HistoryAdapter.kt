/*
 * Shows order history in a RecyclerView, where a null list entry marks a header slot and a
 * non-null OrderModel becomes an order card. getItemViewType picks the row type from nullness,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder sends each position to
 * HeaderViewHolder or ItemViewHolder. Order cards read the shared list again to set their divider,
 * load an icon through Glide, turn order_status into a tinted badge and label, and report taps
 * through OnItemClick.
 */
package com.dalrarel.ui.history

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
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
import com.dalrarel.commonClass.CalTimeUtil
import com.dalrarel.databinding.ItemHistoryDataBinding
import com.dalrarel.databinding.ItemHistoryHeaderBinding
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.invisible
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.visible

/**
 * The list may hold nulls and its indexes are the adapter positions; binding also looks one entry
 * ahead in it, so it should change only together with an adapter notification.
 */
class HistoryAdapter(
    var mContext: Context,
    var list: MutableList<out HistoryNewModel.OrderModel?>,
    var listener: OnItemClick
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var VIEW_HEADER: Int = 0
    private val VIEW_ITEM = 1

    /**
     * A null entry gives VIEW_HEADER (0) and any other entry gives VIEW_ITEM (1); for example
     * [null, order, order] gives 0, 1, 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (list[position] == null) VIEW_HEADER else VIEW_ITEM
    }

    /**
     * Any view type other than VIEW_ITEM gets the header layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_ITEM) {
            val view = ItemHistoryDataBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemViewHolder(view)
        } else {
            val view = ItemHistoryHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
       return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            // A header slot is null by the getItemViewType rule, so the date falls back to blank.
            holder.bind(checkStringValue(list[position]?.orderDisplayDate, ""), position)
        } else if (holder is ItemViewHolder) {
            // The non-null assertion holds because an ItemViewHolder is created only for
            // VIEW_ITEM, and getItemViewType returns that only for non-null entries.
            holder.bind(list[position]!!, position)
        }
    }

    inner class HeaderViewHolder(var mBinding: ItemHistoryHeaderBinding) : RecyclerView.ViewHolder(mBinding.root) {

        /**
         * The title is a fixed prefix followed by the passed text and the adapter position.
         */
        fun bind(url: String, position: Int) {
            mBinding.tvHistoryHeaderTitle.text = "Data $url $position"
        }

    }

    inner class ItemViewHolder(var mBinding: ItemHistoryDataBinding) : RecyclerView.ViewHolder(
        mBinding.root
    ) {
        fun bind(data: HistoryNewModel.OrderModel, position: Int) {
            // Each card can carry its own date heading: a usable orderDisplayDate shows the title
            // and top rule, and otherwise gone() removes both from the layout.
            if (checkStringValue(data.orderDisplayDate)) {
                mBinding.tvHistoryHeaderTitle.text = data.orderDisplayDate
                mBinding.tvHistoryHeaderTitle.visible()
                mBinding.viewHistoryTop.visible()
            } else {
                mBinding.tvHistoryHeaderTitle.gone()
                mBinding.viewHistoryTop.gone()
            }

            // The placeholder shows while loading and also on error; CenterCrop runs before
            // RoundedCorners, so the corners are rounded on the already cropped image.
            Glide.with(mContext)
                .load(data.icon_image)
                .apply(
                    RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.ic_place_holder)
                        .transform(CenterCrop(), RoundedCorners(AppUtils.IMAGE_CORNER))
                        .error(R.drawable.ic_place_holder)
                        .priority(Priority.HIGH)
                )
                .into(mBinding.imageItemRestaurantDP)

            mBinding.tvItemHistoryTitle.text = checkStringValue(data.restaurant_name,"")
            mBinding.tvItemHistoryOrder.text = CalTimeUtil.covertTimeToText(
                mContext,
                checkStringValue(data.order_date, "")
            )

            // A new badge drawable is inflated from XML on each bind and tinted by status:
            // Delivered and Cancelled each get their own color, and every other status shares a
            // third.
            if (checkStringValue(data.order_status)) {
                val drawable =
                    Drawable.createFromXml(mContext.resources, mContext.getResources().getXml(R.drawable.history_status))

                when (data.order_status) {
                    "Delivered" -> drawable.colorFilter = PorterDuffColorFilter(
                        Color.parseColor("#6FCF97"),
                        PorterDuff.Mode.SRC_ATOP
                    )
                    "Cancelled" -> drawable.colorFilter = PorterDuffColorFilter(
                        Color.parseColor("#EB5757"),
                        PorterDuff.Mode.SRC_ATOP
                    )
                    else -> drawable.colorFilter = PorterDuffColorFilter(
                        Color.parseColor("#56CCF2"),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
                mBinding.tvItemHistoryStatus.background = drawable
                // InKitchen and ReadyToServe both show the processing label; the other known
                // statuses map to their own strings, and any unknown value falls back to the
                // Placed label.
                if (data.order_status == "InKitchen" || data.order_status == "ReadyToServe") {
                    mBinding.tvItemHistoryStatus.text = mContext.resources.getString(R.string.status_processing)
                } else {
                    val str = when (data.order_status) {
                        "Placed" -> {
                            mContext.resources.getString(R.string.placed)
                        }
                        "Cancelled" -> {
                            mContext.resources.getString(R.string.cancelled)
                        }
                        "Arrived" -> {
                            mContext.resources.getString(R.string.arrived)
                        }
                        "OnTheWay" -> {
                            mContext.resources.getString(R.string.on_the_way)
                        }
                        "Delivered" -> {
                            mContext.resources.getString(R.string.delivered)
                        }
                        else -> {
                            mContext.resources.getString(R.string.placed)
                        }
                    }
                    mBinding.tvItemHistoryStatus.text = str
                }
                mBinding.tvItemHistoryStatus.visible()
            } else {
                mBinding.tvItemHistoryStatus.gone()
            }
            // Re-order is shown only for finished orders, Delivered or Cancelled. The click
            // listener below is attached either way, but the view is gone for other statuses.
            if (data.order_status == "Delivered" || data.order_status == "Cancelled") {
                mBinding.tvOrderStatusReOrder.visible()
            } else {
                mBinding.tvOrderStatusReOrder.gone()
            }

            mBinding.tvOrderStatusReOrder.setSafeOnClickListener {
                listener.onReOrder(data)
            }
            // A missing total is passed as "0", so a currency amount is still formatted.
            val price = AppUtils.getAmountWithCurrency(checkStringValue(data.total_amount, "0"))
            mBinding.tvItemHistoryPrice.text = checkStringValue(price, "")

            // The position captured here is the one from bind time, and it is what onItemClick
            // receives.
            mBinding.root.setSafeOnClickListener { listener.onItemClick(position, data) }
            // Show the divider only when the next item does not start a new date group
            val newPosition = position + 1
            // The bounds check skips the last row, which has no next entry. A null next entry (a
            // header slot) counts as blank, so the divider stays visible. A next entry with a date
            // such as "Today" hides the divider with invisible(), which keeps its layout space.
            if (newPosition <= list.size - 1) {
                val nextLang = list[newPosition]
                if (nextLang?.orderDisplayDate.isNullOrBlank()) {
                    mBinding.viewHistory.visible()
                } else {
                    mBinding.viewHistory.invisible()
                }
            }

        }
    }

    /**
     * Callbacks to the host. Both receive the bound order model.
     */
    interface OnItemClick {
        /**
         * position is the adapter position from bind time, and data is the model bound to that
         * card.
         */
        fun onItemClick(position: Int, data: HistoryNewModel.OrderModel?)
        fun onReOrder(data: HistoryNewModel.OrderModel?)
    }
}
