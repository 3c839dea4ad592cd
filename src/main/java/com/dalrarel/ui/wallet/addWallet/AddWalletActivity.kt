/*
 * Screen where the user enters an amount to add to the wallet. Tapping the add button passes the
 * trimmed text to the presenter, which calls back either showErrorState or onRechargeSuccess. On
 * success, the returned link opens in ZippyWebViewPaymentActivity for a result, and the outcome
 * arrives in onActivityResult. onCreate sets up the binding, presenter and click listeners, so
 * every later callback depends on that setup having run.
 */
package com.dalrarel.ui.wallet.addWallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.databinding.DataBindingUtil
import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.databinding.ActivityAddWalletBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.payment.zippyPayment.ZippyWebViewPaymentActivity
import com.dalrarel.utility.ValidationUtils
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.setSafeOnClickListener

class AddWalletActivity : BaseActivity(), AddWalletContract.AddWalletView {

    private lateinit var mPresenter: AddWalletContract.AddWalletPresenter
    private lateinit var dependenciesProvider: DependenciesProvider
    private lateinit var mBinding: ActivityAddWalletBinding
    private var txnID = ""
    private var rechargeID = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before initHeader and setClickEvent run, because both of them
        // read mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_wallet)
        changeStatusBarColor()
        instantiateDependencies()
        initHeader()
        setClickEvent()
    }

    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        // The presenter takes this activity as its view and casts it to LifecycleOwner.
        mPresenter = AddWalletPresenter(this, dependenciesProvider)
    }

    private fun initHeader() {
        mBinding.layoutHeaderAddMoney.textViewTitle.text = getString(R.string.addWalletTitle)

        mBinding.edAddWalletAmount.hint = AppUtils.stCurrency + "0.00"

        val editText = mBinding.edAddWalletAmount
        editText.filters = arrayOf(DecimalDigitsInputFilter(10, 2))
    }

    private fun setClickEvent() {
        mBinding.layoutHeaderAddMoney.imageViewBack.setSafeOnClickListener {
            onBackPressed()
        }
        mBinding.tvWalletAddMoney.setSafeOnClickListener {
            // The text is trimmed, so " 25 " is checked as "25". All range and format checks
            // happen in the presenter.
            mPresenter.checkValidation(mBinding.edAddWalletAmount.text.toString().trim())
        }
    }

    /**
     * Each validation state the presenter can report is mapped to its own message resource.
     */
    override fun showErrorState(state: ValidationUtils.AddWalletMoney) {
        when(state) {
            ValidationUtils.AddWalletMoney.ENTER_AMOUNT -> showMessage(R.string.validationEnterAmount)
            ValidationUtils.AddWalletMoney.ENTER_AMOUNT_MORE_THAN_TEN -> showMessage(R.string.validationAmountMoreThanTen)
            ValidationUtils.AddWalletMoney.ENTER_VALID_AMOUNT -> showMessage(R.string.validationAmount)
        }
    }

    override fun onRechargeSuccess(rechargeURL: String) {
        val intent = Intent(this, ZippyWebViewPaymentActivity::class.java)
        intent.putExtra("url", rechargeURL.checkStringValue(""))
        // Request code 120 must match the check in onActivityResult, or the payment result is
        // ignored.
        startActivityForResult(intent, 120)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 120){
            if (resultCode == Activity.RESULT_OK) {
                // Close the screen shortly after a successful payment
                Handler().postDelayed({
                    // This click goes through the header back arrow's listener, so the screen
                    // closes by the same onBackPressed path as a manual tap, one second after the
                    // result arrives.
                    mBinding.layoutHeaderAddMoney.imageViewBack.performClick()
                }, 1000)
            }else{
                // Any non-OK result, including a cancelled payment, shows the retry message and
                // leaves the screen open so the user can try again.
                showMessage(R.string.please_try_again)
            }
        }
    }
}
