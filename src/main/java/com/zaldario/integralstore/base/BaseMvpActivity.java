/*
 * Base activity that wires shared screen setup in a fixed order during onCreate. The subclass
 * injects its dependencies and sets its layout; then ButterKnife binds views, the status bar is
 * styled, the activity joins EventBus, and the subclass fills its views. EventBus events arrive on
 * the main thread and go to activityOnEvent. Permission checks run through EasyPermissions and end
 * in onGranted or a denial toast. It implements MvpView with a single progress dialog and toasts,
 * which fragments reach through their host. onDestroy undoes the dialog, the subscriptions, the
 * EventBus registration and the view binding.
 */
package com.zaldario.integralstore.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;
import com.zaldario.eventBus.EventCenter;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.app.MyApplication;
import com.zaldario.integralstore.di.component.ActivityComponent;
import com.zaldario.integralstore.di.component.DaggerActivityComponent;
import com.zaldario.integralstore.di.module.ActivityModule;
import com.zaldario.utils.permission.Permission;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import me.yokeyword.fragmentation.SupportActivity;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Activity基类：注入、布局、事件总线、状态栏、权限与提示
 */
public abstract class BaseMvpActivity extends SupportActivity implements MvpView, EasyPermissions.PermissionCallbacks {

    /**
     * One request code serves every permission group, so results are not told apart by group.
     */
    private static final int REQUEST_PERMISSION = 100;

    /**
     * The field is package-private so BaseMvpActivity_MembersInjector can assign it.
     */
    @Inject
    BasePresenter<MvpView> mPresenter;

    protected Context mContext;

    private Unbinder mUnbinder;
    private ImmersionBar mImmersionBar;
    private ProgressDialog mProgressDialog;
    /**
     * Created with the activity; onDestroy clears it, which disposes every subscription added
     * through addDisposable.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * The implementation must call setContentView here; ButterKnife.bind runs right after and
     * finds views only in the layout set here.
     */
    protected abstract void getLayout();

    protected abstract void initViewAndData();

    protected abstract void initInject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Injection comes first, so injected fields already exist while the layout and views are
        // built.
        initInject();
        getLayout();
        mUnbinder = ButterKnife.bind(this);
        if (isImmersionBar()) {
            // Each setting comes from an overridable hook; the defaults give dark status-bar text
            // on primary_color.
            getBar().statusBarDarkFont(setStatusBarTextBlack()).statusBarColor(setStatusBarColor()).init();
        }
        // Registration happens before initViewAndData, so events posted during setup already reach
        // activityOnEvent.
        EventBus.getDefault().register(this);
        initViewAndData();
        onViewCreated(savedInstanceState);
    }

    protected void onViewCreated(Bundle savedInstanceState) {
    }

    protected ActivityComponent getActivityComponent() {
        // Each call builds a new component that is linked to the shared application component.
        return DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(MyApplication.get(this).getComponent())
                .build();
    }

    protected ImmersionBar getBar() {
        // The ImmersionBar is created once and reused, so later calls style the same bar.
        if (mImmersionBar == null) {
            mImmersionBar = ImmersionBar.with(this);
        }
        return mImmersionBar;
    }

    public boolean isImmersionBar() {
        return true;
    }

    public boolean setStatusBarTextBlack() {
        return true;
    }

    public int setStatusBarColor() {
        return R.color.primary_color;
    }

    protected void setToolbar(Toolbar toolbar, boolean showBack) {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // With showBack, the arrow routes to onBackPressed, the same path as the system back key.
        if (showBack) {
            toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    protected void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /**
     * Receives every posted EventCenter on the main thread; subclasses override activityOnEvent
     * and branch on getEventCode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventCenter eventCenter) {
        activityOnEvent(eventCenter);
    }

    public void activityOnEvent(EventCenter eventCenter) {
    }

    protected void checkStoragePermission() {
        checkPermission(R.string.permission_storage, Permission.STORAGE);
    }

    protected void checkCameraPermission() {
        checkPermission(R.string.permission_camera, Permission.CAMERA);
    }

    protected void checkRecordAudioPremission() {
        checkPermission(R.string.permission_microphone, Permission.MICROPHONE);
    }

    /**
     * If the permissions are already held, onGranted runs at once with no dialog. Otherwise
     * EasyPermissions shows the rationale text and requests them, and the answer returns through
     * onRequestPermissionsResult.
     */
    private void checkPermission(int rationale, String... perms) {
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            onGranted();
        } else {
            EasyPermissions.requestPermissions(this, getString(rationale), REQUEST_PERMISSION, perms);
        }
    }

    /** 权限已授予 */
    protected void onGranted() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the system result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // EasyPermissions calls this with whatever subset was granted. onGranted can therefore run
        // even when only part of a group was allowed, while onPermissionsDenied fires for the
        // rest.
        onGranted();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        showMessage(R.string.permission_denied);
    }

    @Override
    public void showLoading() {
        // Any dialog still showing is dismissed first, so repeated calls never stack dialogs. The
        // new dialog is indeterminate and cannot be cancelled by the user.
        hideLoading();
        mProgressDialog = ProgressDialog.show(this, null, getString(R.string.loading), true, false);
    }

    @Override
    public void hideLoading() {
        // Nothing happens when no dialog was ever shown or it is already gone.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onError(int resId) {
        showMessage(resId);
    }

    @Override
    public void onError(String message) {
        showMessage(message);
    }

    @Override
    public void showMessage(int resId) {
        showMessage(getString(resId));
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideKeyboard() {
        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a showing dialog from outliving the activity's window.
        hideLoading();
        mCompositeDisposable.clear();
        // This matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }
}
