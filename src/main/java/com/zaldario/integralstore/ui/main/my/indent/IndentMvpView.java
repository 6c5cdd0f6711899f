/*
 * Callbacks through which the order presenter reports results to its view. List results arrive
 * through separate page-one and next-page methods, each with its own failure callback. The delete,
 * receive and cancel successes carry back the position given with the request.
 */
package com.zaldario.integralstore.ui.main.my.indent;

import com.zaldario.integralstore.base.MvpView;
import com.zaldario.integralstore.bean.http.bean.CheckOrderResBean;
import com.zaldario.integralstore.data.databindingBean.MyIndentResBean;

import java.util.List;

public interface IndentMvpView extends MvpView
{
  /**
   * 获取订单列表成功
   */
  void getOrderListSuccess(List<MyIndentResBean> beans);

  /**
   * 订单详情
   */
  void checkOrderSuccess(CheckOrderResBean bean);

  /**
   * 发表评论
   */
  void commentSuccess();

  /**
   * 删除订单成功
   */
  void deleteOrderSuccess(int position);

  /**
   * 加载更多订单
   */
  void loadMoreSuccess(List<MyIndentResBean> beans);

  /**
   * 确认收货成功
   */
  void receivingOrderSuccess(int position);

  /**
   * 取消订单
   */
  void cancelOrderSuccess(int position);

  /**
   * 获取订单列表失败
   */
  void getOrderListFailed();

  /**
   * 加载更多订单失败
   */
  void loadMoreFailed();


}
