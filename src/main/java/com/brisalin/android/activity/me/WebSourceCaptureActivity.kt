/*
 * Loads one fixed page in a WebView and, once loading finishes, lets the user copy the page's
 * current DOM as HTML to the clipboard. The layout comes from view binding in getBindRootView.
 * init checks the URL and sets up the WebView and copy button, and onDestroy tears the WebView
 * down. Copying runs JavaScript in the page, decodes the JSON string it returns and hands the text
 * to CommonUtil.copy.
 */
package com.brisalin.android.activity.me

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.databinding.ActivityWebSourceCaptureBinding
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick

/**
 * 固定 URL + WebView 加载；页面加载完成后展示复制按钮，点击复制 DOM 源码到剪贴板。
 * 修改 [TARGET_URL] 即可更换链接（仅允许 http/https）。
 */
class WebSourceCaptureActivity : BaseActivity() {

    companion object {
        /** 要加载并抓取源码的页面：http/https 均可，请改为真实可访问的地址 */
        private const val TARGET_URL = "https://pages.tmall.com/wow/z/marketing-tools/mkt/price-center"
    }

    private var binding: ActivityWebSourceCaptureBinding? = null

    /**
     * Returns 0 because the root view is supplied by getBindRootView instead of a layout id.
     */
    override fun getContentView(): Int = 0

    override fun getBindRootView(): View? {
        binding = ActivityWebSourceCaptureBinding.inflate(LayoutInflater.from(this))
        return binding?.root
    }

    override fun init() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

        if (!TARGET_URL.startsWith("http") || TARGET_URL.substringAfter("://", "").isBlank()) {
            ToastUtil.showToast(this, "TARGET_URL 未配置：请在 WebSourceCaptureActivity 的 TARGET_URL 常量写入要抓取的 https 链接")
            finish()
            return
        }

        binding?.webView?.let { webView ->
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The copy button becomes visible after the first page finishes loading;
                    // nothing here hides it again on later loads.
                    binding?.btnCopySource?.visibility = android.view.View.VISIBLE
                }
            }
            webView.loadUrl(TARGET_URL)
        }

        binding?.btnCopySource?.let { btnCopySource ->
            onClick(btnCopySource) {
                // The script returns the outerHTML of the root element, or an empty string when
                // the page has none.
                binding?.webView?.evaluateJavascript(
                    "(function(){return document.documentElement ? document.documentElement.outerHTML : '';})();"
                ) { raw ->
                    val html = decodeHtmlFromJs(raw)
                    if (TextUtils.isEmpty(html)) {
                        ToastUtil.showToast(this, "源码为空")
                    } else {
                        CommonUtil.copy(this, html, "源码已复制")
                    }
                }
            }
        }
    }

    /** evaluateJavascript 回调里的字符串多为双引号 JSON 形式，用 Gson 还原内容 */
    private fun decodeHtmlFromJs(raw: String?): String {
        // A null, empty or literal "null" result gives an empty string, which the caller reports
        // as empty source.
        if (TextUtils.isEmpty(raw) || "null" == raw) {
            return ""
        }
        return try {
            Gson().fromJson(raw, String::class.java) ?: ""
        } catch (e: Exception) {
            // If the result does not parse as a JSON string, the raw text is returned unchanged.
            raw ?: ""
        }
    }

    override fun onDestroy() {
        binding?.webView?.let { wv ->
            (wv.parent as? ViewGroup)?.removeView(wv)
            wv.destroy()
        }
        super.onDestroy()
    }

    override fun initView() {
    }
}
