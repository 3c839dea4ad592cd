/*
 * Pager adapter that builds one page per ItemImages entry. instantiateItem inflates a page and
 * loads the entry's validated image URL through Glide. When the URL does not pass the check, it
 * shows the placeholder drawable instead. The page view is added to the container and returned as
 * the page key. destroyItem removes that same view, and isViewFromObject matches views to keys by
 * identity.
 */
package com.dalrarel.ui.itemImages

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dalrarel.R
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel
import com.dalrarel.utility.checkStringValue

class MyViewPagerAdapter(
    private val mContext: Context,
    private val mDataList: ArrayList<RestaurantItemModel.ItemModel.MenuItemDetail.ItemImages>
) : PagerAdapter() {

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(mContext)
        val layout: View =
            inflater.inflate(R.layout.item_image_gallery, collection, false)
        val imageSelectCard: ImageView = layout.findViewById<View>(R.id.imageSelectCard) as ImageView


        val imgUrl = checkStringValue(mDataList[position].image_name, "");

        // The !! throws if validateImageURL returns null.
        var imgUrlValidate = AppUtils.Companion.validateImageURL(imgUrl)!!;

        if (checkStringValue(imgUrlValidate)) {
            // The placeholder shows while the image loads and again if the load fails, so a page
            // is never left blank.
            val requestOptions = RequestOptions()
                .placeholder(R.drawable.ic_place_holder)
                .transform(RoundedCorners(AppUtils.IMAGE_CORNER))
                .error(R.drawable.ic_place_holder)
                .priority(Priority.HIGH)

            Glide.with(mContext)
                .load(imgUrlValidate)
                .apply(requestOptions)
                .into(imageSelectCard)

        } else {
            imageSelectCard.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.ic_place_holder
                )
            )
        }
        // Without this the page would never appear in the pager.
        collection.addView(layout)
        return layout
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }



    override fun getCount(): Int {
        return mDataList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view === `object`
    }

}
