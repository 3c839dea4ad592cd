/*
 * Shows a payment page in a WebView and closes the screen once it reaches an outcome page.
 * onCreate sets the layout, then reads the url extra, wires the back button and title, and loads
 * the page with JavaScript on and zoom off. The inner client checks each finished page. On either
 * of two success addresses it returns RESULT_OK after one second. On either of two failure
 * addresses it only finishes after one second, leaving the caller's default result.
 */
package com.dalrarel.ui.payment.zippyPayment

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.databinding.ActivityWebviewBinding
import com.dalrarel.utility.Logger
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.setSafeOnClickListener

class ZippyWebViewPaymentActivity : BaseActivity() {
    private lateinit var mBinding: ActivityWebviewBinding
    private lateinit var stURL: String

    companion object {
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor()

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview) as ActivityWebviewBinding

        instantiateDependencies()
    }


    // To initialize all instances
    private fun instantiateDependencies() {
        if (intent != null) {
            stURL = intent.getStringExtra("url")!!
        }
        mBinding.headerWebView.imageViewBack.setSafeOnClickListener { onBackPressed() }

        mBinding.headerWebView.textViewTitle.text = resources.getString(R.string.app_name).checkStringValue("")

        mBinding.webViewCommon.settings.javaScriptEnabled = true

        //disable zoom control
        mBinding.webViewCommon.settings.displayZoomControls = false
        mBinding.webViewCommon.settings.setSupportZoom(false)
        mBinding.webViewCommon.settings.builtInZoomControls = false

        // Needed so that followed links stay in this WebView and finished pages reach the checks
        // below.
        mBinding.webViewCommon.webViewClient = CustomWebViewClient()
        mBinding.webViewCommon.loadUrl(stURL)
    }

    inner class CustomWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(wv: WebView, url: String): Boolean {
            Logger.e("URL : $url")
            // Returning false lets the WebView load every URL itself, so this override only logs.
            return false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Logger.e(url!!)
            // Matching ignores case but needs the whole URL, so an address with an added query
            // string would not match.
            if (url.checkStringValue("").equals("http://203.0.113.10/apps/nmi-success", true) || url.checkStringValue("").equals("http://dashboard.example/apps/nmi-success", true)) {
                // The one-second delay lets the outcome page show before the activity closes.
                Handler().postDelayed({
                    setResult(Activity.RESULT_OK)
                    finish()
                }, 1000)
            } else if (url.checkStringValue("").equals("http://203.0.113.10/apps/nmi-fail", true) || url.checkStringValue("").equals("http://dashboard.example/apps/nmi-fail", true)) {
                Handler().postDelayed({
                    finish()
                }, 1000)
            }
        }
    }
}
