/*
 * Turns a list of restaurant models into dashboard-style cards for search results and forwards a
 * click on a card to the supplied listener. The business category is read from the shared settings
 * once, when the adapter is built, and every later bind uses it to decide whether the
 * price-for-two line may show. Each bind sets rating, name, cuisine, closed badge, offer, delivery
 * time, price and image independently, so a recycled row never keeps state from an earlier item.
 */
package com.dalrarel.ui.search.adapter

import android.annotation.SuppressLint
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
import com.dalrarel.databinding.ItemDashboardRestaurantBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.home.model.RestaurantMainModel.RestaurantModel
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.invisible
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.visible

class SearchStoreDataAdapter(
    val mContext: Context,
    val list: ArrayList<RestaurantModel?>,
    val listener: OnItemClick<RestaurantModel>
) :
    RecyclerView.Adapter<SearchStoreDataAdapter.ViewHolder>() {

    /**
     * Stays as initialised if no settings model exists when the adapter is constructed; later
     * changes to the settings are not picked up.
     */
    var stBusinessCategory: String = ""

    init {
        val instance = DependenciesProvider.getInstance()
        if (instance.settingModel != null) {
            stBusinessCategory = checkStringValue(instance.settingModel!!.business_category, "")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemDashboardRestaurantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every entry at a bound position must be non-null, because the non-null assertion throws
        // otherwise.
        holder.bind(position, list[position]!!)
    }

    inner class ViewHolder(val mBinding: ItemDashboardRestaurantBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(position: Int, data: RestaurantModel) {
            mBinding.tvItemRestaurantRate.text = AppUtils.getRatings(data.rating)

            mBinding.tvItemRestaurantName.text = checkStringValue(data.name, "")

            // Null and empty cuisine both clear the text so a recycled row does not show the
            // previous item's cuisine.
            if (data.cuisine_name.isNullOrEmpty()) {
                mBinding.tvItemRestaurantCuisine.text = ""
            } else {
                val stCuisinesName = AppUtils.getCuisinesName(data.cuisine_name)
                mBinding.tvItemRestaurantCuisine.text = stCuisinesName
            }

            // Only the exact string "1" hides the closed badge; any other value, including null,
            // shows it.
            if (data.restaurant_on_off == "1") {
                gone(mBinding.tvItemRestaurantClosed)
            } else {
                visible(mBinding.tvItemRestaurantClosed)
            }

            if (checkStringValue(data.discount_text)) {
                visible(mBinding.linearPromoCode)
                visible(mBinding.viewItemRestaurantDiscount)
                mBinding.tvItemRestaurantOffer.text = checkStringValue(data.discount_text, "")
            } else {
                // Invisible rather than gone keeps the promo row's space, so card heights stay
                // aligned whether or not an offer exists.
                invisible(mBinding.linearPromoCode)
                gone(mBinding.viewItemRestaurantDiscount)
            }

            if (checkStringValue(data.delivery_time)) {
                visible(mBinding.tvItemRestaurantDeliveryTime)
                visible(mBinding.tvItemRestaurantDeliveryTimeDot)
                mBinding.tvItemRestaurantDeliveryTime.text =
                    checkStringValue(data.delivery_time, mContext.resources.getString(R.string.asap_short))
            } else {
                gone(mBinding.tvItemRestaurantDeliveryTime)
                gone(mBinding.tvItemRestaurantDeliveryTimeDot)
            }

            // Shown only outside a "Grocery" category (any letter case) and when the price parses
            // as a positive whole number: "150" shows, while "0", "12.5" or non-numeric text fall
            // to 0 and hide the line.
            if (!stBusinessCategory.equals("Grocery", ignoreCase = true) &&
                checkStringValue(data.two_person_price) &&
                (checkStringValue(data.two_person_price, "0").toIntOrNull() ?: 0) > 0
            ) {
                visible(mBinding.tvItemRestaurantMinOrder)
                visible(mBinding.tvItemRestaurantMinOrderDot)
                mBinding.tvItemRestaurantMinOrder.text = mContext.resources.getString(
                    R.string.amountForTwo,
                    AppUtils.getAmountWithCurrency(checkStringValue(data.two_person_price, "0"))
                )
            } else {
                gone(mBinding.tvItemRestaurantMinOrder)
                gone(mBinding.tvItemRestaurantMinOrderDot)
            }

            // Built anew on every bind. RoundedCorners(AppUtils.IMAGE_CORNER) is in pixels and is applied after the
            // center crop.
            val options: RequestOptions = RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_place_holder)
                .transform(CenterCrop(), RoundedCorners(AppUtils.IMAGE_CORNER))
                .error(R.drawable.ic_place_holder)
                .priority(Priority.HIGH)

            Glide.with(mContext)
                .load(data.icon_image)
                .apply(options)
                .into(mBinding.imageItemRestaurantDP)

            // The position captured at bind time and the bound model are what the listener
            // receives.
            mBinding.constraintItemDashboardMain.setSafeOnClickListener {
                listener.onItemClick(position, data)
            }
        }
    }
}
