/*
 * Shows single-vendor banner images in a RecyclerView, using one of three row layouts picked from
 * app settings. The init block reads the layout code once, onCreateViewHolder maps that code to a
 * holder class and binding, and onBindViewHolder routes each list item to that holder's bind. Each
 * bind loads the item's image with Glide into imageItemBannerDP. Taps are sent to the shared
 * OnItemClick listener with the bound position and item.
 */
package com.dalrarel.ui.singleVendor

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
import com.dalrarel.commonClass.OnItemClick
import com.dalrarel.databinding.ItemDashboardBannerBinding
import com.dalrarel.databinding.ItemDashboardBannerThreeBinding
import com.dalrarel.databinding.ItemDashboardBannerTwoBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.setSafeOnClickListener

class BannerSingleVendorAdapter(
    var mContext: Context,
    var list: MutableList<BannerSingleVendorModel.ResultMain>,
    var listener: OnItemClick<BannerSingleVendorModel.ResultMain>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Layout code that picks the row holder: "2", "3" or anything else. The "0" default is always
     * overwritten in init before any holder is created.
     */
    var layoutType: String = "0"

    init {
        val settingModel = DependenciesProvider.getInstance().getSettingModel()
        // Only the first app_layout entry counts. A null settings model or an empty list gives
        // null here, passed to checkStringValue with "1". It is read once, so later settings
        // changes don't reach an existing adapter.
        layoutType = checkStringValue(settingModel?.app_layout?.getOrNull(0)?.banner_app_layout,"1")
    }

    /**
     * Holder for layout "3", and the only one that center-crops the image without rounded corners.
     */
    inner class ItemViewHolder(var view: ItemDashboardBannerThreeBinding) :
        RecyclerView.ViewHolder(view.getRoot()) {
        fun bind(data: BannerSingleVendorModel.ResultMain, position: Int) {
            val options = RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_place_holder)
                .transform(CenterCrop())
                .error(R.drawable.ic_place_holder)
                .priority(Priority.HIGH)

            Glide.with(mContext).load(data.image).apply(
                options
            ).into(view.imageItemBannerDP)

            // Captures position as of this bind. The listener gets that index and the item, not
            // the holder's current adapter position.
            view.imageItemBannerDP.setSafeOnClickListener {
                listener.onItemClick(position, data)
            }
        }
    }

    /**
     * Holder for the default layout, used for any code other than "2" or "3", such as "1" or "0".
     * It rounds the image corners by AppUtils.IMAGE_CORNER after center-cropping.
     */
    inner class ItemViewHolderTwo(var view: ItemDashboardBannerBinding) :
        RecyclerView.ViewHolder(view.getRoot()) {
        fun bind(data: BannerSingleVendorModel.ResultMain, position: Int) {
            val options = RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_place_holder)
                .transform(CenterCrop(), RoundedCorners(AppUtils.IMAGE_CORNER))
                .error(R.drawable.ic_place_holder)
                .priority(Priority.HIGH)


            Glide.with(mContext).load(data.image).apply(
                options
            ).into(view.imageItemBannerDP)

            view.imageItemBannerDP.setSafeOnClickListener {
                listener.onItemClick(position, data)
            }
        }
    }

    /**
     * Holder for layout "2", built on ItemDashboardBannerTwoBinding. It loads and rounds the image
     * the same way ItemViewHolderTwo does.
     */
    inner class ItemViewHolderThree(var view: ItemDashboardBannerTwoBinding) :
        RecyclerView.ViewHolder(view.getRoot()) {
        fun bind(data: BannerSingleVendorModel.ResultMain, position: Int) {
            val options = RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_place_holder)
                .transform(CenterCrop(), RoundedCorners(AppUtils.IMAGE_CORNER))
                .error(R.drawable.ic_place_holder)
                .priority(Priority.HIGH)
            Glide.with(mContext).load(data.image).apply(
                options
            ).into(view.imageItemBannerDP)
            view.imageItemBannerDP.setSafeOnClickListener {
                listener.onItemClick(position, data)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // viewType is ignored, so every row gets the same holder class chosen by layoutType. For
        // example, "2" gives ItemViewHolderThree for every item.
        when(layoutType){
            "2" -> {
                return ItemViewHolderThree(ItemDashboardBannerTwoBinding.inflate(LayoutInflater.from(parent.context),parent,false));
            }
            "3" -> {
                return ItemViewHolder(ItemDashboardBannerThreeBinding.inflate(LayoutInflater.from(parent.context),parent,false));
            }
            else -> {
                return ItemViewHolderTwo(ItemDashboardBannerBinding.inflate(LayoutInflater.from(parent.context),parent,false));
            }
        }
    }

    /**
     * Dispatches on holder class because the three holders share no common bind type. A holder of
     * any other class would be left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.bind(list.get(position), position)
        } else if (holder is ItemViewHolderThree) {
            holder.bind(list.get(position), position)
        } else if (holder is ItemViewHolderTwo) {
            holder.bind(list.get(position), position)
        }
    }
}
