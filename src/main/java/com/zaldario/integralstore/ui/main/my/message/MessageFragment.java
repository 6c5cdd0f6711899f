/*
 * Shows the user's message list with pull-to-refresh and paged loading. After attaching to the
 * presenter it sets up the toolbar and list and requests page one. A refresh calls
 * getMessageList(false) again, and reaching the end of the list calls loadMore. The presenter
 * answers through getMessageListSuccess for a first page, loadMoreSuccess for a later page and
 * loadMoreFailed when a later page fails. Both success paths meet in setData, which re-enables
 * refresh and decides whether more pages may follow.
 */
package com.zaldario.integralstore.ui.main.my.message;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldario.eventBus.EventCenter;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpFragment;
import com.zaldario.integralstore.constants.App;
import com.zaldario.integralstore.constants.EventCode;
import com.zaldario.integralstore.data.databindingBean.MyMessageResBean;
import com.zaldario.integralstore.databinding.JvtdFragmentMessageBinding;
import com.zaldario.integralstore.ui.main.my.message.adapter.MessageAdapter;
import com.zaldario.integralstore.widget.GsaLoadMoreView;
import com.zaldario.utils.SmartRefreshUtils;
import com.zaldario.utils.UiUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MessageFragment extends BaseMvpFragment implements MessageMvpView, OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Inject
    MessagePresenter<MessageMvpView> mPresenter;

    private JvtdFragmentMessageBinding dataBinding;

    private MessageAdapter mAdapter;

    public static MessageFragment newInstance() {
        Bundle args = new Bundle();
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected View getLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_message, container, false);
        return dataBinding.getRoot();
    }

    @Override
    protected void initViewAndData() {
        // Attach first, since the presenter's getData does nothing while no view is attached.
        mPresenter.onAttach(this);
        initToolbar();
        initRecyclerView();
        mPresenter.getMessageList(false);
    }

    private void initRecyclerView() {
        SmartRefreshUtils.initRefresh(mContext, dataBinding.messageSmart, R.color.color_empty, this);

        mAdapter = new MessageAdapter(new ArrayList<>());
        // The empty view is hidden until a first-page result arrives, so it does not appear before
        // any data has loaded; setData makes it visible then.
        mAdapter.setEmptyView(getEmptyView());
        mAdapter.setLoadMoreView(new GsaLoadMoreView());
        mAdapter.getEmptyView().setVisibility(View.GONE);
        mAdapter.openLoadAnimation();
        mAdapter.setNotDoAnimationCount(4);
        // Passing the recycler view ties load-more to scrolling in it; onLoadMoreRequested fires
        // when the end of the list is reached.
        mAdapter.setOnLoadMoreListener(this, dataBinding.messageRecycler);
        mAdapter.setOnItemChildClickListener(this);

        dataBinding.messageRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.messageRecycler.setAdapter(mAdapter);
    }

    private void initToolbar() {
        // The cast requires the toolbar's parent to be a LinearLayout; the top margin equals the
        // status bar height, so a 24 px bar gives a 24 px margin.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dataBinding.messageToolbar.toolBar.getLayoutParams();
        params.setMargins(0, UiUtils.statusBarHeight(mContext), 0, 0);
        dataBinding.messageToolbar.toolBar.setLayoutParams(params);

        setToolbar(dataBinding.messageToolbar.toolBar, true);
        dataBinding.messageToolbar.title.setText(R.string.my_message);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh restarts from page one through the same call used for the first load.
        mPresenter.getMessageList(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is off while a page is loading.
        dataBinding.messageSmart.setEnabled(false);
        mPresenter.loadMore();
    }

    @Override
    public void loadMoreSuccess(List<MyMessageResBean> list) {
        setData(false, list);
    }

    @Override
    public void loadMoreFailed() {
        // Re-enables the pull-to-refresh that onLoadMoreRequested switched off, and puts the
        // adapter's load-more footer into its failed state.
        dataBinding.messageSmart.setEnabled(true);
        mAdapter.loadMoreFail();
    }

    @Override
    public void getMessageListSuccess(List<MyMessageResBean> list) {
        // The event carrying the my-refresh code is posted before the list is updated, on every
        // successful first-page load, including those started by pull-to-refresh.
        EventBus.getDefault().post(
                new EventCenter<>(EventCode.EVENT_CODE_MY_REFRESH)
        );
        setData(true, list);
    }

    private void setData(boolean isRefresh, List<MyMessageResBean> list) {
        // Only a first-page result ends the refresh animation; the isRefreshing check covers the
        // first load, when no pull is in progress.
        if (isRefresh && dataBinding.messageSmart.isRefreshing()) {
            dataBinding.messageSmart.finishRefresh();
        }
        dataBinding.messageSmart.setEnabled(true);
        // The empty view becomes visible after the first first-page result and stays so; the
        // adapter shows it only while the list has no rows.
        if (mAdapter.getEmptyView().getVisibility() == View.GONE && isRefresh) {
            mAdapter.getEmptyView().setVisibility(View.VISIBLE);
        }

        if (isRefresh) {
            mAdapter.setNewData(list);
            // After the data is replaced, load-more is switched off when the rows do not fill the
            // screen, so a short first page does not at once trigger a request for page two.
            mAdapter.disableLoadMoreIfNotFullPage();
        } else {
            mAdapter.addData(list);
        }

        // A page shorter than App.LOAD_NUM is taken as the last one. If LOAD_NUM were 10, 7 rows
        // would end paging, while exactly 10 rows would allow one more request, which might come
        // back empty and end it then.
        if (list.size() < App.LOAD_NUM) {
            mAdapter.loadMoreEnd();// 不在回调接口onLoadMoreRequested
        } else {
            mAdapter.loadMoreComplete();// 在回调接口onLoadMoreRequested
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter drops this view and its running requests when the view goes.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
