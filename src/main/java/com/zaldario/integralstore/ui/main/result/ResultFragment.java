/*
 * Shows search results in a two-column grid with pull-to-refresh and paging, under three sort
 * tabs: newest, points and sales. The result and hotkey arguments choose the requests: hotkey "1"
 * uses the presenter's "more" list calls, other values use the search list calls, and the sort
 * calls pass hotkey through. Tab clicks, refresh and load-more all read the selected tab and the
 * ascending flags integral_b and sales_b to pick a presenter call. The presenter answers through
 * the ResultMvpView callbacks, and every one of them ends in setData, in either replace or append
 * mode. The presenter is attached in initViewAndData and detached in onDestroyView.
 */
package com.zaldario.integralstore.ui.main.result;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldario.eventBus.EventCenter;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpFragment;
import com.zaldario.integralstore.constants.App;
import com.zaldario.integralstore.constants.EventCode;
import com.zaldario.integralstore.data.databindingBean.SearchResBean;
import com.zaldario.integralstore.databinding.JvtdFragmentResultBinding;
import com.zaldario.integralstore.ui.main.details.DetailsActivity;
import com.zaldario.integralstore.ui.main.result.adapter.ResultAdapter;
import com.zaldario.integralstore.utils.AppIndicatorUtils;
import com.zaldario.integralstore.widget.GsaLoadMoreView;
import com.zaldario.utils.SmartRefreshUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索结果主页面
 */


public class ResultFragment extends BaseMvpFragment implements ResultMvpView, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private JvtdFragmentResultBinding dataBinding;

    private static final String RESULT = "RESULT";
    private static final String HOTKEY = "HOTKEY";

    @Inject
    ResultPresenter<ResultMvpView> mPresenter;

    private ResultAdapter mAdapter;

    /**
     * True means ascending: points requests use type "1" with sort "1", false uses sort "2".
     * Clicking the sales tab resets it to false, and integral_b resets sales_b the same way.
     */
    private boolean integral_b = false;
    private boolean sales_b = false;

    /**
     * Holds three empty titles, one per tab, for the indicator; the last argument passed with it
     * is the tab index, 0, 1 or 2.
     */
    private List<String> list = new ArrayList<>();
    private String hotkey;
    private ImageView mIntegral, mSales;
    private RelativeLayout mNewBtn, mIntegralBtn, mSalesBtn;
    /**
     * base and baseIcon remember the last selected tab and its arrow, so that clicking a different
     * tab can reset them. The newest tab has no arrow, so baseIcon is null while it is selected.
     */
    private RelativeLayout base;
    private ImageView baseIcon;
    private String result;

    public static ResultFragment newInstance(String result,String hotkey) {
        Bundle bundle = new Bundle();
        bundle.putString(RESULT, result);
        bundle.putString(HOTKEY,hotkey);
        ResultFragment fragment = new ResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected View getLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        dataBinding = DataBindingUtil.inflate(inflater,
                R.layout.jvtd_fragment_result, container, false);
        return dataBinding.getRoot();
    }

    @Override
    protected void initViewAndData() {
        // The presenter is attached before the first request, because it reports back into this
        // view.
        mPresenter.onAttach(this);
        if (getArguments() != null) {
            result = getArguments().getString(RESULT);
            hotkey = getArguments().getString(HOTKEY);
            // Both branches load the first page (isRefresh true): hotkey "1" goes to getMoreList,
            // and any other value goes to getSearchList.
            if(hotkey.equals("1")){
                mPresenter.getMoreList(true,result);
            }else {
                mPresenter.getSearchList(true, result);
            }
        }
        initToolbar();
        initView();
        initRecyclerView();
    }

    private void initView() {
        mNewBtn = dataBinding.resultNewBtn;
        mIntegralBtn = dataBinding.resultIntegralBtn;
        mSalesBtn = dataBinding.resultSalesBtn;
        mIntegral = dataBinding.resultIntegralIcon;
        mSales = dataBinding.resultSalesIcon;
        // The newest tab starts selected, with base pointing to it, to match the first request
        // made in initViewAndData.
        mNewBtn.setSelected(true);

        base = mNewBtn;
        dataBinding.resultNewBtn.setOnClickListener(this);
        dataBinding.resultIntegralBtn.setOnClickListener(this);
        dataBinding.resultSalesBtn.setOnClickListener(this);
        list.add("");
        list.add("");
        list.add("");
        AppIndicatorUtils.initNewBarMagicIndicator(mContext, dataBinding.resultMag, list, 18, 0);
    }

    private void initToolbar() {
        dataBinding.toolbar.title.setText(R.string.home_commodity_type_more);
        setToolbar(dataBinding.toolbar.toolBar, true);
    }

    private void initRecyclerView() {
        SmartRefreshUtils.initRefresh(mContext, dataBinding.resultSmart, R.color.color_empty, true, true, this);
        mAdapter = new ResultAdapter(new ArrayList<>());
        // The empty view starts hidden so it does not show before any data arrives; setData makes
        // it visible on the first refreshed result.
        mAdapter.setEmptyView(getEmptyView());
        mAdapter.setLoadMoreView(new GsaLoadMoreView());
        mAdapter.getEmptyView().setVisibility(View.GONE);
        mAdapter.openLoadAnimation();
        mAdapter.setNotDoAnimationCount(4);//设置 不使用动画的 position 数量
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnLoadMoreListener(this, dataBinding.resultRecycler);

        dataBinding.resultRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        dataBinding.resultRecycler.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.result_new_btn://最新
                initSelected(mNewBtn, 0);
                if(hotkey.equals("1")){
                    mPresenter.getMoreList(true,result);
                }else {
                    mPresenter.getSearchList(true, result);
                }
                break;
            case R.id.result_integral_btn://积分
                // Example: with newest selected, the first click on points flips integral_b from
                // false to true, shows the up arrow and requests ("1","1"). A second click on
                // points flips it back to false, shows the down arrow and requests ("1","2").
                // sales_b is cleared, so the sales tab starts ascending the next time it is
                // picked.
                integral_b = initSelected(mIntegralBtn, integral_b, mIntegral, 1);
                sales_b = false;
                if (integral_b) {
                    mPresenter.getSearchSort(true,hotkey, result, "1", "1");//升序
                } else {
                    mPresenter.getSearchSort(true,hotkey, result, "1", "2");//降序
                }
                break;

            case R.id.result_sales_btn://销量
                sales_b = initSelected(mSalesBtn, sales_b, mSales, 2);
                integral_b = false;
                if (sales_b) {
                    mPresenter.getSearchSort(true,hotkey, result, "2", "1");//升序
                } else {
                    mPresenter.getSearchSort(true,hotkey, result, "2", "2");//降序
                }
                break;
        }
    }

    /**
     * With no icon, setArrowIcon returns the false it was given, so the newest tab never carries a
     * sort direction.
     */
    private void initSelected(RelativeLayout btn, int type) {
        initSelected(btn, false, null, type);
    }

    /**
     * Flips b only when an icon is present: the new value true gets the up arrow and false gets
     * the down arrow. With a null icon, b comes back unchanged.
     */
    private boolean setArrowIcon(boolean b, ImageView icon) {
        if (icon != null) {
            if (b) {
                b = false;
                icon.setImageResource(R.drawable.icon_bottom_arrow);
            } else {
                b = true;
                icon.setImageResource(R.drawable.icon_top_arrow);
            }
        }
        return b;
    }

    /**
     * Redraws the indicator on the tab index and then flips the arrow in both branches. A newly
     * chosen tab is also selected, and the previous tab is deselected, with its arrow reset to the
     * neutral icon if it had one. Because the caller clears the other tab's flag, going from
     * points to sales and back starts points ascending again.
     */
    private boolean initSelected(RelativeLayout btn, boolean a, ImageView image, int type) {
        AppIndicatorUtils.initNewBarMagicIndicator(mContext, dataBinding.resultMag, list, 18, type);
        boolean arrow = a;
        if (!btn.isSelected()) {
            btn.setSelected(true);
            arrow = setArrowIcon(a, image);//设置图标向上or向下
            //恢复上一个点击的View原始状态
            if (base != null && baseIcon != null) {
                base.setSelected(false);
                baseIcon.setImageResource(R.drawable.icon_no_select_arrow);//设置箭头为原始图标
            } else if (base != null) {
                base.setSelected(false);
            }
        } else {
            //如果点击同一个，只让箭头变化向上or向下
            arrow = setArrowIcon(a, image);//设置图标向上or向下
        }
        base = btn;
        baseIcon = image;
        return arrow;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, and the details screen opens with that
        // item's g_id.
        startActivity(DetailsActivity.getIntent(mContext,mAdapter.getData().get(position).getG_id()));
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is off while a page is loading; setData turns it back on.
        dataBinding.resultSmart.setEnabled(false);

        // Chooses the next page the same way onRefresh chooses the first page, but calls the load
        // variants, which take no isRefresh flag: hotkey "1" uses loadMoreMore and "2" uses
        // loadMoreList.
        if (mNewBtn.isSelected()) {//综合
            if(hotkey.equals("1")){
                mPresenter.loadMoreMore(result);
            }else if(hotkey.equals("2")){
                mPresenter.loadMoreList(result);
            }
        } else if (mIntegralBtn.isSelected()) {//积分
            if (integral_b) {
                mPresenter.loadSort(hotkey,result, "1", "1");//升序
            } else {
                mPresenter.loadSort(hotkey,result, "1", "2");//降序
            }
        } else if (mSalesBtn.isSelected()) {//销量
            if (sales_b) {
                mPresenter.loadSort(hotkey,result, "2", "1");//升序
            } else {
                mPresenter.loadSort(hotkey,result, "2", "2");//降序
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Repeats the selected tab's request in its current order and changes no selection or
        // flag, so a pull reloads exactly what is on screen.
        if (mNewBtn.isSelected()) {//综合
            if(hotkey.equals("1")){
                mPresenter.getMoreList(true,result);
            }else if(hotkey.equals("2")){
                mPresenter.getSearchList(true, result);
            }
        } else if (mIntegralBtn.isSelected()) {//积分
            if (integral_b) {
                mPresenter.getSearchSort(true,hotkey, result, "1", "1");//升序
            } else {
                mPresenter.getSearchSort(true,hotkey, result, "1", "2");//降序
            }
        } else if (mSalesBtn.isSelected()) {//销量
            if (sales_b) {
                mPresenter.getSearchSort(true,hotkey, result, "2", "1");//升序
            } else {
                mPresenter.getSearchSort(true,hotkey, result, "2", "2");//降序
            }
        }
    }


    @Override
    public void loadMoreFailed() {
        // Refresh is turned back on here as well as in setData, and the adapter footer is marked
        // as failed.
        dataBinding.resultSmart.setEnabled(true);
        mAdapter.loadMoreFail();
    }

    @Override
    public void getSearchListSuccess(List<SearchResBean> mData) {
        // Only the plain search result posts EVENT_CODE_RECORD_REFRESH on the EventBus; the sort
        // and "more" results do not.
        EventBus.getDefault().post(new EventCenter<>(EventCode.EVENT_CODE_RECORD_REFRESH));
        setData(true, mData);
    }


    @Override
    public void getSearchSortSuccess(List<SearchResBean> mData) {
        setData(true, mData);
    }
    @Override
    public void loadMoreListSuccess(List<SearchResBean> mData) {
        setData(false, mData);
    }

    @Override
    public void getMoreList(List<SearchResBean> mData) {
        setData(true, mData);
    }

    @Override
    public void loadMoreMoreSuccess(List<SearchResBean> mData) {
        setData(false, mData);
    }

    @Override
    public void loadMoreSortSuccess(List<SearchResBean> mData) {
        setData(false, mData);
    }


    /**
     * Refresh mode stops the spinner, replaces the list and calls disableLoadMoreIfNotFullPage;
     * the other mode appends. The size check then decides paging. For example, if App.LOAD_NUM is
     * 10, a page of 7 items calls loadMoreEnd and no further page is requested, while a page of 10
     * calls loadMoreComplete so the next scroll asks for more.
     */
    private void setData(boolean isRefresh, List<SearchResBean> mData) {
        if (isRefresh && dataBinding.resultSmart.isRefreshing()) {
            dataBinding.resultSmart.finishRefresh();//完成刷新事件
        }
        dataBinding.resultSmart.setEnabled(true);

        // The empty view becomes visible only once a first-page answer arrives, so an empty grid
        // shows it after a real response and not before.
        if (mAdapter.getEmptyView().getVisibility() == View.GONE && isRefresh) {
            mAdapter.getEmptyView().setVisibility(View.VISIBLE);
        }
        if (isRefresh) {
            mAdapter.setNewData(mData);
            mAdapter.disableLoadMoreIfNotFullPage();
        } else {
            mAdapter.addData(mData);
        }
        if (mData.size() < App.LOAD_NUM) {//不足一页，没有更多数据
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter drops this view and its running requests when the view goes.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
