/*
 * Shows a two-column, paged list of videos. Type 3 is the own-video mode, where the toolbar title
 * comes from name; any other type is the general feed. initViewAndData attaches the presenter,
 * reads the arguments that newInstance stored, builds the toolbar and the list, and asks for page
 * one. Refresh, becoming visible again and load-more all go through the presenter, which answers
 * through getVideoListSuccess, loadMoreSuccess or loadMoreFailed, and setData merges the result
 * into the adapter. The presenter stays attached until onDestroyView detaches it.
 */
package com.zaldario.integralstore.ui.main.video;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpFragment;
import com.zaldario.integralstore.constants.App;
import com.zaldario.integralstore.data.databindingBean.VideoListResBean;
import com.zaldario.integralstore.databinding.JvtdFragmentVideoBinding;
import com.zaldario.integralstore.ui.main.my.MyActivity;
import com.zaldario.integralstore.ui.main.video.adapter.VideoAdapter;
import com.zaldario.integralstore.ui.main.video.details.VDetailsActivity;
import com.zaldario.integralstore.widget.GsaLoadMoreView;
import com.zaldario.utils.SmartRefreshUtils;
import com.zaldario.utils.UiUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VideoFragment extends BaseMvpFragment implements VideoMvpView,
        BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Filled in by initInject through the fragment component. It is package-private so the members
     * injector can assign it directly.
     */
    @Inject
    VideoPresenter<VideoMvpView> mPresenter;
    private VideoAdapter mAdapter;
    /**
     * Keys under which newInstance stores the arguments that initViewAndData reads back.
     */
    private static final String TYPE        = "TYPE";
    private static final String INDEX       = "INDEX";
    private static final String SELFID      = "SELFID";
    private static final String NAME        = "NAME";
    private static final String V_TYPE      = "V_TYPE";

    /**
     * Type 3 selects own-video mode in three places: the toolbar title, the head-click handling
     * and the request the presenter sends.
     */
    private int                  type;
    private int                  index;
    private String               selfId;
    private String               name;
    private String               v_type;
    private JvtdFragmentVideoBinding dataBinding;

    /**
     * Uses index 0 and empty strings. In type 3, an empty selfId makes the presenter fall back to
     * the current user's uid.
     */
    public static VideoFragment newInstance(int type) {
        return newInstance(type, 0, "", "", "");
    }

    public static VideoFragment newInstance(int type, int index, String selfId, String name, String v_type) {
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        args.putInt(INDEX, index);
        args.putString(SELFID, selfId);
        args.putString(NAME, name);
        args.putString(V_TYPE, v_type);
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected View getLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_video, container, false);
        return dataBinding.getRoot();
    }

    /**
     * Guards setUserVisibleHint, which a pager can call before the view exists. Nothing shown
     * resets it, so once set it stays true.
     */
    private boolean isCreate = false;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isCreate = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 当前可见且页面创建完成才能显示
        if (isVisibleToUser && isCreate) {
            // Every time the page becomes visible, page one is fetched again and replaces the
            // list.
            mPresenter.getMyVideoList(false, type, index + "", selfId, v_type);
        }
    }

    @Override
    protected void initViewAndData() {
        mPresenter.onAttach(this);
        if (getArguments() != null) {
            type    = getArguments().getInt(TYPE);
            index   = getArguments().getInt(INDEX);
            selfId  = getArguments().getString(SELFID);
            name    = getArguments().getString(NAME);
            v_type  = getArguments().getString(V_TYPE);
        }
        initToolbar(type, name);
        initRecyclerView();
        mPresenter.getMyVideoList(false, type, index + "", selfId, v_type);
    }

    private void initRecyclerView() {
        SmartRefreshUtils.initRefresh(mContext, dataBinding.videoSmart, R.color.color_empty, true, true, this);
        mAdapter = new VideoAdapter(new ArrayList<>(), type);
        mAdapter.setEmptyView(getEmptyView());
        mAdapter.setLoadMoreView(new GsaLoadMoreView());
        mAdapter.getEmptyView().setVisibility(View.GONE);
        mAdapter.openLoadAnimation();
        // The first four items are shown without the load animation.
        mAdapter.setNotDoAnimationCount(4);
        mAdapter.setOnItemChildClickListener(this);
        // Load-more is tied to this RecyclerView; reaching the end calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, dataBinding.videoRecycler);
        dataBinding.videoRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        dataBinding.videoRecycler.setAdapter(mAdapter);
    }

    private void initToolbar(int type, String name) {
        // 设置toolbar
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dataBinding.toolBar.toolBar.getLayoutParams();
        params.setMargins(0, UiUtils.statusBarHeight(mContext), 0, 0);
        dataBinding.toolBar.toolBar.setLayoutParams(params);
        // In own-video mode the title is built from name, so a name "X" gives "X视频"; an empty name
        // falls back to the my_video string.
        if (type == 3) {
            setToolbar(dataBinding.toolBar.toolBar, true);
            if (TextUtils.isEmpty(name)) {
                dataBinding.toolBar.title.setText(R.string.my_video);
            } else {
                dataBinding.toolBar.title.setText(name + "视频");
            }
        } else {
            setToolbar(dataBinding.toolBar.toolBar, false);
            dataBinding.toolBar.title.setText(R.string.video_title);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes straight into the adapter's data list to find the tapped item.
        VideoListResBean item = mAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.video_head_layout:
                // In own-video mode, taps on the head area are ignored. Elsewhere they open the
                // poster's page.
                if (type != 3) {
                    isOneSelf(item.getU_type(), item.getUser_id(), item.getUser_name());
                }
                break;
            case R.id.video_layout:
                startActivity(VDetailsActivity.newInstance(mContext, item.getV_id(), item.getV_img(), item.getU_type()));
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is off while the next page loads and is enabled again in setData.
        dataBinding.videoSmart.setEnabled(false);
        mPresenter.loadMore(type, index + "", selfId, v_type);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A pull-to-refresh restarts from page one with the same filters, and the result replaces
        // the list.
        mPresenter.getMyVideoList(false, type, index + "", selfId, v_type);
    }

    @Override
    public void getVideoListSuccess(List<VideoListResBean> dataBeans) {
        // A null first page is dropped, and the list stays as it was.
        if (dataBeans == null) {
            return;
        }
        setData(true, dataBeans);
    }

    @Override
    public void loadMoreSuccess(List<VideoListResBean> dataBeans) {
        setData(false, dataBeans);
    }

    @Override
    public void loadMoreFailed() {
        dataBinding.videoSmart.setEnabled(true);
        mAdapter.loadMoreFail();
    }

    private void setData(boolean refresh, List<VideoListResBean> dataBeans) {
        if (refresh) {
            if (dataBinding.videoSmart.isRefreshing()) {
                dataBinding.videoSmart.finishRefresh();
            }
        }
        // Re-enables the refresh layout disabled in onLoadMoreRequested.
        dataBinding.videoSmart.setEnabled(true);
        // The empty view is revealed only by a refresh result, and only if it is still hidden, so
        // load-more results never change it.
        if (mAdapter.getEmptyView().getVisibility() == View.GONE) {
            if (refresh) {
                mAdapter.getEmptyView().setVisibility(View.VISIBLE);
            }
        }
        if (refresh) {
            mAdapter.replaceData(dataBeans);
            // If the new items don't fill the screen, load-more is turned off, so a short list
            // doesn't trigger onLoadMoreRequested by itself.
            mAdapter.disableLoadMoreIfNotFullPage();
        } else {
            mAdapter.addData(dataBeans);
        }
        // 不足一页时表示没有更多数据
        if (dataBeans.size() < App.LOAD_NUM) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * Opens MyActivity for the tapped user, passing that user's id, name and type. The fixed 3 and
     * 1 are passed through unchanged.
     */
    public void isOneSelf(String type, String user_id, String user_name) {
        startActivity(MyActivity.getIntent(mContext, 3, 1, user_id, user_name, type));
    }

    @Override
    public void onDestroyView() {
        // The presenter drops this view and its running requests when the view goes.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
