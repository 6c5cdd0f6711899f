/*
 * Home screen with a banner carousel, a pull-to-refresh list and a search bar. Banner and list
 * data are requested from the presenter in three cases: 500 ms after initViewAndData, each time
 * the fragment becomes visible after that setup, and on pull to refresh. Results come back through
 * getBannerSuccess and getHomeListSucces. These store the banner entries, feed their image URLs to
 * the banner and replace the adapter's list. Clicks open the player for a banner, ResultActivity
 * for a list entry, and the scan or search screens from the toolbar.
 */
package com.zaldario.integralstore.ui.main.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpFragment;
import com.zaldario.integralstore.bean.http.bean.BannerResBean;
import com.zaldario.integralstore.data.databindingBean.HomeListResBean;
import com.zaldario.integralstore.databinding.JvtdFragmentHomeBinding;
import com.zaldario.integralstore.ui.main.home.adapter.HomeAdapter;
import com.zaldario.integralstore.ui.main.home.scan.ScanResultActivity;
import com.zaldario.integralstore.ui.main.player.PlayerActivity;
import com.zaldario.integralstore.ui.main.result.ResultActivity;
import com.zaldario.integralstore.ui.main.search.SearchActivity;
import com.zaldario.integralstore.utils.BannerUtils;
import com.zaldario.utils.SmartRefreshUtils;
import com.zaldario.utils.UiUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeFragment extends BaseMvpFragment implements HomeMvpView, OnRefreshListener, OnBannerListener, BaseQuickAdapter.OnItemChildClickListener {

    @Inject
    HomePresenter<HomeMvpView> mPresenter;

    private JvtdFragmentHomeBinding mBinding;
    private HomeAdapter mAdapter;
    /**
     * Holds image URLs in the same order as bannerBean, so banner position i maps to
     * bannerBean.get(i).
     */
    private List<String> imageList = new ArrayList<>();

    /**
     * Becomes true only at the end of initViewAndData. setUserVisibleHint can run before the view
     * exists, and this flag keeps it from requesting data until setup is done.
     */
    private boolean isCreate = false;

    /**
     * Replaced as a whole by each non-null banner result, and read by position in OnBannerClick.
     */
    private List<BannerResBean> bannerBean = new ArrayList<>();

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected View getLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_home, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each switch to visible after setup reloads both the banner and the list; earlier calls
        // only pass through to super.
        if (isVisibleToUser && isCreate) {
            mPresenter.getBanner();
            mPresenter.getHomeList();
        }
    }

    @Override
    protected void initViewAndData() {
        // Attach comes first so the presenter's attached-view check lets the requests through. The
        // banner and the adapter are built before any result can arrive and use them.
        mPresenter.onAttach(this);

        initBanner();

        initRecyclerView();

        // Handler() binds to the looper of the thread running this method, and both requests start
        // there 500 ms later.
        new Handler().postDelayed(() -> {
            mPresenter.getBanner();
            mPresenter.getHomeList();
        }, 500);

        addDisposable(RxView.clicks(mBinding.mainSearch.rightIcon)
                .subscribe((o) -> {
                    startActivity(ScanResultActivity.newInstance(mContext));
                }));
        addDisposable(RxView.clicks(mBinding.mainSearch.superTextView)
                .subscribe((o) -> {
                    startActivity(SearchActivity.newInstance(mContext));
                }));
        isCreate = true;
    }

    private void initRecyclerView() {
        mAdapter = new HomeAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation();
        mAdapter.setNotDoAnimationCount(4);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.bindToRecyclerView(mBinding.mainHomeRecycler);
        mBinding.mainHomeRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.mainHomeRecycler.setAdapter(mAdapter);
    }

    private void initBanner() {
        // The cast needs the search toolbar's parent to be a LinearLayout. A top margin of status
        // bar height moves the toolbar below the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.mainSearch.toolbar.getLayoutParams();
        layoutParams.setMargins(0, UiUtils.statusBarHeight(mContext), 0, 0);
        mBinding.mainSearch.toolbar.setLayoutParams(layoutParams);
        SmartRefreshUtils.initRefresh(mContext, mBinding.mainSmartRefreshLayout, R.color.primary_color, true, false, this);
        BannerUtils.initBanner(mBinding.mainHomeBanner);
        // The banner starts with no images; getBannerSuccess supplies them later through update.
        mBinding.mainHomeBanner.start();
        mBinding.mainHomeBanner.setOnBannerListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Acts only while the layout reports a refresh in progress. finishRefresh runs right after
        // the requests start, so the indicator closes without waiting for their results.
        if (mBinding.mainSmartRefreshLayout.isRefreshing()) {
            mPresenter.getBanner();
            mPresenter.getHomeList();
            mBinding.mainSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void OnBannerClick(int i) {
        if (bannerBean == null) return;
        // The player opens when the entry has a video URL or its type is "2"; in the type case the
        // video URL passed on may be empty. Any other entry does nothing.
        String videoUrl = bannerBean.get(i).getVideo_url();
        String imageUrl = bannerBean.get(i).getImg_url();
        if (!TextUtils.isEmpty(videoUrl) || "2".equals(bannerBean.get(i).getType())) {
            startActivity(PlayerActivity.getIntent(mContext, videoUrl, imageUrl));
        }
    }

    /**
     * RecyclerView child click
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on home_super_text are handled. position indexes the adapter's current data,
        // and that entry's id goes to ResultActivity together with "1".
        switch (view.getId()) {
            case R.id.home_super_text:
                startActivity(ResultActivity.newInstance(mContext, mAdapter.getData().get(position).getId(), "1"));
                break;
        }
    }

    @Override
    public void getBannerSuccess(List<BannerResBean> bannerBeans) {
        // A null result leaves the old banner in place, while an empty list clears imageList and
        // updates the banner with no images. With three entries, imageList gets three URLs in the
        // same order.
        if (bannerBeans == null) return;
        this.bannerBean = bannerBeans;
        imageList.clear();
        for (int i = 0; i < bannerBeans.size(); i++) {
            imageList.add(bannerBeans.get(i).getImg_url());
        }
        mBinding.mainHomeBanner.update(imageList);
    }

    @Override
    public void getHomeListSucces(List<HomeListResBean> homeListBeans) {
        // A null result keeps the current list; otherwise replaceData swaps the whole list rather
        // than appending to it.
        if (homeListBeans == null) return;
        mAdapter.replaceData(homeListBeans);
    }

    @Override
    public void onDestroyView() {
        // The presenter drops this view and its running requests when the view goes.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
