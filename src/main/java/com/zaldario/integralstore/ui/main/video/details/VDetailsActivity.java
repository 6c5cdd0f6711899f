/*
 * Hosts the video details screen. newInstance packs vid, icon and type as string extras, and
 * initViewAndData reads them back with the same keys and loads VDetailsFragment into the frame
 * container. getLayout has to run first, since the fragment is placed into R.id.frame_layout from
 * that layout.
 */
package com.zaldario.integralstore.ui.main.video.details;

import android.content.Context;
import android.content.Intent;

import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpActivity;

/**
 * 小视频详情
 */

public class VDetailsActivity extends BaseMvpActivity {

    /**
     * These keys are shared by newInstance and initViewAndData, so renaming one side hands the
     * fragment nulls.
     */
    private static final String VID = "VID";
    private static final String ICON="ICON";
    private static final String TYPE="TYPE";

    public static Intent newInstance(Context context, String vid, String icon, String type){
        Intent intent = new Intent(context,VDetailsActivity.class);
        intent.putExtra(VID,vid);
        intent.putExtra(ICON,icon);
        intent.putExtra(TYPE,type);
        return intent;
    }

    @Override
    protected void getLayout() {
        setContentView(R.layout.jvtd_activity_frame_layout);
    }

    @Override
    protected void initViewAndData() {
        // A missing extra arrives as null and is passed on to the fragment unchanged.
        loadRootFragment(R.id.frame_layout,VDetailsFragment.newInstance(getIntent().getStringExtra(VID),
                getIntent().getStringExtra(ICON),getIntent().getStringExtra(TYPE)));
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }
}
