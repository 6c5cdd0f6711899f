/*
 * Shows the personal-account page with user details, badge counts for orders, comments and
 * messages, and entries that open MyActivity with a type code, or WebViewActivity for one entry.
 * initViewAndData attaches the presenter, sets up the toolbar, badges, pull-to-refresh and click
 * handlers, then requests the account info. MyPresenter answers through getMyInfoSuccess, which
 * binds the bean and updates all five badges. The info is fetched again when the page becomes
 * visible after its view exists, when an EVENT_CODE_MY_REFRESH event arrives, and on
 * pull-to-refresh.
 */
package com.zaldario.integralstore.ui.main.my;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jakewharton.rxbinding2.view.RxView;
import com.zaldario.eventBus.EventCenter;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpFragment;
import com.zaldario.integralstore.constants.EventCode;
import com.zaldario.integralstore.data.databindingBean.MyResBean;
import com.zaldario.integralstore.databinding.JvtdFragmentMyBinding;
import com.zaldario.integralstore.ui.webview.WebViewActivity;
import com.zaldario.integralstore.utils.ClickUtils;
import com.zaldario.integralstore.widget.BadgeView;
import com.zaldario.utils.SmartRefreshUtils;
import com.zaldario.utils.UiUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import javax.inject.Inject;

public class MyFragment extends BaseMvpFragment implements MyMvpView, OnRefreshListener {
    @Inject
    MyPresenter<MyMvpView> mPresenter;

    private JvtdFragmentMyBinding dataBinding;
    private String url = "https://api.example/protocol.html";

    private BadgeView send_red;
    private BadgeView receiving_red;
    private BadgeView evaluate_red;
    private BadgeView comment_red;
    private BadgeView message_red;
    /**
     * Set once the view exists, so that setUserVisibleHint, which can be called before the view is
     * created, does not fetch too early.
     */
    private boolean isCreate = false;

    /**
     * Last non-null result from the presenter; it stays null until the first successful load.
     */
    private MyResBean resBean;

    public static MyFragment newInstance() {
        Bundle args = new Bundle();
        MyFragment fragment = new MyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected View getLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_my, container, false);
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
        if (isVisibleToUser && isCreate) {
            mPresenter.getMyInfo();
        }
    }

    @Override
    protected void initViewAndData() {
        mPresenter.onAttach(this);
        initToolbar();
        initBadgeView();
        SmartRefreshUtils.initRefresh(mContext, dataBinding.mySmart, R.color.color_empty, true, true, this);
        //个人信息  和  编辑
        addDisposable(RxView.clicks(dataBinding.myUserInfoEdit).subscribe(o -> {
            if (!ClickUtils.isFastDoubleClick()) {
                startActivity(MyActivity.getIntent(mContext,1));
            }
        }));
        //更多订单
        addDisposable(RxView.clicks(dataBinding.moreOrderForm).subscribe(o -> {
            if (!ClickUtils.isFastDoubleClick()) {
                // Type 2 opens IndentFragment; the second argument is the tab index, 0 here and 1
                // to 3 for the three status rows below.
                startActivity(MyActivity.getIntent(mContext,2,0));
            }
        }));
        //订单
        addDisposable(RxView.clicks(dataBinding.waitSendLayout).subscribe(o -> {
            if (!ClickUtils.isFastDoubleClick()) {
                startActivity(MyActivity.getIntent(mContext,2,1));
            }
        }));
        addDisposable(RxView.clicks(dataBinding.waitReceivingLayout).subscribe(o -> {
            if (!ClickUtils.isFastDoubleClick()) {
                startActivity(MyActivity.getIntent(mContext,2,2));
            }
        }));
        addDisposable(RxView.clicks(dataBinding.waitEvaluateLayout).subscribe(o -> {
            if (!ClickUtils.isFastDoubleClick()) {
                startActivity(MyActivity.getIntent(mContext,2,3));
            }
        }));
        //我的视频
        addDisposable(RxView.clicks(dataBinding.myVideo).subscribe(o -> {
            if (!ClickUtils.isFastDoubleClick()) {
                // Type 3 with index 2; the string extras stay empty, so VideoFragment receives
                // empty strings for them.
                startActivity(MyActivity.getIntent(mContext,3,2));
            }
        }));
        //我的积分
        addDisposable(RxView.clicks(dataBinding.myIntegral).subscribe(o -> {
            if (!ClickUtils.isFastDoubleClick()) {
                startActivity(MyActivity.getIntent(mContext,4));
            }
        }));
        //收货地址
        addDisposable(RxView.clicks(dataBinding.myAddress).subscribe(o -> {
            if (!ClickUtils.isFastDoubleClick()) {
                // Type 5 with index 2; AddressFragment receives both the type and the index.
                startActivity(MyActivity.getIntent(mContext,5,2));
            }
        }));
        //商品评价
        addDisposable(RxView.clicks(dataBinding.myComment).subscribe(o -> {
            if (!ClickUtils.isFastDoubleClick()) {
                startActivity(MyActivity.getIntent(mContext,6));
            }
        }));
        //信息中心
        addDisposable(RxView.clicks(dataBinding.myMessage).subscribe(o -> {
            if (!ClickUtils.isFastDoubleClick()) {
                startActivity(MyActivity.getIntent(mContext,7));
            }
        }));
        //关于我们
        addDisposable(RxView.clicks(dataBinding.myAboutMe).subscribe(o -> {
            if (!ClickUtils.isFastDoubleClick()) {
                // This entry opens WebViewActivity instead of MyActivity.
                startActivity(WebViewActivity.getIntent(mContext,0));
            }
        }));
        //设置
        addDisposable(RxView.clicks(dataBinding.mySetting).subscribe(o -> {
            if (!ClickUtils.isFastDoubleClick()) {
                startActivity(MyActivity.getIntent(mContext,9));
            }
        }));
        // Initial fetch; the result arrives later through getMyInfoSuccess.
        mPresenter.getMyInfo();
    }
    
    private void initToolbar() {
        // Moves the toolbar title down by the status bar height so it sits below the status bar;
        // the cast requires a RelativeLayout parent and fails otherwise.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dataBinding.toolbarTitle.getLayoutParams();
        params.setMargins(0, UiUtils.statusBarHeight(mContext), 0, 0);
        dataBinding.toolbarTitle.setLayoutParams(params);
    }
    private void initBadgeView(){
        // Badges attach to the three order icons and to the comment and message markers; all five
        // share one background colour, with the order badges at the top right and the other two
        // centred.
        send_red = new BadgeView(getActivity(),dataBinding.waitSendIcon);
        receiving_red = new BadgeView(getActivity(), dataBinding.waitReceivingIcon);
        evaluate_red = new BadgeView(getActivity(), dataBinding.waitEvaluateIcon);
        comment_red = new BadgeView(getActivity(), dataBinding.evaluateRed);
        message_red = new BadgeView(getActivity(), dataBinding.messageRed);

        configBadgeView(send_red,BadgeView.POSITION_TOP_RIGHT);
        configBadgeView(receiving_red,BadgeView.POSITION_TOP_RIGHT);
        configBadgeView(evaluate_red,BadgeView.POSITION_TOP_RIGHT);
        configBadgeView(comment_red,BadgeView.POSITION_CENTER);
        configBadgeView(message_red,BadgeView.POSITION_CENTER);
    }
    private void configBadgeView(BadgeView badgeView,int position ){
        badgeView.setBadgeBackgroundColor(Color.parseColor("#D0021B"));
        badgeView.setBadgePosition(position);
    }
    /**
     * Shows or hides a badge from a count: 0 or less hides it, 1 to 98 show the number, and 99 or
     * more show "99+". Example: 5 shows "5" and 120 shows "99+". Text size and colour are set
     * again on every show.
     */
    private void messageNum(int  num,BadgeView badgeView) {

        if (num>0) {
            if (num<99){
                badgeView.setText(num+ "");
            }else{
                badgeView.setText("99+");
            }
            badgeView.setTextSize(10);
            badgeView.setTextColor(Color.WHITE);
            badgeView.show();
        } else {
            badgeView.hide();
        }
    }

    @Override
    public void fragmentOnEvent(EventCenter eventCenter) {
        super.fragmentOnEvent(eventCenter);
        // Other event codes are left to the base handler called above.
        if (eventCenter.getEventCode() == EventCode.EVENT_CODE_MY_REFRESH){
            mPresenter.getMyInfo();
        }
    }
    @Override
    public void getMyInfoSuccess(MyResBean result) {
        // A null result is ignored, so the page keeps whatever values it already shows.
        if (result == null)return;
        this.resBean = result;
        dataBinding.setMyBean(resBean);
        dataBinding.myUserIntegralNum.setText("积分:"+resBean.getRecode());
        // The counts arrive as strings; Integer.parseInt throws NumberFormatException on a null or
        // non-numeric value, which stops the remaining badges from updating.
        messageNum(Integer.parseInt(resBean.getDelivery_num()),send_red);
        messageNum(Integer.parseInt(resBean.getGoods_sum()),receiving_red);
        messageNum(Integer.parseInt(resBean.getEvaluation()),evaluate_red);
        messageNum(Integer.parseInt(resBean.getComments_sum()),comment_red);
        messageNum(Integer.parseInt(resBean.getMessage_sum()),message_red);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A fetch is requested only while the layout reports that it is refreshing, and
        // finishRefresh is called straight away instead of waiting for the result.
        if (dataBinding.mySmart.isRefreshing()) {
            mPresenter.getMyInfo();
        }
        dataBinding.mySmart.finishRefresh();
    }

    @Override
    public void onDestroyView() {
        // The presenter drops this view and its running requests when the view goes.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
