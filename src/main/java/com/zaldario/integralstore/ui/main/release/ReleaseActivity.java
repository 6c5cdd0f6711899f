/*
 * Opens the release screen for a picked video. newInstance packs a video flag and an array of
 * local paths into an Intent. initViewAndData reads them back and splits the array into a video
 * path and a cover image path. It then loads a ReleaseFragment built from both into the frame
 * layout.
 */
package com.zaldario.integralstore.ui.main.release;

import android.content.Context;
import android.content.Intent;

import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpActivity;

public class ReleaseActivity extends BaseMvpActivity {


    private static final String ISVIDEO_KEY = "ISVIDEO";
    private static final String URLS_KEY = "URLS";
    private boolean isVideo;
    private String videoLocalUrl = "";//本地视频地址
    private String videoLocalIcon = "";//本地图片地址

    public static Intent newInstance(Context context, boolean isVideo, String[] urls) {
        Intent intent = new Intent(context, ReleaseActivity.class);
        intent.putExtra(ISVIDEO_KEY, isVideo);
        intent.putExtra(URLS_KEY,urls);
        return intent;
    }

    @Override
    protected void getLayout() {
        setContentView(R.layout.jvtd_activity_frame_layout);
    }


    @Override
    protected void initViewAndData() {
        isVideo = getIntent().getBooleanExtra(ISVIDEO_KEY,false);
        String[] urls = getIntent().getStringArrayExtra(URLS_KEY);
        // The intent must carry a URLS array, because the loop reads its length directly. When
        // isVideo is true, the last element becomes the video path, and every other element
        // overwrites the icon path, so the icon ends up as the last non-video entry. For example,
        // {"a.jpg", "b.mp4"} with isVideo true gives icon "a.jpg" and video "b.mp4". With isVideo
        // false, the last element becomes the icon and the video path stays empty.
        for (int i = 0; i < urls.length; i++) {
            String url = urls[i];
            if (i == urls.length - 1 && isVideo) {
                videoLocalUrl = url;
                continue;
            }
            videoLocalIcon = url;
        }
        loadRootFragment(R.id.frame_layout,ReleaseFragment.newInstance(videoLocalUrl, videoLocalIcon));
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }
}
