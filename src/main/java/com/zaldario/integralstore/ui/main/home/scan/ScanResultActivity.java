/*
 * Host screen that sets the shared frame layout and loads ScanResultFragment into
 * R.id.frame_layout as its root, leaving the page's work to that fragment. newInstance only builds
 * a launch Intent with no extras.
 */
package com.zaldario.integralstore.ui.main.home.scan;

import android.content.Context;
import android.content.Intent;

import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpActivity;

/**
 * 兑换码兑换积分页面
 */
public class ScanResultActivity extends BaseMvpActivity {

    public static Intent newInstance(Context context) {
        return new Intent(context, ScanResultActivity.class);
    }

    @Override
    protected void getLayout() {
        setContentView(R.layout.jvtd_activity_frame_layout);
    }

    @Override
    protected void initViewAndData() {
        loadRootFragment(R.id.frame_layout, ScanResultFragment.newInstance());
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }
}
