/*
 * Shows the user's comments as two swipeable pages, commodity comments and video comments, with a
 * tab indicator above them and a toolbar pushed below the status bar. Each page is a
 * CommodityFragment given the type code 1 or 2. The base fragment's hooks drive it: initInject
 * fills mPresenter, and getLayout inflates the binding. initViewAndData then attaches the
 * presenter before building the toolbar and the pager, both of which read that binding. The
 * presenter is detached again in onDestroyView, and tapping a tab posts a commodity refresh event
 * on the default EventBus.
 */
package com.zaldario.integralstore.ui.main.my.comment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zaldario.eventBus.EventCenter;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpFragment;
import com.zaldario.integralstore.constants.EventCode;
import com.zaldario.integralstore.data.databindingBean.MyCommentResBean;
import com.zaldario.integralstore.databinding.JvtdFragmentCommentBinding;
import com.zaldario.integralstore.ui.main.my.comment.commodity.CommodityFragment;
import com.zaldario.integralstore.utils.AppIndicatorUtils;
import com.zaldario.utils.UiUtils;
import com.zaldario.widget.viewPager.pagerAdapter.JvtdFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：我的评论页面，包含商品评论和视频评论两个分页
 */

public class CommentFragment extends BaseMvpFragment implements CommentMvpView {

    /**
     * Filled by initInject through the fragment component; that must happen before
     * initViewAndData, which calls onAttach on it.
     */
    @Inject
    CommentPresenter<CommentMvpView> mPresenter;
    /**
     * Pages and their tab titles are parallel lists: the title at index i labels the fragment at
     * index i.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> list = new ArrayList<>();

    private JvtdFragmentCommentBinding dataBinding;

    /**
     * The arguments are an empty Bundle, so the page takes no parameters.
     */
    public static CommentFragment newInstance() {
        Bundle args = new Bundle();
        CommentFragment fragment = new CommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected View getLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_comment, container, false);
        return dataBinding.getRoot();
    }

    @Override
    protected void initViewAndData() {
        mPresenter.onAttach(this);
        initToolbar();
        initViewPager();
    }

    /**
     * Both lists are cleared first so that building the pager again after the view is recreated
     * leaves two pages rather than four.
     */
    private void initViewPager() {
        mFragments.clear();
        list.clear();
        list.add(getString(R.string.commodity_comment));
        mFragments.add(CommodityFragment.newInstance(1));
        list.add(getString(R.string.video_comment));
        mFragments.add(CommodityFragment.newInstance(2));
        // The pages belong to this fragment, so they go and come back with its view.
        JvtdFragmentPagerAdapter adapter = new JvtdFragmentPagerAdapter(getChildFragmentManager(), mFragments);
        dataBinding.commentVp.setAdapter(adapter);
        // With a limit equal to the page count (2), neither page is destroyed when the user swipes
        // away from it.
        dataBinding.commentVp.setOffscreenPageLimit(mFragments.size());
        AppIndicatorUtils.initNewBarMagicIndicator(mContext, dataBinding.commentVp, dataBinding.commentMag, list, 30, 0);
        // 切换分页时通知子页面
        AppIndicatorUtils.setOnMagicClickListener(i -> EventBus.getDefault().post(new EventCenter<>(EventCode.EVENT_CODE_COMMODITY_REFRESH)));
        // Opens on the commodity comments page.
        dataBinding.commentVp.setCurrentItem(0);
    }


    private void initToolbar() {
        // The cast requires the toolbar's parent to be a LinearLayout; a top margin equal to the
        // status bar height keeps the toolbar from drawing under the status bar.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dataBinding.commentToolbar.toolBar.getLayoutParams();
        params.setMargins(0, UiUtils.statusBarHeight(mContext), 0, 0);
        dataBinding.commentToolbar.toolBar.setLayoutParams(params);
        setToolbar(dataBinding.commentToolbar.toolBar, true);
        dataBinding.commentToolbar.title.setText(R.string.my_comment);
    }

    @Override
    public void getMyCommentListSuccess(List<MyCommentResBean> list) {

    }

    @Override
    public void getMyCommentListFailed() {

    }

    @Override
    public void loadMoreSuccess(List<MyCommentResBean> list) {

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
