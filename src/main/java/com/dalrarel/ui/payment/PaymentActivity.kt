/*
 * Runs the payment step of checkout: it reads the delivery address, promo code, notes and
 * contactless flag from the launching intent, shows the order total, and lets the user choose cash
 * on delivery, pay at delivery by card, online payment, or the wallet balance. The presenter is
 * built once in onCreate and asked for user details; the view callbacks then decide which payment
 * cards and the wallet row are visible and pick a default choice. Placing an order first asks the
 * presenter for the store status, then storeRadiusSuccess submits the order, and placeOrderSuccess
 * either shows the success sheet or opens the web payment page. The fields paymentOption and
 * isWalletSelect are the shared selection state that every click handler and callback reads and
 * rewrites.
 */
package com.dalrarel.ui.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.commonClass.OrderCalculation
import com.dalrarel.databinding.ActivityPaymentBinding
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.home.model.RestaurantMainModel
import com.dalrarel.ui.payment.zippyPayment.ZippyWebViewPaymentActivity
import com.dalrarel.ui.summary.model.AddressResponse
import com.dalrarel.ui.summary.model.PromoCodeResponse
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.gone
import com.dalrarel.utility.setSafeOnClickListener
import com.dalrarel.utility.showDialog
import com.dalrarel.utility.visible
import com.razorpay.Checkout

/**
 * Screen that implements PaymentContract.PaymentView, so the presenter can drive its visibility,
 * messages and order results through the overridden methods below.
 */
class PaymentActivity : BaseActivity(), PaymentContract.PaymentView{

    private lateinit var mBinding: ActivityPaymentBinding
    private lateinit var presenter: PaymentContract.PaymentPresenter

    /**
     * Read while the activity is being constructed, so OrderCalculation.restaurantModel must
     * already be set before this screen is launched; if it is null, the !! throws and the activity
     * cannot be created.
     */
    private val restaurantModel: RestaurantMainModel.RestaurantModel = OrderCalculation.restaurantModel!!
    private var addressModel : AddressResponse.AddressModel ? =  null
    private var promoCodeModel : PromoCodeResponse.PromoCodeModel ? =  null
    private var isWalletSelect : Boolean = false
    /**
     * Current method choice; null means no card is selected, either at start or after the wallet
     * row is toggled, and in that state the place order button only shows a toast.
     */
    private var paymentOption : PaymentOption ? = null
    /**
     * Stays empty unless the intent carries a notes extra; it is passed unchanged to every
     * placeOrder call.
     */
    private var stNotes : String = ""
    /**
     * Holds the id returned by the last successful placeOrder; placeOrderSuccess overwrites it
     * each time.
     */
    private var orderId : String = ""
    private var isContactlessDelivery : Boolean = false

    private lateinit var dependenciesProvider: DependenciesProvider
    private lateinit var vibrator: Vibrator

    private var cardNumber: String = ""

    // init on create
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment)
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        Checkout.preload(applicationContext)
        changeStatusBarColor()
        if (intent != null) {
            if (intent.hasExtra("addressModel")) {
                // hasExtra only proves the key exists, so the !! still throws if the extra was put
                // with a null value.
                addressModel = intent.getParcelableExtra("addressModel")!!
            }
            if (intent.hasExtra("promoCodeModel")) {
                promoCodeModel = intent.getParcelableExtra("promoCodeModel")!!
            }
            if (intent.hasExtra("notes")){
                stNotes = intent.getStringExtra("notes")!!
            }
            if (intent.hasExtra("contactlessDelivery")){
                isContactlessDelivery = intent.getBooleanExtra("contactlessDelivery", false)
            }
        }

        // instantiateDependencies must run before setClickEvent, because every click handler reads
        // dependenciesProvider and presenter, which are lateinit and would throw if used earlier.
        instantiateDependencies()
        initHeader()
        setClickEvent()
    }

    private fun instantiateDependencies() {
        dependenciesProvider = DependenciesProvider.getInstance()
        presenter = PaymentPresenter(
            this,
            dependenciesProvider,
            restaurantModel,
            addressModel,
            promoCodeModel
        )
        // Starts loading user details; the wallet balance read later through
        // dependenciesProvider.userDetails is treated as zero until they are available.
        presenter.getUserDetail()
    }

    private fun initHeader() {
        mBinding.layoutPaymentCommonHeader.textViewTitle.text =
            resources.getString(R.string.payment_title)

        // The shown total is computed from the cart once here and is not refreshed; the click
        // handlers recompute it each time they compare it with the wallet.
        val orderCalc = OrderCalculation.calculateOrderData()
        mBinding.tvPaymentShowAmount.text =
            AppUtils.getAmountWithCurrency(orderCalc.totalPrice)

        // An ORDER_TYPE of "0" uses the single cash label, and showHideCOD hides the by-card
        // option for the same value.
        if (AppUtils.ORDER_TYPE == "0"){
            mBinding.tvPaymentCOD.text = resources.getString(R.string.cash_on_delivery_lable)
        }else{
            mBinding.tvPaymentCOD.text = resources.getString(R.string.cash_on_delivery)
            mBinding.tvPaymentCODByCard.text = resources.getString(R.string.pay_at_delivery_by_card)
        }
    }

    private fun setClickEvent() {
        mBinding.layoutPaymentCommonHeader.imageViewBack.setSafeOnClickListener {
            onBackPressed()
        }

        // Each method card handler follows the same order: redraw the selection, drop the wallet
        // if it alone covers the total, then record the new paymentOption.
        mBinding.cardViewCOD.setSafeOnClickListener {
            vibrator.vibrate(100)
            updatePaymentSelection(0)
            checkWalletSelectedAnWalletAmount()
            paymentOption = PaymentOption.COD
        }

        mBinding.cardViewCODByCard.setSafeOnClickListener {
            vibrator.vibrate(100)
            updatePaymentSelection(1)
            checkWalletSelectedAnWalletAmount()
            paymentOption = PaymentOption.CODBYCARD
        }

        mBinding.cardViewOnline.setSafeOnClickListener {
            vibrator.vibrate(100)
            updatePaymentSelection(2)
            checkWalletSelectedAnWalletAmount()
            paymentOption = PaymentOption.ONLINE
        }

        // Toggling the wallet clears every method card and sets paymentOption to null, so the user
        // must pick a method again unless setUIForWalletSelect turns the wallet into the full
        // payment.
        mBinding.linearWallet.setSafeOnClickListener {
            isWalletSelect=!isWalletSelect

            // UnSelect previous selection
            mBinding.cardViewCOD.background = ContextCompat.getDrawable(
                this,
                R.drawable.back_payment_trans_online
            )
            mBinding.cardViewCODByCard.background = ContextCompat.getDrawable(
                this,
                R.drawable.back_payment_trans_online
            )
            mBinding.cardViewOnline.background = ContextCompat.getDrawable(
                this,
                R.drawable.back_payment_trans_online
            )

            mBinding.imagePaymentCOD.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_payment_unchecked
                )
            )

            mBinding.imagePaymentCODByCard.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_payment_unchecked
                )
            )

            mBinding.imagePaymentOnline.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_payment_unchecked
                )
            )

            mBinding.preImagePaymentCOD.background = ContextCompat.getDrawable(
                this,
                R.drawable.back_payment_online
            )
            mBinding.preImagePaymentCODByCard.background = ContextCompat.getDrawable(
                this,
                R.drawable.back_payment_online
            )
            mBinding.preImagePaymentOnline.background = ContextCompat.getDrawable(
                this,
                R.drawable.back_payment_online
            )

            paymentOption = null

            setUIForWalletSelect()
        }

        // Submitting only starts the store status check; the order itself is placed in
        // storeRadiusSuccess once the presenter reports back, and storeClosed is the other
        // outcome.
        mBinding.tvPaymentPlaceOrder.setSafeOnClickListener {
            // A missing wallet amount counts as "0". A non-numeric string makes toDouble throw.
            val walletAmt = dependenciesProvider.userDetails?.wallet_amount.checkStringValue("0").toDouble()

            // With the wallet selected but short of the total, for example a balance of 20 against
            // a total of 40, the user is told to pick a method for the remaining amount instead of
            // the generic prompt.
            if (paymentOption == null){
                if (isWalletSelect && walletAmt < OrderCalculation.calculateOrderData().totalPrice){
                    showToast(resources.getString(R.string.select_payment_method_for_remaining_amount))
                }else{
                    showToast(resources.getString(R.string.select_payment_method))
                }
            }else {
                presenter.getStoreStatus()
            }
        }
    }

    /**
     * Draws one of the three method cards as selected: 0 is cash on delivery, 1 is pay at delivery
     * by card and 2 is online. The chosen card gets the cod drawables and checked icon, the other
     * two get the online drawables and unchecked icons. Any other value changes nothing.
     */
    private fun updatePaymentSelection(paymentSelectionType: Int) {
        when (paymentSelectionType) {
            0 -> {
                mBinding.preImagePaymentCOD.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.back_payment_cod
                )
                mBinding.preImagePaymentOnline.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.back_payment_online
                )
                mBinding.preImagePaymentCODByCard.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.back_payment_online
                )
                mBinding.imagePaymentCOD.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_payment_checked
                    )
                )
                mBinding.imagePaymentOnline.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_payment_unchecked
                    )
                )
                mBinding.imagePaymentCODByCard.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_payment_unchecked
                    )
                )
                mBinding.cardViewCOD.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.back_payment_trans_cod
                )
                mBinding.cardViewCODByCard.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.back_payment_trans_online
                )
                mBinding.cardViewOnline.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.back_payment_trans_online
                )
            }
            1 -> {
                mBinding.preImagePaymentCODByCard.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.back_payment_cod
                )
                mBinding.preImagePaymentOnline.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.back_payment_online
                )
                mBinding.preImagePaymentCOD.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.back_payment_online
                )
                mBinding.imagePaymentCODByCard.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_payment_checked
                    )
                )
                mBinding.imagePaymentOnline.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_payment_unchecked
                    )
                )
                mBinding.imagePaymentCOD.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_payment_unchecked
                    )
                )
                mBinding.cardViewCODByCard.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.back_payment_trans_cod
                )
                mBinding.cardViewOnline.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.back_payment_trans_online
                )
                mBinding.cardViewCOD.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.back_payment_trans_online
                )
            }
            2 -> {
                mBinding.preImagePaymentCOD.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.back_payment_online
                )
                mBinding.preImagePaymentCODByCard.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.back_payment_online
                )
                mBinding.preImagePaymentOnline.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.back_payment_cod
                )
                mBinding.imagePaymentCOD.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_payment_unchecked
                    )
                )
                mBinding.imagePaymentCODByCard.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_payment_unchecked
                    )
                )
                mBinding.imagePaymentOnline.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_payment_checked
                    )
                )
                mBinding.cardViewCOD.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.back_payment_trans_online
                )
                mBinding.cardViewCODByCard.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.back_payment_trans_online
                )
                mBinding.cardViewOnline.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.back_payment_trans_cod
                )
            }
        }
    }

    /**
     * Keeps the wallet and a method from both covering a fully paid order: when the wallet is
     * selected and its balance reaches the total, for example 100 against 80, the wallet is
     * deselected. With 30 against 80 both stay selected, so placeOrder receives a method plus
     * isWalletSelect true.
     */
    private fun checkWalletSelectedAnWalletAmount(){
        val walletAmt = dependenciesProvider.userDetails?.wallet_amount.checkStringValue("0").toDouble()
        if (isWalletSelect){
            if (walletAmt >= OrderCalculation.calculateOrderData().totalPrice){
                isWalletSelect=!isWalletSelect
                // Only the icon is reset here; paymentOption is set by the calling click handler
                // right after this returns.
                mBinding.imagePaymentWallet.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_payment_unchecked
                    )
                )
            }
        }
    }

    /**
     * Syncs the wallet icon with isWalletSelect, then decides whether the wallet alone pays. With
     * a balance of 50 and a total of 40, selecting makes paymentOption WALLET and unselecting sets
     * it back to null. With 20 against 40 paymentOption stays null from the click handler, so
     * another method is still needed.
     */
    private fun setUIForWalletSelect(){
        if (isWalletSelect){
            mBinding.imagePaymentWallet.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_payment_checked
                )
            )
        }else{
            mBinding.imagePaymentWallet.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_payment_unchecked
                )
            )
        }

        val walletBalance = dependenciesProvider.userDetails?.wallet_amount.checkStringValue("0").toDouble()

        if (walletBalance >= OrderCalculation.calculateOrderData().totalPrice){
            if(isWalletSelect) {
                paymentOption = PaymentOption.WALLET
                // Each branch calls showHideCOD(true) and showHideOnline(true), so the method
                // cards become visible again whatever the wallet outcome.
                showHideCOD(true)
                showHideOnline(true)
            }else{
                paymentOption=null
                showHideCOD(true)
                showHideOnline(true)
            }
        }else{
            showHideCOD(true)
            showHideOnline(true)
        }
    }

    /**
     * Showing cash on delivery also shows the by-card card, except when ORDER_TYPE is "0", where
     * only plain cash stays visible; hiding removes both cards.
     */
    override fun showHideCOD(isShow : Boolean){
        if (isShow) {
            mBinding.cardViewCOD.visible()
            if (AppUtils.ORDER_TYPE == "0"){
                mBinding.cardViewCODByCard.gone()
            }else{
                mBinding.cardViewCODByCard.visible()
            }
        } else {
            mBinding.cardViewCOD.gone()
            mBinding.cardViewCODByCard.gone()
        }
    }

    override fun showHideOnline(isShow : Boolean){
        if (isShow) {
            mBinding.cardViewOnline.visible()
        }else{
            mBinding.cardViewOnline.gone()
        }
    }

    /**
     * Even when asked to show it, the wallet row stays gone unless the balance is above zero.
     */
    override fun showHideWallet(isShow : Boolean){
        if (isShow) {
            if (dependenciesProvider.userDetails?.wallet_amount.checkStringValue("0").toDouble()>0) {
                mBinding.linearWallet.visible()
            }
            else {
                mBinding.linearWallet.gone()
            }
        } else {
            mBinding.linearWallet.gone()
        }

    }

    /**
     * Fills the wallet balance label, then simulates a tap on one visible card so a default method
     * is chosen through the normal click handler. Priority is cash when online and cash are both
     * shown, then by card when online and by card are shown, then online, cash and by card alone.
     * If no card is visible nothing is tapped.
     */
    override fun selectOneButton() {
        mBinding.tvWalletBalance.text = AppUtils.getAmountWithCurrency(dependenciesProvider.userDetails?.wallet_amount.checkStringValue("0.0"))

        if (mBinding.cardViewOnline.visibility == View.VISIBLE && mBinding.cardViewCOD.visibility == View.VISIBLE){
            mBinding.cardViewCOD.performClick()
        }else if (mBinding.cardViewOnline.visibility == View.VISIBLE && mBinding.cardViewCODByCard.visibility == View.VISIBLE){
            mBinding.cardViewCODByCard.performClick()
        }else if (mBinding.cardViewOnline.visibility == View.VISIBLE){
            mBinding.cardViewOnline.performClick()
        }else if (mBinding.cardViewCOD.visibility == View.VISIBLE){
            mBinding.cardViewCOD.performClick()
        }else if (mBinding.cardViewCODByCard.visibility == View.VISIBLE){
            mBinding.cardViewCODByCard.performClick()
        }
    }

    override fun storeClosed() {
        showDialog(resources.getString(R.string.Restaurant_Closed_Come_back, AppUtils.stRestaurantName))
    }

    /**
     * If the package lookup fails, versionName stays empty and the order is still placed.
     */
    override fun storeRadiusSuccess() {
        var versionName = ""
        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            versionName = pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        if (paymentOption != null) {
            when (paymentOption) {
                PaymentOption.COD -> presenter.placeOrder(versionName, stNotes, paymentOption,"", isContactlessDelivery, isWalletSelect)
                PaymentOption.CODBYCARD -> presenter.placeOrder(versionName, stNotes, paymentOption,"", isContactlessDelivery, isWalletSelect)
                // The wallet balance is checked again against a freshly computed total, since
                // either may have changed since selection; when it falls short, the order is not
                // sent and a recharge message is shown instead.
                PaymentOption.WALLET ->{
                    val walletBalance = dependenciesProvider.userDetails?.wallet_amount.checkStringValue("0").toDouble()
                    if (walletBalance >= OrderCalculation.calculateOrderData().totalPrice) {
                        presenter.placeOrder(versionName, stNotes, paymentOption,"", isContactlessDelivery, isWalletSelect)
                    } else {
                        showMessage(R.string.recharge_your_wallet)
                    }
                }
                else -> {
                    presenter.placeOrder(versionName, stNotes, paymentOption,"", isContactlessDelivery, isWalletSelect)
                }
            }
        }else{
            // A null paymentOption is still passed to placeOrder here, unlike the place order
            // button, which refuses to continue without a selection.
            presenter.placeOrder(versionName, stNotes, paymentOption,"", isContactlessDelivery, isWalletSelect)
        }
    }

    override fun placeOrderSuccess(
        orderId : String,
        stTxId :String,
        webpayurl: String?
    ) {
        this.orderId = orderId
        // Cash, card at delivery and wallet need no further step, so the success sheet opens at
        // once. Online payment, and any other value, opens the web payment page with the returned
        // webpayurl.
        if (paymentOption == PaymentOption.COD || paymentOption == PaymentOption.WALLET || paymentOption == PaymentOption.CODBYCARD) {
            openDialogForSuccessPlaceOrder()
        }else{
            val intent = Intent(this, ZippyWebViewPaymentActivity::class.java).apply {
                putExtra("url", webpayurl.checkStringValue(""))
            }
            val bundle:Bundle? = null
            // Request code 120 is what onActivityResult matches to handle the web payment result.
            startActivityForResult(intent, 120, bundle)
        }
    }

    /**
     * Shows the order placed sheet; when it is cancelled, the cart is cleared and the dashboard
     * opens at the position the sheet reports.
     */
    private fun openDialogForSuccessPlaceOrder() {
        val paymentBottomSheet = PaymentBottomSheet(object : PaymentBottomSheet.OnCancelListener {
            override fun onCancel(position: Int) {
                OrderCalculation.clearCartData()
                AppUtils.openDashboard(this@PaymentActivity, position)
            }
        })
        paymentBottomSheet.show(supportFragmentManager, "placeOrder")
    }

    /**
     * Wrapped in runOnUiThread, so a toast can be requested from a non main thread without
     * touching views off the UI thread.
     */
    override fun showMsg(stMsg: String) {
        runOnUiThread {
            showToast(stMsg)
        }
    }

    /**
     * Opens the same success sheet used for offline payments, also on the UI thread.
     */
    override fun onOrderStatusSuccess() {
        runOnUiThread {
            openDialogForSuccessPlaceOrder()
        }
    }

    private fun showToast(stMsg: String) {
        Toast.makeText(this, stMsg, Toast.LENGTH_SHORT).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the web payment request is handled; RESULT_OK shows the success sheet after a one
        // second delay, and any other result code, including a cancelled page, asks the user to
        // try again.
        if (requestCode == 120) {
            if (resultCode == Activity.RESULT_OK){
                Handler().postDelayed({
                    openDialogForSuccessPlaceOrder()
                }, 1000)
            }else{
                showMessage(R.string.please_try_again)
            }
        }
    }

    private fun callCheckOrderStatus() {}

    /**
     * COD, CODBYCARD and ONLINE come from the three method cards, and WALLET is set only by
     * setUIForWalletSelect when the balance covers the whole total.
     */
    enum class PaymentOption {
        COD,
        ONLINE,
        WALLET,
        CODBYCARD
    }
}
