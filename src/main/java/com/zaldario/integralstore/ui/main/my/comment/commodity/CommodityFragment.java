/*
 * Shows one type of the user's comments as a pull-to-refresh, paged list and acts as the
 * CommentMvpView for CommentPresenter. The list type is the int index from the arguments, sent to
 * the presenter as a string and also handed to CommentAdapter. Three things request page one: the
 * first setup, a pull to refresh and the commodity refresh event. Reaching the list end asks the
 * presenter for the next page. Results from both routes end in setData, which fills the adapter
 * and settles the refresh and load-more states.
 */
package com.zaldario.integralstore.ui.main.my.comment.commodity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldario.eventBus.EventCenter;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpFragment;
import com.zaldario.integralstore.constants.App;
import com.zaldario.integralstore.constants.EventCode;
import com.zaldario.integralstore.data.databindingBean.MyCommentResBean;
import com.zaldario.integralstore.databinding.JvtdFragmentVideoCommentBinding;
import com.zaldario.integralstore.ui.main.my.comment.CommentMvpView;
import com.zaldario.integralstore.ui.main.my.comment.CommentPresenter;
import com.zaldario.integralstore.ui.main.my.comment.adapter.CommentAdapter;
import com.zaldario.integralstore.widget.GsaLoadMoreView;
import com.zaldario.utils.SmartRefreshUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CommodityFragment extends BaseMvpFragment implements CommentMvpView,
        BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener {

    private CommentAdapter mAdapter;
    private static final String INDEX = "INDEX";
    /**
     * List type read from the arguments, or 0 if none were given; it must be set before
     * initRecyclerView, since the adapter receives it at construction.
     */
    private int index;
    private JvtdFragmentVideoCommentBinding dataBinding;

    /**
     * Android re-creates fragments through a public no-argument constructor, which is why the
     * index travels in the arguments Bundle and not through a constructor parameter.
     */
    public CommodityFragment() {
    }

    public static CommodityFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt(INDEX, index);
        CommodityFragment fragment = new CommodityFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Filled through the fragment component in initInject and used from initViewAndData on, so
     * injection has to have happened by then.
     */
    @Inject
    CommentPresenter<CommentMvpView> mPresenter;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected View getLayout(LayoutInflater inflater, @Nullable ViewGroup container) {

        dataBinding = DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_video_comment,
                container, false);
        return dataBinding.getRoot();
    }

    @Override
    protected void initViewAndData() {
        mPresenter.onAttach(this);
        if (getArguments() != null) {
            index = getArguments().getInt(INDEX);
        }
        // The adapter must exist before the first request, because every result callback writes
        // into mAdapter.
        initRecyclerView();
        mPresenter.getMyCommentList(false, "" + index);
    }


    private void initRecyclerView() {
        SmartRefreshUtils.initRefresh(mContext, dataBinding.videoSmart, R.color.color_empty,
                true, false, this);
        mAdapter = new CommentAdapter(new ArrayList<MyCommentResBean>(), index);
        mAdapter.setEmptyView(getEmptyView());
        mAdapter.setLoadMoreView(new GsaLoadMoreView());
        // The empty view starts hidden so the list doesn't look empty before the first page
        // arrives; setData makes it visible on the first page-one result.
        mAdapter.getEmptyView().setVisibility(View.GONE);
        mAdapter.openLoadAnimation();
        mAdapter.setNotDoAnimationCount(4);
        mAdapter.setOnLoadMoreListener(this, dataBinding.videoRecycler);
        mAdapter.setOnItemChildClickListener(this);
        dataBinding.videoRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.videoRecycler.setAdapter(mAdapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Only reports the tapped position as a short message; no other action is taken.
        showMessage("点击第" + position + "个item");
    }

    @Override
    public void fragmentOnEvent(EventCenter eventCenter) {
        super.fragmentOnEvent(eventCenter);
        switch (eventCenter.getEventCode()) {
            // A commodity refresh event reloads page one, the same as a pull to refresh.
            case EventCode.EVENT_CODE_COMMODITY_REFRESH:
                mPresenter.getMyCommentList(false, "" + index);
                break;
            default:
                break;

        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mPresenter.getMyCommentList(false, "" + index);
    }


    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is off while a page is loading; setData turns it back on.
        dataBinding.videoSmart.setEnabled(false);
        mPresenter.loadMore("" + index);
    }

    @Override
    public void getMyCommentListSuccess(List<MyCommentResBean> list) {
        // The my-refresh event is posted before the null check, so it goes out for every
        // successful page-one result; a null list then leaves the adapter and refresh state as
        // they were.
        EventBus.getDefault().post(new EventCenter(EventCode.EVENT_CODE_MY_REFRESH));
        if (list == null) {
            return;
        }
        setData(true, list);
    }


    @Override
    public void loadMoreSuccess(List<MyCommentResBean> list) {
        setData(false, list);
    }

    @Override
    public void getMyCommentListFailed() {
        // A failed page-one request is shown as an empty page: the list is cleared and the empty
        // view shows. Because zero items is fewer than any positive App.LOAD_NUM, load more is
        // also ended.
        setData(true, new ArrayList<MyCommentResBean>());
    }

    @Override
    public void loadMoreFailed() {
        dataBinding.videoSmart.setEnabled(true);
        mAdapter.loadMoreFail();
    }


    /**
     * isRefresh tells a page-one result, which replaces the list, from a next-page result, which
     * is appended. A page shorter than App.LOAD_NUM counts as the last one: with a page size of
     * 10, a 7-item page calls loadMoreEnd, while a 10-item page calls loadMoreComplete so the next
     * scroll to the end asks again.
     */
    private void setData(boolean isRefresh, List<MyCommentResBean> list) {
        if (isRefresh && dataBinding.videoSmart.isRefreshing()) {
            dataBinding.videoSmart.finishRefresh();
        }
        // Refresh is re-enabled on every result, undoing the switch-off in onLoadMoreRequested.
        dataBinding.videoSmart.setEnabled(true);
        if (mAdapter.getEmptyView().getVisibility() == View.GONE && isRefresh) {
            mAdapter.getEmptyView().setVisibility(View.VISIBLE);

        }
        if (isRefresh) {
            mAdapter.setNewData(list);
            // After the data is replaced, load more is switched off when the items don't fill the
            // RecyclerView, so a short first page doesn't trigger a load at once.
            mAdapter.disableLoadMoreIfNotFullPage();
        } else {
            mAdapter.addData(list);
        }
        if (list.size() < App.LOAD_NUM) {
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
