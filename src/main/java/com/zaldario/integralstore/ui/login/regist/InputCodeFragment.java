/*
 * Shows the verification-code step of either registration or password reset, chosen by the type
 * argument. newInstance packs phone, name, address and type into the arguments. initViewAndData
 * copies them into a LoginBean bound to the layout, wires the clicks to the presenter and builds a
 * 60-second countdown. The presenter answers through the LoginMvpView callbacks: startTime starts
 * the countdown, getCodeFailed re-enables the button, and checkCodeSuccess moves on to
 * ResetPwdFragment. The TimeListener callbacks then drive the get-code button's text and enabled
 * state during the countdown.
 */
package com.zaldario.integralstore.ui.login.regist;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.jakewharton.rxbinding2.view.RxView;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpFragment;
import com.zaldario.integralstore.bean.http.bean.CheckCodeResBean;
import com.zaldario.integralstore.data.databindingBean.LoginBean;
import com.zaldario.integralstore.data.databindingBean.PwdLoginBean;
import com.zaldario.integralstore.databinding.JvtdFragmentInputCodeBinding;
import com.zaldario.integralstore.ui.login.LoginMvpView;
import com.zaldario.integralstore.ui.login.LoginPresenter;
import com.zaldario.integralstore.ui.login.forgetPwd.ResetPwdFragment;
import com.zaldario.integralstore.utils.ClickUtils;
import com.zaldario.utils.TimeUtils;
import com.zaldario.utils.UiUtils;

import javax.inject.Inject;

public class InputCodeFragment extends BaseMvpFragment implements LoginMvpView, TimeUtils.TimeListener {

    private JvtdFragmentInputCodeBinding dataBinding;
    /**
     * Argument keys written by newInstance and read back in initViewAndData, so both sides must
     * use the same constant.
     */
    private static final String PHONE = "PHONE";
    private static final String TYPE = "TYPE";
    private static final String AREA = "AREA";
    private static final String NAME = "NAME";

    private String phone, area, name;

    private LoginBean mLoginBean = new LoginBean();


    @Inject
    LoginPresenter<LoginMvpView> mPresenter;

    // 1：注册  其他：忘记密码
    private int type;


    /**
     * The parameter order is phone, name, address, type, and the address is stored under AREA, so
     * callers must pass the values in exactly this order.
     */
    public static InputCodeFragment newInstance(String phone, String name, String address, int type) {
        Bundle args = new Bundle();
        args.putString(PHONE, phone);
        args.putString(AREA, address);
        args.putString(NAME, name);
        args.putInt(TYPE, type);

        InputCodeFragment fragment = new InputCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected View getLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_input_code, container, false);
        return dataBinding.getRoot();
    }

    @Override
    protected void initViewAndData() {
        // Attaches first so the presenter has a view to call back before any click reaches it;
        // onDestroyView detaches it again.
        mPresenter.onAttach(this);

        // Without arguments the bean stays empty and type stays 0, which selects the
        // forget-password title and the forget-password code request.
        if (getArguments() != null) {
            phone = getArguments().getString(PHONE);
            area = getArguments().getString(AREA);
            name = getArguments().getString(NAME);
            mLoginBean.setUserphone(phone);
            mLoginBean.setUser_address(area);
            mLoginBean.setUser_name(name);
            type = getArguments().getInt(TYPE);
            if (type == 1) {
                dataBinding.registTitle.setText(R.string.regist_title);
            } else {
                dataBinding.registTitle.setText(R.string.forget_title);
            }
        }

        dataBinding.setLoginBean(mLoginBean);
        autoScrollView(dataBinding.layout, dataBinding.inputBtn);

        // 1000 * 60 ms is a 60-second countdown; it is only started when the presenter calls
        // startTime, not here.
        mTimeUtils = new TimeUtils.Build()
                .setTotalTime(1000 * 60)
                .setTimeListener(this)
                .build();

        // 获取验证码
        if (!ClickUtils.isFastDoubleClick()) {
            // Type 1 sends the bean to getCode and any other type to getForgetCode; the choice is
            // made once when the subscription is built, so type must already be read at this
            // point.
            if (type == 1) {
                addDisposable(RxView.clicks(dataBinding.inputGetCode)
                        .subscribe(o -> mPresenter.getCode(mLoginBean)));
            } else {
                addDisposable(RxView.clicks(dataBinding.inputGetCode)
                        .subscribe(o -> mPresenter.getForgetCode(mLoginBean)));
            }

        }

        // 验证验证码
        addDisposable(RxView.clicks(dataBinding.inputBtn)
                .subscribe(o -> {
                    // type is passed along so the presenter checks the code for the matching flow.
                    mPresenter.checkCode(mLoginBean, type);
                }));

        addDisposable(RxView.clicks(dataBinding.iconBack)
                .subscribe(o -> {
                    pop();
                }));
    }

    /**
     * Upward scroll offset in pixels, kept between layout passes so that each pass adds to it
     * while the keyboard stays open.
     */
    private int scrollToPosition;

    /**
     * Scrolls rootView up while the soft keyboard is open so that scrollToView stays visible, and
     * resets the scroll when the keyboard closes.
     */
    private void autoScrollView(View rootView, View scrollToView) {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                //计算出可见屏幕的高度
                int displayHigh = rect.bottom;

                //获得屏幕整体的高度
                int hight = rootView.getRootView().getHeight();
                // The keyboard counts as shown only when more than 150 dp of the root view's
                // height lies below the visible frame; a smaller gap leaves the keyboard treated
                // as hidden.
                boolean keyboardShow = hight - rect.bottom > UiUtils.dp2px(mContext, 150);
                if (keyboardShow) {
                    int[] location = new int[2];
                    scrollToView.getLocationInWindow(location);
                    int bottom = location[1] + scrollToView.getHeight();

                    //计算获得当前的偏移量
                    int scrollHeight = bottom + UiUtils.dp2px(mContext, 10) - displayHigh;
                    // The overshoot is added to the previous offset because scrollToView's window
                    // position already includes the current scroll. Example: button bottom 1500
                    // px, 10 dp = 30 px, visible bottom 1200 gives scrollHeight 330; on the next
                    // pass the button bottom is 1170, so scrollHeight is 0 and the offset stays
                    // 330.
                    scrollToPosition = scrollToPosition + scrollHeight;
                } else {
                    scrollToPosition = 0;
                }
                // A negative offset means the button already has room above the keyboard, so it is
                // clamped to 0 and the view never scrolls below its top.
                if (scrollToPosition < 0) {
                    scrollToPosition = 0;
                }
                rootView.scrollTo(0, scrollToPosition);
            }
        });
    }

    private void setGetCodeText(String content) {
        dataBinding.inputGetCode.setText(content);
    }


    @Override
    public void startTime() {
        mTimeUtils.start();
    }

    @Override
    public void getCodeFailed() {
        getCodeBtnReset();
    }

    @Override
    public void checkCodeSuccess( CheckCodeResBean bean) {
        // A null result is ignored and the user stays on this screen.
        if (bean == null) return;
        // The code and phone from the server response overwrite the bean before startWithPop opens
        // ResetPwdFragment with it and pops this fragment.
        mLoginBean.setCode(bean.getCode());
        mLoginBean.setUserphone(bean.getTel());
        startWithPop(ResetPwdFragment.newInstance(mLoginBean, type));
    }

    @Override
    public void loginSuccess() {

    }

    @Override
    public void registSuccess(PwdLoginBean pwdLoginBean) {

    }

    @Override
    public void resetPwdSuccess(PwdLoginBean pwdLoginBean) {

    }

    @Override
    public void checkInfoSuccess() {

    }

    //-------------------------------------get code time ----------------------------------//
    private TimeUtils mTimeUtils;


    @Override
    public void onComplete() {
        getCodeBtnReset();
    }

    @Override
    public void onError() {
        getCodeBtnReset();
    }

    @Override
    public void onALong(long secondsLeft) {
        // On each tick the button shows the remaining seconds, e.g. 42 followed by "s" and the
        // get_code_time_end_text string.
        setGetCodeText(secondsLeft + "s" + getString(R.string.get_code_time_end_text));
    }


    @Override
    public void onTimeStart() {
        // The button stays disabled for the whole countdown; onComplete, onError and getCodeFailed
        // all re-enable it through getCodeBtnReset.
        dataBinding.inputGetCode.setEnabled(false);
    }

    private void getCodeBtnReset() {
        setGetCodeText(getString(R.string.regist_again_get_code_hint));
        dataBinding.inputGetCode.setEnabled(true);
    }

    @Override
    public void onDestroyView() {
        // mTimeUtils is only created in initViewAndData, so it is null if the view goes before
        // that step ran.
        if (mTimeUtils != null) {
            mTimeUtils.cancel();
        }
        mPresenter.onDetach();
        super.onDestroyView();
    }


}
