/*
 * Shows one of two web pages chosen by an int extra. getIntent(context, type) stores the type, and
 * initViewAndData reads it to pick the toolbar title and a path appended to base_url, which is
 * given to the binding as the url. dataBinding is set in getLayout, so getLayout must run first.
 */
package com.zaldario.integralstore.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;

import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpActivity;
import com.zaldario.integralstore.databinding.ActivityWebviewBinding;

/**
 * 网页页面：0 关于我们，1 用户协议与隐私政策
 */
public class WebViewActivity extends BaseMvpActivity {

    private static final String TYPE = "TYPE";

    public static Intent getIntent(Context context, int type) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(TYPE, type);
        return intent;
    }

    private ActivityWebviewBinding dataBinding;

    @Override
    protected void getLayout() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
    }

    @Override
    protected void initViewAndData() {
        // A missing extra reads as 0. Any value other than 0, not just 1, selects the agreement
        // title and web/agreement.html.
        int type = getIntent().getIntExtra(TYPE, 0);
        setToolbar(dataBinding.webToolbar.toolBar, true);
        dataBinding.webToolbar.title.setText(type == 0 ? R.string.web_about_title : R.string.web_agreement_title);
        dataBinding.setUrl(getString(R.string.base_url) + (type == 0 ? "web/about.html" : "web/agreement.html"));
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }
}
