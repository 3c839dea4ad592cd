/*
 * Binds each CategoryModel of list to an ItemBannerCategoryBinding row. bind sets every part of
 * the row on each call: background tint, name, text colour, image and click action. A reused row
 * therefore keeps nothing of the category it showed before. Colours come from the model's colour
 * codes through parseColorOr, with colour resources as the fallback argument.
 */
package com.dalrarel.ui.businessCategory

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalrarel.R
import com.dalrarel.databinding.ItemBannerCategoryBinding
import com.dalrarel.ui.businessCategory.storeListByCategory.StoreListActivity
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.parseColorOr
import com.dalrarel.utility.setSafeOnClickListener

/**
 * Business category tiles (image and name on the category's colour); a tap opens the stores of
 * that category.
 */
class BusinessCategoryAdapter(
    var mActivity: Activity,
    var list: List<BusinessCategoryModel.CategoryModel>,
    var itemShowType: String
) : RecyclerView.Adapter<BusinessCategoryAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(var mBinding: ItemBannerCategoryBinding) : RecyclerView.ViewHolder(mBinding.root) {
        fun bind(data: BusinessCategoryModel.CategoryModel) {
            // A new drawable is inflated from back_category_new for every bind and tinted with
            // SRC_ATOP, which paints the colour only where the shape is drawn.
            val layer = Drawable.createFromXml(mActivity.resources, mActivity.resources.getXml(R.drawable.back_category_new))
            // getString on a colour resource yields its text form, the kind of value the fallback
            // argument takes; text_color_code below is handled the same way with black.
            layer.setColorFilter(PorterDuffColorFilter(parseColorOr(data.color_code, mActivity.resources.getString(R.color.colorPrimary)), PorterDuff.Mode.SRC_ATOP))
            mBinding.constraintItemCategory.background = layer
            mBinding.tvHomeNoCategory.text = checkStringValue(data.category_name, "")
            mBinding.tvHomeNoCategory.setTextColor(parseColorOr(data.text_color_code, mActivity.resources.getString(R.color.black)))
            // Glide shows ic_place_holder while loading and when the load fails.
            Glide.with(mActivity).load(data.category_img)
                .apply(RequestOptions().placeholder(R.drawable.ic_place_holder).error(R.drawable.ic_place_holder))
                .into(mBinding.imageSelectCard)
            // Set again on every bind, so a tap opens the category the row shows now.
            mBinding.root.setSafeOnClickListener {
                mActivity.startActivity(Intent(mActivity, StoreListActivity::class.java).putExtra("categoryModel", data))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return ItemViewHolder(ItemBannerCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(list[position])
    }
}
