/*
 * Runs the launch screen: it fetches version info, shows an update dialog when the server version
 * is higher than the installed one, and otherwise loads banner images and counts down three
 * seconds before the presenter picks the guide, main or login screen. Control flows through the
 * SplashMvpView callbacks: getVersionSuccess or getVersionFail lead to toView, the banner
 * callbacks lead to count, and the flow ends in toSuccess from the countdown, a timer tap or the
 * dialog. The countdown and the skip tap share the handler, time and tvTime.
 */
package com.zaldario.integralstore.ui.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpActivity;
import com.zaldario.integralstore.bean.http.bean.SplashResBean;
import com.zaldario.integralstore.bean.http.bean.VersionBean;
import com.zaldario.integralstore.ui.guide.GuideActivity;
import com.zaldario.integralstore.ui.login.LoginActivity;
import com.zaldario.integralstore.ui.main.MainActivity;
import com.zaldario.integralstore.utils.BannerUtils;
import com.zaldario.integralstore.utils.DeviceUtils;
import com.zaldario.integralstore.widget.dialog.CommonDialog;
import com.zaldario.widget.banner.JvtdBanner;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SplashActivity extends BaseMvpActivity implements SplashMvpView {

    private static final String TAG = "SplashActivity";
    @Inject
    SplashPresenter<SplashMvpView> mPresenter;

    @BindView(R.id.splash_banner)
    JvtdBanner mBanner;

    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Images from each SplashResBean; entries are appended and never cleared.
     */
    private List<String> imageList = new ArrayList<>();

    private String title="";

    /**
     * Seconds left; each tick decrements before display, so the label shows 2s, 1s, 0s and
     * navigation fires on the third tick.
     */
    private int time=3;

    // 倒计时，每秒减一，到0时跳转
    private Handler handler=new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            time--;
            tvTime.setText(time+"s");
            if (time==0){
                // The timer no longer skips, so navigation is requested only once.
                tvTime.setOnClickListener(null);
                mPresenter.toSuccess();
                handler.removeMessages(0);
                return;
            }
            // Each tick posts the next one, so removing message 0 ends the loop.
            handler.sendEmptyMessageDelayed(0,1000);
        }
    };

    @Override
    protected void getLayout() {
        setContentView(R.layout.jvtd_activity_splash);
    }

    @Override
    protected void initViewAndData() {
        // Activity在Stack中的意图 如果该Activity在Stask存在的情况下, 其他应用在打开它，不能直接拉起， 必须先finish位Stack中的Activity
        if (!isTaskRoot()) {
            // 获取Activity的启动意图
            Intent intent = getIntent();
            if (intent != null) {
                // 获取此意图的ACTION
                String action = intent.getAction();
                // Activity应用程序，意图为启动Activity，并非启动此应用程序
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                }
            }
        }
    }

    @Override
    protected void initInject() {
        // mPresenter is null until this injection runs.
        getActivityComponent().inject(this);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // Attach comes first, since both presenter requests return early without an attached view.
        mPresenter.onAttach(this);
        mPresenter.getVersionInfo();
    }

    @Override
    protected void onGranted() {
        super.onGranted();

        // Back and cancel are disabled, so only a click closes the dialog; every click requests
        // navigation, and a non-cancel click also opens the page with ACTION_VIEW.
        new CommonDialog().setTitle(title).setOnClickListener((isCancel, index, text, data) -> {

                mPresenter.toSuccess();

            if (!isCancel){
                Uri uri = Uri.parse("https://www.pgyer.com/sampleapp");
                startActivity(new Intent(android.content.Intent.ACTION_VIEW,  uri));
            }
        }  ).setKeyBackEnabled(false).setCancelAbled(false).show(getSupportFragmentManager());

    }

    @Override
    public void getVersionSuccess(VersionBean versionBean) {

        // A server version of exactly "1.0.0" skips the comparison and goes to the banner.
        if (versionBean.getVersion_number().equals("1.0.0")){
            toView();
        }else {
            // Only a higher server version, e.g. "1.2.1" over an installed "1.2.0", leads to the
            // permission check and the dialog.
            if (SplashActivity.compareVersion(versionBean.getVersion_number(),DeviceUtils.getVersionName(mContext))==1){
                title=versionBean.getContent();
                checkStoragePermission();
            }else {
                toView();
            }
        }
    }

    @Override
    public void getVersionFail() {
        toView();
    }

    /**
     * 功能: 比较版本号大小
     * string1 版本号1
     * string2 版本号2
     * 返回值: 如果 s1 > s2 返回 1, s1 == s2 返回 0, s1 < s2 返回 -1
     */
    public static int compareVersion(String string1, String string2) {
        // 如果相等，返回0
        if (string1.equals(string2)) {
            return 0;
        }
        // Each dot-separated part must parse as an int, or NumberFormatException escapes this
        // method.
        String[] version1Array = string1.split("\\.");
        String[] version2Array = string2.split("\\.");
        Log.d(TAG, "version1Array==" + version1Array.length);
        Log.d(TAG, "version2Array==" + version2Array.length);
        // 获取最小长度值
        int minLen = Math.min(version1Array.length, version2Array.length);
        int diff = 0;
        // 循环判断每位的大小
        Log.d(TAG, "verTag2=2222=" + version1Array[0]);
        int i = 0;
        // Stops at the first differing part; if none differs, i ends at minLen, where any extra
        // parts begin.
        for (i = 0; i < minLen; i++) {
            // 版本号的每位大小  例：1.0.10
            diff = Integer.parseInt(version1Array[i]) - Integer.parseInt(version2Array[i]);
            if (diff != 0) {
                break;
            }
        }

        // 如果位数不一致，比较多余位数
        if (diff == 0) {
            for (int j = i; j < version1Array.length; j++) {
                if (Integer.parseInt(version1Array[j]) > 0) {
                    return 1;
                }
            }
            for(int j=i;j<version2Array.length;j++){
                if(Integer.parseInt(version2Array[j])>0){
                    return -1;
                }
            }


            return 0;
        } else {
            // E.g. "1.10" vs "1.9": 10 - 9 = 1, so the result is 1.
            return diff > 0 ? 1 : -1;
        }
    }

    /**
     * Reached when no update dialog is shown.
     */
    private void toView(){
        mPresenter.getSplashBanner();
    }

    @Override
    public void openGuideActivity() {
        openActivity(GuideActivity.getIntent(this));
    }

    @Override
    public void getSplashBannerSuccess(List<SplashResBean> list) {
        // The banner starts even when the list is empty; it is then never updated.
        BannerUtils.initBanner(mBanner);
        mBanner.start();

        if (list.size()>0){
            for (int i=0;i<list.size();i++){
                imageList.add(list.get(i).getImg());
            }
            mBanner.update(imageList);
        }
        // Counting starts on success and on failure alike, so the screen moves on either way.
        count();
    }

    @Override
    public void getSplashBannerFail() {
        count();
    }

    /**
     * Starts the countdown; tapping the timer skips it, stops further ticks and takes no more taps,
     * so navigation is requested once.
     */
    private void count(){
        handler.sendEmptyMessageDelayed(0,1000);
        tvTime.setOnClickListener(v -> {
            tvTime.setOnClickListener(null);
            mPresenter.toSuccess();
            handler.removeMessages(0);
        });
    }

    @Override
    public void openLoginActivity() {
        openActivity(LoginActivity.getIntent(this));
    }

    @Override
    public void openMainActivity() {
        openActivity(MainActivity.getIntent(this));
    }

    /**
     * finish drops the splash from the back stack, and overridePendingTransition follows both so
     * the slide applies to this switch.
     */
    private void openActivity(Intent intent) {
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    @Override
    protected void onDestroy() {
        // The countdown stops, and the presenter drops the view, as the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        mPresenter.onDetach();
        super.onDestroy();
    }
}
