/*
 * Supplies ViewPager pages, one per custom detail entry. Each page inflates a layout and shows
 * that entry's custom_value in a ReadMoreTextViewSecond, and the entry's custom_key becomes the
 * page title. The inflated view doubles as the page key: instantiateItem returns it,
 * isViewFromObject matches the pager's view against it, and destroyItem removes it from the
 * container.
 */
package com.dalrarel.ui.restaurantItemsDetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dalrarel.R
import com.dalrarel.customs.ReadMoreTextViewSecond
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel

class CustomDetailAdapter(
    val mContext: Context,
    private val listCustomData: List<RestaurantItemModel.ItemModel.MenuItemDetail.CustomDetails>
) :
    PagerAdapter() {
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object` as View
    }

    override fun getCount(): Int {
        return listCustomData.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // A null custom_key gives an empty title instead of null.
        return listCustomData[position].custom_key.orEmpty()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        //Inflating your collection view here
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.item_custom_data, container, false)
        val tvDetailsMoreData: ReadMoreTextViewSecond = view.findViewById(R.id.tvDetailsMoreData)
        tvDetailsMoreData.setText(listCustomData[position].custom_value)
        container.addView(view, 0)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }
}
