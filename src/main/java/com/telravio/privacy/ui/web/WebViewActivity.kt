/*
 * Shows one web page, whose address comes from the launching intent's "url" extra, in a WebView
 * that is built in code and placed into the ll_adpage container. initVar reads the address and
 * initView loads it, so the address must be read before initView runs. initView also wires the
 * close and back buttons and configures the WebView through setWebViewSetting. Titles that the
 * page reports flow into setTitle, and onDestroy detaches and destroys the WebView.
 */
package com.telravio.privacy.ui.web

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cssq.base.base.BaseViewModel
import com.cssq.base.view.FixedWebView
import com.gyf.immersionbar.ImmersionBar
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.databinding.ActivityWebviewBinding
import com.hkfynavigation.highdefinition.R

class WebViewActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityWebviewBinding>() {
    //webview容器父布局
    private lateinit var mPageLayout: LinearLayout

    private lateinit var webView: FixedWebView

    //webview关闭按钮
    private lateinit var ivClose: ImageView

    //webview标题返回
    private lateinit var gobackBtn: ImageView

    //webview标题
    private lateinit var mTitleView: TextView

    //web view内容
    private var url: String? = null
    override fun initVar() {
        // Null when the extra is absent; initView then loads nothing and the page stays blank.
        url = intent.getStringExtra("url")
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(findViewById(R.id.fl_title_bar))
            .statusBarDarkFont(true).init()
        mPageLayout = findViewById(com.cssq.ad.R.id.ll_adpage)

        // Built with the application context and added to the layout in code rather than inflated,
        // so onDestroy has to remove and destroy it itself.
        webView = FixedWebView(applicationContext)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Third-party cookie acceptance is set per WebView and exists only from API 21, so it
            // is applied to this instance only on those versions.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        }
        //获取布局文件控件
        ivClose = findViewById<ImageView>(com.cssq.base.R.id.iv_web_close)
        ivClose.setOnClickListener(View.OnClickListener { this@WebViewActivity.finish() })
        mPageLayout.addView(webView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        gobackBtn = findViewById<ImageView>(com.cssq.base.R.id.iv_sgad_back)
        mTitleView = findViewById<TextView>(com.cssq.base.R.id.tv_sgad_title)
        // Like the close button, the back arrow finishes the activity instead of stepping back
        // through the page history.
        gobackBtn.setOnClickListener(View.OnClickListener { this@WebViewActivity.finish() })
        setWebViewSetting(webView)
        url?.let { webView.loadUrl(it) }
    }

    /**
     * 设置标题
     * @param title 标题
     */
    private fun setTitle(title: String) {
        //校验
        if (!TextUtils.isEmpty(title) && !title.startsWith("http") && !title.startsWith("www.")) {
            mTitleView.text = title
        } else {
            mTitleView.text = ""
        }
    }

    /**
     * 初始化设置
     * @param detailPageWebView Webview 的View
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Suppress("DEPRECATION")
    private fun setWebViewSetting(detailPageWebView: WebView) {
        detailPageWebView.requestFocusFromTouch()
        val settings = detailPageWebView.settings
        settings.setSupportZoom(true)
        settings.textZoom = 100
        settings.builtInZoomControls = true
        // Pinch zoom stays enabled through the built-in controls, while their on-screen buttons
        // are hidden.
        settings.setDisplayZoomControls(false)
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.supportMultipleWindows()
        // With multiple windows off, links that target a new window load in this same WebView.
        settings.setSupportMultipleWindows(false)
        settings.allowFileAccess = true
        settings.setNeedInitialFocus(true)
        settings.loadsImagesAutomatically = true
        settings.databaseEnabled = true
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        detailPageWebView.setLayerType(View.LAYER_TYPE_NONE, null)
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }


        // 非http链接交给系统处理
        detailPageWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    // Any scheme not starting with "http", such as tel:, goes to ACTION_VIEW;
                    // "https" also starts with "http", so it stays in the WebView.
                    if (!url.startsWith("http")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        // Clearing the component and selector leaves the intent to be resolved
                        // only by its data and the browsable category.
                        intent.component = null
                        intent.selector = null
                        startActivity(intent)
                        return true
                    }
                } catch (_: Exception) {
                }
                // Reached for http and https links, and also when startActivity throws because no
                // app handles the intent; the WebView then tries the load itself.
                return false
            }
        }


        detailPageWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                setTitle(title)
            }
        }
    }

    override fun getLayoutId()  = R.layout.activity_webview

    override fun initDataObserver() {

    }

    override fun onDestroy() {
        mPageLayout.removeView(webView)
        webView.destroy()
        super.onDestroy()
    }

    companion object
}
