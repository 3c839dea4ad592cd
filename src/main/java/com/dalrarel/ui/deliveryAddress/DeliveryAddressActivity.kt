/*
 * Shows the user's saved delivery addresses in a list, with a header button for adding a new one.
 * Each time the screen resumes, the presenter is asked to load addresses, and the view callbacks
 * setDeliveryAddress and noDataFound pick between the list and an empty panel. The "isFrom" extra
 * sets the mode. In "Summary" mode, tapping a row hands it to the presenter to become the primary
 * address. Otherwise, rows offer edit and delete. onPrimaryAddressSet stores the chosen address as
 * the user's location in SharedPref and DependenciesProvider, then closes the screen.
 */
package com.dalrarel.ui.deliveryAddress

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.commonClass.UserLocationInfo
import com.dalrarel.databinding.CommonRecyclerviewHeaderBinding
import com.dalrarel.pref.SharedPref
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.deliveryAddress.addAddress.AddAddressActivity
import com.dalrarel.ui.deliveryAddress.model.DeliveryAddressMainModel.DeliveryAddressResult
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.convertObjectToString
import com.dalrarel.utility.convertStringToObject
import com.dalrarel.utility.gone
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.showDialog
import com.dalrarel.utility.visible
import java.util.ArrayList

class DeliveryAddressActivity : BaseActivity(), DeliveryAddressContract.DeliveryAddressView {

    private lateinit var dependenciesProvider: DependenciesProvider

    lateinit var presenter: DeliveryAddressContract.DeliveryAddressPresenter

    private lateinit var mBinding: CommonRecyclerviewHeaderBinding

    /**
     * Defaults to empty. Only the exact, case-sensitive value "Summary" turns on selection mode.
     */
    private var isFrom = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.common_recyclerview_header)
        // set status bar color
        changeStatusBarColor()
        if (intent != null) {
            if (intent.hasExtra("isFrom")) {
                // Read only when the extra exists, so a launch without it keeps the empty default.
                isFrom = intent.getStringExtra("isFrom")!!.checkStringValue("")
            }
        }

        // Must run before onResume, which calls the presenter, and before any header click can
        // reach it.
        instantiateDependencies()
        initHeader()
        setClickEvent()
    }

    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        presenter = DeliveryAddressPresenter(this, dependenciesProvider)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume also refreshes the list after AddAddressActivity closes, since
        // this screen reloads here instead of reading the activity result.
        presenter.getDeliveryAddress()
    }

    private fun initHeader() {
        mBinding.headerCommonHistory.textViewTitle.text =
            resources.getString(R.string.delivery_address)
        mBinding.tvCommon.visible()
        mBinding.tvCommon.text = resources.getString(R.string.add_new_address)
        mBinding.tvCommon.setSafeOnClickListener {
            val intent = Intent(this, AddAddressActivity::class.java).apply {
            }
            startActivityForResult(intent, RESULT_OK)
        }

        mBinding.headerCommonHistory.imageViewBack.setSafeOnClickListener { onBackPressed() }

        // Pull-to-refresh is turned off, so onResume is the only path that reloads the list.
        mBinding.swipeToRefreshCommon.isEnabled = false
    }

    private fun setClickEvent() {
    }

    override fun setDeliveryAddress(list: ArrayList<DeliveryAddressResult>) {
        if (list.size > 0) {
            mBinding.recyclerViewCommon.visible()
            mBinding.linearCommonNoData.gone()
            // The same flag goes to the adapter, and it decides what a row tap means below.
            val flag = isFrom.equals("Summary")
            mBinding.recyclerViewCommon.apply {
                layoutManager = LinearLayoutManager(this@DeliveryAddressActivity)
                adapter =
                    DeliveryAddressAdapter(
                        this@DeliveryAddressActivity,
                        list,
                        object : DeliveryAddressAdapter.DeliveryAddressClick {
                            override fun onDeliveryAddressClick(
                                position: Int,
                                data: DeliveryAddressResult,
                                action: String
                            ) {

                                // In selection mode the action string is ignored, and any tap on a
                                // row asks the presenter to make that address primary.
                                if (flag) {
                                    presenter.setPrimaryAddress(data)
                                } else {
                                    if (action.equals("Edit", true)) {
                                        val intent = Intent(
                                            this@DeliveryAddressActivity,
                                            AddAddressActivity::class.java
                                        ).apply {
                                            // Opens the same screen used for adding, but passes
                                            // the tapped row's data under "AddressData".
                                            putExtra("AddressData", data)
                                        }
                                        startActivityForResult(intent, RESULT_OK)

                                    } else if (action.equals("Delete", true)) {
                                        // Deletion goes to the presenter only after the user
                                        // confirms with the yes button. The no button does
                                        // nothing.
                                        showDialog(
                                            this@DeliveryAddressActivity,
                                            resources.getString(R.string.delete_address_message),
                                            "",
                                            resources.getString(R.string.yes),
                                            { _: DialogInterface, _: Int ->
                                                presenter.deleteAddress(data)
                                            },
                                            resources.getString(R.string.no),
                                            { _: DialogInterface, _: Int -> })
                                    }
                                }

                            }
                        }, flag
                    )
            }
        } else {
            // An empty list swaps the list out for the no-data panel.
            noDataFound()
        }
    }

    override fun noDataFound() {
        mBinding.recyclerViewCommon.gone()
        mBinding.linearCommonNoData.visible()
    }

    override fun onPrimaryAddressSet(data: DeliveryAddressResult) {
        // Joins flat number, house name and shipping address, adding each part only when
        // checkStringValue() passes for it. For example, flat_no "12", a failing house_name and
        // shiping_address "Main Rd" give "12, Main Rd".
        val address: String =
            (if (data.flat_no.checkStringValue()) "${data.flat_no
                .checkStringValue("")}, " else "") +
                (if (data.house_name.checkStringValue()) "${data.house_name
                    .checkStringValue("")}, " else "") +
                (if (data.shiping_address.checkStringValue()) data.shiping_address
                    .checkStringValue("") else "")
        val userLocationInfo = UserLocationInfo(
            address,
            data.city.checkStringValue(""),
            data.state.checkStringValue(""),
            data.latitude.checkStringValue(""),
            data.longitude.checkStringValue("")
        )
        // The location is persisted under the "user_location" key and also set on the shared
        // DependenciesProvider.
        SharedPref.save("user_location", userLocationInfo.convertObjectToString())
        dependenciesProvider.setUserLocationInfo(
            "user_location".convertStringToObject(
                UserLocationInfo::class.java
            )
        )
        // Closing the screen right after saving returns the user to the screen that opened it.
        finish()
    }
}
