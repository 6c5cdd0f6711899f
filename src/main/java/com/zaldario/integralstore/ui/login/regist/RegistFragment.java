/*
 * Runs the first registration step: it fills a LoginBean bound to the layout and hands it to
 * InputCodeFragment with type 1. The phone number is seeded from the PwdLoginBean argument. The
 * address comes from a province/city/area picker fed by ProvincesUtils. The register button asks
 * the presenter to check the input along with the agreement checkbox state, and only the
 * checkInfoSuccess callback moves on; the other LoginMvpView callbacks do nothing here. A keyboard
 * listener scrolls the form so the register button stays above the keyboard.
 */
package com.zaldario.integralstore.ui.login.regist;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.zaldario.bean.ProvincesBean;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpFragment;
import com.zaldario.integralstore.bean.http.bean.CheckCodeResBean;
import com.zaldario.integralstore.data.databindingBean.LoginBean;
import com.zaldario.integralstore.data.databindingBean.PwdLoginBean;
import com.zaldario.integralstore.databinding.JvtdFragmentRegistBinding;
import com.zaldario.integralstore.ui.login.LoginMvpView;
import com.zaldario.integralstore.ui.login.LoginPresenter;
import com.zaldario.integralstore.ui.webview.WebViewActivity;
import com.zaldario.integralstore.utils.TextStyleUtils;
import com.zaldario.utils.ProvincesUtils;
import com.zaldario.utils.UiUtils;
import com.zaldario.widget.pickerView.builder.JvtdProvincesPickerBuilder;

import java.util.List;

import javax.inject.Inject;

public class RegistFragment extends BaseMvpFragment implements LoginMvpView {

    private JvtdFragmentRegistBinding dataBinding;
    private static final String BEAN = "BEAN";

    private PwdLoginBean mLoginBean = new PwdLoginBean();
    private LoginBean loginBean = new LoginBean();


    @Inject
    LoginPresenter<LoginMvpView> mPresenter;


    public static RegistFragment newInstance(PwdLoginBean loginBean) {
        Bundle args = new Bundle();
        args.putParcelable(BEAN, loginBean);
        RegistFragment fragment = new RegistFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected View getLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_regist, container, false);
        return dataBinding.getRoot();
    }

    @Override
    protected void initViewAndData() {
        mPresenter.onAttach(this);
        if (getArguments() != null) {
            // The incoming bean supplies only the phone number; loginBean is the object the layout
            // and the presenter work with.
            mLoginBean = getArguments().getParcelable(BEAN);
            loginBean.setUserphone(mLoginBean.getUserphone());
        }
        dataBinding.setLoginBean(loginBean);
        autoScrollView(dataBinding.layout, dataBinding.registBtn);

        // The agreement text is styled by TextStyleUtils, and tapping it opens WebViewActivity
        // with argument 1.
        dataBinding.tvInputAgreement.setText(TextStyleUtils.getUserAgreementTextSpan(getString(R.string.regist_agreement)));
        addDisposable(RxView.clicks(dataBinding.tvInputAgreement)
                .subscribe(o -> {
                    startActivity(WebViewActivity.getIntent(mContext, 1));
                }));

        addDisposable(RxView.clicks(dataBinding.registArea).subscribe(aVoid -> showAddressPicker()));

        // 检查输入内容
        addDisposable(RxView.clicks(dataBinding.registBtn)
                .subscribe(o -> {
                    // The checkbox's selected state is sent, not its checked state; the checkbox
                    // click handler below keeps the two in step.
                    mPresenter.checkInfo(loginBean, dataBinding.checkInputAgreement.isSelected());
                }));

        addDisposable(RxView.clicks(dataBinding.checkInputAgreement)
                .subscribe(o -> {
                    // Copies the checked state into the selected state that the register click
                    // reads.
                    dataBinding.checkInputAgreement.setSelected(dataBinding.checkInputAgreement.isChecked());
                }));
        addDisposable(RxView.clicks(dataBinding.iconBack)
                .subscribe(o -> {
                    pop();
                }));
    }

    private void showAddressPicker() {
        // The loading indicator is hidden in both callbacks, so it is cleared whether the data
        // loads or not.
        showLoading();
        ProvincesUtils.getInstance(getActivity())
                .getProvincesData(new ProvincesUtils.OnObtainListener() {
                    @Override
                    public void onObtainSuccess(List<ProvincesBean> provinces, List<List<ProvincesBean>> city, List<List<List<ProvincesBean>>> area) {
                        initAddressPicker(provinces, city, area);
                        hideLoading();
                    }

                    @Override
                    public void onObtainFailed() {
                        hideLoading();
                        // On failure the address in loginBean stays unchanged.
                        showMessage("加载失败");
                    }
                });
    }

    private void initAddressPicker(List<ProvincesBean> provinces, List<List<ProvincesBean>> cities, List<List<List<ProvincesBean>>> areas) {
        new JvtdProvincesPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
            // The three picker indexes walk nested lists: options1 picks the province, options2 a
            // city within it and options3 an area within that city. The names are joined with no
            // separator; indexes 2, 0, 3 give provinces[2] + cities[2][0] + areas[2][0][3].
            loginBean.setUser_address(String.format("%s%s%s",
                    provinces.get(options1).getName(),
                    cities.get(options1).get(options2).getName(),
                    areas.get(options1).get(options2).get(options3).getName()));
        }).build().showProvincesCityArea(provinces, cities, areas);
    }

    /**
     * Scroll offset carried across layout passes, as in InputCodeFragment.autoScrollView, whose
     * worked example applies here too.
     */
    private int scrollToPosition;

    private void autoScrollView(View rootView, View scrollToView) {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);
            //计算出可见屏幕的高度
            int displayHigh = rect.bottom;

            //获得屏幕整体的高度
            int hight = rootView.getRootView().getHeight();
            // The keyboard threshold is 150 dp of hidden height; below it the form scrolls back to
            // 0.
            boolean keyboardShow = hight - rect.bottom > UiUtils.dp2px(mContext, 150);
            if (keyboardShow) {
                int[] location = new int[2];
                scrollToView.getLocationInWindow(location);
                int bottom = location[1] + scrollToView.getHeight();

                //计算获得当前的偏移量
                int scrollHeight = bottom + UiUtils.dp2px(mContext, 10) - displayHigh;
                scrollToPosition = scrollToPosition + scrollHeight;
            } else {
                scrollToPosition = 0;
            }
            // Clamped so the form never scrolls below its top.
            if (scrollToPosition < 0) {
                scrollToPosition = 0;
            }
            rootView.scrollTo(0, scrollToPosition);
        });
    }


    @Override
    public void startTime() {

    }

    @Override
    public void getCodeFailed() {

    }

    @Override
    public void checkCodeSuccess( CheckCodeResBean bean) {

    }

    @Override
    public void loginSuccess() {

    }

    @Override
    public void registSuccess( PwdLoginBean bean) {

    }

    @Override
    public void resetPwdSuccess( PwdLoginBean bean) {

    }

    @Override
    public void checkInfoSuccess() {
        // Type 1 makes InputCodeFragment request a registration code; the arguments follow
        // newInstance's order of phone, name, address.
        startWithPop(InputCodeFragment.newInstance(loginBean.getUserphone(),loginBean.getUser_name(), loginBean.getUser_address(), 1));
    }

    @Override
    public void onDestroyView() {
        // The presenter drops this view and its running requests when the view goes.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
