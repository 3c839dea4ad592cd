/*
 * Shows one menu item's detail screen and returns the edited item to the calling screen as an
 * activity result. The screen covers name, price, image, description tabs, customization groups
 * and a quantity stepper. onCreate reads the item and flags from intent extras, seeds default
 * selections, then builds each section. Every change to quantity or selection goes to the
 * presenter's calculateAllItems, which answers through resultItemsCalculation to refresh the total
 * bar. Sub-option edits come back in onActivityResult, pass through the presenter and return via
 * resultSubChildCalculation. The current quantity lives only in tvItemDetailCount's text, and
 * every handler parses it from there.
 */
package com.dalrarel.ui.restaurantItemsDetail

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.databinding.ActivityRestaurantItemDetailBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.restaurantItems.model.RestaurantItemModel
import com.dalrarel.ui.restaurantItemsDetail.adapter.ParentAdapter
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.showDialog
import com.dalrarel.utility.visible

class RestaurantItemsDetailActivity : BaseActivity(),
    RestaurantItemsDetailContract.RestaurantItemsDetailView {

    /**
     * Filled only from the "item" extra; if that extra is missing, the lateinit stays unset and
     * the first read in onCreate throws.
     */
    private lateinit var itemDetail: RestaurantItemModel.ItemModel.MenuItemDetail
    /**
     * True when editing an entry already in the cart: default seeding is skipped, the plus-button
     * limit changes and the button reads "update" instead of "add".
     */
    private var isFromCart: Boolean = false
    private var isRestaurantOn: Boolean = false
    /**
     * Both positions default to -1 when absent and are handed back unchanged in setFinalResult.
     */
    private var parentPos = -1
    private var childPos = -1
    private lateinit var mBinding: ActivityRestaurantItemDetailBinding
    private lateinit var presenter: RestaurantItemsDetailContract.RestaurantItemsDetailPresenter
    private lateinit var dependenciesProvider: DependenciesProvider
    private var adapterParent: ParentAdapter? = null
    /**
     * Header title; stays empty when the "storeName" extra is absent.
     */
    private var storeName = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_restaurant_item_detail) as
                    ActivityRestaurantItemDetailBinding
        changeStatusBarColor()
        if (intent != null && intent.hasExtra("item")) {
            itemDetail = intent.getParcelableExtra("item") as RestaurantItemModel.ItemModel.MenuItemDetail
            isFromCart = intent.getBooleanExtra("isFromCart", false)
            isRestaurantOn = intent.getBooleanExtra("isRestaurantOn", false)
            parentPos = intent.getIntExtra("parentPos", -1)
            childPos = intent.getIntExtra("childPos", -1)
            if (intent.hasExtra("storeName")) {
                storeName = intent.getStringExtra("storeName")!!
            }
        }
        // Seeds selections from defaults. For each group, listParent gets the selection_id of
        // every option whose is_default is "1". Each option's listChild gets the same from its
        // nested options. For example, a group whose second of three options is default ends with
        // a one-element listParent. Opening from the cart skips this, so selections carried in the
        // incoming item are not overwritten.
        if (!isFromCart) {
            for (i in 0 until itemDetail.customize_type.size) {
                val listParent = ArrayList<String>()
                for (j in 0 until itemDetail.customize_type[i].option.size) {
                    if (itemDetail.customize_type[i].option[j].is_default == "1") {
                        listParent.add(
                            checkStringValue(
                                itemDetail.customize_type[i].option[j].selection_id, ""
                            )
                        )
                    }
                    val listChild = ArrayList<String>()
                    for (k in 0 until itemDetail.customize_type[i].option[j].options.size) {
                        if (itemDetail.customize_type[i].option[j].options[k].is_default == "1") {
                            listChild.add(
                                checkStringValue(
                                    itemDetail.customize_type[i].option[j].options[k].selection_id, ""
                                )
                            )
                        }
                    }
                    // Assigned for every option, even when empty, replacing whatever list the
                    // option came with.
                    itemDetail.customize_type[i].option[j].listChild = listChild
                }
                itemDetail.customize_type[i].listParent = listParent
            }
        }
        // Order matters: the presenter must exist before initHeader builds the adapter, whose
        // callback calls updateItemPriceAndQty. setBottomData runs after the count is set so its
        // sold-out text can replace it.
        instantiateDependencies()
        initHeader()
        setCustomData()
        setBottomData()
        setClickEvent()
    }

    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        presenter = RestaurantItemsDetailPresenter(this, dependenciesProvider)
        // From the cart the stepper starts at the stored menuItemCount. Non-customized items start
        // at OrderCalculation.getTotalQtyFromId's result for that id. Customized items keep the
        // layout's initial text.
        if (isFromCart) {
            mBinding.tvItemDetailCount.text = itemDetail.menuItemCount.toString()
        } else {
            if (itemDetail.is_customization == 0) {
                val totalQty = OrderCalculation.getTotalQtyFromId(
                    itemDetail.menuItemCount, checkStringValue(itemDetail.item_id, "")
                )
                mBinding.tvItemDetailCount.text = totalQty.toString()
            }
        }
        updateItemPriceAndQty()

    }


    private fun initHeader() {
        mBinding.headerCommonSelectAddress.textViewTitle.text = storeName
        mBinding.tvItemDetailName.text = itemDetail.item_name
        // A null price falls back to "0", so the price label is hidden unless the parsed price is
        // above zero.
        if (checkStringValue(itemDetail.price, "0").toDouble() > 0) {
            visible(mBinding.tvItemDetailPrice)
            mBinding.tvItemDetailPrice.text =
                AppUtils.getAmountWithCurrency(checkStringValue(itemDetail.price, ""))
        } else {
            gone(mBinding.tvItemDetailPrice)
        }
        // The adapter works on this item's customize_type list and calls back on every selection
        // change so the total is recomputed.
        adapterParent = ParentAdapter(this, itemDetail.customize_type,
            object : ParentAdapter.AllItemCalculate {
                override fun onCalculationOfItems() {
                    updateItemPriceAndQty()
                }
            }, itemDetail)
        mBinding.recyclerViewItemDetailsCustomise.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerViewItemDetailsCustomise.adapter = adapterParent
        mBinding.recyclerViewItemDetailsCustomise.isNestedScrollingEnabled = false
        // Crop and rounded corners are applied in that order, so the corners are rounded on the
        // already cropped image; the same drawable serves as placeholder and error image.
        val options = RequestOptions().centerCrop()
            .placeholder(R.drawable.ic_place_holder)
            .transform(CenterCrop(), RoundedCorners(AppUtils.IMAGE_CORNER))
            .error(R.drawable.ic_place_holder)
            .priority(Priority.HIGH)
        Glide.with(this).load(itemDetail.image)
            .apply(options)
            .into(mBinding.imageItemDetailDP)

    }

    private fun setClickEvent() {
        /*
        * Back Button click event
        * */
        setSafeOnClickListener(mBinding.headerCommonSelectAddress.imageViewBack) { onBackPressed() }
        setSafeOnClickListener(mBinding.imageItemDetailDP) {
            AppUtils.openItemImages(this, itemDetail)
        }
        /*
        * Minus button click event
        * */
        setSafeOnClickListener(mBinding.linearItemDetailMinus) {
            // The count never goes below 0, but the total is recalculated even when the count did
            // not change.
            var count = mBinding.tvItemDetailCount.text.toString().toInt()
            if (count > 0) {
                count--
                mBinding.tvItemDetailCount.text = count.toString()
            }
            updateItemPriceAndQty()
        }

        // The limit is compared against item quantity. From the cart: available = quantity minus
        // getTotalQtyFromId(item, true); with quantity 10, 4 returned and 5 shown, 5<6 allows 6,
        // and the next tap is refused. Otherwise customized items add getTotalQtyFromId to the
        // shown count; with quantity 5, 3 returned and 2 shown, 5<5 fails and the maximum message
        // appears.
        setSafeOnClickListener(mBinding.linearItemDetailPlus) {
            var count = mBinding.tvItemDetailCount.text.toString().toInt()
            var cartCount: Int
            var availCount: Int
            if (isFromCart) {
                cartCount = mBinding.tvItemDetailCount.text.toString().toInt()
                val ecommerceQty = OrderCalculation.getTotalQtyFromId(itemDetail, isFromCart)
                availCount = checkStringValue(itemDetail.quantity, "0").toInt() - ecommerceQty
            } else {
                cartCount = if (itemDetail.is_customization == 0) {
                    mBinding.tvItemDetailCount.text.toString().toInt()
                } else {
                    val ecommerceQty = OrderCalculation.getTotalQtyFromId(itemDetail, isFromCart)
                    ecommerceQty + mBinding.tvItemDetailCount.text.toString().toInt()
                }
                availCount = checkStringValue(itemDetail.quantity, "0").toInt()
            }
            if (cartCount < availCount) {
                count++
                mBinding.tvItemDetailCount.text = count.toString()
                updateItemPriceAndQty()
            } else {
                showMessage(resources.getString(R.string.Maximum_item_reached))
            }
        }

        setSafeOnClickListener(mBinding.linearItemDetailTotalBar) {
            checkItemStoreIsSameOrNot()
        }
    }

    /**
     * After validation passes, an empty cart or a cart from the same restaurant returns the item
     * at once. A cart from another restaurant asks first; "yes" clears the cart before returning,
     * "no" stays on the screen. A non-empty cart with a null restaurantModel does nothing.
     */
    private fun checkItemStoreIsSameOrNot() {
        if (checkValidation()) {
            if (OrderCalculation.listCartItems.size > 0) {
                if (OrderCalculation.restaurantModel != null) {
                    if (itemDetail.restaurant_id != OrderCalculation.restaurantModel!!.restaurant_id) {
                        showDialog(
                            this,
                            resources.getString(R.string.Cart_will_remove_confirm),
                            resources.getString(R.string.app_name),
                            resources.getString(R.string.yes),
                            DialogInterface.OnClickListener { dialog, _ ->
                                OrderCalculation.clearCartData()
                                // The dialog is dismissed before finish() so it does not outlive
                                // the activity.
                                dialog.dismiss()
                                setFinalResult()
                            },
                            resources.getString(R.string.no),
                            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
                        )
                    } else {
                        setFinalResult()
                    }
                }
            } else {
                setFinalResult()
            }
        }
    }

    /**
     * Writes the shown count into the item, packs it with the original positions, and closes with
     * RESULT_OK.
     */
    private fun setFinalResult() {
        itemDetail.menuItemCount = mBinding.tvItemDetailCount.text.toString().toInt()
        val intent = Intent()
        intent.putExtra("item", itemDetail)
        intent.putExtra("parentPos", parentPos)
        intent.putExtra("childPos", childPos)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Requires a count above 0, then each group's listParent size to lie between is_min_selection
     * and is_selection, where 0 means no upper bound. With min 1 and max 2, three selections fail;
     * with max 0, five pass. The check sits inside the option loop, so a group with no options is
     * never checked.
     */
    private fun checkValidation(): Boolean {
        if (mBinding.tvItemDetailCount.text.toString().toInt() <= 0) {
            showMessage(resources.getString(R.string.validation_qty))
            return false
        }
        if (itemDetail.customize_type.size > 0) {
            for (i in 0 until itemDetail.customize_type.size) {
                for (j in 0 until itemDetail.customize_type[i].option.size) {
                    val listCount: Int = itemDetail.customize_type[i].listParent.size
                    val minCount = itemDetail.customize_type[i].is_min_selection
                    val maxCount = checkStringValue(itemDetail.customize_type[i].is_selection, "0").toInt()
                    if (listCount < minCount ||
                        (listCount > maxCount && maxCount != 0)
                    ) {
                        showMessage(
                            resources.getString(
                                R.string.min_item_select,
                                itemDetail.customize_type[i].name,
                                minCount
                            )
                        )
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Builds the tab pages: a description page first when item_description is set, then every
     * entry of custom_details.
     */
    private fun setCustomData() {
        val list = ArrayList<RestaurantItemModel.ItemModel.MenuItemDetail.CustomDetails>()
        val model = RestaurantItemModel.ItemModel.MenuItemDetail.CustomDetails()
        if (checkStringValue(itemDetail.item_description)) {
            model.custom_key = resources.getString(R.string.description)
            model.custom_value = checkStringValue(itemDetail.item_description, "")
            list.add(model)
        }
        if (itemDetail.custom_details != null && itemDetail.custom_details.isNotEmpty())
            list.addAll(itemDetail.custom_details)

        val adapter = CustomDetailAdapter(this, list)
        mBinding.viewpagerItemDetail.adapter = adapter
        mBinding.viewpagerItemDetail.measure(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mBinding.tabItemDetail.setupWithViewPager(mBinding.viewpagerItemDetail)
    }

    /**
     * A time slot first hides the stepper and total bar. When the restaurant is open or scheduled
     * ordering is on ("1"), stock above 0 reshows them and hides the slot text. Zero stock marked
     * sold out shows the sold-out text with no stepper or total bar. Zero stock not marked sold
     * out keeps the earlier state. Otherwise the whole bottom section is hidden.
     */
    private fun setBottomData() {
        if (checkStringValue(itemDetail.time_slot)) {
            visible(mBinding.tvItemDetailTimeSlot)
            gone(mBinding.linearItemDetailAdding)
            gone(mBinding.linearItemDetailTotalBar)
        } else {
            gone(mBinding.tvItemDetailTimeSlot)
        }
        if (isRestaurantOn || AppUtils.SCHEDULE_ORDER == "1") {
            if (checkStringValue(itemDetail.quantity, "0").toInt() > 0) {
                visible(mBinding.linearItemBottom)
                visible(mBinding.linearItemDetailTotalBar)
                visible(mBinding.linearItemDetailAdding)
                gone(mBinding.tvItemDetailTimeSlot)
            } else {
                if (checkStringValue(itemDetail.is_sold_out, "0") == "1") {
                    visible(mBinding.linearItemBottom)
                    gone(mBinding.linearItemDetailTotalBar)
                    gone(mBinding.tvItemDetailTimeSlot)
                    gone(mBinding.linearItemDetailPlus)
                    gone(mBinding.linearItemDetailMinus)
                    visible(mBinding.linearItemDetailAdding)
                    // The count view now holds non-numeric text. The plus and minus buttons and
                    // the total bar that parse it with toInt are hidden, and updateItemPriceAndQty
                    // reads it as 0.
                    mBinding.tvItemDetailCount.text = resources.getString(R.string.sold_out)
                }
            }
        } else {
            gone(mBinding.linearItemBottom)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 102 carries one edited option plus the group and option positions. The local
        // childPos hides the field, so the field keeps the value passed back in setFinalResult.
        if (resultCode == RESULT_OK && requestCode == 102) {
            if (data != null) {
                val option = data.getParcelableExtra("sunChildData") as RestaurantItemModel.ItemModel.MenuItemDetail.CustomizeType.Option
                val mainPos = data.getIntExtra("mainPos", -1)
                val childPos = data.getIntExtra("childPos", -1)
                presenter.manageFromSubChildPage(
                    itemDetail, option, mainPos, childPos,
                    checkStringValue(mBinding.tvItemDetailCount.text.toString(), "0").toIntOrNull() ?: 0
                )
            }
        }
    }

    override fun resultSubChildCalculation(
        itemDetail: RestaurantItemModel.ItemModel.MenuItemDetail,
        parentPos: Int
    ) {
        // The presenter's item replaces the current one before the list is redrawn and the total
        // recomputed.
        this.itemDetail = itemDetail
        adapterParent?.notifyDataSetChanged()
        updateItemPriceAndQty()
    }

    /**
     * Sets the button label to "update" or "add" with the quantity, and sets the formatted total
     * price.
     */
    override fun resultItemsCalculation(stPrice: String, qty: Int) {
        val msgT = if (isFromCart) resources.getString(R.string.update)
        else resources.getString(R.string.add)
        mBinding.tvRestaurantItemsDetailQty.text =
            resources.getString(R.string.item_desc_btn, msgT, qty.toString())
        mBinding.tvRestaurantItemsDetailPrice.text = AppUtils.getAmountWithCurrency(stPrice)
        // The total bar is only reshown while the stepper is visible and no time slot is shown, so
        // sold-out and time-slot states stay without it.
        if (mBinding.linearItemDetailPlus.visibility == View.VISIBLE &&
            mBinding.tvItemDetailTimeSlot.visibility != View.VISIBLE
        ) {
            visible(mBinding.linearItemDetailTotalBar)
        }
    }

    /**
     * Any non-numeric count text, such as the sold-out label, is sent to the presenter as 0.
     */
    private fun updateItemPriceAndQty() {
        presenter.calculateAllItems(
            itemDetail, checkStringValue(mBinding.tvItemDetailCount.text.toString(), "0").toIntOrNull() ?: 0
        )
    }

}
