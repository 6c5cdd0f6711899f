/*
 * Defines the JavaScript alert, confirm and prompt callbacks with the X5 WebView signatures. Each
 * one ignores its arguments and returns false, handling nothing itself.
 */
package com.zaldario.integralstore.widget.x5webview;

import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebView;

public class X5WebViewClient {

    public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        return false;
    }

    public boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
        return false;
    }

    public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
        return false;
    }
}
