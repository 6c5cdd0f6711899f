/*
 * Runs the settings screen: a password row, a logout row and an account-cancellation row, each
 * wired to an RxBinding click stream that is added to the fragment's disposables. The binding is
 * inflated in getLayout and must exist before initViewAndData, because the toolbar setup and the
 * click wiring both read from it. Logout goes through a CommonDialog whose button result comes
 * back to onClicked. Confirming it tells the presenter to log out, posts a logout event on
 * EventBus and finishes the host activity. The presenter is attached in initViewAndData and
 * detached in onDestroyView.
 */
package com.zaldario.integralstore.ui.main.my.setting;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jakewharton.rxbinding2.view.RxView;
import com.zaldario.eventBus.EventCenter;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpFragment;
import com.zaldario.integralstore.constants.EventCode;
import com.zaldario.integralstore.data.databindingBean.MyIndentResBean;
import com.zaldario.integralstore.databinding.JvtdFragmentSettingBinding;
import com.zaldario.integralstore.ui.main.my.MyActivity;
import com.zaldario.integralstore.widget.dialog.CommonDialog;
import com.zaldario.integralstore.widget.dialog.GlobalDialog;
import com.zaldario.utils.UiUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SettingFragment extends BaseMvpFragment
        implements SettingMvpView, CommonDialog.OnClickListener {
    private JvtdFragmentSettingBinding dataBinding;
    /**
     * Creates the fragment with an empty arguments bundle, so it reads no launch parameters.
     */
    public static SettingFragment newInstance() {
        Bundle args = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Left non-private so the generated injector can assign it directly, and it is null until
     * initInject has run.
     */
    @Inject
    SettingPresenter<SettingMvpView> mPresenter;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected View getLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_setting, container, false);
        return dataBinding.getRoot();
    }

    @Override
    protected void initViewAndData() {
        // The view is attached before any click can reach the presenter.
        mPresenter.onAttach(this);
        updateBar();
        initToolbar();
        addDisposable(RxView.clicks(dataBinding.settingPwd).subscribe(o -> {
            startActivity(MyActivity.getIntent(mContext, 13));
        }));
        addDisposable(RxView.clicks(dataBinding.settingLogout).subscribe(o ->{
            showDialog();
        }));
        addDisposable(RxView.clicks(dataBinding.settingCancellation).subscribe(o -> {
                showCancellationDialog();
        }));
    }

    private void initToolbar() {
        // The cast assumes the toolbar's parent is a LinearLayout, and any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.settingToolbar.toolBar.getLayoutParams();
        // A top margin equal to the status bar height keeps the toolbar from drawing under the
        // status bar.
        layoutParams.setMargins(0, UiUtils.statusBarHeight(mContext), 0,  0);
        dataBinding.settingToolbar.toolBar.setLayoutParams(layoutParams);
        setToolbar(dataBinding.settingToolbar.toolBar, true);
        dataBinding.settingToolbar.title.setText(R.string.my_setting);
    }

    private void updateBar() {
        getBar().statusBarColor(R.color.color_empty);
        getBar().flymeOSStatusBarFontColor(R.color.color_000);
        getBar().init();
    }

    private void showDialog(){
        // The dialog can be dismissed by the back key or by tapping outside it, and its button
        // result comes back to onClicked through this fragment.
        CommonDialog commonDialog = new CommonDialog()
                .setCancelAbled(true)
                .setKeyBackEnabled(true)
                .setOnClickListener(this);
        commonDialog.show(getFragmentManager());
    }

    /**
     * 创建并显示账号注销确认框
     */
    private void showCancellationDialog() {
        // One listener only dismisses the dialog, while the other also finishes the host activity.
        // No request is sent from here.
        final GlobalDialog globalDialog = new GlobalDialog(requireContext(),getResources().getString(R.string.dialog_cancellation), "注销示例APP用户账户为不可恢复的操作，注销账号后您将无法再使用示例APP用户账户。注销成功后，我们将删除您的个人信息，或对其进行匿名化处理。如确认注销请拨打客服电话(400-000-0000)咨询。", "确定", "取消", R.color.color_3c8,R.color.color_333,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }},
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        requireActivity().finish();
                    }}
        );
        globalDialog.show();

    }

    @Override
    public void onClicked(boolean clickLeftButton, int position, String text, MyIndentResBean bean) {

        // Only the right-hand button logs out, and the left one does nothing here.
        if (!clickLeftButton) {
            mPresenter.logout(true);
            if (getActivity() != null) {
                // Other screens subscribed to EventBus learn of the logout through this event
                // code.
                EventBus.getDefault().post(new EventCenter<>(EventCode.EVENT_CODE_USER_LOGOUT_SUCCESS));
            }
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter drops this view and its running requests when the view goes.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
