/*
 * Shows a swipeable pager of one menu item's images, taken from the "itemModel" intent extra.
 * onCreate binds the layout and reads the extra before building the presenter and header. Those
 * steps must run in that order, because initHeader reads itemModel. The header sets the item name
 * as the title and wires back navigation. It then feeds the item's image list to
 * MyViewPagerAdapter and attaches the indicator to the pager.
 */
package com.dalrarel.ui.itemImages

import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.databinding.ActivityItemImagesBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.setSafeOnClickListener

class ItemImagesActivity : BaseActivity(), ItemImagesContract.ItemImagesView {

    private lateinit var dependenciesProvider: DependenciesProvider
    private lateinit var presenter: ItemImagesContract.ItemImagesPresenter
    private lateinit var mBinding: ActivityItemImagesBinding
    private lateinit var itemModel: RestaurantItemModel.ItemModel.MenuItemDetail


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_item_images)

        changeStatusBarColor()

        if (intent != null && intent.hasExtra("itemModel")) {
            // The cast assumes the parcelable under this key is a MenuItemDetail; any other type
            // fails here.
            itemModel = intent.getParcelableExtra<Parcelable>("itemModel") as RestaurantItemModel.ItemModel.MenuItemDetail

        }
        instantiateDependencies()
        // Needs itemModel to be set above, since lateinit throws if it is read before it is
        // assigned.
        initHeader()
    }

    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        presenter = ItemImagesPresenter(this@ItemImagesActivity, dependenciesProvider)

    }

    private fun initHeader() {
        mBinding.headerItemImage.textViewTitle.text = checkStringValue(itemModel.item_name, "")

        // The back arrow behaves exactly like the system back button.
        mBinding.headerItemImage.imageViewBack.setSafeOnClickListener { onBackPressed() }

        // filterNotNull drops null image entries, so the adapter's list and page count hold only
        // real ItemImages objects.
        val adapter = MyViewPagerAdapter(this, ArrayList(itemModel.item_images.filterNotNull()))
        mBinding.viewPagerImages.adapter = adapter;
        mBinding.infinixIndicator.setViewPager(mBinding.viewPagerImages);

    }


}
