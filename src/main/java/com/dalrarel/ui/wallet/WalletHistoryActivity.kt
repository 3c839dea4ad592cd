/*
 * Shows the wallet balance and transaction history, and offers an add-money button when wallet use
 * is enabled. onCreate binds the layout, creates the presenter and requests the user's details
 * once. onResume reloads the history each time the screen returns to the foreground, which also
 * refreshes it after adding money. The presenter calls back userDetailsApiResponse to show or hide
 * the button. It calls successResponse or noHistoryFound to fill the list or show the empty state.
 */
package com.dalrarel.ui.wallet

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.databinding.ActivityWalletHistoryBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.wallet.addWallet.AddWalletActivity
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.visible

class WalletHistoryActivity : BaseActivity(), WalletHistoryContract.WalletHistoryView {

    private lateinit var mBinding: ActivityWalletHistoryBinding

    private lateinit var dependenciesProvider: DependenciesProvider
    private lateinit var mPresenter: WalletHistoryContract.WalletHistoryPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before the later steps, since each of them reads mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_history)
        changeStatusBarColor()
        instantiateDependencies()
        initHeader()
        setClickEvent()
    }

    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        mPresenter = WalletHistoryPresenter(this, dependenciesProvider)
        // The presenter exists only after this line, and onResume relies on it; onCreate always
        // runs before the first onResume.
        mPresenter.getUserDetail()
    }

    override fun onResume() {
        super.onResume()
        mPresenter.getWalletHistory()
    }

    private fun initHeader() {
        mBinding.layoutHeaderWallet.textViewTitle.text = getString(R.string.my_wallet)
    }

    private fun setClickEvent() {
        mBinding.layoutHeaderWallet.imageViewBack.setSafeOnClickListener { onBackPressed() }
        // A negative request code makes this behave like startActivity, so no result comes back;
        // the list refresh comes from onResume instead.
        mBinding.tvWalletAddMoney.setSafeOnClickListener { startActivityForResult(Intent(this, AddWalletActivity::class.java), -1, null) }
    }

    override fun userDetailsApiResponse() {
        // Both userDetails and settingModel must be loaded, or the `!!` throws. The button shows
        // only when both statuses equal "active" ignoring case, so "Active" and "ACTIVE" pass,
        // while any other value hides it.
        if (dependenciesProvider.userDetails!!.wallet_status.checkStringValue("")
                .equals("active", ignoreCase = true) &&
            dependenciesProvider.settingModel!!.wallet_status.checkStringValue("")
                .equals("active", ignoreCase = true)
        ) {
            mBinding.tvWalletAddMoney.visible()
        } else {
            mBinding.tvWalletAddMoney.gone()
        }
    }

    override fun successResponse(responseModel: WalletHistoryResponse) {
        mBinding.tvPaymentShowAmount.text =
            AppUtils.getAmountWithCurrency(responseModel.wallet_amount.checkStringValue("0"))

        // When the list is empty, noHistoryFound resets the balance just written to "0",
        // overwriting wallet_amount.
        if (responseModel.result.isNullOrEmpty()) {
            noHistoryFound()

        } else {
            mBinding.recyclerViewWalletHistory.visible()
            mBinding.layoutNoData.lvNoDataMain.gone()

            // Each response installs a fresh layout manager and adapter, so the previous list is
            // fully replaced rather than merged.
            mBinding.recyclerViewWalletHistory.layoutManager = LinearLayoutManager(this)
            val adapter = WalletHistoryAdapter(this, responseModel.result!!)
            mBinding.recyclerViewWalletHistory.adapter = adapter
        }
    }

    override fun noHistoryFound() {
        mBinding.tvPaymentShowAmount.text = AppUtils.getAmountWithCurrency("0")
        mBinding.recyclerViewWalletHistory.gone()

        mBinding.layoutNoData.imageNoDataDP.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_no_history
            )
        )
        mBinding.layoutNoData.tvNoDataTitle.text = resources.getString(R.string.no_transactions)
        // The empty state shows only the image and title; the message line stays hidden.
        mBinding.layoutNoData.tvNoDataMsg.gone()
        mBinding.layoutNoData.lvNoDataMain.visible()
    }

}
