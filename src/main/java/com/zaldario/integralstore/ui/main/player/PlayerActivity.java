/*
 * Plays a single video full screen in landscape. Callers launch it through getIntent, which puts
 * the video and thumbnail URLs into the intent as extras. initViewAndData reads them back, loads
 * the thumbnail with Glide, sets the Jzvd player's source and starts playback by clicking the
 * start button in code. The back key is offered to Jzvd first, and onDestroy clears saved playback
 * progress and releases the shared media player.
 */
package com.zaldario.integralstore.ui.main.player;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.view.WindowManager;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpActivity;
import com.zaldario.integralstore.databinding.JvtdActivityPleyerBinding;

public class PlayerActivity extends BaseMvpActivity {
    /**
     * The same keys write the extras in getIntent and read them in initViewAndData.
     */
    private static final String VIDEO = "VIDEO";
    private static final String IMAGE = "IMAGE";
    private JvtdActivityPleyerBinding dataBinding;
    private Jzvd.JZAutoFullscreenListener mSensorEventListener;
    private String video_url;
    private String image_url;
    private int type;

    public static Intent getIntent(Context context, String url,String imageUrl) {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra(VIDEO, url);
        intent.putExtra(IMAGE, imageUrl);
        return intent;
    }

    @Override
    protected void getLayout() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.jvtd_activity_pleyer);
    }

    @Override
    protected void initViewAndData() {
        if (getIntent() != null) {
            // getStringExtra returns null when the key is missing, and the null reaches the check
            // in initView.
            video_url = getIntent().getStringExtra(VIDEO);
            image_url = getIntent().getStringExtra(IMAGE);
        }

        initView();
        initToolbar();
    }

    private void initToolbar() {
        setToolbar(dataBinding.playerToolbar.toolBar, true);
        dataBinding.playerToolbar.toolBar.setBackgroundColor(getResources().getColor(R.color.color_empty));
        dataBinding.playerToolbar.toolBar.setNavigationIcon(R.drawable.icon_white_left_arrow);
    }

    private void initView() {
        // Both URLs are needed to set up the player. If either is missing, no source is set, but
        // the start button below is still clicked.
        if (video_url != null && image_url != null) {
            Glide.with(this).load(image_url).into(dataBinding.player.thumbImageView);
            // An empty title and the normal window mode are used, and full screen comes from the
            // window flags and orientation below rather than from the player.
            dataBinding.player.setUp(video_url, "", Jzvd.SCREEN_WINDOW_NORMAL);
        }
        mSensorEventListener = new Jzvd.JZAutoFullscreenListener();
        // Simulates the user pressing play, so playback starts without a tap.
        dataBinding.player.startButton.performClick();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Forces landscape through the player library's helper.
        JZUtils.setRequestedOrientation(this, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onBackPressedSupport() {
        // When the player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (dataBinding.player != null) {
            // A null URL targets all saved playback positions rather than one video.
            JZUtils.clearSavedProgress(this, null);
            // The media player is shared through a singleton, so it is released here and playback
            // stops with the activity.
            JZMediaManager.instance().releaseMediaPlayer();
        }
        super.onDestroy();
    }

    /**
     * 设置状态栏颜色
     */
    @Override
    public int setStatusBarColor() {
        // Black status bar, matching the video background.
        return R.color.color_000;
    }

    /**
     * 设置状态栏字体颜色 是否为深色字体
     *
     * @return 是否为黑色字体
     */
    @Override
    public boolean setStatusBarTextBlack() {
        // False selects light status bar text, so it stays readable on the black bar.
        return false;
    }
}
