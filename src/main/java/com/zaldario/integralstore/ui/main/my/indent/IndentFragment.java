/*
 * Shows the user's orders as four tabs in a ViewPager under an indicator, each page an
 * OrderFragment built with its own type code. Setup reads the starting tab from the arguments,
 * sets the toolbar, then builds the pages, their titles and the indicator. Picking a different tab
 * posts an indent refresh event on the EventBus. The fragment registers as the IndentMvpView with
 * its presenter, but every view callback here has an empty body, so results sent to it change
 * nothing on screen.
 */
package com.zaldario.integralstore.ui.main.my.indent;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldario.eventBus.EventCenter;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpFragment;
import com.zaldario.integralstore.bean.http.bean.CheckOrderResBean;
import com.zaldario.integralstore.constants.EventCode;
import com.zaldario.integralstore.data.databindingBean.MyIndentResBean;
import com.zaldario.integralstore.databinding.JvtdFragmentIndentBinding;
import com.zaldario.integralstore.ui.main.my.indent.order.OrderFragment;
import com.zaldario.integralstore.utils.AppIndicatorUtils;
import com.zaldario.widget.viewPager.pagerAdapter.JvtdFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的订单
 */
public class IndentFragment extends BaseMvpFragment implements IndentMvpView {

    private static final String INDEX = "INDEX";
    private JvtdFragmentIndentBinding dataBinding;
    /**
     * Pages here and titles in list are paired by position, so entries must be added to both in
     * the same order.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> list = new ArrayList<>();
    /**
     * Starting tab from the arguments; 0 when none were given.
     */
    private int index = 0;
    /**
     * Tab position opened at or last picked through the indicator; used to tell a real tab change
     * from a tap on the current tab.
     */
    private int lastPosition = 0;

    /**
     * The index travels in the arguments Bundle, which Android keeps when it re-creates the
     * fragment.
     */
    public static IndentFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt(INDEX, index);
        IndentFragment fragment = new IndentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    IndentPresenter<IndentMvpView> mPresenter;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected View getLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_indent,
                container, false);
        return dataBinding.getRoot();
    }

    @Override
    protected void initViewAndData() {
        mPresenter.onAttach(this);
        if (getArguments() != null) {
            // Read before initViewPager, which opens the pager at this tab.
            index = getArguments().getInt(INDEX);
        }
        initToolbar();
        initViewPager();
    }

    private void initToolbar() {
        setToolbar(dataBinding.indentToolbar.toolBar, true);
        dataBinding.indentToolbar.title.setText(R.string.my_order_form);
    }


    private void initViewPager() {
        // Both lists are cleared, so a second call leaves four titles beside four pages.
        mFragments.clear();
        list.clear();
        list.add(getString(R.string.my_all));
        mFragments.add(OrderFragment.newInstance("1"));
        list.add(getString(R.string.wait_send));
        mFragments.add(OrderFragment.newInstance("2"));
        list.add(getString(R.string.wait_receiving));
        mFragments.add(OrderFragment.newInstance("4"));
        list.add(getString(R.string.wait_evaluate));
        mFragments.add(OrderFragment.newInstance("3"));
        // The child fragment manager is used because the pages live inside this fragment.
        JvtdFragmentPagerAdapter adapter = new JvtdFragmentPagerAdapter(getChildFragmentManager(),
                mFragments);
        dataBinding.indentVp.setAdapter(adapter);
        // Keeps one page on each side of the current one alive, so at most three of the four pages
        // hold views at once.
        dataBinding.indentVp.setOffscreenPageLimit(1);
        AppIndicatorUtils.initNewBarMagicIndicator(mContext, dataBinding.indentVp,
                dataBinding.indentMag, list, 18, 0);
        // Event 20 is posted only when the picked position differs from the previous one;
        // lastPosition is updated every time.
        AppIndicatorUtils.setOnMagicClickListener((position) -> {
          if (position != lastPosition){
              EventBus.getDefault().post(new EventCenter(EventCode.EVENT_CODE_INDENT_REFRESH));
          }
            lastPosition = position;
        });
        // Opens at the requested tab, which the first tap is judged against.
        lastPosition = index;
        // ViewPager clamps an out-of-range index into the range 0 to 3 when it selects the page.
        dataBinding.indentVp.setCurrentItem(index);
    }

    @Override
    public void getOrderListSuccess(List<MyIndentResBean> beans) {

    }

    @Override
    public void checkOrderSuccess(CheckOrderResBean bean) {

    }

    @Override
    public void commentSuccess() {

    }

    @Override
    public void deleteOrderSuccess(int position) {

    }

    @Override
    public void receivingOrderSuccess(int position) {

    }

    @Override
    public void cancelOrderSuccess(int position) {

    }

    @Override
    public void getOrderListFailed() {

    }

    @Override
    public void loadMoreSuccess(List<MyIndentResBean> beans) {

    }

    @Override
    public void loadMoreFailed() {

    }

    @Override
    public void onDestroyView() {
        // The presenter drops this view and its running requests when the view goes.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
