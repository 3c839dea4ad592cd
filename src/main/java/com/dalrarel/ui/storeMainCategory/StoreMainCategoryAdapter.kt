/*
 * Shows a list of store categories in a RecyclerView, with one of six row layouts chosen for the
 * whole adapter by the itemShowType string. onCreateViewHolder inflates that layout's binding and
 * wraps it in the matching inner holder, and onBindViewHolder routes each row to that holder's
 * bind by checking the holder's class. Every bind loads the category image through Glide, sets the
 * name and its text color, and reports taps to the shared listener with the row's position and
 * model. The five banner holders also tint a fresh copy of a background drawable with the model's
 * color_code and hide the description view.
 */
package com.dalrarel.ui.storeMainCategory

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OnItemClick
import com.dalrarel.databinding.ItemBannerCategoryFiveBinding
import com.dalrarel.databinding.ItemBannerCategoryFourBinding
import com.dalrarel.databinding.ItemBannerCategoryOneBinding
import com.dalrarel.databinding.ItemBannerCategoryThreeBinding
import com.dalrarel.databinding.ItemBannerCategoryTwoBinding
import com.dalrarel.databinding.ItemMasterCategoryBinding
import com.dalrarel.ui.storeMainCategory.StoreMainCategoryResponse.StoreMainCategoryModel
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.parseColorOr
import com.dalrarel.utility.setSafeOnClickListener
import androidx.recyclerview.widget.RecyclerView

/**
 * getItemViewType is not overridden, so RecyclerView sees a single view type and may hand any
 * recycled holder to any row. That works only because itemShowType stays the same for the
 * adapter's life, so every holder it creates is of one class. mContext serves both as the Glide
 * request context and as the source of resources.
 */
class StoreMainCategoryAdapter(private var mContext: Context,
                               private var list: List<StoreMainCategoryModel>,
                               private var listener: OnItemClick<StoreMainCategoryModel>,
                               private var itemShowType: String = "1") : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // itemShowType "2".."6" picks one of the banner layouts; anything else uses the master category layout
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch must pair a binding with the holder class that onBindViewHolder tests for.
        // An adapter built with "2", for example, only ever creates ItemViewHolderOne. The
        // ignoreCase flag has no effect on these digit strings.
        if (itemShowType.equals("2",true)) {
            val binding = ItemBannerCategoryOneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolderOne(binding)
        } else if (itemShowType.equals("3",true)) {
            val binding = ItemBannerCategoryTwoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolderTwo(binding)
        } else if (itemShowType.equals("4",true)) {
            val binding = ItemBannerCategoryThreeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolderThree(binding)
        } else if (itemShowType.equals("5",true)) {
            val binding = ItemBannerCategoryFourBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolderFour(binding)
        } else if (itemShowType.equals("6",true)) {
            val binding = ItemBannerCategoryFiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolderFive(binding)
        }
        // Reached for the default "1" and for any value outside "2".."6", including an empty
        // string.
        val binding = ItemMasterCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    /**
     * The row count follows the list passed in, so an empty list shows no rows. The list object is
     * kept as given, so a caller that changes its contents must also notify the adapter.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Dispatch goes by the holder's runtime class, not by itemShowType. A holder matching none of
     * the six classes would be left unbound, but onCreateViewHolder creates no other kind. The
     * list is indexed directly, so position must be below getItemCount.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.bind(list[position], position)
        } else if (holder is ItemViewHolderOne) {
            holder.bind(list[position], position)
        } else if (holder is ItemViewHolderTwo) {
            holder.bind(list[position], position)
        } else if (holder is ItemViewHolderThree) {
            holder.bind(list[position], position)
        } else if (holder is ItemViewHolderFour) {
            holder.bind(list[position], position)
        } else if (holder is ItemViewHolderFive) {
            holder.bind(list[position], position)
        }
    }

    /**
     * Holder for the master category layout. It sets only the image, the name and its text color,
     * with no background tint or description view.
     */
    inner class ItemViewHolder(var mBinding: ItemMasterCategoryBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(data: StoreMainCategoryModel, position: Int) {
            // The options are built again on every bind. The placeholder shows while the image
            // loads, and the same drawable stays if the load fails.
            val options = RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_place_holder)
                .error(R.drawable.ic_place_holder)
                .transform(RoundedCorners(AppUtils.IMAGE_CORNER))
                .priority(Priority.HIGH)
            // Glide ties the request to mContext's lifecycle. into() cancels any earlier request
            // for this ImageView, so a recycled row does not end up showing the image of the row
            // it held before.
            Glide.with(mContext).load(data.image).apply(options)
                .into(mBinding.imageSelectCard)
            mBinding.tvHomeNoCategory.text = checkStringValue(data.name, "")
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse. An
            // unparseable text_color_code therefore uses the fallback, as does a value that
            // checkStringValue rejects. The fallback is the black color
            // resource read as a string; on Android that yields a "#AARRGGBB" form that parseColor
            // accepts.
            mBinding.tvHomeNoCategory.setTextColor(parseColorOr(data.text_color_code, mContext.resources.getString(R.color.black)))
            // The lambda captures position as it was at bind time. If rows are inserted or removed
            // above this one without a rebind, the listener receives that older index, together
            // with the model bound here.
            mBinding.root.setSafeOnClickListener {
                listener.onItemClick(position, data)
            }
        }
    }

    /**
     * Holder for layout "2". Beyond the master holder's steps, it tints the card background with
     * color_code and hides the description view.
     */
    inner class ItemViewHolderOne(var mBinding: ItemBannerCategoryOneBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(data: StoreMainCategoryModel, position: Int) {
            val options = RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_place_holder)
                .error(R.drawable.ic_place_holder)
                .transform(RoundedCorners(AppUtils.IMAGE_CORNER))
                .priority(Priority.HIGH)
            Glide.with(mContext).load(data.image).apply(options)
                .into(mBinding.imageSelectCard)
            // A new drawable is inflated from XML on every bind instead of being fetched as a
            // resource. As a result, the color filter set below changes only this row's
            // background. Drawables obtained through getDrawable can share state across rows, so
            // tinting one could tint the others.
            val layer = Drawable.createFromXml(mContext.resources, mContext.resources.getXml(R.drawable.back_category_new))
            // SRC_ATOP paints color_code over the opaque pixels of back_category_new and keeps its
            // shape and alpha. As with text_color_code, a value that parseColor cannot read
            // uses the fallback. The fallback is colorPrimary.
            layer.setColorFilter(PorterDuffColorFilter(parseColorOr(data.color_code, mContext.resources.getString(R.color.colorPrimary)), PorterDuff.Mode.SRC_ATOP))
            // Assigning the background replaces whatever background the layout declared for this
            // container.
            mBinding.constraintItemCategory.background = layer
            mBinding.tvHomeNoCategory.text = checkStringValue(data.name, "")
            mBinding.tvHomeNoCategory.setTextColor(parseColorOr(data.text_color_code, mContext.resources.getString(R.color.black)))
            // Every banner holder hides the description view on each bind, and no field of the
            // model is written to it.
            mBinding.tvHomeNoDesc.gone()
            mBinding.root.setSafeOnClickListener {
                listener.onItemClick(position, data)
            }
        }
    }

    /**
     * Takes the same steps as ItemViewHolderOne, for layout "3", except that the tinted background
     * goes on constraintCategory, which this binding names differently.
     */
    inner class ItemViewHolderTwo(var mBinding: ItemBannerCategoryTwoBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(data: StoreMainCategoryModel, position: Int) {
            val options = RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_place_holder)
                .error(R.drawable.ic_place_holder)
                .transform(RoundedCorners(AppUtils.IMAGE_CORNER))
                .priority(Priority.HIGH)
            Glide.with(mContext).load(data.image).apply(options)
                .into(mBinding.imageSelectCard)
            val layer = Drawable.createFromXml(mContext.resources, mContext.resources.getXml(R.drawable.back_category_new))
            // For color_code "#80FF0000", SRC_ATOP blends half-opaque red over the drawable
            // wherever it has pixels, and its transparent areas stay transparent.
            layer.setColorFilter(PorterDuffColorFilter(parseColorOr(data.color_code, mContext.resources.getString(R.color.colorPrimary)), PorterDuff.Mode.SRC_ATOP))
            mBinding.constraintCategory.background = layer
            mBinding.tvHomeNoCategory.text = checkStringValue(data.name, "")
            mBinding.tvHomeNoCategory.setTextColor(parseColorOr(data.text_color_code, mContext.resources.getString(R.color.black)))
            mBinding.tvHomeNoDesc.gone()
            mBinding.root.setSafeOnClickListener {
                listener.onItemClick(position, data)
            }
        }
    }

    /**
     * Takes the same steps as ItemViewHolderOne, for layout "4", with the tint on
     * constraintItemCategory.
     */
    inner class ItemViewHolderThree(var mBinding: ItemBannerCategoryThreeBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(data: StoreMainCategoryModel, position: Int) {
            val options = RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_place_holder)
                .error(R.drawable.ic_place_holder)
                .transform(RoundedCorners(AppUtils.IMAGE_CORNER))
                .priority(Priority.HIGH)
            Glide.with(mContext).load(data.image).apply(options)
                .into(mBinding.imageSelectCard)
            val layer = Drawable.createFromXml(mContext.resources, mContext.resources.getXml(R.drawable.back_category_new))
            layer.setColorFilter(PorterDuffColorFilter(parseColorOr(data.color_code, mContext.resources.getString(R.color.colorPrimary)), PorterDuff.Mode.SRC_ATOP))
            mBinding.constraintItemCategory.background = layer
            mBinding.tvHomeNoCategory.text = checkStringValue(data.name, "")
            mBinding.tvHomeNoCategory.setTextColor(parseColorOr(data.text_color_code, mContext.resources.getString(R.color.black)))
            mBinding.tvHomeNoDesc.gone()
            mBinding.root.setSafeOnClickListener {
                listener.onItemClick(position, data)
            }
        }
    }

    /**
     * Takes the same steps as ItemViewHolderOne, for layout "5", with the tint on
     * constraintItemCategory.
     */
    inner class ItemViewHolderFour(var mBinding: ItemBannerCategoryFourBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(data: StoreMainCategoryModel, position: Int) {
            val options = RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_place_holder)
                .error(R.drawable.ic_place_holder)
                .transform(RoundedCorners(AppUtils.IMAGE_CORNER))
                .priority(Priority.HIGH)
            Glide.with(mContext).load(data.image).apply(options)
                .into(mBinding.imageSelectCard)
            val layer = Drawable.createFromXml(mContext.resources, mContext.resources.getXml(R.drawable.back_category_new))
            layer.setColorFilter(PorterDuffColorFilter(parseColorOr(data.color_code, mContext.resources.getString(R.color.colorPrimary)), PorterDuff.Mode.SRC_ATOP))
            mBinding.constraintItemCategory.background = layer
            mBinding.tvHomeNoCategory.text = checkStringValue(data.name, "")
            mBinding.tvHomeNoCategory.setTextColor(parseColorOr(data.text_color_code, mContext.resources.getString(R.color.black)))
            mBinding.tvHomeNoDesc.gone()
            mBinding.root.setSafeOnClickListener {
                listener.onItemClick(position, data)
            }
        }
    }

    /**
     * Takes the same steps as ItemViewHolderOne, for layout "6", with the tint on
     * constraintItemCategory.
     */
    inner class ItemViewHolderFive(var mBinding: ItemBannerCategoryFiveBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(data: StoreMainCategoryModel, position: Int) {
            val options = RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_place_holder)
                .error(R.drawable.ic_place_holder)
                .transform(RoundedCorners(AppUtils.IMAGE_CORNER))
                .priority(Priority.HIGH)
            Glide.with(mContext).load(data.image).apply(options)
                .into(mBinding.imageSelectCard)
            val layer = Drawable.createFromXml(mContext.resources, mContext.resources.getXml(R.drawable.back_category_new))
            layer.setColorFilter(PorterDuffColorFilter(parseColorOr(data.color_code, mContext.resources.getString(R.color.colorPrimary)), PorterDuff.Mode.SRC_ATOP))
            mBinding.constraintItemCategory.background = layer
            mBinding.tvHomeNoCategory.text = checkStringValue(data.name, "")
            mBinding.tvHomeNoCategory.setTextColor(parseColorOr(data.text_color_code, mContext.resources.getString(R.color.black)))
            mBinding.tvHomeNoDesc.gone()
            mBinding.root.setSafeOnClickListener {
                listener.onItemClick(position, data)
            }
        }
    }
}
