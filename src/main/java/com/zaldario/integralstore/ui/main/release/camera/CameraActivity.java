/*
 * Runs a full-screen JCameraView for taking a photo or recording a video, and passes a finished
 * recording on to ReleaseActivity. initViewAndData calls initView, which applies the full-screen
 * flags, the video save path and the capture options, then installs the error, capture and
 * left-button listeners. Resume and pause are forwarded to the camera view, and onDestroy tears
 * down the static CameraInterface. Every capture result goes through cameraSuccess, which either
 * opens the release screen and closes this one or, for a photo, only shows a message.
 */
package com.zaldario.integralstore.ui.main.release.camera;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import butterknife.BindView;

import com.cjt2325.cameralibrary.CameraInterface;
import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpActivity;
import com.zaldario.integralstore.ui.main.release.ReleaseActivity;
import com.zaldario.integralstore.utils.FileUtils;

/**
 * 拍摄页面
 */
public class CameraActivity extends BaseMvpActivity {
    @BindView(R.id.main_camera_view)
    JCameraView mCameraView;


    public static Intent getIntent(Context context) {
        return new Intent(context, CameraActivity.class);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getLayout() {
        setContentView(R.layout.jvtd_activity_camera);
    }

    @Override
    protected void initViewAndData() {
        initView();
    }


    /**
     * From KitKat on, hides the status and navigation bars with the sticky immersive flag, so a
     * swipe shows them only for a moment; earlier versions get only the fullscreen flag because
     * the immersive flag does not exist there.
     */
    private void fullScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    private void initView() {
        mCameraView.setTip(getString(R.string.release_long_click));
        fullScreen();
        String fileDir = FileUtils.getVideoBasePath(mContext);
        mCameraView.setSaveVideoPath(fileDir);
        mCameraView.setFeatures(258);
        mCameraView.setMediaQuality(1600000);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // If the camera fails to open, the screen closes; if audio permission is missing, a
        // message is shown and the screen stays open.
        mCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                errorClose();
            }

            @Override
            public void AudioPermissionError() {
                showMessage(R.string.audio_error);
            }
        });

        mCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                // A photo has no first frame, so its saved bitmap path goes in as the url, with an
                // empty string for the frame.
                String path = FileUtils.saveBitmap(mContext, bitmap);
                cameraSuccess(false, path, "");
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                // The recording's first frame is saved to a file, so the release screen gets both
                // a cover image path and the video url.
                String path = FileUtils.saveBitmap(mContext, firstFrame);
                cameraSuccess(true, url, path);
                mCameraView.stopVideo();
            }
        });

        mCameraView.setLeftClickListener(() -> finish());

    }


    private void errorClose() {
        showMessage(R.string.open_camera_error);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCameraView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The static camera interface is torn down before super.onDestroy, so it does not outlive
        // this screen.
        CameraInterface.destroyCameraInterface();
        super.onDestroy();
    }


    /**
     * For a video, the paths array is ordered {first frame, video url}, and finish removes this
     * screen so Back from the release screen does not return to the camera; for a photo, only
     * release_photo_no is shown and the screen stays open.
     */
    private void cameraSuccess(boolean isVideo, String url, String firstFrame) {
        if (isVideo) {
            String[] paths = {firstFrame, url};
            startActivity(ReleaseActivity.newInstance(mContext, isVideo, paths));
            finish();
        } else {
            String[] paths = {url};
            showMessage(R.string.release_photo_no);
        }
    }


    @Override
    public int setStatusBarColor() {
        return R.color.color_empty;
    }

    @Override
    public boolean setStatusBarTextBlack() {
        return false;
    }

    @Override
    public boolean isImmersionBar() {
        return true;
    }
}
