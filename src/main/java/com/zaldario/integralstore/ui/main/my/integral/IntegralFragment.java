/*
 * Shows the user's points screen. On setup it attaches itself to the injected presenter, moves the
 * header below the status bar, wires an empty list adapter to the recycler view and asks the
 * presenter for the points summary. The presenter answers through getIntegralSuccess, which fills
 * the total, used and available labels, loads a fixed page into the web view and hands the record
 * list to the adapter. The back button finishes the host activity, and the presenter is detached
 * when the view is destroyed. initViewAndData relies on mPresenter already being set by
 * initInject.
 */
package com.zaldario.integralstore.ui.main.my.integral;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpFragment;
import com.zaldario.integralstore.data.databindingBean.MyIntegralResBean;
import com.zaldario.integralstore.databinding.JvtdFragmentIntegralBinding;
import com.zaldario.integralstore.ui.main.my.integral.adapter.IntegralAdapter;
import com.zaldario.utils.UiUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class IntegralFragment extends BaseMvpFragment implements IntegralMvpView, BaseQuickAdapter.OnItemChildClickListener {

    @Inject
    IntegralPresenter<IntegralMvpView> mPresenter;

    private JvtdFragmentIntegralBinding dataBinding;

    private IntegralAdapter mAdapter;

    /**
     * No parameters are passed in; the arguments bundle is always empty.
     */
    public static IntegralFragment newInstance() {
        Bundle args = new Bundle();
        IntegralFragment fragment = new IntegralFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected View getLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        // attachToRoot is false, so the root is returned for the fragment to add rather than
        // attached here; dataBinding is kept for every later view lookup.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_integral, container, false);
        return dataBinding.getRoot();
    }

    @Override
    protected void initViewAndData() {
        // Attach must come first, because getIntegral returns without doing anything while no view
        // is attached.
        mPresenter.onAttach(this);
        initToolbar();
        initRecyclerView();
        mPresenter.getIntegral();
        // getActivity returns null while the fragment is not attached to an activity, so a click
        // only finishes the activity when there is one.
        addDisposable(
                RxView.clicks(dataBinding.integralBack)
                        .subscribe(o -> {
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        })
        );
    }

    private void initToolbar() {
        // The cast requires the header's layout params to be RelativeLayout params, otherwise it
        // throws ClassCastException; the top margin equals the status bar height, so a 24 px bar
        // gives a 24 px margin and the header sits just below it.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dataBinding.myIntegralLayout.getLayoutParams();
        params.setMargins(0, UiUtils.statusBarHeight(mContext), 0, 0);
        dataBinding.myIntegralLayout.setLayoutParams(params);

        getBar().statusBarDarkFont(false).init();
    }

    private void initRecyclerView() {
        // The adapter starts with an empty list; rows arrive later through setNewData in
        // getIntegralSuccess. The first 4 items are exempt from the load animation.
        mAdapter = new IntegralAdapter(new ArrayList<MyIntegralResBean.RecodeBean>());
        mAdapter.openLoadAnimation();
        mAdapter.setNotDoAnimationCount(4);
        mAdapter.bindToRecyclerView(dataBinding.integralRecycler);
        mAdapter.setOnItemChildClickListener(this);

        dataBinding.integralRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.integralRecycler.setAdapter(mAdapter);
    }

    @Override
    public void getIntegralSuccess(MyIntegralResBean bean) {
        // A null result leaves the labels and the list as they were.
        if (bean == null) {
            return;
        }
        // Concatenating with an empty string always hands text to setText, so a numeric count is
        // never read as a string resource id.
        dataBinding.integralNum.setText(bean.getCount_integral() + "");
        dataBinding.integralUse.setText("已用积分:" + bean.getCode_integral());
        dataBinding.integralSurplus.setText("可用积分:" + bean.getAvailable());
        dataBinding.web.loadUrl("https://points-api.example/app/integral.html");
        // setNewData replaces the whole list, so each successful load shows only the latest
        // records.
        mAdapter.setNewData(bean.getRecode());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onDestroyView() {
        // The presenter drops this view and its running requests when the view goes.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
