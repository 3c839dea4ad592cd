/*
 * Chooses one row layout when the adapter is built, from banner_app_layout of the first app_layout
 * entry of the settings, and uses it for every row. All three bindings expose imageItemBannerDP,
 * which the holder keeps together with the root. bind loads the banner image with Glide and
 * reports a tap with the row position and model to the listener.
 */
package com.dalrarel.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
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
import com.dalrarel.ui.home.model.BannerModel
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.setSafeOnClickListener

/**
 * Promotional banners of the home pages, in the banner layout of the app settings ("2", "3" or
 * the plain rounded banner); a tap reports the banner.
 */
class BannerAdapter(
    var mContext: Context,
    var list: List<BannerModel.ResultMain>,
    var listener: OnItemClick<BannerModel.ResultMain>
) : RecyclerView.Adapter<BannerAdapter.ItemViewHolder>() {

    /**
     * Read once per adapter, so a later settings change shows only in a new adapter; "1" is passed
     * as the default value.
     */
    private val layoutType = checkStringValue(DependenciesProvider.getInstance().getSettingModel()?.app_layout?.getOrNull(0)?.banner_app_layout, "1")

    /**
     * Holds only the root and the image view, so the three binding types can share one holder
     * class.
     */
    inner class ItemViewHolder(root: android.view.View, private val image: ImageView) : RecyclerView.ViewHolder(root) {
        fun bind(data: BannerModel.ResultMain, position: Int) {
            // The later transform call sets CenterCrop then RoundedCorners, so corners are cut
            // after cropping; layout "3" uses a radius of 1 in place of AppUtils.IMAGE_CORNER.
            val options = RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_place_holder)
                .transform(CenterCrop(), RoundedCorners(if (layoutType == "3") 1 else AppUtils.IMAGE_CORNER))
                .error(R.drawable.ic_place_holder)
                .priority(Priority.HIGH)
            Glide.with(mContext).load(data.image).apply(options).into(image)
            image.setSafeOnClickListener {
                // The position passed is the one captured when the row was bound.
                listener.onItemClick(position, data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is not consulted because all rows share one layout; any value other than "2" or
        // "3" takes the plain banner layout.
        return when (layoutType) {
            "2" -> ItemDashboardBannerTwoBinding.inflate(inflater, parent, false).let { ItemViewHolder(it.root, it.imageItemBannerDP) }
            "3" -> ItemDashboardBannerThreeBinding.inflate(inflater, parent, false).let { ItemViewHolder(it.root, it.imageItemBannerDP) }
            else -> ItemDashboardBannerBinding.inflate(inflater, parent, false).let { ItemViewHolder(it.root, it.imageItemBannerDP) }
        }
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position], position)
    }
}
