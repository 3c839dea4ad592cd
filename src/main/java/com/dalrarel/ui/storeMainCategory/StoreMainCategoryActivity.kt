/*
 * Shows one restaurant's header and a grid of its store categories, loading the categories through
 * a presenter that reports back through the overridden view callbacks. onCreate reads the
 * restaurant from the launching intent, creates the presenter and sends the category request, then
 * fills the header from the same restaurant. The callbacks switch between a shimmer placeholder,
 * the category grid, an empty state and a no-internet state, with the last two sharing one no-data
 * layout. Tapping a category passes the restaurant and that category to
 * AppUtils.openItemDetailsFromCategory.
 */
package com.dalrarel.ui.storeMainCategory

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OnItemClick
import com.dalrarel.databinding.ActivityStoreMainCategoryBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.ui.restaurantInfo.RestaurantInfoActivity
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.invisible
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.visible

class StoreMainCategoryActivity : BaseActivity(), StoreMainCategoryContract.StoreMainCategoryView {
    private lateinit var mBinding: ActivityStoreMainCategoryBinding
    private lateinit var presenter: StoreMainCategoryContract.StoreMainCategoryPresenter
    private lateinit var dependenciesProvider: DependenciesProvider
    /**
     * Set only when the intent carries a "restaurantModel" extra. instantiateDependencies and
     * initHeader read it straight away, so launching without that extra throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var restaurantModel: RestaurantMainModel.RestaurantModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_store_main_category)
        changeStatusBarColor()
        if (intent != null && intent.hasExtra("restaurantModel"))
            // The extra must be a RestaurantMainModel.RestaurantModel; any other Parcelable makes
            // this cast throw ClassCastException.
            restaurantModel = intent.getParcelableExtra<Parcelable>("restaurantModel") as RestaurantMainModel.RestaurantModel

        // The category request goes out before the header is built. Both steps rely on
        // restaurantModel having been assigned above.
        instantiateDependencies()
        initHeader()
    }

    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        // The presenter gets this activity as its view, so its results come back through the
        // override methods below.
        presenter = StoreMainCategoryPresenter(this, dependenciesProvider)

        //call get main category api
        presenter.callGetStoreCategory(checkStringValue(restaurantModel.restaurant_id, ""))
    }

    private fun initHeader() {
        mBinding.tvItemsRestaurantName.text = checkStringValue(restaurantModel.name, "")

        // RoundedCorners(AppUtils.IMAGE_CORNER) is applied after CenterCrop so that the corners are rounded on the
        // already cropped image.
        val options = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.ic_place_holder)
            .transform(CenterCrop(), RoundedCorners(AppUtils.IMAGE_CORNER))
            .error(R.drawable.ic_place_holder)
            .priority(Priority.HIGH)

        // Glide ties the request to this activity's lifecycle. The placeholder shows while the
        // image loads, and the same drawable shows if the load fails.
        Glide.with(this)
            .load(restaurantModel.icon_image)
            .apply(options)
            .into(mBinding.imageRestaurantMenuDP)

        // The default "0" is passed to checkStringValue, so the label can still show a zero amount
        // with the currency.
        mBinding.tvItemsMinOrder.text = resources.getString(
            R.string.min_order,
            AppUtils.getAmountWithCurrency(
                checkStringValue(
                    restaurantModel.minimum_order_value,
                    "0"
                )
            )
        )

        // Only the exact string "1" counts as open. Any other value, including null, shows the
        // closed label.
        if (restaurantModel.restaurant_on_off == "1")
            gone(mBinding.tvRestaurantItemsClosed)
        else
            visible(mBinding.tvRestaurantItemsClosed)


        mBinding.tvItemsInfo.setSafeOnClickListener {
            val intent = Intent(this, RestaurantInfoActivity::class.java)
            intent.putExtra("restaurantId", restaurantModel.restaurant_id)
            // A negative request code means Android returns no result, so no onActivityResult call
            // follows for this launch.
            startActivityForResult(intent, -1, null)
        }

        mBinding.imageItemsBack.setSafeOnClickListener {
            onBackPressed()
        }
    }

    override fun showShimmerStoreCategory() {
        // The list is made INVISIBLE rather than GONE, so it keeps its layout space while the
        // shimmer and title show.
        invisible(mBinding.recyclerViewBusinessCategoryList)
        visible(mBinding.tvBusinessCategoryTitle)
        visible(mBinding.shimmerCommonBusinessCategory.shimmerBanner)
        mBinding.shimmerCommonBusinessCategory.shimmerBanner.startShimmer()
    }

    /**
     * Only the shimmer is hidden here. The list stays invisible until onStoreCategoryResponse
     * shows it.
     */
    override fun hideShimmerStoreCategory() {
        gone(mBinding.shimmerCommonBusinessCategory.shimmerBanner)
        mBinding.shimmerCommonBusinessCategory.shimmerBanner.stopShimmer()
    }

    override fun onStoreCategoryResponse(storeMainCategoryResponse: StoreMainCategoryResponse) {
        // On a null or empty result, the list and title are hidden and the empty state from
        // onNoStoreCategoryFound is reused.
        if (storeMainCategoryResponse.result == null || storeMainCategoryResponse.result.isEmpty()) {
            gone(mBinding.recyclerViewBusinessCategoryList)
            gone(mBinding.tvBusinessCategoryTitle)
            onNoStoreCategoryFound()
        } else {
            //master menu category
            var showMenuCategory = "1"
            // The one-argument checkStringValue acts as a presence test. Without settings or a
            // master_menu_category value, showMenuCategory stays "1", which gives three columns.
            if (dependenciesProvider.getSettingModel() != null && checkStringValue(
                    dependenciesProvider.getSettingModel()!!.master_menu_category
                )
            ) {
                showMenuCategory = checkStringValue(
                    dependenciesProvider.getSettingModel()!!.master_menu_category,
                    "1"
                )
            }

            visible(mBinding.recyclerViewBusinessCategoryList)
            visible(mBinding.tvBusinessCategoryTitle)


            // The same showMenuCategory value sets both the column count and the style passed to
            // the adapter, so the two always match.
            mBinding.recyclerViewBusinessCategoryList.layoutManager =
                GridLayoutManager(this, getColumnNumber(showMenuCategory))
            mBinding.recyclerViewBusinessCategoryList.adapter = StoreMainCategoryAdapter(
                this,
                storeMainCategoryResponse.result,
                object : OnItemClick<StoreMainCategoryResponse.StoreMainCategoryModel> {
                    override fun onItemClick(
                        position: Int,
                        model: StoreMainCategoryResponse.StoreMainCategoryModel
                    ) {
                        // The last argument is parsed with Integer.parseInt from the setting's
                        // item_counts, defaulting to "0" when the settings model or the value is
                        // missing. item_counts must be numeric, or the tap throws.
                        AppUtils.openItemDetailsFromCategory(
                            this@StoreMainCategoryActivity,
                            restaurantModel,
                            checkStringValue(model.id, ""),
                            checkStringValue(model.name, ""),
                            checkStringValue(model.image, ""),
                            java.lang.Integer.parseInt(
                                checkStringValue(
                                    dependenciesProvider.getSettingModel()?.item_counts,
                                    "0"
                                )
                            )
                        )
                    }
                },
                showMenuCategory
            )

        }
    }

    /**
     * Maps the master_menu_category value to grid columns. For example, "4" gives 1 column, "6"
     * gives 2, and every other value, known or not, gives 3.
     */
    private fun getColumnNumber(showMenuCategory: String): Int {
        return when (showMenuCategory) {
            "1" -> 3
            "2" -> 3
            "3" -> 3
            "4" -> 1
            "5" -> 3
            "6" -> 2
            else -> 3
        }
    }

    /**
     * Hides the list but not the title. onStoreCategoryResponse hides the title itself before it
     * calls this method.
     */
    override fun onNoStoreCategoryFound() {
        gone(mBinding.recyclerViewBusinessCategoryList)

        mBinding.layoutNoData.imageNoDataDP.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_no_store
            )
        )
        mBinding.layoutNoData.tvNoDataTitle.text = resources.getString(R.string.no_result_store)
        mBinding.layoutNoData.tvNoDataMsg.text = resources.getString(R.string.no_result_store_msg)
        visible(mBinding.layoutNoData.lvNoDataMain)
    }

    /**
     * Only fills and shows the shared no-data layout with network text. It does not hide the list
     * or stop the shimmer, and it overwrites whatever an earlier empty-state call put there.
     */
    override fun noInternet() {
        mBinding.layoutNoData.imageNoDataDP.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_no_internet
            )
        )
        mBinding.layoutNoData.tvNoDataTitle.text = resources.getString(R.string.no_internet)
        mBinding.layoutNoData.tvNoDataMsg.text = resources.getString(R.string.no_result_internet)
        visible(mBinding.layoutNoData.lvNoDataMain)
    }
}
