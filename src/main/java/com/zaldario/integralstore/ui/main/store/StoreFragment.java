/*
 * Shows a two-pane store screen: a vertical list of categories on the left and a paged, two-column
 * grid of the selected category's items on the right. initViewAndData attaches the presenter and
 * asks for categories; getLeftListSuccess then selects the first category and asks for its first
 * page. Left clicks, pull-to-refresh and scroll-to-end load-more each pass the current category id
 * to the presenter. Results come back through the StoreMvpView callbacks and end in setData. The
 * fields type and selectedPosition carry the current category between these calls, and mPresenter
 * must be injected before initViewAndData calls onAttach.
 */
package com.zaldario.integralstore.ui.main.store;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpFragment;
import com.zaldario.integralstore.bean.http.bean.StoreLeftResBean;
import com.zaldario.integralstore.bean.http.bean.StoreRightResBean;
import com.zaldario.integralstore.constants.App;
import com.zaldario.integralstore.databinding.JvtdFragmentStoreBinding;
import com.zaldario.integralstore.ui.main.details.DetailsActivity;
import com.zaldario.integralstore.ui.main.store.adapter.StoreLeftAdapter;
import com.zaldario.integralstore.ui.main.store.adapter.StoreRightAdapter;
import com.zaldario.integralstore.widget.GsaLoadMoreView;
import com.zaldario.utils.SmartRefreshUtils;
import com.zaldario.utils.UiUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StoreFragment extends BaseMvpFragment implements StoreMvpView, BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Set in getLayout; every view access below goes through it, so those methods assume getLayout
     * has already run.
     */
    private JvtdFragmentStoreBinding dataBinding;

    private StoreLeftAdapter mLeftAdapter;
    private StoreRightAdapter mRightAdapter;

    @Inject
    StorePresenter<StoreMvpView> mPresenter;
    /**
     * Id of the selected category, sent with every refresh and load-more request; it stays null
     * until the first non-empty category list arrives.
     */
    private String type;
    /**
     * Index into the left adapter's data of the highlighted category; it is reset to 0 whenever a
     * new category list arrives.
     */
    private int selectedPosition = 0;
    /**
     * Becomes true once the view exists, so setUserVisibleHint, which can be called before view
     * creation, does not ask the presenter for data too early.
     */
    private boolean isCreate = false;

    public static StoreFragment newInstance() {
        return new StoreFragment();
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the fragment's injection component.
        getFragmentComponent().inject(this);
    }

    @Override
    protected View getLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        // attachToRoot is false because the returned root is attached to the container by the
        // fragment host.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_store, container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isCreate = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible after view creation, the categories reload, which
        // resets the selection to the first category and reloads its first page.
        if (isVisibleToUser && isCreate) {  // 滑动显示
            mPresenter.getLeftList();
        }
    }

    @Override
    protected void initViewAndData() {
        // Attaching comes first, because the presenter skips any request while no view is
        // attached.
        mPresenter.onAttach(this);

        initToolbar();
        initLeftRecyclerView();
        initRightRecyclerView();
        mPresenter.getLeftList();
    }

    private void initToolbar() {
        // Pushes the toolbar below the status bar with a top margin of the status bar height; the
        // cast requires the toolbar's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.toolBar.toolBar.getLayoutParams();
        layoutParams.setMargins(0, UiUtils.statusBarHeight(mContext), 0, 0);
        dataBinding.toolBar.toolBar.setLayoutParams(layoutParams);
        setToolbar(dataBinding.toolBar.toolBar, false);
        dataBinding.toolBar.title.setText(R.string.classify_title);
    }

    private void initLeftRecyclerView() {
        mLeftAdapter = new StoreLeftAdapter(new ArrayList<>());
        mLeftAdapter.openLoadAnimation();
        // The first 4 items are shown without the load animation.
        mLeftAdapter.setNotDoAnimationCount(4);
        mLeftAdapter.setOnItemChildClickListener(this);
        mLeftAdapter.bindToRecyclerView(dataBinding.storeLeftRecycler);
        dataBinding.storeLeftRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.storeLeftRecycler.setAdapter(mLeftAdapter);
    }

    private void initRightRecyclerView() {
        SmartRefreshUtils.initRefresh(mContext, dataBinding.storeRightSmart, R.color.color_empty, true,
                true, this);

        mRightAdapter = new StoreRightAdapter(new ArrayList<>());
        // The empty view starts hidden so the placeholder does not show before the first page has
        // loaded; setData reveals it after the first refresh.
        mRightAdapter.setEmptyView(getEmptyView());
        mRightAdapter.setLoadMoreView(new GsaLoadMoreView());
        mRightAdapter.getEmptyView().setVisibility(View.GONE);
        mRightAdapter.openLoadAnimation();
        mRightAdapter.setNotDoAnimationCount(4);
        mRightAdapter.setOnItemChildClickListener(this);
        // Called when the grid is scrolled to its end; it is tied to the right recycler.
        mRightAdapter.setOnLoadMoreListener(this, dataBinding.storeRightRecycler);
        dataBinding.storeRightRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        dataBinding.storeRightRecycler.setAdapter(mRightAdapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Marks the clicked category selected and reloads items only when the selection changes;
        // e.g. with 0 selected, clicking 2 clears item 0, selects item 2, loads page 1 of item 2's
        // id and sets selectedPosition to 2, while clicking 0 again loads nothing.
        if (adapter instanceof StoreLeftAdapter) {
            StoreLeftResBean itemBean = mLeftAdapter.getData().get(position);
            itemBean.setSelected(true);
            if (position != selectedPosition) {
                mLeftAdapter.getData().get(selectedPosition).setSelected(false);
                mPresenter.getRightList(false, itemBean.getId());
            }
            selectedPosition = position;
            type = itemBean.getId();
        } else if (adapter instanceof StoreRightAdapter) {
            StoreRightResBean itemBean = mRightAdapter.getData().get(position);

            // Opens the details screen for the clicked item's g_id.
            startActivity(DetailsActivity.getIntent(mContext, itemBean.getG_id()));
        }

        // Runs after either kind of click and redraws the left list so the changed selection flags
        // show.
        mLeftAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh always reloads page 1 of the current category.
        mPresenter.getRightList(false, type);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is off while a page loads; setData enables it again.
        dataBinding.storeRightSmart.setEnabled(false);
        mPresenter.loadMore(type);
    }

    @Override
    public void getLeftListSuccess(List<StoreLeftResBean> data) {
        // A null result leaves the current category list unchanged.
        if (data == null) {
            return;
        }
        mLeftAdapter.replaceData(data);
        // No category to select
        if (data.isEmpty()) {
            return;
        }

        // Each new category list selects its first entry and loads page 1 for it.
        selectedPosition = 0;
        type = data.get(selectedPosition).getId();
        data.get(selectedPosition).setSelected(true);

        mPresenter.getRightList(false, mLeftAdapter.getData().get(selectedPosition).getId());
    }

    @Override
    public void getRightListSuccess(List<StoreRightResBean> data) {
        setData(true, data);
    }

    @Override
    public void loadMoreSuccess(List<StoreRightResBean> data) {
        setData(false, data);
    }

    /**
     * The list argument is not read; pull-to-refresh is enabled again and the adapter shows its
     * load-more failure state.
     */
    @Override
    public void loadMoreFailed(List<StoreRightResBean> data) {
        dataBinding.storeRightSmart.setEnabled(true);
        mRightAdapter.loadMoreFail();
    }

    /**
     * Shared by refresh (isRefresh true: replaces the grid) and load-more (false: appends to it);
     * a page shorter than App.LOAD_NUM ends paging, e.g. if App.LOAD_NUM were 10, a page of 7
     * items calls loadMoreEnd and a page of 10 allows another request.
     */
    private void setData(boolean isRefresh, List<StoreRightResBean> data) {
        if (isRefresh && dataBinding.storeRightSmart.isRefreshing()) {
            dataBinding.storeRightSmart.finishRefresh();
        }
        dataBinding.storeRightSmart.setEnabled(true);

        // The empty view is revealed only by the first refresh result, so it stays hidden during
        // the initial load.
        if (mRightAdapter.getEmptyView().getVisibility() == View.GONE && isRefresh) {
            mRightAdapter.getEmptyView().setVisibility(View.VISIBLE);
        }
        if (isRefresh) {
            mRightAdapter.replaceData(data);
            // Keeps a first page that does not fill the screen from triggering load-more by
            // itself.
            mRightAdapter.disableLoadMoreIfNotFullPage();
        } else {
            mRightAdapter.addData(data);
        }
        if (data.size() < App.LOAD_NUM) {
            mRightAdapter.loadMoreEnd();
        } else {
            mRightAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter drops this view and its running requests when the view goes.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
