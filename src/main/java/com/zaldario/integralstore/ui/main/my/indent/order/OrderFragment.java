/*
 * Shows a pull-to-refresh, paged list of orders for the order type given through newInstance. The
 * injected presenter loads pages and runs order actions, then calls back the IndentMvpView
 * methods, which feed setData or drop a row. Row buttons open a CommonDialog that carries the
 * order bean and its position back to onClicked, which picks cancel, receive or delete by status.
 * The right button on status 3 instead slides in a comment box; isStart records that the box is
 * open, so event handling and commentSuccess can close it. The presenter is attached before the
 * first request and detached in onDestroyView.
 */
package com.zaldario.integralstore.ui.main.my.indent.order;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldario.eventBus.EventCenter;
import com.zaldario.integralstore.R;
import com.zaldario.integralstore.base.BaseMvpFragment;
import com.zaldario.integralstore.bean.http.bean.CheckOrderResBean;
import com.zaldario.integralstore.constants.App;
import com.zaldario.integralstore.constants.EventCode;
import com.zaldario.integralstore.data.databindingBean.MyIndentResBean;
import com.zaldario.integralstore.databinding.JvtdFragmentOrderBinding;
import com.zaldario.integralstore.ui.main.my.indent.IndentMvpView;
import com.zaldario.integralstore.ui.main.my.indent.IndentPresenter;
import com.zaldario.integralstore.ui.main.my.indent.adapter.IndentAdapter;
import com.zaldario.integralstore.widget.GsaLoadMoreView;
import com.zaldario.integralstore.widget.dialog.CommonDialog;
import com.zaldario.utils.SmartRefreshUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的订单
 */

public class OrderFragment extends BaseMvpFragment implements IndentMvpView,
        BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        CommonDialog.OnClickListener {
    /**
     * Bundle key under which newInstance stores the order type and initViewAndData reads it.
     */
    private static final String TYPE = "TYPE";
    private JvtdFragmentOrderBinding dataBinding;
    /**
     * Stays null when the fragment was created without arguments; it is passed unchanged to every
     * list request.
     */
    private String order_type;
    @Inject
    IndentPresenter<IndentMvpView> mPresenter;
    /**
     * True while the comment box is shown, so the close animation runs only on a visible box.
     */
    private boolean isStart = false;
    private IndentAdapter mAdapter;
    private InputMethodManager imm;
    private Animation open;
    private Animation close;

    /**
     * Creating the fragment through this method keeps the type in its arguments, which are
     * restored with the fragment.
     */
    public static OrderFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected View getLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.jvtd_fragment_order,
                container, false);
        return dataBinding.getRoot();
    }

    @Override
    protected void initViewAndData() {
        // Attach comes first because the getOrderList call below reports back to this view.
        mPresenter.onAttach(this);
        if (getArguments() != null) {
            // The type is read before initRecyclerView and the first load, because both use it.
            order_type = getArguments().getString(TYPE);
        }
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        initAnim();
        initRecyclerView();
        mPresenter.getOrderList(false, order_type);
    }

    /**
     * 初始化编辑框
     *
     * @param orderSn 订单号
     * @param g_id    商品id
     * @param g_value 商品积分 评价返回对应积分
     */
    private void initEditComment(String orderSn, String g_id, String g_value) {
        // Focus moves to the edit field so the keyboard shown by the click handler types into it.
        dataBinding.orderCommentEdit.requestFocus();
        // The listener is replaced on each call, so Done always comments on the order that opened
        // the box most recently.
        dataBinding.orderCommentEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String value = dataBinding.orderCommentEdit.getText().toString();
                if (TextUtils.isEmpty(value)) {
                    showMessage(R.string.video_comment_null);
                } else {
                    //评论方法
                    mPresenter.comment(orderSn, value, g_id, g_value);
                }
                // The keyboard hides after Done whether or not a comment was sent; the box itself
                // stays until commentSuccess or an event closes it.
                hideSoftInput();
            }
            // Returning true consumes every editor action, not only Done.
            return true;
        });
    }

    // 初始化刷新 与 列表
    private void initRecyclerView() {
        SmartRefreshUtils.initRefresh(mContext, dataBinding.orderSmart,
                R.color.color_empty, true, true, this);
        mAdapter = new IndentAdapter(new ArrayList<>(), order_type);
        // The empty view starts hidden so no "empty" state flashes before the first reply; the
        // first refreshing setData makes it visible.
        mAdapter.setEmptyView(getEmptyView());
        mAdapter.setLoadMoreView(new GsaLoadMoreView());
        mAdapter.getEmptyView().setVisibility(View.GONE);
        mAdapter.openLoadAnimation();
        mAdapter.setNotDoAnimationCount(4);
        mAdapter.setOnLoadMoreListener(this
                , dataBinding.orderRecycler);
        mAdapter.setOnItemChildClickListener(this);
        dataBinding.orderRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        dataBinding.orderRecycler.setAdapter(mAdapter);
    }

    /**
     * 列表itemButton点击事件
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's own data list, so it must be read before any removal
        // shifts the rows.
        MyIndentResBean bean = mAdapter.getData().get(position);
        switch (view.getId()) {
            // These branches follow the left-button captions the adapter sets: status 2 checks
            // logistics, 3 and 7 confirm deletion, and 8 shows the rejection reason. Statuses 1
            // and 4 hide this button.
            case R.id.order_left_btn:
                if (bean.getOrder_status().equals("2")) {
                    //检查订单物流
                    mPresenter.checkOrder(bean.getOrder_sn());
                } else if (bean.getOrder_status().equals("3")) {
                    //删除订单
                    showDialogDouble("确定删除订单吗?", bean, position);

                } else if (bean.getOrder_status().equals("7")) {
                    //删除订单
                    showDialogDouble("确定删除订单吗?", bean, position);
                } else if (bean.getOrder_status().equals("8")) {
                    //被驳回时 显示驳回原因
                    showRejected(bean.getContent());
                }
                break;
            case R.id.order_right_btn:
                // Status 1 with type "1" shows the recharge caption, and clicking it does nothing.
                // Status 7 has no right-button branch.
                if (bean.getOrder_status().equals("1")
                        && bean.getType().equals("2")) {
                    //取消订单
                    showDialogDouble("确定取消订单?", bean, position);
                } else if (bean.getOrder_status().equals("2")) {
                    //确定收货
                    showDialogDouble("确定收货吗?", bean, position);

                } else if (bean.getOrder_status().equals("3")) {
                    //评价商品
                    isStart = true;
                    // The visibility change is placed after the animation starts, so the box is
                    // shown while it slides in.
                    dataBinding.orderEditLayout.startAnimation(open);
                    dataBinding.orderEditLayout.setVisibility(View.VISIBLE);
                    // This toggle opens the soft keyboard for the field that initEditComment
                    // focuses.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    // The last argument is a fixed "2", passed to the presenter as the goods value
                    // for the comment.
                    initEditComment(bean.getOrder_sn(),bean.getG_id(),"2");
                } else if (bean.getOrder_status().equals("4") ||
                        bean.getOrder_status().equals("8")) {
                    //删除订单
                    showDialogDouble("确定删除订单吗?", bean, position);
                }
                break;
        }
    }

    private void showRejected(String content) {
        new CommonDialog()
                .setTitle(content)
                .setOnClickListener(this)
                .setLeftString(getString(R.string.dialog_offirm))
                .setDouble(true)
                .setKeyBackEnabled(true)
                .setCancelAbled(true)
                .show(getFragmentManager());
    }

    //EventBus 接受
    @Override
    public void fragmentOnEvent(EventCenter eventCenter) {
        // Any event hides the keyboard and closes an open comment box, but only the indent-refresh
        // code reloads the list.
        super.fragmentOnEvent(eventCenter);
        //收到事件时隐藏评论框
        hideSoftInput();
        if (isStart) {
            dataBinding.orderEditLayout.startAnimation(close);
            dataBinding.orderEditLayout.setVisibility(View.GONE);
            isStart = false;
        }
        if (eventCenter.getEventCode() == EventCode.EVENT_CODE_INDENT_REFRESH) {
            mPresenter.getOrderList(false, order_type);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.getOrderList(false, order_type);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is off during paging; setData enables it again.
        dataBinding.orderSmart.setEnabled(false);
        //加载更多
        mPresenter.loadMore(order_type);
    }

    private void initAnim() {
        open = AnimationUtils.loadAnimation(getActivity(), R.anim.open);
        close = AnimationUtils.loadAnimation(getActivity(), R.anim.close);
    }

    /**
     * 获取数据成功
     */
    @Override
    public void getOrderListSuccess(List<MyIndentResBean> beans) {
        // A null list leaves the list and the refresh state unchanged.
        if (beans == null) {
            return;
        }
        setData(true, beans);
    }

    /**
     * 获取数据失败
     */
    @Override
    public void getOrderListFailed() {
        // A failed load counts as an empty refresh: the list clears, the empty view shows, and
        // paging ends because 0 rows is below the page size.
        setData(true, new ArrayList<MyIndentResBean>());

    }

    /**
     * 评论成功
     */
    @Override
    public void commentSuccess() {
        isStart = false;
        showMessage("评论成功~");
        // The field is cleared and the list reloaded so the evaluated order shows its new status
        // the next time the box opens.
        dataBinding.orderCommentEdit.setText("");
        dataBinding.orderEditLayout.startAnimation(close);
        dataBinding.orderEditLayout.setVisibility(View.GONE);
        mPresenter.getOrderList(false, order_type);
    }

    /**
     * 加载更多
     */
    @Override
    public void loadMoreSuccess(List<MyIndentResBean> beans) {
        if (beans == null) {
            return;
        }
        setData(false, beans);
    }

    @Override
    public void loadMoreFailed() {
        // onLoadMoreRequested disabled pull-to-refresh, so a failed page has to enable it again;
        // loadMoreFail leaves the footer ready for another attempt.
        dataBinding.orderSmart.setEnabled(true);
        mAdapter.loadMoreFail();
    }

    /**
     * 检查订单物流成功
     */
    @Override
    public void checkOrderSuccess(CheckOrderResBean bean) {
        if (bean == null) {
            return;
        }
        showDialog(bean.getOrder_orderno());
    }

    /**
     * 删除订单
     */
    @Override
    public void deleteOrderSuccess(int position) {
        // EVENT_CODE_MY_REFRESH goes out on the default bus for other subscribers.
        // List.remove(Object) then drops the first element equal to the bean at that position.
        EventBus.getDefault().post(new EventCenter<MyIndentResBean>(EventCode.EVENT_CODE_MY_REFRESH));
        mAdapter.getData().remove(mAdapter.getData().get(position));
        mAdapter.notifyDataSetChanged();
        showMessage(R.string.delete_order_success);
    }

    /**
     * 收货成功
     */
    @Override
    public void receivingOrderSuccess(int position) {
        EventBus.getDefault().post(new EventCenter<MyIndentResBean>(EventCode.EVENT_CODE_MY_REFRESH));
        mAdapter.getData().remove(mAdapter.getData().get(position));
        mAdapter.notifyDataSetChanged();
        showMessage("收货成功~");
    }

    /**
     * 取消订单成功
     */
    @Override
    public void cancelOrderSuccess(int position) {
        EventBus.getDefault().post(new EventCenter<MyIndentResBean>(EventCode.EVENT_CODE_MY_REFRESH));
        mAdapter.getData().remove(mAdapter.getData().get(position));
        mAdapter.notifyDataSetChanged();
        showMessage("取消成功~");
    }

    /**
     * 设置数据
     *
     * @param isRefresh isRefresh
     * @param beans     数据
     */
    private void setData(boolean isRefresh, List<MyIndentResBean> beans) {
        // Only refresh results stop the pull indicator; load-more results leave it alone.
        if (isRefresh && dataBinding.orderSmart.isRefreshing()) {
            dataBinding.orderSmart.finishRefresh();
        }
        //释放无数据操作
        dataBinding.orderSmart.setEnabled(true);
        if (mAdapter.getEmptyView().getVisibility() == View.GONE && isRefresh) {
            mAdapter.getEmptyView().setVisibility(View.VISIBLE);
        }
        if (isRefresh) {
            // A refresh replaces all rows, and disableLoadMoreIfNotFullPage stops the footer from
            // paging when the rows do not fill the screen.
            mAdapter.setNewData(beans);
            mAdapter.disableLoadMoreIfNotFullPage();
        } else {
            mAdapter.addData(beans);
        }
        // A short page ends paging. With a page size of 10, a reply of 7 rows calls loadMoreEnd,
        // while a reply of 10 calls loadMoreComplete so the next scroll asks for more.
        if (beans.size() < App.LOAD_NUM) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    //带取消的对话框
    private void showDialogDouble(String title, MyIndentResBean bean, int position) {
        // The dialog carries the bean and the row position so that onClicked gets them back
        // without looking anything up again.
        new CommonDialog()
                .setTitle(title)
                .setBean(bean)
                .setPosition(position)
                .setOnClickListener(this)
                .setKeyBackEnabled(true)
                .setCancelAbled(true)
                .show(getFragmentManager());
    }

    //不带取消的
    private void showDialog(String content) {
        // Uses the same dialog setup as showRejected, but the title prefixes the logistics number.
        new CommonDialog()
                .setTitle("您的物流单号:" + content)
                .setOnClickListener(this)
                .setLeftString(getString(R.string.dialog_offirm))
                .setDouble(true)
                .setKeyBackEnabled(true)
                .setCancelAbled(true)
                .show(getFragmentManager());
    }

    //点击对话框操作
    @Override
    public void onClicked(boolean leftOrRight, int position, String content, MyIndentResBean bean) {
        // Only a false leftOrRight starts an action. The status the bean had when the dialog
        // opened picks the request: cancelling uses the goods and order-number fields, while
        // receiving and deleting use the order id.
        if (!leftOrRight) {
            if (bean.getOrder_status().equals("1")) {
                //取消订单
                mPresenter.cancelOrder(bean.getG_id(), bean.getG_name()
                        , bean.getG_integral(), bean.getOrder_sn(), position);
            } else if (bean.getOrder_status().equals("2")) {
                //确定收货
                mPresenter.receivingOrder(bean.getId(), position);
            } else if (bean.getOrder_status().equals("3")) {
                //删除
                mPresenter.deleteOrder(bean.getId(), position);
            } else if (bean.getOrder_status().equals("4")) {
                //删除
                mPresenter.deleteOrder(bean.getId(), position);
            } else if (bean.getOrder_status().equals("7") ||
                    bean.getOrder_status().equals("8")) {
                //删除
                mPresenter.deleteOrder(bean.getId(), position);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter drops this view and its running requests when the view goes.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
