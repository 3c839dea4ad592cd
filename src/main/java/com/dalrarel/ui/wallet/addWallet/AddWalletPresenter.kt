/*
 * Validates the wallet amount typed by the user and, if it passes, posts a recharge request and
 * returns the payment link to the view. checkValidation is the entry point, and only an amount
 * that parses and is at least 10 reaches rechargeWallet. The request is sent only when the network
 * service reports online. Every callback hides the progress indicator before deciding whether to
 * touch the view further.
 */
package com.dalrarel.ui.wallet.addWallet

import androidx.lifecycle.LifecycleOwner
import com.dalrarel.base.LifecycleAwarePresenter
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.rest.ApiCommonCallback
import com.dalrarel.ui.wallet.addWallet.model.RechargeOrderGenerateModel
import com.dalrarel.utility.ValidationUtils
import com.dalrarel.utility.checkStringValue

class AddWalletPresenter(view: AddWalletContract.AddWalletView, val provider: DependenciesProvider) :
    LifecycleAwarePresenter<AddWalletContract.AddWalletView>(
        view as LifecycleOwner
    ), AddWalletContract.AddWalletPresenter {

    /**
     * Checks run in order: "" gives ENTER_AMOUNT, "abc" gives ENTER_VALID_AMOUNT, "9.5" gives
     * ENTER_AMOUNT_MORE_THAN_TEN, and "10" passes because the test is strictly less than 10. A
     * passing amount is sent as the original string, not the parsed double.
     */
    override fun checkValidation(stAmount: String) {
        val amount = stAmount.toDoubleOrNull()
        when {
            stAmount.isEmpty() -> getView().showErrorState(ValidationUtils.AddWalletMoney.ENTER_AMOUNT)
            amount == null -> getView().showErrorState(ValidationUtils.AddWalletMoney.ENTER_VALID_AMOUNT)
            amount < 10 -> getView().showErrorState(ValidationUtils.AddWalletMoney.ENTER_AMOUNT_MORE_THAN_TEN)
            else -> rechargeWallet("", "", stAmount)
        }
    }

    override fun rechargeWallet(stTxnId: String, stOrderId: String, stAmount: String) {
        // When offline, no progress is shown and the view gets a NO_INTERNET error straight away.
        if (provider.getNetworkStatusService.isOnline()) {
            val bodyJson = HashMap<String, String>()
            bodyJson["recharge_amount"] = stAmount
            bodyJson["vendor_id"] = AppUtils.VENDOR_ID
            // customer_id is sent as an empty string when no user details are available.
            bodyJson["customer_id"] = provider.getUserDetails()?.user_id ?: ""
            bodyJson["is_langauge"] = AppUtils.stLanguage

            // Progress is shown just before the call, and each of the three callbacks hides it
            // first.
            getView().showProgress()

            provider.getApisManager().rechargeWallet(bodyJson, object :
                ApiCommonCallback<RechargeOrderGenerateModel>() {
                override fun onSuccess(response: RechargeOrderGenerateModel) {
                    getView().hideProgress()
                    // Progress is already hidden, so this only stops the result from reaching a
                    // view that isNotSafeToCallViewBack rejects.
                    if (isNotSafeToCallViewBack()) return
                    // Only code 200 counts as success. A null or different code shows the server's
                    // msg, or an empty message when msg is absent.
                    if (response.code != null && response.code == 200)
                        getView().onRechargeSuccess(response.result?.recharge_link.checkStringValue(""))
                    else
                        getView().showMessage(response.msg ?: "")
                }

                override fun onError(model: NetworkingError) {
                    getView().hideProgress()
                    if (isNotSafeToCallViewBack()) return
                    getView().showError(model)
                }

                override fun onUnauthenticated() {
                    getView().hideProgress()
                    if (isNotSafeToCallViewBack()) return
                    // An unauthenticated response opens the session-expired dialog instead of a
                    // normal error.
                    getView().showSessionExpiredDialog()
                }
            })
        } else {
            getView().showError(NetworkingError(NetworkingError.ErrorType.NO_INTERNET))
        }
    }
}
