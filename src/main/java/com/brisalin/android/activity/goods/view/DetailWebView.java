/*
 * Wraps a WebView from view_details_webview, hides that layout's show button, and loads goods
 * details either from a URL or from an HTML string. A listener set with setWebLoadFinishListener
 * is called each time a page finishes loading. clearWebview destroys the WebView, so showDetail
 * must not be called after it.
 */
package com.brisalin.android.activity.goods.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.brisalin.android.R;

/** Shows the goods' detail pictures, given as HTML or as the URL of a detail page. */
public class DetailWebView extends LinearLayout {

    public interface WebLoadFinishListener {
        void loadFinish();
    }

    private final WebView webView;
    private WebLoadFinishListener webLoadFinishListener;

    public DetailWebView(Context context) {
        this(context, null);
    }

    public DetailWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_details_webview, this, true);
        findViewById(R.id.show_button).setVisibility(GONE);
        webView = findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The listener is read when loading finishes, so one set after showDetail still
                // gets the call.
                if (webLoadFinishListener != null) webLoadFinishListener.loadFinish();
            }
        });
    }

    public void setWebLoadFinishListener(WebLoadFinishListener listener) {
        this.webLoadFinishListener = listener;
    }

    public void showDetail(String content, boolean isUrl) {
        if (isUrl) {
            webView.loadUrl(content);
        } else {
            // A null base URL leaves relative links in the HTML with no page to resolve against.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    public void clearWebview() {
        // Stops any load in progress before the WebView is destroyed.
        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();
    }
}
