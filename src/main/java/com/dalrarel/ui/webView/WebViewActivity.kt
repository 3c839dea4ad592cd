/*
 * Shows a web page in a WebView with JavaScript on, using the "title" and "url" extras from the
 * launching intent. The title goes into the header, and the back arrow calls onBackPressed.
 * CustomWebViewClient intercepts navigation from the page: links starting with "http" and "tel:"
 * URLs are passed to AppUtils instead of loading here, and any other URL loads in the view.
 */
package com.dalrarel.ui.webView

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import com.dalrarel.R
import com.dalrarel.base.BaseActivity
import com.dalrarel.commonClass.AppUtils
import com.dalrarel.databinding.ActivityWebviewBinding
import com.dalrarel.utility.checkStringValue
import com.dalrarel.utility.setSafeOnClickListener

class WebViewActivity : BaseActivity() {
    private lateinit var mBinding: ActivityWebviewBinding
    private lateinit var stTitle:String
    private lateinit var stURL:String

    companion object {
        init {
            // Runs once when the class is loaded, so vector drawables from resources are enabled
            // before any instance inflates its layout.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor()
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview)
        instantiateDependencies()
    }

    private fun instantiateDependencies() {
        if(intent != null)
        {
            // Both extras must be present, since `!!` throws on a missing one.
            stTitle = intent.getStringExtra("title")!!
            stURL = intent.getStringExtra("url")!!
        }
        mBinding.headerWebView.imageViewBack.setSafeOnClickListener {
            onBackPressed()
        }
        mBinding.headerWebView.textViewTitle.text = stTitle.checkStringValue("")

        mBinding.webViewCommon.settings.javaScriptEnabled = true
        // Set before loading, so that later navigations from the page go through
        // CustomWebViewClient. The first loadUrl call is not passed to it.
        mBinding.webViewCommon.webViewClient = CustomWebViewClient()

        mBinding.webViewCommon.loadUrl(stURL)

    }

    inner class CustomWebViewClient : WebViewClient() {
        /**
         * Returning true means the URL was handled elsewhere and the WebView does not load it.
         * Returning false lets it load here.
         */
        override fun shouldOverrideUrlLoading(wv: WebView, url: String): Boolean {
            when {
                url.startsWith("http") || url.startsWith("https") -> {
                    //check for https/http links
                    AppUtils.openURL(this@WebViewActivity, url)
                    return true
                }
                url.startsWith("tel:") -> {
                    //Check for tel
                    AppUtils.makeCall(url, this@WebViewActivity)
                    return true
                }
                else -> return false
            }
        }
    }
}
