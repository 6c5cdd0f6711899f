/*
 * Wraps an X5 WebView with a progress bar and a label showing the current page's host. The
 * constructor inflates the layout, binds the child views and then configures the web view. Its
 * page-start callback and loadUrl both pass through showHost, so the label follows links and
 * redirects as well as direct loads.
 */
package com.zaldario.integralstore.widget.x5webview;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zaldario.integralstore.R;

import butterknife.ButterKnife;

/**
 * X5 网页控件：网页上方有加载进度条，网页后面显示网页来源（下拉露出）。
 * 子 View 来自 x5webview 布局，由 X5WebView_ViewBinding 绑定。
 */
public class X5WebView extends FrameLayout {

    /**
     * These fields are package-private rather than private because ButterKnife's generated binder
     * assigns them directly.
     */
    ProgressBar mProgressBar;
    WebView mWebView;
    TextView mTextView;

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.x5webview, this);
        // Binding has to follow inflate, since the child views only exist after it, and
        // initWebView has to follow binding because it uses mWebView.
        ButterKnife.bind(this);
        initWebView();
    }

    private void initWebView() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // Links open inside this view instead of an outside browser.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String url, android.graphics.Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                // Runs for each navigation, including links that shouldOverrideUrlLoading keeps
                // inside this view, so the label always names the page being loaded.
                showHost(url);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                mProgressBar.setProgress(newProgress);
                // The bar stays visible while progress is below 100 and hides once the page
                // reports completion.
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void showHost(String url) {
        String host = TextUtils.isEmpty(url) ? null : Uri.parse(url).getHost();
        mTextView.setText(TextUtils.isEmpty(host) ? "" : getContext().getString(R.string.widget_x5webview_host, host));
    }

    public void loadUrl(String url) {
        // Resetting the bar to 0 and showing it before loading keeps a finished previous page from
        // leaving it hidden or full.
        mProgressBar.setProgress(0);
        mProgressBar.setVisibility(View.VISIBLE);
        showHost(url);
        mWebView.loadUrl(url);
    }

    /**
     * Exposes the inner view so callers can make further settings or calls that this wrapper does
     * not offer.
     */
    public WebView getWebView() {
        return mWebView;
    }
}
