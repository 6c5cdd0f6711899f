/*
 * Shows a screen with a toolbar and two buttons. One button opens MyActivity with the arguments 2
 * and 0. The other closes the hosting activity and posts a SHOW_MAIN event on the default
 * EventBus. getLayout inflates the layout through data binding, and initViewAndData then attaches
 * the injected presenter, sets up the toolbar and subscribes to the clicks. The presenter is
 * detached again in onDestroyView, and the details-contract callbacks take no action here.
 */
package com.zaldario.integralstore.ui.main.details.submit;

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
import com.zaldario.integralstore.data.databindingBean.AddressResBean;
import com.zaldario.integralstore.data.databindingBean.DetailsResBean;
import com.zaldario.integralstore.databinding.JvtdFragmentSubmitBinding;
import com.zaldario.integralstore.ui.main.details.DetailsMvpView;
import com.zaldario.integralstore.ui.main.details.DetailsPresenter;
import com.zaldario.integralstore.ui.main.my.MyActivity;
import com.zaldario.utils.UiUtils;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SubmitFragment extends BaseMvpFragment implements DetailsMvpView {

    @Inject
    DetailsPresenter<DetailsMvpView> mPresenter;

    /**
     * The arguments are an empty Bundle, so no values are passed in.
     */
    public static SubmitFragment newInstance() {
        Bundle args = new Bundle();
        SubmitFragment fragment = new SubmitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fills mPresenter from the fragment component; this must happen before initViewAndData calls
     * onAttach on it.
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * This stays null until getLayout runs, so initViewAndData and initToolbar depend on getLayout
     * having been called first.
     */
    private JvtdFragmentSubmitBinding dataBinding;

    @Override
    protected View getLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_submit, container, false);
        return dataBinding.getRoot();
    }

    @Override
    protected void initViewAndData() {
        mPresenter.onAttach(this);

        initToolbar();

        // Each click on the check-order button starts MyActivity, and the subscription goes to
        // addDisposable along with the other one.
        addDisposable(RxView.clicks(dataBinding.submitCheckOrder)
                .subscribe((o) -> {
                    startActivity(MyActivity.getIntent(mContext, 2, 0));
                }));
        addDisposable(RxView.clicks(dataBinding.submitBackHome)
                .subscribe((o) -> {
                    showMain();
                }));
    }

    private void initToolbar() {
        // The cast needs the toolbar's parent to be a LinearLayout, or it throws
        // ClassCastException. The top margin equals the status bar height, so the toolbar starts
        // below the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.submitToolbar.toolBar.getLayoutParams();
        layoutParams.setMargins(0, UiUtils.statusBarHeight(mContext), 0, 0);
        dataBinding.submitToolbar.toolBar.setLayoutParams(layoutParams);
        setToolbar(dataBinding.submitToolbar.toolBar, true);
        dataBinding.submitToolbar.title.setText(R.string.convert_title);
    }

    /**
     * getActivity is null once the fragment is detached, so finish is skipped in that case, but
     * the SHOW_MAIN event is posted either way.
     */
    private void showMain() {
        if (getActivity() != null) getActivity().finish();
        EventBus.getDefault().post(new EventCenter<>(EventCode.SHOW_MAIN));
    }

    /**
     * The four details-view callbacks below have empty bodies, so any result delivered to this
     * screen through them is ignored.
     */
    @Override
    public void getDetailsInfoSuccess(DetailsResBean bean) {

    }

    @Override
    public void getAddressListSuccess(List<AddressResBean> list) {

    }

    @Override
    public void getAddressListFailed() {

    }

    @Override
    public void conversionSuccess() {

    }

    @Override
    public void onDestroyView() {
        // The presenter drops this view and its running requests when the view goes.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
