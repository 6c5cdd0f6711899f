/*
 * Hosts ResultFragment in a single frame layout and forwards the two string extras, RESULT and
 * HOTKEY, from the launching intent into the fragment's arguments. newInstance writes the extras,
 * and initViewAndData reads them back under the same keys before loading the fragment as root, so
 * the keys in both places must match.
 */
package com.zaldario.integralstore.ui.main.result;

import android.content.Context;
import android.content.Intent;

import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpActivity;

public class ResultActivity extends BaseMvpActivity {
    private static final String RESULT = "RESULT";
    private static final String HOTKEY = "HOTKEY";

    private String result;
    private String hotkey;

    public static Intent newInstance(Context context, String result,String hotkey) {
        Intent i = new Intent(context, ResultActivity.class);
        i.putExtra(RESULT, result);
        i.putExtra(HOTKEY, hotkey);
        return i;
    }

    @Override
    protected void getLayout() {
        setContentView(R.layout.jvtd_activity_frame_layout);
    }

    @Override
    protected void initViewAndData() {
        if (getIntent() != null) {
            result = getIntent().getStringExtra(RESULT);
        }
        hotkey = getIntent().getStringExtra(HOTKEY);
        loadRootFragment(R.id.frame_layout, ResultFragment.newInstance(result,hotkey));
    }
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

}
