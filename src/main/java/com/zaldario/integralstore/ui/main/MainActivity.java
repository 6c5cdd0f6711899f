/*
 * Hosts the four-tab main screen: a ViewPager filled by MainAdapter, four bottom buttons that pick
 * a page, and a release button that opens CameraActivity once camera and microphone permissions
 * are both held. Taps on the bottom buttons pass through a login check that lets only the store
 * tab open without a session, and the buttons' selected state then follows the pager through
 * onPageSelected. The injected presenter is attached in initViewAndData and detached in onDestroy,
 * and its DbManager answers every login question. Event-bus events either return to the first page
 * or close the screen after logout, and two back presses within two seconds exit the app.
 */
package com.zaldario.integralstore.ui.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.zaldario.eventBus.EventCenter;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.app.MyApplication;
import com.zaldario.integralstore.base.BaseMvpActivity;
import com.zaldario.integralstore.constants.EventCode;
import com.zaldario.integralstore.databinding.JvtdActivityMainBinding;
import com.zaldario.integralstore.ui.login.LoginActivity;
import com.zaldario.integralstore.ui.main.release.camera.CameraActivity;
import com.zaldario.utils.permission.Permission;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 首页容Activity
 * <p>
 */
public class MainActivity extends BaseMvpActivity implements MainMvpView, ViewPager.OnPageChangeListener, View.OnClickListener {

    private JvtdActivityMainBinding dataBinding;
    private MainAdapter adapter;
    private int currentItem;

    /**
     * Time in milliseconds of the back press that last showed the hint; starting at 0 means the
     * first press is always far outside WAIT_TIME and only shows the hint.
     */
    private long TOUCH_TIME = 0;
    /**
     * Window in milliseconds within which a second back press exits the app.
     */
    private static final long WAIT_TIME = 2000L;

    /**
     * Builds an explicit intent for this screen; callers add any flags they need.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Inject
    MainPresenter<MainMvpView> mPresenter;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getLayout() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.jvtd_activity_main);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViewAndData() {
        // Attached here and detached in onDestroy, so the presenter's view reference matches this
        // activity's lifetime.
        mPresenter.onAttach(this);
        initView();
        initAdapter();

        //release
        addDisposable(RxView.clicks(dataBinding.mainReleaseBtn).subscribe(o -> checkPermission()));
    }

    private void initView() {
        dataBinding.mainHomeBtn.setOnClickListener(this);
        dataBinding.mainStoreBtn.setOnClickListener(this);
        dataBinding.mainVideoBtn.setOnClickListener(this);
        dataBinding.mainMyBtn.setOnClickListener(this);
    }

    private void initAdapter() {
        adapter = new MainAdapter(getSupportFragmentManager());
        dataBinding.mainVp.setAdapter(adapter);
        // With four pages, a limit of 3 keeps every page alive beside the current one, so
        // switching tabs never rebuilds a fragment view.
        dataBinding.mainVp.setOffscreenPageLimit(3);
        dataBinding.mainVp.addOnPageChangeListener(this);
        dataBinding.mainVp.setCurrentItem(0);
        // Setting page 0 on a pager already at page 0 reports no page change, so onPageSelected
        // does not fire and the bottom buttons are set directly.
        setBottomState(0);
    }


    @Override
    public void activityOnEvent(EventCenter eventCenter) {
        super.activityOnEvent(eventCenter);
        switch (eventCenter.getEventCode()) {
            case EventCode.SHOW_MAIN:
                // Posted by DetailsFragment.showMain; it moves to the home page without the login
                // check used by the bottom buttons.
                dataBinding.mainVp.setCurrentItem(0);
                break;
            case EventCode.EVENT_CODE_USER_LOGOUT_SUCCESS:
                // A login screen is opened only when the session is really gone; this activity
                // finishes in either case.
                if (!mPresenter.getDbManager().isLogin()) {
                    startActivity(LoginActivity.getIntent(mContext));
                }
                if (this != null) {
                    finish();
                }
                break;
        }
    }

    /**
     * 权限检测
     */
    private void checkPermission() {
        // Checks camera first, then microphone; each branch asks for just the missing permission,
        // and CameraActivity starts only when both are already held.
        if (!EasyPermissions.hasPermissions(mContext, Permission.CAMERA)) {
            checkCameraPermission();
        } else {
            if (!EasyPermissions.hasPermissions(mContext, Permission.MICROPHONE)) {
                checkRecordAudioPremission();
            } else {
                if (EasyPermissions.hasPermissions(mContext, Permission.CAMERA) && EasyPermissions.hasPermissions(mContext, Permission.MICROPHONE)) {
                    startActivity(CameraActivity.getIntent(this));
                }
            }
        }
    }


    @Override
    protected void onGranted() {
        super.onGranted();
        // Continues the chain begun in checkPermission: after a grant the microphone is asked for
        // if still missing, otherwise both are re-checked before CameraActivity is opened.
        if (!EasyPermissions.hasPermissions(mContext, Permission.MICROPHONE)) {
            checkRecordAudioPremission();
        } else {
            if (EasyPermissions.hasPermissions(mContext, Permission.CAMERA) && EasyPermissions.hasPermissions(mContext, Permission.MICROPHONE)) {
                startActivity(CameraActivity.getIntent(this));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_home_btn:
                currentItem = 0;
                setPagerCurrentIndex(currentItem);
                // Home, store and video tabs use dark status bar text; the status bar is restyled
                // even when the login check sends the user to LoginActivity instead.
                getBar().statusBarDarkFont(true).init();
                break;
            case R.id.main_store_btn:
                currentItem = 1;
                setPagerCurrentIndex(currentItem);
                getBar().statusBarDarkFont(true).init();
                break;
            case R.id.main_video_btn:
                currentItem = 2;
                setPagerCurrentIndex(currentItem);
                getBar().statusBarDarkFont(true).init();
                break;
            case R.id.main_my_btn:
                currentItem = 3;
                setPagerCurrentIndex(currentItem);
                // The My tab alone uses light status bar text.
                getBar().statusBarDarkFont(false).init();
                break;
        }
    }


    private void setPagerCurrentIndex(int index) {
        // Only the store tab (index 1) opens without a session; for example, tapping video while
        // logged out starts LoginActivity and leaves the pager and bottom buttons on the current
        // page. The switch is made without smooth scrolling.
        if (index == 1 || mPresenter.getDbManager().isLogin()) {
            dataBinding.mainVp.setCurrentItem(index, false);
        } else {
            mContext.startActivity(LoginActivity.getIntent(mContext));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the bottom buttons in step with every page change, whether from a tap or from an
        // event.
        setBottomState(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 设置底部导航图标状态   true ： 选中  false  ： 未选中
     *
     * @param index 下标值
     */
    public void setBottomState(int index) {
        // Exactly one button is selected for an index in 0..3; any other index clears all four.
        dataBinding.mainHomeBtn.setSelected(index == 0);
        dataBinding.mainStoreBtn.setSelected(index == 1);
        dataBinding.mainVideoBtn.setSelected(index == 2);
        dataBinding.mainMyBtn.setSelected(index == 3);
    }


    /**
     * 连击两次返回键 退出应用程序
     */
    @Override
    public void onBackPressedSupport() {
        long currentTime = System.currentTimeMillis();
        // Example: a press at time t shows the hint and stores t; a second press at t+1500 exits,
        // while one at t+2500 shows the hint again and stores the new time.
        if ((currentTime - TOUCH_TIME) < WAIT_TIME) {
            MyApplication.get(this).exitApp();
        } else {
            TOUCH_TIME = currentTime;
            showMessage(R.string.press_again_back_home);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter drops this view and its running requests as the activity is destroyed.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
