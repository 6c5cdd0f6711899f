/*
 * Form screen shared by registration and password reset, chosen by the type argument: type 1
 * titles the page for registering and sends the bound LoginBean to the presenter's regist, while
 * any other value titles it for a forgotten password and sends it to resetPwd. newInstance puts
 * the bean and the type into the arguments, and initViewAndData reads them back, binds the bean
 * and wires the clicks. The presenter answers through the LoginMvpView callbacks; after either
 * success a message shows, then LoginActivity starts 300 ms later and the host activity finishes.
 * The presenter is attached when the view is set up and detached in onDestroyView.
 */
package com.zaldario.integralstore.ui.login.forgetPwd;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.jakewharton.rxbinding2.view.RxView;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpFragment;
import com.zaldario.integralstore.bean.http.bean.CheckCodeResBean;
import com.zaldario.integralstore.data.databindingBean.LoginBean;
import com.zaldario.integralstore.data.databindingBean.PwdLoginBean;
import com.zaldario.integralstore.databinding.JvtdFragmentResetPwdBinding;
import com.zaldario.integralstore.ui.login.LoginActivity;
import com.zaldario.integralstore.ui.login.LoginMvpView;
import com.zaldario.integralstore.ui.login.LoginPresenter;
import com.zaldario.integralstore.ui.main.MainActivity;
import com.zaldario.utils.UiUtils;

import javax.inject.Inject;

/**
 * 重设密码界面
 * 注册界面
 */

public class ResetPwdFragment extends BaseMvpFragment implements LoginMvpView {

    /**
     * Argument key for the parcelable LoginBean; newInstance writes it and initViewAndData reads
     * it back.
     */
    private static final String BEAN = "BEAN";
    /**
     * Stays in use only when the fragment has no arguments; otherwise the parcelled bean replaces
     * it before binding.
     */
    private LoginBean mLoginBean = new LoginBean();
    /**
     * Key for the mode integer read into type; with no arguments type stays 0, so submit goes to
     * resetPwd.
     */
    private static final String TYPE = "TYPE";
    private int type;   //1为注册 其他修改密码

    /**
     * Set in getLayout and read in initViewAndData, so getLayout must run first.
     */
    private JvtdFragmentResetPwdBinding dataBinding;

    @Inject
    LoginPresenter<LoginMvpView> mPresenter;


    public ResetPwdFragment() {
    }

    /**
     * Bean and mode go into the arguments rather than fields because Fragment arguments are
     * restored when the system recreates the fragment; for example newInstance(bean, 1) later
     * shows the registration title and submits through regist.
     */
    public static ResetPwdFragment newInstance(LoginBean bean, int type) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BEAN, bean);
        bundle.putInt(TYPE, type);
        ResetPwdFragment resetPwdFragment = new ResetPwdFragment();
        resetPwdFragment.setArguments(bundle);
        return resetPwdFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SOFT_INPUT_ADJUST_PAN applies to the whole host window, not just this fragment: the
        // window pans over the keyboard instead of resizing.
        if (getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected View getLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_reset_pwd, container, false);
        return dataBinding.getRoot();
    }

    @Override
    protected void initViewAndData() {
        // Attached before any click handler is subscribed, so the presenter has a view to report
        // to; onDestroyView detaches it.
        mPresenter.onAttach(this);

        if (getArguments() != null) {
            mLoginBean = getArguments().getParcelable(BEAN);
            // Clears one_pwd on the incoming bean before it is bound, so the layout starts without
            // that value.
            mLoginBean.setOne_pwd(null);
            // Bundle.getInt returns 0 when TYPE is absent, which falls into the reset branch
            // below.
            type = getArguments().getInt(TYPE);
            if (type == 1) {
                dataBinding.resetPwdTitle.setText(R.string.regist_title);
            } else {
                dataBinding.resetPwdTitle.setText(R.string.forget_title);
            }
        }
        // The layout and the submit handler share this one instance, so the presenter receives
        // whatever the bean holds at the moment of the click.
        dataBinding.setLoginBean(mLoginBean);

        // resetLoginBtn is the view kept above the keyboard.
        autoScrollView(dataBinding.layout, dataBinding.resetLoginBtn);

        addDisposable(RxView.clicks(dataBinding.resetSumbitBtn).subscribe(o -> {
            if (type == 1) {
                //密码登陆用户注册
                mPresenter.regist(mLoginBean);
            } else {
                //调用忘记密码接口
                mPresenter.resetPwd(mLoginBean);
            }
        }));

        // Opens a new LoginActivity and finishes the host instead of popping, so pressing back
        // afterwards does not return to this form.
        addDisposable(RxView.clicks(dataBinding.resetLoginBtn).subscribe(o -> {
            //跳转到登陆界面
            if (getActivity() != null) {
                startActivity(LoginActivity.getIntent(mContext));
                getActivity().finish();
            }
        }));
        addDisposable(RxView.clicks(dataBinding.loginBack).subscribe(o -> pop()));

    }

    /**
     * Offset that root is scrolled to; it is kept across layout passes so each pass adds only the
     * overlap that remains.
     */
    private int scrollToPosition;

    /**
     * Scrolls root so that scrollToView plus a 10dp margin sits just above the visible window
     * bottom whenever the keyboard is judged open.
     */
    private void autoScrollView(final View root, final View scrollToView) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            root.getWindowVisibleDisplayFrame(r);
            int screenHeight = root.getRootView().getHeight();
            // Height of the window hidden below the visible frame; a gap larger than 150 dp is
            // taken as the keyboard being open.
            int heightDifference = screenHeight - r.bottom;
            if (heightDifference > UiUtils.dp2px(mContext, 150)) {
                int[] location = new int[2];
                scrollToView.getLocationInWindow(location);
                // Distance by which scrollToView's bottom plus the margin lies below the visible
                // bottom, measured after the current scroll. Example: r.bottom 1200, view top
                // 1300, height 150 and a 30 px margin give 280, so the offset becomes 280; on the
                // next pass the view sits at 1020, the result is 0 and the offset stays at 280.
                int scrollHeight = (location[1] + scrollToView.getHeight() + UiUtils.dp2px(mContext, 10))
                        - r.bottom;

                scrollToPosition += scrollHeight;
            } else {
                scrollToPosition = 0;
            }
            // A negative total, as when the view already sits above the keyboard (800 + 150 + 30 −
            // 1200 = −220), is clamped so the content is never shifted below its resting place.
            if (scrollToPosition < 0) {
                scrollToPosition = 0;
            }
            root.scrollTo(0, scrollToPosition);
        });
    }

    /**
     * The code-timer and check callbacks of LoginMvpView do nothing on this screen.
     */
    @Override
    public void startTime() {

    }

    /**
     * getActivity is null once the fragment is detached, so the jump is skipped if the callback
     * arrives after that.
     */
    @Override
    public void loginSuccess() {
        //登录成功  跳转到主页  关闭注册登陆界面
        if (getActivity() != null) {
            startActivity(MainActivity.getIntent(mContext));
            getActivity().finish();
        }
    }

    @Override
    public void getCodeFailed() {

    }

    @Override
    public void checkCodeSuccess(CheckCodeResBean checkCodeResBean) {

    }

    @Override
    public void checkInfoSuccess() {

    }

    @Override
    public void resetPwdSuccess(PwdLoginBean pwdLoginBean) {
        showMessage(R.string.reset_pwd_success);
        // The 300 ms delay leaves the success message on screen before the jump, and the null
        // check runs inside the delayed task because the fragment can be detached during the wait;
        // new Handler() posts to the calling thread's looper.
        new Handler().postDelayed(() -> {
            //跳转到登陆界面
            if (getActivity() != null) {
                startActivity(LoginActivity.getIntent(mContext));
                getActivity().finish();
            }
        }, 300);

    }

    @Override
    public void registSuccess(PwdLoginBean pwdLoginBean) {
        showMessage(R.string.regist_success);

        // Same delayed jump to LoginActivity as after a reset, with the same detach check.
        new Handler().postDelayed(() -> {
            //跳转到登陆界面
            if (getActivity() != null) {
                startActivity(LoginActivity.getIntent(mContext));
                getActivity().finish();
            }
        }, 300);
    }

    @Override
    public void onDestroyView() {
        // The presenter drops this view and its running requests when the view goes.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
