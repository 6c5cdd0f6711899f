/*
 * Password login screen. On creation it sets the window to pan for the keyboard and shows a
 * privacy-agreement dialog whose second listener finishes the host activity. initViewAndData
 * attaches the presenter and binds a PwdLoginBean that the login button passes to loginAccount;
 * the register button opens RegistFragment with the same bean, and the forgot-password text opens
 * InputCodeFragment with the entered phone number and mode 2. When the presenter calls
 * loginSuccess, a SHOW_MAIN event is posted, MainActivity starts and the host activity finishes.
 * The other LoginMvpView callbacks do nothing here, and onDestroyView detaches the presenter.
 */
package com.zaldario.integralstore.ui.login.pwdLogin;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.jakewharton.rxbinding2.view.RxView;
import com.zaldario.eventBus.EventCenter;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpFragment;
import com.zaldario.integralstore.bean.http.bean.CheckCodeResBean;
import com.zaldario.integralstore.constants.EventCode;
import com.zaldario.integralstore.data.databindingBean.PwdLoginBean;
import com.zaldario.integralstore.databinding.JvtdFragmentLoginBinding;
import com.zaldario.integralstore.ui.login.LoginMvpView;
import com.zaldario.integralstore.ui.login.LoginPresenter;
import com.zaldario.integralstore.ui.login.regist.InputCodeFragment;
import com.zaldario.integralstore.ui.login.regist.RegistFragment;
import com.zaldario.integralstore.ui.main.MainActivity;
import com.zaldario.integralstore.widget.dialog.GlobalDialog;
import com.zaldario.utils.UiUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 登陆界面
 */

public class LoginFragment extends BaseMvpFragment implements LoginMvpView {

    private JvtdFragmentLoginBinding dataBinding;

    /**
     * The single bean bound to the layout and passed to loginAccount, RegistFragment and
     * InputCodeFragment, so each one gets its state at click time.
     */
    private PwdLoginBean mLoginBean = new PwdLoginBean();

    /**
     * Non-private so that LoginFragment_MembersInjector, in the same package, can assign it.
     */
    @Inject LoginPresenter<LoginMvpView> mPresenter;

    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null && getActivity().getWindow() != null) {
            //外部始终移动窗口
            getActivity().getWindow()
                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        // Built in onCreate, so the dialog appears each time the fragment is created, including
        // after the system recreates it. The first listener only dismisses; the second dismisses
        // and finishes the host activity, ending the login flow.
        GlobalDialog dialog =
                new GlobalDialog(requireContext(), "星禾APP隐私协议", "为提供良好的体验，星禾将收集您的相关信息并保密存储，如继续使用星禾客户端，表示您已同意并接受《星禾APP隐私协议》",
                        "同意", "取消", R.color.color_3c8, R.color.color_333, (dialogInterface, which) -> dialogInterface.dismiss(),
                        (dialogInterface, which) -> {
                            dialogInterface.dismiss();
                            // 不同意, 退出程序
                            requireActivity().finish();
                        });
        dialog.show();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected View getLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_login, container, false);
        return dataBinding.getRoot();
    }

    @Override
    protected void initViewAndData() {
        // Attached before the click handlers exist, so presenter results find a view; paired with
        // onDetach in onDestroyView.
        mPresenter.onAttach(this);

        dataBinding.setPwdLoginBean(mLoginBean);
        dataBinding.loginForgetText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线

        // registBtn is the view kept above the keyboard.
        autoScrollView(dataBinding.layout, dataBinding.registBtn);

        addDisposable(RxView.clicks(dataBinding.loginBtn).subscribe(
                o -> mPresenter.loginAccount(mLoginBean)));

        // Hands the current bean instance, with whatever was entered, to the registration screen.
        addDisposable(RxView.clicks(dataBinding.registBtn).subscribe(
                o -> start(RegistFragment.newInstance(mLoginBean))));

        // The phone number is read at click time; the two empty strings and mode 2 are fixed for
        // this entry point.
        addDisposable(RxView.clicks(dataBinding.loginForgetText)
                .subscribe(o -> start(InputCodeFragment
                        .newInstance(mLoginBean.getUserphone(), "", "",
                                2))));

    }

    /**
     * Grows by the remaining overlap on each layout pass while the keyboard is up, and resets to 0
     * when it closes.
     */
    private int scrollToPosition = 0;

    /**
     * Registers a listener that runs on every later global layout of root, re-measuring how much
     * of the window is hidden and scrolling root so that scrollToView's bottom plus 10 dp ends at
     * the visible bottom.
     */
    private void autoScrollView(final View root, final View scrollToView) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                int screenHeight = root.getRootView().getHeight();
                // Root view height minus the visible-frame bottom. Example at density 3: a height
                // of 1920 with r.bottom 1200 gives 720 px, which exceeds 150 dp (450 px), so the
                // scroll branch runs.
                int heightDifference = screenHeight - r.bottom;
                if (heightDifference > UiUtils.dp2px(mContext, 150)) {
                    int[] location = new int[2];
                    scrollToView.getLocationInWindow(location);
                    int scrollHeight = (location[1] + scrollToView.getHeight() + UiUtils.dp2px(mContext, 10))
                            - r.bottom;
                    // Adds rather than assigns because scrolling root has already moved
                    // scrollToView's window position; the total settles once scrollHeight reaches
                    // 0.
                    scrollToPosition = scrollToPosition + scrollHeight;
                } else {
                    scrollToPosition = 0;
                }
                // Clamped so a view already above the keyboard never causes a downward shift.
                if (scrollToPosition < 0) {
                    scrollToPosition = 0;
                }
                root.scrollTo(0, scrollToPosition);
            }
        });
    }

    @Override
    public void startTime() {

    }

    @Override
    public void loginSuccess() {
        //登录成功  跳转到主页  关闭注册登陆界面
        if (getActivity() != null) {
            // post is not sticky, so only subscribers registered on the default bus at this moment
            // receive SHOW_MAIN; it is sent before MainActivity starts.
            EventBus.getDefault().post(new EventCenter<>(EventCode.SHOW_MAIN));
            startActivity(MainActivity.getIntent(mContext));
            getActivity().finish();
        }
    }

    /**
     * The code, reset and registration callbacks do nothing on this screen.
     */
    @Override
    public void checkCodeSuccess(CheckCodeResBean checkCodeResBean) {

    }

    @Override
    public void checkInfoSuccess() {

    }

    @Override
    public void getCodeFailed() {

    }

    @Override
    public void resetPwdSuccess(PwdLoginBean pwdLoginBean) {

    }

    @Override
    public void registSuccess(PwdLoginBean pwdLoginBean) {

    }

    @Override
    public void onDestroyView() {
        // The presenter drops this view and its running requests when the view goes.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
